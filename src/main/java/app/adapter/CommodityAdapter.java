/*
 * Shows a selectable list of commodities, or one "no data" row when the list is null or empty. A
 * single selectedPosition holds the chosen row, with -1 meaning none. A tap moves it, rebinds the
 * old and new rows and reports the new index. Each row shows the first main picture through Glide,
 * the name, the unit, and a price converted from fen to yuan with its first character set smaller.
 * getSelectedCommodity reads the chosen item back from the same list.
 */
package app.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.response.CommodityRes;

import app.databinding.ItemFullNoDataBinding;
import app.databinding.ItemSelectCommodityBinding;

import app.media.MediaUtils;

import java.util.List;

public class CommodityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_ITEM = 0;

    public static final int TYPE_EMPTY = 1;

    private List<CommodityRes> commodities;

    /**
     * Index of the chosen row in commodities, or -1 when none is chosen. There is no header row,
     * so adapter positions equal list indexes.
     */
    private int selectedPosition = -1;

    private Context context;

    private CommodityListener listener;

    public CommodityAdapter(Context context, List<CommodityRes> commodities) {
        this.context = context;
        this.commodities = commodities;
    }

    @Override
    public int getItemViewType(int position) {
        return commodities == null || commodities.isEmpty() ? TYPE_EMPTY : TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        return commodities == null || commodities.isEmpty() ? 1 : commodities.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CommodityHolder) {
            CommodityHolder temp = (CommodityHolder) holder;
            temp.binding.selection.setSelected(selectedPosition == position);
            // Only the first entry of getMainPic is loaded, and it is cast to String.
            com.bumptech.glide.Glide.with(context).load((String) commodities.get(position).getMainPic().get(0)).into(temp.binding.pic);
            temp.binding.name.setText(commodities.get(position).getProductName());
            temp.binding.specification.setText(String.format(context.getString(R.string.specification), commodities.get(position).getUnit()));
            String price = String.format(context.getString(R.string.amountWithUnit), MediaUtils.fenToYuan(commodities.get(position).getPrice()));
            SpannableString ss = new SpannableString(price);
            // 货币符号小字号，金额大字号
            ss.setSpan(new AbsoluteSizeSpan(32), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            // AbsoluteSizeSpan sizes given as a plain int are pixels. For a formatted price six
            // characters long, index 0 gets 32px and indexes 1 to 5 get 48px.
            ss.setSpan(new AbsoluteSizeSpan(48), 1, price.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            temp.binding.price.setText(ss);
            // The position is read from the holder at tap time rather than taken from this bind.
            temp.binding.container.setOnClickListener(v -> onItemClick(holder, v));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            return new FullNoDataHolder(LayoutInflater.from(context).inflate(R.layout.item_full_no_data, parent, false));
        }
        return new CommodityHolder(LayoutInflater.from(context).inflate(R.layout.item_select_commodity, parent, false));
    }

    public class CommodityHolder extends RecyclerView.ViewHolder {

        public ItemSelectCommodityBinding binding;

        public CommodityHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemSelectCommodityBinding.bind(itemView);
        }
    }

    public class FullNoDataHolder extends RecyclerView.ViewHolder {

        public ItemFullNoDataBinding binding;

        public FullNoDataHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemFullNoDataBinding.bind(itemView);
        }
    }

    public void setEventListener(CommodityListener listener) {
        this.listener = listener;
    }

    public interface CommodityListener {
        void onItemClick(int position);
    }

    private void onItemClick(RecyclerView.ViewHolder holder, View view) {
        // Tapping the current selection does nothing. Otherwise the previous and new rows are
        // rebound, then the listener receives the new list index.
        if (selectedPosition != holder.getAdapterPosition()) {
            int temp = selectedPosition;
            selectedPosition = holder.getAdapterPosition();
            notifyItemChanged(temp);
            notifyItemChanged(selectedPosition);
            if (listener != null) {
                listener.onItemClick(selectedPosition);
            }
        }
    }

    /**
     * Replaces the list and rebinds all rows; selectedPosition is reset to -1.
     */
    public void setCommodities(List<CommodityRes> commodities) {
        this.commodities = commodities;
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    public CommodityRes getSelectedCommodity() {
        // Returns null while nothing is chosen. Otherwise it returns the item at the chosen index
        // in the current list.
        return selectedPosition == -1 ? null : commodities.get(selectedPosition);
    }
}
