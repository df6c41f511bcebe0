/*
 * Lists filter options as text rows and marks as selected the row whose code equals the code of
 * the current selection. Options arrive through setOptions, which keeps the selection, or
 * setOptionsAndSelection, which replaces both; either one rebinds the whole list. A tap records
 * the tapped option as the selection and passes its position to the listener.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.entity.OptionEntity;

import app.databinding.OptionItemBinding;

import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterViewHolder> {
    private Context context;
    private List<OptionEntity> options;
    /**
     * Matched by code rather than by object, so a selection from another list still marks the
     * option with the same code. Binding reads its code, so it has to be set, through
     * setOptionsAndSelection, before rows are bound.
     */
    private OptionEntity selectedOption;
    private OnFilterSelectListener listener;

    public FilterAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public FilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FilterViewHolder(LayoutInflater.from(context).inflate(R.layout.item_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FilterAdapter.FilterViewHolder holder, int position) {
        holder.binding.text.setText(options.get(position).getOption());
        // For example, options with codes 1, 2 and 3 and a selection with code 2 mark only the
        // second row.
        holder.binding.text.setSelected(options.get(position).getCode() == selectedOption.getCode());
        holder.binding.text.setOnClickListener(v -> {
            // The tap stores the option but asks for no rebind here, so the highlight moves only
            // when the list is bound again, for example through one of the setters.
            selectedOption = options.get(position);
            if (listener != null)
                listener.onFilterSelected(position);
        });
    }

    public void setOptions(List<OptionEntity> options) {
        this.options = options;
        notifyDataSetChanged();
    }

    public void setOptionsAndSelection(List<OptionEntity> options, OptionEntity selection) {
        this.options = options;
        this.selectedOption = selection;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With no options yet the list is empty.
        return options == null ? 0 : options.size();
    }

    public void setEventListener(OnFilterSelectListener listener) {
        this.listener = listener;
    }

    public interface OnFilterSelectListener {
        void onFilterSelected(int position);
    }

    public class FilterViewHolder extends RecyclerView.ViewHolder {
        public OptionItemBinding binding;

        public FilterViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = OptionItemBinding.bind(itemView);
        }
    }
}
