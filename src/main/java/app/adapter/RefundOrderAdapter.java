/*
 * Lists refund and after-sale orders, or a single no-data row when the list is null or empty. Each
 * order row shows the refund and order numbers, a status label looked up by status value, the
 * product image and details, and amounts formatted through MediaUtils.fenToYuan. The action area
 * and the failure-reason area are each shown only for one status value from
 * Constants.REFUND_STATUSES. Tapping a row opens OrderDetailActivity for that order, while the
 * reject and agree buttons report the row's position to the registered listener.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.response.RefundAfterSaleOrderRes;
import com.caldavia.manniu_store.ui.order.OrderDetailActivity;

import com.caldavia.manniu_store.constant.Constants;
import app.databinding.ItemFullNoDataBinding;
import app.databinding.RefundOrderItemBinding;
import app.media.MediaUtils;

import java.util.List;

public class RefundOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<RefundAfterSaleOrderRes> refundOrders;
    private RefundOrderListener listener;

    /**
     * Codes returned by getItemViewType and checked in onCreateViewHolder. Only the distinction
     * between them matters here, because both sides use these constants.
     */
    public static final int TYPE_EMPTY = 1;
    public static final int TYPE_REFUND = 0;

    // status labels, indexed by the order's status value
    private String[] statusTexts = new String[5];

    /**
     * The status labels are resolved from the given context once, at construction, rather than on
     * every bind.
     */
    public RefundOrderAdapter(Context context, List<RefundAfterSaleOrderRes> orderList) {
        this.context = context;
        this.refundOrders = orderList;
        initStatusTexts();
    }

    /**
     * Slot i holds the label for status value i, so binding requires each order's status to be 0
     * to 4. Any other value indexes past the array and throws ArrayIndexOutOfBoundsException.
     */
    private void initStatusTexts() {
        statusTexts[0] = context.getString(R.string.notApply);
        statusTexts[1] = context.getString(R.string.inAuditing);
        statusTexts[2] = context.getString(R.string.inRefunding);
        statusTexts[3] = context.getString(R.string.refundSuccess);
        statusTexts[4] = context.getString(R.string.refundFailed);
    }

    @Override
    public int getItemCount() {
        // Example: an empty list reports 1 row, and getItemViewType returns TYPE_EMPTY for that
        // row.
        return refundOrders != null && !refundOrders.isEmpty() ? refundOrders.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list has data, not on the position, because all
        // order rows share one layout.
        return refundOrders != null && !refundOrders.isEmpty() ? TYPE_REFUND : TYPE_EMPTY;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY)
            return new EmptyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_full_no_data, parent, false));
        return new RefundOrderViewHolder(LayoutInflater.from(context).inflate(R.layout.item_refund_order, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Placeholder rows are skipped, and only order rows are filled.
        if (holder instanceof RefundOrderViewHolder) {
            ((RefundOrderViewHolder) holder).binding.refundNumber.setText(
                    String.format(context.getString(R.string.refundNumber), String.valueOf(refundOrders.get(position).getRefundSn())));
            ((RefundOrderViewHolder) holder).binding.orderStatus.setText(statusTexts[refundOrders.get(position).getStatus()]);
            // Image loading is delegated to MediaUtils.loadImage, targeting this row's
            // rounded-corner image view.
            MediaUtils.loadImage(context, refundOrders.get(position).getMainPic(), ((RefundOrderViewHolder) holder).binding.roundCornerImage);
            ((RefundOrderViewHolder) holder).binding.name.setText(refundOrders.get(position).getProductName());
            ((RefundOrderViewHolder) holder).binding.price.setText(
                    String.format(context.getString(R.string.amountWithUnit), MediaUtils.fenToYuan(refundOrders.get(position).getSingleAmount())));
            ((RefundOrderViewHolder) holder).binding.specification
                    .setText(String.format(context.getString(R.string.specification), refundOrders.get(position).getUnit()));
            ((RefundOrderViewHolder) holder).binding.quantity
                    .setText(String.format(context.getString(R.string.quantityWithSymbol), refundOrders.get(position).getProductQuantity()));
            ((RefundOrderViewHolder) holder).binding.orderNumber.setText(String.valueOf(refundOrders.get(position).getOrderSn()));
            ((RefundOrderViewHolder) holder).binding.orderAmount
                    .setText(String.format(context.getString(R.string.amountWithUnit), MediaUtils.fenToYuan(refundOrders.get(position).getPaymentTotalAmount())));
            ((RefundOrderViewHolder) holder).binding.refundAmount
                    .setText(String.format(context.getString(R.string.amountWithUnit), MediaUtils.fenToYuan(refundOrders.get(position).getRefundTotalAmount())));
            ((RefundOrderViewHolder) holder).binding.container.setOnClickListener(v -> onDetailClick(holder, v));

            ((RefundOrderViewHolder) holder).binding.operationLayout.setVisibility(
                    refundOrders.get(position).getStatus() == Constants.REFUND_STATUSES[1] ? View.VISIBLE : View.GONE);
            ((RefundOrderViewHolder) holder).binding.failedReasonLayout.setVisibility(
                    refundOrders.get(position).getStatus() == Constants.REFUND_STATUSES[4] ? View.VISIBLE : View.GONE);
            // The reason text is set only for the failed status, whose layout is the only one
            // shown. A null or empty handle note shows the no string instead.
            if (refundOrders.get(position).getStatus() == Constants.REFUND_STATUSES[4])
                ((RefundOrderViewHolder) holder).binding.failedReason.setText(
                        TextUtils.isEmpty(refundOrders.get(position).getHandleNote()) ? context.getString(R.string.no) :
                                refundOrders.get(position).getHandleNote());
            ((RefundOrderViewHolder) holder).binding.reject.setOnClickListener(v -> onPrimaryClick(holder, v));
            ((RefundOrderViewHolder) holder).binding.agree.setOnClickListener(v -> onSecondaryClick(holder, v));
        }
    }

    /**
     * Uses the position at tap time to get the order id, then opens that order's detail screen.
     */
    private void onDetailClick(RecyclerView.ViewHolder holder, View view) {
        openOrderDetail(refundOrders.get(holder.getAdapterPosition()).getOrderId());
    }

    /**
     * Bound to the reject button and reports the position through onPrimaryAction.
     */
    private void onPrimaryClick(RecyclerView.ViewHolder holder, View view) {
        if (listener != null) listener.onPrimaryAction(holder.getAdapterPosition());
    }

    /**
     * Bound to the agree button and reports the position through onSecondaryAction.
     */
    private void onSecondaryClick(RecyclerView.ViewHolder holder, View view) {
        if (listener != null) listener.onSecondaryAction(holder.getAdapterPosition());
    }

    /**
     * The detail screen receives isRefundOrder set to true along with the order id under the key
     * orderId.
     */
    private void openOrderDetail(long orderId) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("isRefundOrder", true);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        public ItemFullNoDataBinding binding;

        public EmptyViewHolder(@NonNull View parent) {
            super(parent);
            binding = ItemFullNoDataBinding.bind(parent);
        }
    }

    public class RefundOrderViewHolder extends RecyclerView.ViewHolder {
        public RefundOrderItemBinding binding;

        public RefundOrderViewHolder(@NonNull View parent) {
            super(parent);
            binding = RefundOrderItemBinding.bind(parent);
        }
    }

    /**
     * With no listener set, reject and agree taps do nothing, but row taps still open the detail
     * screen.
     */
    public void setOnItemEventListener(RefundOrderListener listener) {
        this.listener = listener;
    }

    /**
     * Each position is the adapter position at tap time, which is an index into the list given to
     * the constructor.
     */
    public interface RefundOrderListener {
        void onPrimaryAction(int position);

        void onSecondaryAction(int position);
    }

}
