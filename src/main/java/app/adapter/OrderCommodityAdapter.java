/*
 * Lists the products of one order, showing at most three unless setShowAll(true) expands the list.
 * Each row shows a 76 dp thumbnail of the first picture in a comma-separated list, plus the name,
 * total, unit, and a price-and-quantity line coloured with spans. A refund or exchange label from
 * statusTexts appears when the product's status is set and differs from
 * Constants.REFUND_EXCHANGE_STATUS[0].
 */
package app.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.response.OrderRes;

import app.databinding.ItemCommodityInOrderBinding;

import app.media.DensityUtils;
import app.media.MediaUtils;

import com.caldavia.manniu_store.constant.Constants;

import java.util.List;

public class OrderCommodityAdapter extends RecyclerView.Adapter<OrderCommodityAdapter.OrderCommodityHolder> {

    private Context context;
    private List<OrderRes.OrderProductDTO> items;
    private boolean showAll;
    /**
     * Filled once in the constructor. Each product's status value is used directly as the index,
     * so it must lie between 0 and 4.
     */
    private String[] statusTexts = new String[5];

    public OrderCommodityAdapter(Context context, List<OrderRes.OrderProductDTO> items) {
        this.context = context;
        this.items = items;

        initStatusTexts();
    }

    // Texts indexed by the refund/exchange status
    private void initStatusTexts() {
        statusTexts[0] = context.getString(R.string.notApply);
        statusTexts[1] = context.getString(R.string.inAuditing);
        statusTexts[2] = context.getString(R.string.inRefunding);
        statusTexts[3] = context.getString(R.string.refundSuccess);
        statusTexts[4] = context.getString(R.string.refundFailed);
    }

    @Override
    public int getItemCount() {
        if (items == null) return 0;
        // When collapsed, a list of 7 shows 3 rows; when expanded, it shows all 7.
        return showAll ? items.size() : Math.min(items.size(), 3);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderCommodityHolder holder, int position) {
        // An empty picture string shows the default image. Otherwise only the first URL of a
        // comma-separated list is loaded, at 76 dp converted to pixels.
        if (TextUtils.isEmpty(items.get(position).getProductChart())) {
            holder.binding.ivPic.setImageResource(R.drawable.default_image);
        } else if (items.get(position).getProductChart().contains(",")) {
            String[] urls = items.get(position).getProductChart().split(",");

            int dp76 = DensityUtils.dp2px(context, 76);
            MediaUtils.loadThumbnailWithPlaceholder(context, urls[0], holder.binding.ivPic, dp76);
        } else {
            int dp76 = DensityUtils.dp2px(context, 76);
            MediaUtils.loadThumbnailWithPlaceholder(context, items.get(position).getProductChart(), holder.binding.ivPic, dp76);
        }

        holder.binding.tvName.setText(items.get(position).getProductName());

        String amount = String.format(context.getString(R.string.amountWithUnit),
                MediaUtils.fenToYuan(items.get(position).getTotalAmount().longValue()));
        holder.binding.tvPrice.setText(amount);

        String unit = String.format(context.getString(R.string.specification), items.get(position).getUnit());
        holder.binding.tvSpecification.setText(unit);

        String priceAndQuantity = String.format(context.getString(R.string.priceAndQuantity),
                MediaUtils.fenToYuan(items.get(position).getPaymentAmount().longValue()), items.get(position).getProductQuantity());

        // The formatted text must contain '￥' and a full-width '：'. The part from '￥' up to two
        // characters before the last '：' is coloured grey2, and everything after that '：' is
        // coloured redF9.
        int leftSymbolIndex = priceAndQuantity.indexOf("￥");
        int rightSymbolIndex = priceAndQuantity.lastIndexOf("：");

        SpannableString spannableString = new SpannableString(priceAndQuantity);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.grey2)), leftSymbolIndex, rightSymbolIndex - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.redF9)), rightSymbolIndex + 1, priceAndQuantity.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.binding.tvPriceAndQuantity.setText(spannableString);

        boolean showStatus = items.get(position).getIsRefundExchange() != null
                && items.get(position).getIsRefundExchange() != Constants.REFUND_EXCHANGE_STATUS[0];

        holder.binding.tvStatus.setVisibility(showStatus ? View.VISIBLE : View.GONE);
        // The status text is set whenever a status exists, even when the label is hidden because
        // the status equals the first constant.
        if (items.get(position).getIsRefundExchange() != null) {
            holder.binding.tvStatus.setText(statusTexts[items.get(position).getIsRefundExchange()]);
        }
    }

    @Override
    @NonNull
    public OrderCommodityHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OrderCommodityHolder(LayoutInflater.from(context).inflate(R.layout.item_commodity_in_order, parent, false));
    }

    public class OrderCommodityHolder extends RecyclerView.ViewHolder {

        public ItemCommodityInOrderBinding binding;

        public OrderCommodityHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemCommodityInOrderBinding.bind(itemView);
        }
    }

    /**
     * notifyDataSetChanged makes RecyclerView re-read getItemCount, so the three-row cap is
     * applied or lifted.
     */
    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
        notifyDataSetChanged();
    }
}
