/*
 * Lists payment options with an icon, a name and optional extra text, with a check mark on one
 * row, the first by default. A tap on another row moves the check mark and rebinds both rows.
 * Callers read the choice through getSelectedPosition, since no listener is told.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.entity.OptionEntity;

import app.databinding.PayMethodItemBinding;

import java.util.List;

public class PayMethodAdapter extends RecyclerView.Adapter<PayMethodAdapter.PayMethodViewHolder> {
    private Context context;
    private List<OptionEntity> options;
    /**
     * Starts at 0, so the first option is checked before any tap.
     */
    private int selectedPosition = 0;
    public PayMethodAdapter(Context context, List<OptionEntity> options) {
        this.context = context;
        this.options = options;
    }

    @NonNull
    @Override
    public PayMethodViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PayMethodViewHolder(LayoutInflater.from(context).inflate(R.layout.item_pay_method, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PayMethodAdapter.PayMethodViewHolder holder, int position) {
        holder.binding.ivCheck.setSelected(selectedPosition == position);
        holder.binding.ivIcon.setImageResource(options.get(position).getIcon());
        holder.binding.tvText.setText(options.get(position).getOption());
        // The extra text view is hidden when the option's extra text is null or empty and filled
        // only when there is some. A recycled row may keep old text, but the view stays hidden.
        holder.binding.tvAdditional.setVisibility(TextUtils.isEmpty(options.get(position).getAdditional()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(options.get(position).getAdditional()))
            holder.binding.tvAdditional.setText(options.get(position).getAdditional());

        holder.binding.llRoot.setOnClickListener(v -> onOptionClick(holder, v));
        // Only the last row hides its divider; with 3 options, row 2 has none.
        holder.binding.divider.setVisibility(position == options.size() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return options == null ? 0 : options.size();
    }

    private void onOptionClick(PayMethodViewHolder holder, View v) {
        // Tapping the checked row again returns early and skips two rebinds.
        if (selectedPosition == holder.getAdapterPosition())
            return;
        int oldSelectPosition = selectedPosition;
        selectedPosition = holder.getAdapterPosition();
        notifyItemChanged(oldSelectPosition);
        notifyItemChanged(selectedPosition);
    }

    /**
     * An index into the options list given to the constructor.
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    public class PayMethodViewHolder extends RecyclerView.ViewHolder {
        public PayMethodItemBinding binding;

        public PayMethodViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = PayMethodItemBinding.bind(itemView);
        }
    }
}
