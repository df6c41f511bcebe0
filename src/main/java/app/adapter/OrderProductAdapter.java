/*
 * Shows a preview strip of an order's products: up to five product rows and, when there are more
 * than five, a sixth footer row. Every product row and the footer open OrderDetailActivity for the
 * orderId given to the constructor. Each product row shows the first picture of its
 * comma-separated list and a quantity taken from the first non-null of two fields.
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
import com.caldavia.manniu_store.response.OrderRes;
import com.caldavia.manniu_store.ui.order.OrderDetailActivity;

import app.databinding.ItemOrderCommodityFooterBinding;
import app.databinding.OrderCommodityItemBinding;

import app.media.MediaUtils;

import java.util.List;

public class OrderProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final static int VIEW_TYPE_ITEM = 0;
    public final static int VIEW_TYPE_FOOTER = 1;

    private Context context;
    private List<OrderRes.OrderProductDTO> items;

    private long orderId;

    public OrderProductAdapter(Context context, List<OrderRes.OrderProductDTO> items, long orderId) {
        this.context = context;
        this.items = items;
        this.orderId = orderId;
    }

    // At most five products are shown, followed by a footer
    @Override
    public int getItemCount() {
        if (items == null) return 0;
        // With 8 products this returns 6, so positions 0–4 are products and position 5 is the
        // footer. With exactly 5 products it returns 5, and no footer appears.
        return items.size() > 5 ? 6 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CommodityHolder) {

            // A null picture string leaves the image view untouched. Otherwise the first URL
            // before a comma is loaded.
            if (items.get(position).getMainPic() != null) {
                String[] urls = items.get(position).getMainPic().split(",");
                MediaUtils.loadImage(context, urls[0], (((CommodityHolder) holder).binding.roundCornerImg));
            }
            // The quantity comes from productQuantity, then from number, and shows "0" when both
            // are null.
            if (items.get(position).getProductQuantity() != null) {
                ((CommodityHolder) holder).binding.tvCommodityQuantity.setText(String.valueOf(items.get(position).getProductQuantity()));
            } else if (items.get(position).getNumber() != null) {
                ((CommodityHolder) holder).binding.tvCommodityQuantity.setText(String.valueOf(items.get(position).getNumber()));
            } else {
                ((CommodityHolder) holder).binding.tvCommodityQuantity.setText("0");
            }

            ((CommodityHolder) holder).binding.rootContainer.setOnClickListener(v -> onItemClicked(v));

        } else {
            ((FooterHolder) holder).binding.footerText.setOnClickListener(v -> onFooterClicked(v));
        }
    }

    private void onItemClicked(View v) {
        openOrderDetail();
    }

    private void onFooterClicked(View v) {
        openOrderDetail();
    }

    /**
     * Row taps and footer taps share this path, so only the order id is passed and no per-product
     * data.
     */
    private void openOrderDetail() {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            return new CommodityHolder(LayoutInflater.from(context).inflate(R.layout.item_order_commodity, parent, false));
        } else {
            return new FooterHolder(LayoutInflater.from(context).inflate(R.layout.item_order_commodity_footer, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 5 can only be the footer because getItemCount never returns more than 6.
        if (position == 5) return VIEW_TYPE_FOOTER;
        return VIEW_TYPE_ITEM;
    }

    public class CommodityHolder extends RecyclerView.ViewHolder {
        public OrderCommodityItemBinding binding;

        public CommodityHolder(@NonNull View itemView) {
            super(itemView);
            binding = OrderCommodityItemBinding.bind(itemView);

        }
    }

    public class FooterHolder extends RecyclerView.ViewHolder {

        public ItemOrderCommodityFooterBinding binding;

        public FooterHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemOrderCommodityFooterBinding.bind(itemView);
        }
    }
}
