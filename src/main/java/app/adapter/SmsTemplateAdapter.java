/*
 * Lists SMS templates with a single selection marker, or one "no data" row when the list is empty
 * or null. Tapping a template moves the selection and rebinds only the old and new rows. The
 * caller reads the choice back through getSelectedPosition.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.response.SMSTemplateRes;

import app.databinding.ItemFullNoDataBinding;
import app.databinding.MarketingSchemeBinding;

import java.util.List;

public class SmsTemplateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<SMSTemplateRes> items;
    private Context context;
    private TemplateSelectListener listener;
    /**
     * Index into items of the selected template. It starts at 0, so the first template is selected
     * before any tap.
     */
    private int selectedPosition;

    public static final int TYPE_CONTENT = 0;
    public static final int TYPE_EMPTY = 1;

    public SmsTemplateAdapter(Context context, List<SMSTemplateRes> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // a single "no data" row when the list is empty
        return items == null || items.isEmpty() ? 1 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items == null || items.isEmpty() ? TYPE_EMPTY : TYPE_CONTENT;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each template row shows its content and turns its icon's selected state on only for the
        // selected position.
        if (holder instanceof TemplateViewHolder) {
            ((TemplateViewHolder)holder).binding.selectIcon.setSelected(selectedPosition == position);
            ((TemplateViewHolder)holder).binding.schemeText.setText(items.get(position).getTemplateContent());
            ((TemplateViewHolder)holder).binding.schemeLayout.setOnClickListener(v -> onTemplateClick(holder, v));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            return new EmptyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_full_no_data, parent, false));
        } else {
            return new TemplateViewHolder(LayoutInflater.from(context).inflate(R.layout.item_marketing_scheme_for_new, parent, false));
        }
    }

    private void onTemplateClick(RecyclerView.ViewHolder holder, View v) {
        // A tap on the row that is already selected changes nothing. For example, with 0 selected,
        // tapping row 2 rebinds rows 0 and 2.
        if (selectedPosition != holder.getAdapterPosition()) {
            int oldPos = selectedPosition;
            selectedPosition = holder.getAdapterPosition();
            this.notifyItemChanged(oldPos);
            this.notifyItemChanged(selectedPosition);
        }
    }

    /**
     * Returns 0 even when the list is empty and only the no-data row is shown, so callers should
     * check the list before using it.
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setEventListener(TemplateSelectListener listener) {
        this.listener = listener;
    }

    public interface TemplateSelectListener {
        void onTemplateSelected(int position);
    }

    public class TemplateViewHolder extends RecyclerView.ViewHolder {

        public MarketingSchemeBinding binding;

        public TemplateViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = MarketingSchemeBinding.bind(itemView);
        }
    }

    public class EmptyViewHolder extends RecyclerView.ViewHolder {

        public ItemFullNoDataBinding binding;

        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemFullNoDataBinding.bind(itemView);
        }
    }
}
