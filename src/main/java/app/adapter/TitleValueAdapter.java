/*
 * Builds a form of title/value rows whose layout comes from each item's type: type 0 is an
 * editable text field, and every other type is a tappable selection row. Edits in a text field are
 * written straight back into the item's value through a TextWatcher, so the caller reads the
 * results from the same list. Taps on selection rows are rate-limited by MediaUtils.canClick and
 * then passed to OnItemClickListener with the row's index.
 */
package app.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.entity.TitleValueEntity;

import app.databinding.ItemTextInputBinding;
import app.databinding.TextSelectBinding;

import app.media.MediaUtils;
import app.media.StringUtils;

import java.util.List;

public class TitleValueAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int VIEW_TYPE_INPUT = 0;

    private Context context;
    private List<TitleValueEntity> items;
    private OnItemClickListener listener;

    public TitleValueAdapter(Context context, List<TitleValueEntity> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's type is used directly as the view type, and onCreateViewHolder checks only
        // for VIEW_TYPE_INPUT.
        return items.get(position).getType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TextInputHolder) {
            ItemTextInputBinding binding = ((TextInputHolder) holder).binding;
            TextInputHolder inputHolder = (TextInputHolder) holder;
            // The old watcher is removed before setText, so filling the field here does not write
            // into the item the holder showed before. A fresh watcher bound to this row is
            // attached afterwards.
            binding.valueInput.removeTextChangedListener(inputHolder.watcher);
            binding.titleText.setText(items.get(position).getTitle());
            if (StringUtils.isNotEmpty(items.get(position).getValue())) {
                binding.valueInput.setText(items.get(position).getValue());
            } else {
                binding.valueInput.setText("");
                // The hint is set only when the value is empty. A recycled field otherwise keeps
                // its earlier hint, which the text covers.
                binding.valueInput.setHint(items.get(position).getHint());
            }

            binding.valueInput.setInputType(items.get(position).isNumber() ?
                    InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT);

            // Write the edited text back into the item
            inputHolder.watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Reads the holder's adapter position at the moment of editing, so the value
                    // goes to the row currently shown.
                    items.get(holder.getAdapterPosition()).setValue(s.toString());
                }
            };
            binding.valueInput.addTextChangedListener(inputHolder.watcher);

        } else if (holder instanceof TextSelectHolder) {
            TextSelectBinding binding = ((TextSelectHolder) holder).binding;
            binding.title.setText(items.get(position).getTitle());

            if (StringUtils.isNotEmpty(items.get(position).getValue())) {
                binding.value.setText(items.get(position).getValue());
                // A filled value is orange in the first row and grey3 elsewhere. An empty value
                // shows the hint in greyAB instead.
                if (position == 0) {
                    binding.value.setTextColor(ContextCompat.getColor(context, R.color.orangeFF8A));
                } else {
                    binding.value.setTextColor(ContextCompat.getColor(context, R.color.grey3));
                }
            } else {
                binding.value.setText(items.get(position).getHint());
                binding.value.setTextColor(ContextCompat.getColor(context, R.color.greyAB));
            }

            binding.container.setOnClickListener(v -> onItemClicked(holder, v));
        }
    }

    private void onItemClicked(RecyclerView.ViewHolder holder, View v) {
        if (MediaUtils.canClick()) {
            // The listener is called without a null check, so setEventListener must run before
            // rows can be tapped.
            listener.onItemClick(holder.getAdapterPosition());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_INPUT) {
            return new TextInputHolder(LayoutInflater.from(context).inflate(R.layout.item_text_input, parent, false));
        } else {
            return new TextSelectHolder(LayoutInflater.from(context).inflate(R.layout.item_text_select, parent, false));
        }
    }

    public class TextInputHolder extends RecyclerView.ViewHolder {

        public ItemTextInputBinding binding;
        /**
         * The watcher currently attached to valueInput, kept so the next bind can detach it.
         */
        public TextWatcher watcher;

        public TextInputHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemTextInputBinding.bind(itemView);
        }
    }

    public class TextSelectHolder extends RecyclerView.ViewHolder {

        public TextSelectBinding binding;

        public TextSelectHolder(@NonNull View itemView) {
            super(itemView);
            binding = TextSelectBinding.bind(itemView);
        }
    }

    public void setEventListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
