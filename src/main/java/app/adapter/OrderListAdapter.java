/*
 * Shows a list of orders, or a single empty-state row when the list is null or empty. Each order
 * card shows its number, a status text chosen by state from a table built in the constructor, a
 * horizontal strip of products, a styled quantity-and-amount line and a relative creation time. A
 * confirm-delivery button appears for one state only. Tapping the card or its detail link opens
 * the order detail screen with the order id; the confirm button instead hands the id to the
 * listener.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.response.OrderRes;
import com.caldavia.manniu_store.ui.order.OrderDetailActivity;

import com.caldavia.manniu_store.constant.Constants;
import app.databinding.ItemFullNoDataBinding;
import app.databinding.OrderItemBinding;
import app.media.MediaUtils;

import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final static int TYPE_ORDER = 0;
    public final static int TYPE_EMPTY = 1;
    private Context context;
    private List<OrderRes> orders;
    /**
     * Status labels indexed by order state, 0 to 5, and filled by initStatusTexts.
     */
    private String[] statusTexts = new String[6];
    private OnItemClickListener listener;

    public void updateOrders(List<OrderRes> orders) {
        this.orders = orders;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onActionClick(long orderId);
    }

    public OrderListAdapter(Context context, List<OrderRes> orders) {
        this.context = context;
        this.orders = orders;
        // This has to come after the context is assigned, because the labels are read from
        // resources through it.
        initStatusTexts();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY)
            return new EmptyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_full_no_data, parent, false));
        return new OrderViewHolder(LayoutInflater.from(context).inflate(R.layout.item_order, parent, false));
    }

    @Override
    public int getItemCount() {
        // Null or empty data still yields one row, so the empty-state layout has a position to
        // appear in.
        return (orders == null || orders.isEmpty()) ? 1 : orders.size();
    }

    @Override
    public int getItemViewType(int position) {
        // All positions share one type: either every row is an order, or the single row is the
        // empty state.
        return (orders == null || orders.isEmpty()) ? TYPE_EMPTY : TYPE_ORDER;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OrderViewHolder) {
            OrderItemBinding binding = ((OrderViewHolder) holder).binding;

            binding.tvOrderNumber.setText(String.format(context.getString(R.string.orderNumber), String.valueOf(orders.get(position).getOrderSn())));
            // The order state is used directly as the array index, so only states 0 to 5 have a
            // label.
            binding.tvOrderStatus.setText(statusTexts[orders.get(position).getOrderState().intValue()]);

            // A fresh layout manager and product adapter are attached on every bind, so a recycled
            // card shows only this order's products.
            binding.rvCommodity.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            binding.rvCommodity.setAdapter(new OrderProductAdapter(context, orders.get(position).getOrderProduct(), orders.get(position).getOrderId()));

            // A missing payment amount is written back into the order as 0, so the amount
            // formatting below always has a value.
            if (orders.get(position).getPaymentAmount() == null)
                orders.get(position).setPaymentAmount(0L);
            // The amount is held in fen and converted to yuan for display.
            String text = String.format(context.getString(R.string.orderQuantityAndAmount),
                    orders.get(position).getProductNumber(),
                    MediaUtils.fenToYuan(orders.get(position).getPaymentAmount().longValue()));
            // quantity part before the currency sign, amount part from it on
            int index = text.indexOf("￥");
            // Spans split at the currency sign. Text before it is grey5 at 36 px, the sign is 32
            // px, the digits after it are 42 px, and everything from the sign on is grey2 and
            // bold. For example, with the sign at index 8 of a 14-character text, 0–8 gets the
            // quantity style, 8–9 the sign size and 9–14 the amount size.
            Spannable spannable = new SpannableString(text);
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.grey5)), 0, index, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.grey2)), index, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new AbsoluteSizeSpan(36), 0, index, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new AbsoluteSizeSpan(32), index, index + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spannable.setSpan(new AbsoluteSizeSpan(42), index + 1, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), index, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.tvAmount.setText(spannable);

            // The click handlers read the holder's adapter position at tap time, so they act on
            // the order now in that row.
            binding.tvViewDetail.setOnClickListener(v -> onOrderClick(holder, v));
            binding.tvTime.setText(MediaUtils.formatRelativeTime(context, orders.get(position).getCreateTime()));
            // Confirm delivery is shown only for the state held in ORDER_STATUS_CODES[1].
            binding.tvConfirmEndDelivery.setVisibility(orders.get(position).getOrderState().intValue() == Constants.ORDER_STATUS_CODES[1] ? View.VISIBLE : View.GONE);
            binding.tvConfirmEndDelivery.setOnClickListener(v -> onActionClick(holder, v));
            binding.orderLayout.setOnClickListener(v -> onCardClick(holder, v));
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private void onOrderClick(RecyclerView.ViewHolder holder, View v) {
        OrderRes order = orders.get(holder.getAdapterPosition());
        openOrderDetail(order);
    }

    private void openOrderDetail(OrderRes order) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("orderId", order.getOrderId());
        context.startActivity(intent);
    }

    /**
     * Only the order id reaches the listener, and the listener decides what confirming does.
     */
    private void onActionClick(RecyclerView.ViewHolder holder, View v) {
        if (listener != null)
            listener.onActionClick(orders.get(holder.getAdapterPosition()).getOrderId());
    }

    /**
     * The whole card and the detail link lead to the same detail screen.
     */
    private void onCardClick(RecyclerView.ViewHolder holder, View v) {
        OrderRes order = orders.get(holder.getAdapterPosition());
        openOrderDetail(order);
    }

    /**
     * Entry order must match the state values used as indices in onBindViewHolder.
     */
    private void initStatusTexts() {
        statusTexts[0] = context.getString(R.string.pendingBuyerPayment);
        statusTexts[1] = context.getString(R.string.pendingDelivery);
        statusTexts[2] = context.getString(R.string.commoditiesArrived);
        statusTexts[3] = context.getString(R.string.pendingEvaluate);
        statusTexts[4] = context.getString(R.string.done);
        statusTexts[5] = context.getString(R.string.closed);
    }

    public class OrderViewHolder extends RecyclerView.ViewHolder {
        public OrderItemBinding binding;

        public OrderViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = OrderItemBinding.bind(itemView);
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
