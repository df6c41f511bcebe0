/*
 * Shows product categories as fixed-width text rows, one of them selected. The width is computed
 * once in the constructor from the screen width and is applied on every bind. Selection is a
 * single index. A tap moves it, rebinds only the old and new rows, then tells the
 * CategoryListener. updateData swaps the list and the selection together and rebinds everything.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.response.CommodityCategoryRes;

import app.databinding.CommodityLibrarySecondItemBinding;

import app.media.DensityUtils;
import app.media.ImageOptions;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryHolder> {
    private List<CommodityCategoryRes> categories;

    private CategoryListener listener;

    private Context context;

    /**
     * Adapter position of the highlighted category. It starts at 0, so the first category shows as
     * selected until a tap or updateData changes it.
     */
    private int selectedPosition = 0;

    /**
     * Pixel width of every row, fixed at construction. Integer division applies at each step: a
     * 1080px screen gives 1080 / 4 * 3 = 810, and if 30dp is 90px, then (810 - 90) / 3 = 240.
     */
    private int itemWidth;

    public CategoryAdapter(Context context, List<CommodityCategoryRes> categories) {
        this.context = context;
        this.categories = categories;
        // 屏幕宽度的3/4减去30dp后三等分
        this.itemWidth = (ImageOptions.getScreenWidth(context) / 4 * 3 - DensityUtils.dp2px(context, 30)) / 3;
    }



    public void updateData(List<CommodityCategoryRes> categories, int position) {
        this.categories = categories;
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return categories == null ? 0 : categories.size();
    }


    @Override
    public void onBindViewHolder(@NonNull CategoryHolder holder, int position) {
        // The root's layout params are overwritten with itemWidth on each bind, so new and
        // recycled rows get the same width.
        ViewGroup.LayoutParams params = holder.binding.getRoot().getLayoutParams();
        params.width = itemWidth;
        holder.binding.getRoot().setLayoutParams(params);
        holder.binding.textView.setText(categories.get(position).getCategoryName());
        holder.binding.textView.setSelected(selectedPosition == position);
        holder.binding.textView.setOnClickListener(v -> onItemClick(holder, v));
    }

    @NonNull
    @Override
    public CategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryHolder(LayoutInflater.from(context).inflate(R.layout.item_second_of_commodity_library, parent, false));
    }

    public class CategoryHolder extends RecyclerView.ViewHolder {
        public CommodityLibrarySecondItemBinding binding;

        public CategoryHolder(@NonNull View itemView) {
            super(itemView);
            binding = CommodityLibrarySecondItemBinding.bind(itemView);
        }
    }

    public void setEventListener(CategoryListener listener) {
        this.listener = listener;
    }

    public interface CategoryListener {
        void onCategoryClick(int position);
    }

    private void onItemClick(CategoryHolder holder, View view) {
        // Tapping the category that is already selected does nothing and sends no callback.
        if (selectedPosition != holder.getAdapterPosition()) {
            int temp = selectedPosition;
            selectedPosition = holder.getAdapterPosition();
            // Both rows are rebound so the old one loses its selected state and the new one gains
            // it.
            notifyItemChanged(temp);
            notifyItemChanged(selectedPosition);
            if (null != listener) {
                listener.onCategoryClick(selectedPosition);
            }
        }
    }
}
