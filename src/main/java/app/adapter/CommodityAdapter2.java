/*
 * Shows a selectable list of commodities in a RecyclerView, or a single no-data row when the list
 * is null or empty. getItemCount and getItemViewType use the same empty test, and
 * onCreateViewHolder picks CommodityHolder or NoDataHolder from the view type. Each bound row
 * installs a click handler that toggles the selected flag held in the DataMultiSelect wrapper,
 * rebinds that row and reports the change to the SelectionListener. Items whose add status equals
 * Constants.ADD_STATUS[1] are not toggled; a toast is shown instead. onViewRecycled cancels
 * pending Glide loads on reused rows.
 */
package app.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.entity.DataMultiSelect;
import com.caldavia.manniu_store.response.CommodityRes;

import app.databinding.CommodityOfLibraryItemBinding;
import app.databinding.ItemFullNoDataBinding;
import app.media.DensityUtils;
import app.media.MediaUtils;
import app.media.ToastUtils;
import com.bumptech.glide.Glide;
import com.caldavia.manniu_store.constant.Constants;

import java.util.List;

public class CommodityAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_NO_DATA = 1;
    private Context context;
    /**
     * Thumbnail size in pixels, converted once from 76 dp in the constructor; at a density factor
     * of 2 this is 152 px.
     */
    private int imageSize;
    /**
     * Optional; onItemClick checks it for null, so selection still works when no listener is set.
     */
    private SelectionListener listener;
    private List<DataMultiSelect<CommodityRes>> items;

    public CommodityAdapter2(Context context, List<DataMultiSelect<CommodityRes>> items) {
        this.context = context;
        this.items = items;
        this.imageSize = DensityUtils.dp2px(context, 76);
    }

    /**
     * 点击事件
     */
    private void onItemClick(RecyclerView.ViewHolder holder, View v) {
        // The position is read at click time rather than captured at bind, so the handler acts on
        // the row's current index even after earlier rows were inserted or removed.
        if (items.get(holder.getAdapterPosition()).getData().getIsAdd() == Constants.ADD_STATUS[1]) {
            ToastUtils.show(context, context.getString(R.string.synchronizeCommodityAlready));
        } else {
            // Selection state lives in the wrapper, not in the view, so it survives recycling;
            // notifyItemChanged rebinds the row so ivCheck shows the new flag.
            items.get(holder.getAdapterPosition()).setSelected(!items.get(holder.getAdapterPosition()).isSelected());
            notifyItemChanged(holder.getAdapterPosition());
            if (listener != null) {
                listener.onItemSelected(holder.getAdapterPosition(), items.get(holder.getAdapterPosition()));
            }
        }
    }

    /**
     * Replaces the list reference and redraws every row; a null or empty list shows the single
     * no-data row.
     */
    public void setItems(List<DataMultiSelect<CommodityRes>> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Returns 1 for a null or empty list so the no-data row still takes a slot;
        // getItemViewType must use the same test, or position 0 would be bound as a commodity.
        if (items != null && !items.isEmpty()) {
            return items.size();
        } else {
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (items == null || items.isEmpty()) {
            return TYPE_NO_DATA;
        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * RecyclerView每一项布局显示之前调用，布局处理
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CommodityHolder) {
            // Only the first picture is shown. A null or empty picture list falls back to the
            // default drawable, so a recycled row does not keep the previous product's image.
            if (items.get(position).getData().getMainPic() != null && !items.get(position).getData().getMainPic().isEmpty()) {
                MediaUtils.loadThumbnailWithPlaceholder(context, items.get(position).getData().getMainPic().get(0), ((CommodityHolder) holder).binding.ivPic, imageSize);
            } else {
                ((CommodityHolder) holder).binding.ivPic.setImageResource(R.drawable.default_image);
            }
            ((CommodityHolder) holder).binding.tvName.setText(items.get(position).getData().getProductName());
            // A blank origin hides the region view instead of leaving stale text from a recycled
            // row.
            if (TextUtils.isEmpty(items.get(position).getData().getProductOrigin())) {
                ((CommodityHolder) holder).binding.tvRegion.setVisibility(View.GONE);
            } else {
                ((CommodityHolder) holder).binding.tvRegion.setVisibility(View.VISIBLE);
                ((CommodityHolder) holder).binding.tvRegion.setText(items.get(position).getData().getProductOrigin());
            }
            ((CommodityHolder) holder).binding.tvSpecification.setText(String.format(context.getString(R.string.specification), items.get(position).getData().getUnit()));
            // The price goes through MediaUtils.fenToYuan before formatting. A null price clears
            // the text so a recycled row shows nothing.
            if (items.get(position).getData().getProductPrice() != null) {
                String price = String.format(context.getString(R.string.amountWithUnit), MediaUtils.fenToYuan(items.get(position).getData().getProductPrice()));
                SpannableString priceSpannableString = new SpannableString(price);
                // AbsoluteSizeSpan sizes are in pixels. The first character of the formatted price
                // is drawn at 32 px and every remaining character at 48 px, so a 6-character
                // string gets one small and five large characters.
                priceSpannableString.setSpan(new AbsoluteSizeSpan(32), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                priceSpannableString.setSpan(new AbsoluteSizeSpan(48), 1, price.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                ((CommodityHolder) holder).binding.tvPrice.setText(priceSpannableString);
            } else {
                ((CommodityHolder) holder).binding.tvPrice.setText("");
            }
            ((CommodityHolder) holder).binding.ivCheck.setSelected(items.get(position).isSelected());
            ((CommodityHolder) holder).binding.rootContainer.setOnClickListener(v -> onItemClick(holder, v));
            ((CommodityHolder) holder).binding.divider.setVisibility(position == items.size() - 1 ? View.GONE : View.VISIBLE);
            ((CommodityHolder) holder).binding.flCheck.setVisibility(items.get(position).getData().getIsAdd() == Constants.ADD_STATUS[1] ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 创建布局
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Both layouts are inflated against parent without attaching, so the parent's layout
        // params apply while the RecyclerView adds the view itself.
        if (viewType == TYPE_NO_DATA) {
            holder = new NoDataHolder(LayoutInflater.from(context).inflate(R.layout.item_full_no_data, parent, false));
        } else {
            holder = new CommodityHolder(LayoutInflater.from(context).inflate(R.layout.item_commodity_of_library, parent, false));
        }
        return holder;
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // 清理正在进行中的图片加载请求
        if (holder instanceof CommodityHolder) {
            // Without this, a load started for the previous item could finish after rebinding and
            // overwrite the new item's thumbnail.
            ImageView image = ((CommodityHolder) holder).binding.ivPic;
            if (image != null) {
                Glide.with(context).clear(image);
            }
        }
    }

    /**
     * Binds the commodity row layout once when the holder is built, so onBindViewHolder reaches
     * its views through binding without repeated lookups.
     */
    public class CommodityHolder extends RecyclerView.ViewHolder {
        public CommodityOfLibraryItemBinding binding;

        public CommodityHolder(@NonNull View itemView) {
            super(itemView);
            binding = CommodityOfLibraryItemBinding.bind(itemView);
        }
    }

    public class NoDataHolder extends RecyclerView.ViewHolder {
        public ItemFullNoDataBinding binding;

        public NoDataHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemFullNoDataBinding.bind(itemView);
        }
    }

    /**
     * Replaces any previous listener; passing null turns the callback off.
     */
    public void setEventListener(SelectionListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the adapter position and the wrapper after its selected flag has already been
     * toggled.
     */
    public interface SelectionListener {
        void onItemSelected(int position, DataMultiSelect<CommodityRes> selectedItem);
    }
}
