/*
 * Shows a list of strings, each wrapped in a DataMultiSelect, as toggleable labels whose selected
 * flag is mirrored into the text view's selected state. Tapping a label flips its flag in the list
 * and redraws only that row. A null list gives no rows and no empty-state view.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.entity.DataMultiSelect;

import app.databinding.ItemMemberTypeBinding;

import java.util.List;

public class MemberTypeAdapter extends RecyclerView.Adapter<MemberTypeAdapter.MemberTypeViewHolder> {
    private Context context;
    private List<DataMultiSelect<String>> items;

    private MemberTypeClickListener listener;

    public MemberTypeAdapter(Context context, List<DataMultiSelect<String>> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // There is no placeholder row here: a null list simply yields zero rows.
        return items == null ? 0 : items.size();
    }

    public interface MemberTypeClickListener {
        void onItemClick(int position);
    }

    public void setEventListener(MemberTypeClickListener listener) {
        this.listener = listener;
    }

    public class MemberTypeViewHolder extends RecyclerView.ViewHolder {
        public ItemMemberTypeBinding binding;

        public MemberTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemMemberTypeBinding.bind(itemView);
        }
    }

    @NonNull
    @Override
    public MemberTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_member_type, parent, false);
        return new MemberTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MemberTypeViewHolder holder, int position) {
        holder.binding.textView.setSelected(items.get(position).isSelected());
        // The text is set only when the wrapped string is not null.
        if (items.get(position).getData() != null) {
            holder.binding.textView.setText(items.get(position).getData());
        }
        // The handler uses the position captured at bind time and does not clear other rows, so
        // several labels can be selected at once.
        holder.binding.textView.setOnClickListener(view -> {
            items.get(position).setSelected(!items.get(position).isSelected());
            notifyItemChanged(position);
        });
    }
}
