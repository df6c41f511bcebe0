/*
 * Shows a seller's commodity list in a RecyclerView, with one row per CommodityRes or a single
 * empty-state row when the list is null or empty. onCreateViewHolder and onBindViewHolder choose
 * the layout from getItemViewType. Binding fills in the picture, name, origin, specification,
 * stock and price, then wires the row's buttons. Preview and edit-post open activities directly
 * with the commodity id. Sync, shelf toggling, row taps and confirmed deletes go to the
 * ItemActionListener set through setItemEventListener. The shelfStatus given at construction or
 * through updateData sets the shelf button label and the delete button's visibility for every row
 * alike.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.response.CommodityRes;
import com.caldavia.manniu_store.ui.commodity.CommodityPreviewActivity;
import com.caldavia.manniu_store.ui.commodity.PostCommodityActivity;

import app.databinding.ItemCommodityBinding;
import app.databinding.ItemFullNoDataBinding;
import app.dialog.ConfirmDialog;
import app.media.DensityUtils;
import app.media.MediaUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class CommodityListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<CommodityRes> items;
    /**
     * Thumbnail edge in pixels, taken from 76dp; it and imageRatio are both passed to
     * MediaUtils.loadBitmapThumbnail for each row.
     */
    private int imageSize;
    private float imageRatio;
    private ConfirmDialog confirmDialog;
    /**
     * Shared by all rows: 0 gives the offShelf label and hides delete, and any other value gives
     * the onShelf label and shows delete.
     */
    private int shelfStatus;

    public static final int TYPE_ITEM = 0;
    public static final int TYPE_EMPTY = 1;

    private ItemActionListener listener;

    public CommodityListAdapter(Context context, List<CommodityRes> items, int shelfStatus) {
        this.context = context;
        this.items = items;
        this.shelfStatus = shelfStatus;
        imageSize = DensityUtils.dp2px(context, 76);
        // The pixel size is divided by 1000 and kept to one decimal with half-up rounding; for
        // example a size of 228 px gives 0.228, stored as 0.2.
        imageRatio = BigDecimal.valueOf(imageSize).divide(BigDecimal.valueOf(1000), 1, RoundingMode.HALF_UP).floatValue();
    }


    @Override
    public int getItemCount() {
        // A null or empty list still reports one row so that the no-data layout can be shown.
        return items == null || items.isEmpty() ? 1 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type, because either the whole list is empty or none of it
        // is.
        return items == null || items.isEmpty() ? TYPE_EMPTY : TYPE_ITEM;
    }

    public void updateData(List<CommodityRes> items, int shelfStatus) {
        this.items = items;
        this.shelfStatus = shelfStatus;
        // A full refresh is needed because shelfStatus changes the label and delete visibility of
        // every row, not only of the changed items.
        notifyDataSetChanged();
    }

    public interface ItemActionListener {
        void onRowTapped();

        void onSyncRequested(int position, long commodityId);

        void onShelfToggled(int position, CommodityRes commodity);

        void onDeleteConfirmed(int position);
    }

    public void setItemEventListener(ItemActionListener listener) {
        this.listener = listener;
    }

    public class CommodityViewHolder extends RecyclerView.ViewHolder {
        public ItemCommodityBinding binding;

        public CommodityViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemCommodityBinding.bind(itemView);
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
        // Listeners are set again on every bind, and each handler reads
        // holder.getAdapterPosition() at click time, so a recycled holder acts on the row it
        // currently shows.
        if (holder instanceof CommodityViewHolder) {
            // Rows without pictures fall back to the default drawable; otherwise only the first
            // picture is loaded.
            if (items.get(position).getMainPic() == null || items.get(position).getMainPic().isEmpty()) {
                ((CommodityViewHolder) holder).binding.ivPic.setImageResource(R.drawable.default_image);
            } else {
                MediaUtils.loadBitmapThumbnail(context, items.get(position).getMainPic().get(0), ((CommodityViewHolder) holder).binding.ivPic, imageRatio, imageSize);
            }
            ((CommodityViewHolder) holder).binding.tvName.setText(items.get(position).getProductName());
            ((CommodityViewHolder) holder).binding.tvRegion.setText(items.get(position).getProductOrigin());
            // Specification and stock are shown together only when a unit exists: the unit and the
            // formatted stock text are joined with spaces and put into the specification template.
            if (items.get(position).getUnit() != null) {
                ((CommodityViewHolder) holder).binding.tvSpecification.setText(String.format(context.getString(R.string.specification), items.get(position).getUnit() + "       " + String.format(context.getString(R.string.stock), items.get(position).getStock())));
            } else {
                ((CommodityViewHolder) holder).binding.tvSpecification.setText("");
            }
            if (items.get(position).getPrice() != null) {
                float price = MediaUtils.fenToYuan(items.get(position).getPrice());
                String value = String.format(context.getString(R.string.amountWithUnit), price);
                SpannableString spannableString = new SpannableString(value);
                // The first character of the formatted amount is drawn at 32 px and the rest at 48
                // px; AbsoluteSizeSpan's int constructor takes pixels.
                spannableString.setSpan(new AbsoluteSizeSpan(32), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(48), 1, value.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                ((CommodityViewHolder) holder).binding.tvPrice.setText(spannableString);
            } else {
                ((CommodityViewHolder) holder).binding.tvPrice.setText("");
            }
            ((CommodityViewHolder) holder).binding.btnPreview.setOnClickListener(view -> openPreview(holder, view));
            ((CommodityViewHolder) holder).binding.btnEdit.setOnClickListener(view -> requestSync(holder, view));
            ((CommodityViewHolder) holder).binding.btnOffAndOnShelf.setText(context.getString(shelfStatus == 0 ? R.string.offShelf : R.string.onShelf));
            ((CommodityViewHolder) holder).binding.btnOffAndOnShelf.setOnClickListener(view -> toggleShelf(holder, view));
            ((CommodityViewHolder) holder).binding.btnPost.setOnClickListener(view -> openEditor(holder, view));
            ((CommodityViewHolder) holder).binding.rootLayout.setOnClickListener(view -> onRowClick(view));
            ((CommodityViewHolder) holder).binding.btnDelete.setVisibility(shelfStatus == 0 ? View.GONE : View.VISIBLE);
            ((CommodityViewHolder) holder).binding.btnDelete.setOnClickListener(view -> showDeleteDialog(holder, view));
        } else if (holder instanceof EmptyViewHolder) {
            ((EmptyViewHolder) holder).binding.noDataLayout.image.setImageResource(R.drawable.no_commodity);
            ((EmptyViewHolder) holder).binding.noDataLayout.tvNoData.setText(context.getString(R.string.no_commodity));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // TYPE_EMPTY inflates the no-data layout; any other type inflates the commodity row.
        return viewType == TYPE_EMPTY ? new EmptyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_full_no_data, parent, false)) : new CommodityViewHolder(LayoutInflater.from(context).inflate(R.layout.item_commodity, parent, false));
    }

    private void openPreview(RecyclerView.ViewHolder holder, View view) {
        Intent intent = new Intent(context, CommodityPreviewActivity.class);
        // openEditor uses the same commodityId extra key; the id is read from the row's current
        // adapter position.
        intent.putExtra("commodityId", items.get(holder.getAdapterPosition()).getProductId());
        context.startActivity(intent);
    }

    private void requestSync(RecyclerView.ViewHolder holder, View view) {
        // Sends the row position together with that row's product id.
        listener.onSyncRequested(holder.getAdapterPosition(), items.get(holder.getAdapterPosition()).getProductId());
    }

    private void toggleShelf(RecyclerView.ViewHolder holder, View view) {
        if (listener != null) {
            // Passes the whole CommodityRes, not just its id, along with the current position.
            listener.onShelfToggled(holder.getAdapterPosition(), items.get(holder.getAdapterPosition()));
        }
    }

    private void openEditor(RecyclerView.ViewHolder holder, View view) {
        Intent intent = new Intent(context, PostCommodityActivity.class);
        intent.putExtra("commodityId", items.get(holder.getAdapterPosition()).getProductId());
        // Every launch from this list sets postNew to true alongside the commodity id.
        intent.putExtra("postNew", true);
        context.startActivity(intent);
    }

    private void onRowClick(View v) {
        listener.onRowTapped();
    }

    private void onDeleteConfirmed(int position) {
        if (listener != null) {
            listener.onDeleteConfirmed(position);
        }
    }

    private void showDeleteDialog(RecyclerView.ViewHolder holder, View view) {
        // The dialog is built once and reused for every delete button; its confirm callback goes
        // to onDeleteConfirmed, which forwards to the listener if one is set.
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(context)
                    .setMessage(context.getString(R.string.confirmDeleteCommodity))
                    .setOnConfirmListener(this::onDeleteConfirmed);
        }
        // The position is refreshed before each show because one dialog instance serves all rows.
        confirmDialog.setPosition(holder.getAdapterPosition());
        confirmDialog.show();
    }
}
