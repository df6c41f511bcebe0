/*
 * Shows text options, one row per OptionEntity, and reports taps to the OptionListener by row
 * index. A null list gives no rows.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.entity.OptionEntity;

import app.databinding.OptionItemBinding;

import java.util.List;

public class OptionAdapter extends RecyclerView.Adapter<OptionAdapter.OptionHolder> {
    private List<OptionEntity> options;

    private Context context;

    private OptionListener listener;

    public OptionAdapter(Context context, List<OptionEntity> options) {
        this.context = context;
        this.options = options;
    }

    @Override
    public int getItemCount() {
        return options == null ? 0 : options.size();
    }

    @Override
    public void onBindViewHolder(@NonNull OptionHolder holder, int position) {
        holder.binding.textView.setText(options.get(position).getOption());
        // The click listener captures this bind's position, so it reports the index the row had
        // when it was last bound. The null check ignores taps while no listener is set.
        holder.binding.textView.setOnClickListener(v -> {
            if (null != listener) {
                listener.onItemClick(position);
            }
        });
    }

    @NonNull
    @Override
    public OptionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OptionHolder(LayoutInflater.from(context).inflate(R.layout.item_option, parent, false));
    }

    public class OptionHolder extends RecyclerView.ViewHolder {
        public OptionItemBinding binding;

        public OptionHolder(@NonNull View itemView) {
            super(itemView);
            binding = OptionItemBinding.bind(itemView);
        }
    }

    public void setEventListener(OptionListener listener) {
        // Replaces any earlier listener. Passing null stops tap reports.
        this.listener = listener;
    }

    public interface OptionListener {
        void onItemClick(int position);
    }
}
