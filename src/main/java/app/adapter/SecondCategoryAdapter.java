/*
 * Shows second-level categories as a single-choice list of text rows and highlights the row at
 * selectedPosition through the view's selected state. A tap moves the selection, redraws every row
 * and reports the new position to CategoryClickListener. setSelectedPosition moves the selection
 * from code, redraws only the old and new rows, and does not call the listener.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.response.CommodityCategoryRes;

import app.databinding.SecondCategoryItemBinding;

import java.util.List;

public class SecondCategoryAdapter extends RecyclerView.Adapter<SecondCategoryAdapter.CategoryViewHolder> {
    private Context context;
    private List<CommodityCategoryRes> items;
    private CategoryClickListener listener;
    /**
     * Defaults to 0, so the first row is highlighted before any tap or setSelectedPosition call.
     */
    private int selectedPosition;

    public SecondCategoryAdapter(Context context, List<CommodityCategoryRes> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public interface CategoryClickListener {
        void onCategoryClick(int position);
    }

    public void setEventListener(CategoryClickListener listener) {
        this.listener = listener;
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public SecondCategoryItemBinding binding;

        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = SecondCategoryItemBinding.bind(itemView);
        }
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(context).inflate(R.layout.item_second_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        holder.binding.textView.setText(items.get(position).getCategoryName());
        holder.binding.textView.setSelected(selectedPosition == position);
        holder.binding.textView.setOnClickListener(view -> onItemClick(holder, view));
    }

    private void onItemClick(CategoryViewHolder holder, View view) {
        selectedPosition = holder.getAdapterPosition();
        // A full refresh is needed to clear the highlight on the row that held it before, because
        // the old position is not kept here.
        notifyDataSetChanged();
        if (listener != null) {
            listener.onCategoryClick(selectedPosition);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        // The previously selected row and the new row are both redrawn here.
        int oldPosition = this.selectedPosition;
        this.selectedPosition = selectedPosition;
        notifyItemChanged(oldPosition);
        notifyItemChanged(selectedPosition);
    }

    /**
     * Replaces the list and redraws everything but leaves selectedPosition unchanged, so the same
     * index stays highlighted in the new list.
     */
    public void setItems(List<CommodityCategoryRes> items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
