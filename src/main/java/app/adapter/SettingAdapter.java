/*
 * Lists settings rows, each with a label and an optional value text. A tap opens the Activity
 * class stored as the row's target. Rows without a target call the single SettingClickListener
 * instead, which receives no position and so cannot tell those rows apart.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.entity.SettingContentEntity;

import app.databinding.ItemLayoutBinding;

import java.util.List;

public class SettingAdapter extends RecyclerView.Adapter<SettingAdapter.SettingHolder> {

    private Context context;
    private List<SettingContentEntity> items;
    private SettingClickListener listener;

    public SettingAdapter(Context context, List<SettingContentEntity> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SettingHolder holder, int position) {
        holder.binding.contentText.setText(items.get(position).getContent());
        if (items.get(position).getValue() != null) {
            holder.binding.valueText.setText(items.get(position).getValue());
        } else {
            // Clearing a null value stops a recycled row from showing the previous row's value.
            holder.binding.valueText.setText("");
        }

        holder.binding.container.setOnClickListener(v -> onItemClicked(holder, v));
    }

    // Items with a target open that screen, the others notify the listener
    private void onItemClicked(SettingHolder holder, View v) {
        // The item is looked up by its live adapter position at tap time, and its target is used
        // as the Intent's component class.
        if (items.get(holder.getAdapterPosition()).getTarget() != null) {
            Intent intent = new Intent(context, items.get(holder.getAdapterPosition()).getTarget());
            context.startActivity(intent);
        } else if (listener != null) {
            listener.onClick();
        }
    }

    @NonNull
    @Override
    public SettingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SettingHolder(LayoutInflater.from(context).inflate(R.layout.item_layout, parent, false));
    }

    public class SettingHolder extends RecyclerView.ViewHolder {

        public ItemLayoutBinding binding;

        public SettingHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemLayoutBinding.bind(itemView);
        }
    }

    /**
     * Called only for rows without a target, and only if a listener was registered.
     */
    public interface SettingClickListener {
        void onClick();
    }

    public void setEventListener(SettingClickListener listener) {
        this.listener = listener;
    }
}
