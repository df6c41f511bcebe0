/*
 * Shows a single-choice list of category names in which one row, tracked by selectedPosition, is
 * drawn selected and bold. Binding reads selectedPosition to style each row. A tap or
 * setSelectedPosition moves the highlight and rebinds only the old and new rows through
 * notifyItemChanged. Tapping a different row also reports the new index to the registered
 * OnCategorySelectedListener, while a programmatic selection does not.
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

import app.databinding.ItemFirstCategoryBinding;

import java.util.List;

public class CategoryAdapter2 extends RecyclerView.Adapter<CategoryAdapter2.CategoryHolder> {

    private Context context;
    private List<CommodityCategoryRes> items;
    /**
     * Index of the highlighted row. Starting at 0 means the first category shows as selected
     * before any tap, and it stays 0 if the list is later replaced.
     */
    private int selectedPosition = 0;

    private OnCategorySelectedListener listener;

    public CategoryAdapter2(Context context, List<CommodityCategoryRes> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryHolder holder, int position) {
        holder.binding.text.setText(items.get(position).getCategoryName());

        // Both the text and its container get the selected state, so selectors on either view can
        // react. Setting NORMAL for unselected rows undoes any bold left on a recycled holder.
        holder.binding.text.setSelected(selectedPosition == position);
        holder.binding.container.setSelected(selectedPosition == position);
        if (selectedPosition == position) {
            holder.binding.text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            holder.binding.text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        holder.binding.container.setOnClickListener(v -> onCategoryClicked(holder, v));
    }

    private void onCategoryClicked(CategoryHolder holder, View v) {
        // A tap on the row that is already selected does nothing, so the listener fires only on a
        // real change. The live adapter position is read here instead of the bound position, which
        // may be stale after inserts or moves.
        if (selectedPosition != holder.getAdapterPosition()) {
            int preSelection = selectedPosition;
            selectedPosition = holder.getAdapterPosition();

            // Rebinding the previous row clears its highlight. For example, moving from row 2 to
            // row 5 rebinds only rows 2 and 5.
            notifyItemChanged(preSelection);
            notifyItemChanged(selectedPosition);

            if (listener != null) {
                listener.onCategorySelected(selectedPosition);
            }
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Moves the highlight without calling the listener, so callers that need the change reported
     * must handle it themselves.
     */
    public void setSelectedPosition(int selectedPosition) {
        int preSelection = this.selectedPosition;
        this.selectedPosition = selectedPosition;

        notifyItemChanged(preSelection);
        notifyItemChanged(selectedPosition);
    }

    @NonNull
    @Override
    public CategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryHolder(LayoutInflater.from(context).inflate(R.layout.item_first_category, parent, false));
    }

    public class CategoryHolder extends RecyclerView.ViewHolder {

        public ItemFirstCategoryBinding binding;

        public CategoryHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemFirstCategoryBinding.bind(itemView);
        }
    }

    public void setEventListener(OnCategorySelectedListener listener) {
        this.listener = listener;
    }

    public interface OnCategorySelectedListener {
        void onCategorySelected(int selectedPosition);
    }
}
