/*
 * Shows a list of category names in which one row at a time is selected, starting with the first.
 * A bound row shows the selection in three ways: the container's selected state, bold text and a
 * visible line view. A tap on another row moves the selection, rebinds the old and new rows and
 * reports the new position to the listener. setSelectedPosition moves the selection from code
 * without reporting it.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.response.CommodityCategoryRes;

import app.databinding.CommodityLibraryItemBinding;

import java.util.List;

public class CommodityCategoryAdapter extends RecyclerView.Adapter<CommodityCategoryAdapter.CategoryViewHolder> {
    private Context context;
    private List<CommodityCategoryRes> categories;
    private OnCategorySelectListener listener;
    /**
     * Index of the selected row. It starts at 0, so the first category is highlighted before any
     * tap; the value stays 0 even when the list is empty.
     */
    private int selectedPosition = 0;

    public CommodityCategoryAdapter(Context context, List<CommodityCategoryRes> categories) {
        this.context = context;
        this.categories = categories;
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(context).inflate(R.layout.item_commodity_library_first, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommodityCategoryAdapter.CategoryViewHolder holder, int position) {
        holder.binding.text.setText(categories.get(position).getCategoryName());
        holder.binding.contentLayout.setSelected(selectedPosition == position);
        // Every branch sets the typeface, so a recycled row that was once bold turns back to
        // normal when it is no longer selected.
        if (selectedPosition == position)
            holder.binding.text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        else
            holder.binding.text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        holder.binding.viewLine.setVisibility(selectedPosition == position ? View.VISIBLE : View.GONE);
        // The handler reads the holder's adapter position at tap time rather than the bound
        // position, so it still targets the right row if rows shift after binding.
        holder.binding.contentLayout.setOnClickListener(v -> onCategoryClick(holder, v));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return categories == null ? 0 : categories.size();
    }

    private void onCategoryClick(CategoryViewHolder holder, View v) {
        // Tapping the row that is already selected does nothing, so the listener fires only on a
        // real change.
        if (selectedPosition != holder.getAdapterPosition()) {
            int oldSelectPosition = selectedPosition;
            selectedPosition = holder.getAdapterPosition();
            // Both rows are rebound. For example, moving from 0 to 3 clears the bold text and line
            // on row 0 and sets them on row 3.
            notifyItemChanged(oldSelectPosition);
            notifyItemChanged(selectedPosition);
            if (listener != null)
                listener.onCategorySelected(selectedPosition);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * The previously and newly selected rows are rebound here, and the listener is not called.
     */
    public void setSelectedPosition(int position) {
        int oldSelectPosition = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(oldSelectPosition);
        notifyItemChanged(selectedPosition);
    }

    public void setEventListener(OnCategorySelectListener listener) {
        this.listener = listener;
    }

    public interface OnCategorySelectListener {
        void onCategorySelected(int position);
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public CommodityLibraryItemBinding binding;

        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = CommodityLibraryItemBinding.bind(itemView);
        }
    }
}
