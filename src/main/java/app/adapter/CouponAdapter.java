/*
 * Lists coupons in two row styles, discount and gift, chosen per coupon from its type, and shows a
 * single no-data row when the list is null or empty. Both getItemCount and getItemViewType check
 * for that empty case, so position 0 maps to TYPE_EMPTY and onCreateViewHolder builds an
 * EmptyViewHolder, which binding leaves untouched. Amounts pass through MediaUtils.fenToYuanInt
 * before they are formatted. Tapping a discount or gift row hands the tapped coupon to the
 * registered listener, if one is set.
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
import com.caldavia.manniu_store.response.CouponRes;

import com.caldavia.manniu_store.constant.Constants;
import app.databinding.ItemFullNoDataBinding;
import app.databinding.ItemOldSchemeDiscountBinding;
import app.databinding.ItemOldSchemeGiftBinding;
import app.media.MediaUtils;

import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Held by reference. A null or empty list yields one placeholder row instead of coupon rows.
     */
    private List<CouponRes> coupons;
    private CouponListener listener;

    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder to pick a
     * layout.
     */
    public static final int TYPE_DISCOUNT = 0;
    public static final int TYPE_GIFT = 1;
    public static final int TYPE_EMPTY = 2;

    public CouponAdapter(Context context, List<CouponRes> couponResList) {
        this.context = context;
        this.coupons = couponResList;
    }

    public class DiscountViewHolder extends RecyclerView.ViewHolder {
        public ItemOldSchemeDiscountBinding binding;

        public DiscountViewHolder(@NonNull View parent) {
            super(parent);
            binding = ItemOldSchemeDiscountBinding.bind(parent);
        }
    }

    public class GiftViewHolder extends RecyclerView.ViewHolder {
        public ItemOldSchemeGiftBinding binding;

        public GiftViewHolder(@NonNull View parent) {
            super(parent);
            binding = ItemOldSchemeGiftBinding.bind(parent);
        }
    }

    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        public ItemFullNoDataBinding binding;

        public EmptyViewHolder(@NonNull View parent) {
            super(parent);
            binding = ItemFullNoDataBinding.bind(parent);
        }
    }

    @Override
    public int getItemCount() {
        // Example: 3 coupons give 3 rows, while a null list or 0 coupons give 1 row, the
        // placeholder.
        return coupons != null && !coupons.isEmpty() ? coupons.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Any coupon whose type differs from the first entry of Constants.COUPON_TYPES is shown as
        // a gift row.
        if (coupons != null && !coupons.isEmpty())
            return coupons.get(position).getCouponType() == Constants.COUPON_TYPES[0] ? TYPE_DISCOUNT : TYPE_GIFT;
        else return TYPE_EMPTY;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A placeholder row has nothing to bind, so only the two coupon holders are filled.
        if (holder instanceof DiscountViewHolder || holder instanceof GiftViewHolder) {
            // A non-null due date is shown as it is. Otherwise the coupon's usage-day count is
            // formatted through the withinDays string.
            String validPeriod = coupons.get(position).getDueDate() != null ? coupons.get(position).getDueDate() :
                    String.format(context.getString(R.string.withinDays), coupons.get(position).getUsageDays());
            if (holder instanceof DiscountViewHolder) {
                String value = String.format(context.getString(R.string.integerAmountWithUnit),
                        MediaUtils.fenToYuanInt(coupons.get(position).getReduceAmount()));
                // first character is drawn smaller than the amount that follows it
                SpannableString spannableString = new SpannableString(value);
                // The first span covers index 0 only and the second covers index 1 to the end. For
                // a 4-character value, 0..1 uses fifteenSize and 1..4 uses thirtyEightSize, so the
                // value must have at least one character.
                spannableString.setSpan(new AbsoluteSizeSpan(
                        context.getResources().getDimensionPixelSize(R.dimen.fifteenSize)), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(
                                context.getResources().getDimensionPixelSize(R.dimen.thirtyEightSize)), 1, value.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ((DiscountViewHolder) holder).binding.tvValue.setText(spannableString);
                ((DiscountViewHolder) holder).binding
                        .tvTitle.setText(String.format(context.getString(R.string.couponReduce),
                                MediaUtils.fenToYuanInt(coupons.get(position).getFullAmount()),
                                MediaUtils.fenToYuanInt(coupons.get(position).getReduceAmount())));
                ((DiscountViewHolder) holder).binding
                        .tvValidPeriod.setText(String.format(context.getString(R.string.validPeriod), validPeriod));
                ((DiscountViewHolder) holder).binding.container.setOnClickListener(v -> onDiscountClick(holder, v));
            } else if (holder instanceof GiftViewHolder) {
                ((GiftViewHolder) holder).binding
                        .title.setText(String.format(context.getString(R.string.couponGift),
                                MediaUtils.fenToYuanInt(coupons.get(position).getFullAmount()), coupons.get(position).getReduceProductName()));
                ((GiftViewHolder) holder).binding.validPeriod
                        .setText(String.format(context.getString(R.string.validPeriod), validPeriod));
                ((GiftViewHolder) holder).binding.container.setOnClickListener(v -> onGiftClick(holder, v));
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any code other than discount or gift, including TYPE_EMPTY, falls through to the no-data
        // layout.
        if (viewType == TYPE_DISCOUNT)
            return new DiscountViewHolder(LayoutInflater.from(context).inflate(R.layout.item_old_scheme_discount, parent, false));
        else if (viewType == TYPE_GIFT)
            return new GiftViewHolder(LayoutInflater.from(context).inflate(R.layout.item_old_scheme_gift, parent, false));
        else
            return new EmptyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_full_no_data, parent, false));
    }

    /**
     * Looks up the coupon by the holder's adapter position at tap time rather than the position it
     * was bound at.
     */
    private void onDiscountClick(RecyclerView.ViewHolder holder, View view) {
        notifyListener(coupons.get(holder.getAdapterPosition()));
    }

    /**
     * Behaves the same as the discount tap. Both row styles report only the coupon object, not
     * which style was tapped.
     */
    private void onGiftClick(RecyclerView.ViewHolder holder, View view) {
        notifyListener(coupons.get(holder.getAdapterPosition()));
    }

    /**
     * If no listener has been set, the tap is ignored.
     */
    private void notifyListener(CouponRes coupon) {
        if (listener != null) listener.onCouponSelected(coupon);
    }

    public void setEventListener(CouponListener listener) {
        this.listener = listener;
    }

    public interface CouponListener {
        void onCouponSelected(CouponRes coupon);
    }

}
