/*
 * Lists integer values as selectable rows, each placed into a no-order-for-a-while text, with one
 * row selected at a time. A tap on another row moves the selection, rebinds the old and new rows
 * and then tells the listener the new position. getSelectedPosition lets callers read the
 * selection at any time.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavia.manniu_store.R;

import app.databinding.ItemTargetCustomerBinding;

import java.util.List;

public class TargetCustomerAdapter extends RecyclerView.Adapter<TargetCustomerAdapter.TargetCustomerViewHolder> {
    private Context context;
    private List<Integer> items;
    private OnSelectListener listener;
    /**
     * Left at the default of 0, so the first row is selected from the start.
     */
    private int selectedPosition;

    public TargetCustomerAdapter(Context context, List<Integer> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public TargetCustomerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TargetCustomerViewHolder(LayoutInflater.from(context).inflate(R.layout.item_target_customer, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TargetCustomerViewHolder holder, int position) {
        // The selected state is set on both the container and the text, so both switch their look
        // together.
        holder.binding.contentLayout.setSelected(selectedPosition == position);
        holder.binding.text.setSelected(selectedPosition == position);
        // Each integer is inserted into the placeholder of the format string resource.
        holder.binding.text.setText(String.format(context.getString(R.string.noOrderForAWhile), items.get(position)));
        holder.binding.contentLayout.setOnClickListener(v -> onItemSelected(holder, v));
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setEventListener(OnSelectListener listener) {
        this.listener = listener;
    }

    private void onItemSelected(TargetCustomerAdapter.TargetCustomerViewHolder holder, View v) {
        // Tapping the selected row returns at once, so the listener runs only when the selection
        // changes.
        if (selectedPosition == holder.getAdapterPosition())
            return;
        int oldSelectPosition = selectedPosition;
        selectedPosition = holder.getAdapterPosition();
        notifyItemChanged(oldSelectPosition);
        notifyItemChanged(selectedPosition);
        // The listener runs after the field is updated, so getSelectedPosition already returns the
        // new value while the listener runs.
        if (listener != null)
            listener.onSelect(selectedPosition);
    }

    public interface OnSelectListener {
        void onSelect(int position);
    }

    public class TargetCustomerViewHolder extends RecyclerView.ViewHolder {
        public ItemTargetCustomerBinding binding;

        public TargetCustomerViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemTargetCustomerBinding.bind(itemView);
        }
    }
}
