/*
 * Lists commodity library search results as selectable rows, each a DataMultiSelect wrapping a
 * CommodityRes, or one empty-state row when the list is null or empty. Binding shows the selection
 * mark, first picture, name, origin, unit and price, and hides the divider under the last row.
 * Tapping a row flips its selected flag in place and reports it through ItemEventListener. Tapping
 * the synchronize button reports a detail request. Both taps are refused with a toast for items
 * whose isAdd equals Constants.ADD_STATUS[1], and the check container is visible only for those
 * items. Selection is written into the objects of the list the adapter holds.
 */
package app.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.entity.DataMultiSelect;
import com.caldavia.manniu_store.response.CommodityRes;

import com.caldavia.manniu_store.constant.Constants;
import app.databinding.ItemFullNoDataBinding;
import app.databinding.SearchCommodityItemBinding;
import app.media.DensityUtils;
import app.media.MediaUtils;
import app.media.ToastUtils;

import java.util.List;

public class LibrarySearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<DataMultiSelect<CommodityRes>> items;
    /**
     * Pixel size from 76dp, passed to MediaUtils.loadPlaceholderImage for each row picture.
     */
    private int imageSize;

    public static final int TYPE_ITEM = 0;
    public static final int TYPE_EMPTY = 1;

    private ItemEventListener listener;

    public LibrarySearchAdapter(Context context, List<DataMultiSelect<CommodityRes>> items) {
        this.context = context;
        this.items = items;
        imageSize = DensityUtils.dp2px(context, 76);
    }

    @Override
    public int getItemCount() {
        // A null or empty list reports one row so that the no-data layout appears.
        return items == null || items.isEmpty() ? 1 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items == null || items.isEmpty() ? TYPE_EMPTY : TYPE_ITEM;
    }

    public void updateData(List<DataMultiSelect<CommodityRes>> items) {
        // Only swaps the list reference and makes no notify call, so the caller has to trigger the
        // redraw.
        this.items = items;
    }

    public interface ItemEventListener {
        void onItemToggled(int position, DataMultiSelect<CommodityRes> item);

        void onItemDetail(int position, DataMultiSelect<CommodityRes> item);
    }

    public void setEventListener(ItemEventListener listener) {
        this.listener = listener;
    }

    public class LibraryItemViewHolder extends RecyclerView.ViewHolder {
        public SearchCommodityItemBinding binding;

        public LibraryItemViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = SearchCommodityItemBinding.bind(itemView);
        }
    }

    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        public ItemFullNoDataBinding binding;

        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemFullNoDataBinding.bind(itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only item rows are bound; the empty row keeps the content of its inflated layout.
        if (holder instanceof LibraryItemViewHolder) {
            ((LibraryItemViewHolder) holder).binding.checkIcon.setSelected(items.get(position).isSelected());
            if (items.get(position).getData().getMainPic() == null || items.get(position).getData().getMainPic().isEmpty()) {
                ((LibraryItemViewHolder) holder).binding.picture.setImageResource(R.drawable.default_image);
            } else {
                // Only the first main picture is loaded; rows without pictures use the default
                // drawable.
                MediaUtils.loadPlaceholderImage(context, items.get(position).getData().getMainPic().get(0), ((LibraryItemViewHolder) holder).binding.picture, imageSize);
            }
            ((LibraryItemViewHolder) holder).binding.name.setText(items.get(position).getData().getProductName());
            ((LibraryItemViewHolder) holder).binding.region.setText(items.get(position).getData().getProductOrigin());
            ((LibraryItemViewHolder) holder).binding.specification.setText(String.format(context.getString(R.string.specification), items.get(position).getData().getUnit()));
            // The price comes from getProductPrice and is styled as in the seller list: 32 px for
            // the first character and 48 px for the rest.
            if (items.get(position).getData().getProductPrice() != null) {
                float price = MediaUtils.fenToYuan(items.get(position).getData().getProductPrice());
                String value = String.format(context.getString(R.string.amountWithUnit), price);
                SpannableString spannableString = new SpannableString(value);
                spannableString.setSpan(new AbsoluteSizeSpan(32), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(48), 1, value.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                ((LibraryItemViewHolder) holder).binding.price.setText(spannableString);
            } else {
                ((LibraryItemViewHolder) holder).binding.price.setText("");
            }
            ((LibraryItemViewHolder) holder).binding.itemLayout.setOnClickListener(view -> onCheckClick(holder, view));
            ((LibraryItemViewHolder) holder).binding.divider.setVisibility(position == items.size() - 1 ? View.GONE : View.VISIBLE);
            ((LibraryItemViewHolder) holder).binding.synchronize.setOnClickListener(view -> onDetailClick(holder, view));
            ((LibraryItemViewHolder) holder).binding.checkContainer.setVisibility(items.get(position).getData().getIsAdd() != Constants.ADD_STATUS[1] ? View.GONE : View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // TYPE_EMPTY gets the shared no-data layout; any other type gets the library search row.
        return viewType == TYPE_EMPTY ? new EmptyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_full_no_data, parent, false)) : new LibraryItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_commodity_of_library, parent, false));
    }

    private void onCheckClick(RecyclerView.ViewHolder holder, View v) {
        // already synchronized commodities cannot be selected again
        if (items.get(holder.getAdapterPosition()).getData().getIsAdd() == Constants.ADD_STATUS[1]) {
            ToastUtils.show(context, context.getString(R.string.synchronizeCommodityAlready));
        } else {
            // The flag is flipped on the wrapped item itself, and the row is redrawn before the
            // listener is called. onItemToggled therefore receives the item in its new state; for
            // example, an unselected row is already selected when the listener sees it.
            items.get(holder.getAdapterPosition()).setSelected(!items.get(holder.getAdapterPosition()).isSelected());
            notifyItemChanged(holder.getAdapterPosition());
            if (listener != null) {
                listener.onItemToggled(holder.getAdapterPosition(), items.get(holder.getAdapterPosition()));
            }
        }
    }

    private void onDetailClick(RecyclerView.ViewHolder holder, View v) {
        // Same guard as onCheckClick: synchronized items only get the toast and never reach
        // onItemDetail.
        if (items.get(holder.getAdapterPosition()).getData().getIsAdd() == Constants.ADD_STATUS[1]) {
            ToastUtils.show(context, context.getString(R.string.synchronizeCommodityAlready));
        } else {
            if (listener != null) {
                listener.onItemDetail(holder.getAdapterPosition(), items.get(holder.getAdapterPosition()));
            }
        }
    }
}
