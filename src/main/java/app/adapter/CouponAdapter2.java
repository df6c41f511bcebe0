/*
 * Lists coupons as discount or gift cards, or one "no data" row when the list is null or empty.
 * getItemViewType picks the card from couponType: 0 gives discount and any other value gives gift.
 * onCreateViewHolder inflates the matching layout. Both card kinds show a validity text built from
 * a due date or a day count. Their delete views report the row position through the
 * CouponListener.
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
import com.caldavia.manniu_store.response.CouponRes;

import app.databinding.CouponGiftItemBinding;
import app.databinding.ItemCouponDiscountBinding;
import app.databinding.ItemFullNoDataBinding;

import app.media.MediaUtils;

import java.util.List;

public class CouponAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_DISCOUNT = 0;

    public static final int TYPE_GIFT = 1;

    public static final int TYPE_EMPTY = 2;

    private List<CouponRes> coupons;

    private CouponListener listener;

    private Context context;

    public CouponAdapter2(Context context, List<CouponRes> coupons) {
        this.context = context;
        this.coupons = coupons;
    }

    @Override
    public int getItemViewType(int position) {
        // The empty check runs first, so coupons.get is never called on an empty list. For
        // example, couponType 0 gives TYPE_DISCOUNT, and 1 or 2 gives TYPE_GIFT.
        return coupons == null || coupons.isEmpty() ? TYPE_EMPTY : coupons.get(position).getCouponType() == 0 ? TYPE_DISCOUNT : TYPE_GIFT;
    }

    @Override
    public int getItemCount() {
        return coupons == null || coupons.isEmpty() ? 1 : coupons.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CouponDiscountHolder) {
            CouponDiscountHolder temp = (CouponDiscountHolder) holder;
            // The reduce amount is converted from fen to whole yuan before it fills the amount
            // pattern.
            String value = String.format(context.getString(R.string.integerAmountWithUnit), MediaUtils.fenToYuanInt(coupons.get(position).getReduceAmount()));
            SpannableString ss = new SpannableString(value);
            // 货币符号小字号，金额大字号
            ss.setSpan(new AbsoluteSizeSpan(context.getResources().
                    getDimensionPixelSize(R.dimen.fifteenSize)), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // Both sizes come from dimension resources in pixels: index 0 gets the smaller size
            // and the rest of the text the larger. INCLUSIVE_EXCLUSIVE lets text inserted at a
            // span's start join it, but not text inserted at its end.
            ss.setSpan(new AbsoluteSizeSpan(context.getResources().
                    getDimensionPixelSize(R.dimen.thirtyEightSize)), 1, value.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            temp.binding.tvValue.setText(ss);
            // The title fills the couponReduce pattern with the spending threshold and the reduce
            // amount, both in whole yuan.
            temp.binding.tvTitle.setText(String.format(context.getString(R.string.couponReduce), MediaUtils.fenToYuanInt(coupons.get(position).getFullAmount()), MediaUtils.fenToYuanInt(coupons.get(position).getReduceAmount())));
            // A non-null due date is shown as is. Otherwise the usage-day count fills the
            // withinDays pattern, and the result then fills validPeriod.
            String validPeriod = coupons.get(position).getDueDate() != null ? coupons.get(position).getDueDate() : String.format(context.getString(R.string.withinDays), coupons.get(position).getUsageDays());
            temp.binding.tvValidPeriod.setText(String.format(context.getString(R.string.validPeriod), validPeriod));
            temp.binding.tvDelete.setOnClickListener(v -> onDiscountClick(holder, v));
        } else if (holder instanceof CouponGiftHolder) {
            CouponGiftHolder temp = (CouponGiftHolder) holder;
            // A gift title takes the threshold in whole yuan and the gift product's name instead
            // of a reduce amount.
            temp.binding.tvTitle.setText(String.format(context.getString(R.string.couponGift), MediaUtils.fenToYuanInt(coupons.get(position).getFullAmount()), coupons.get(position).getReduceProductName()));
            String validPeriod = coupons.get(position).getDueDate() != null ? coupons.get(position).getDueDate() : String.format(context.getString(R.string.withinDays), coupons.get(position).getUsageDays());
            temp.binding.tvValidPeriod.setText(String.format(context.getString(R.string.validPeriod), validPeriod));
            // Gift and discount delete taps end in the same listener call, with the holder's
            // current position.
            temp.binding.tvDelete.setOnClickListener(v -> onGiftClick(holder, v));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_DISCOUNT) {
            return new CouponDiscountHolder(LayoutInflater.from(context).inflate(R.layout.item_coupon_discount, parent, false));
        } else if (viewType == TYPE_GIFT) {
            return new CouponGiftHolder(LayoutInflater.from(context).inflate(R.layout.item_coupon_gift, parent, false));
        }
        // Any view type other than discount or gift, TYPE_EMPTY included, gets the empty layout.
        return new FullNoDataHolder(LayoutInflater.from(context).inflate(R.layout.item_full_no_data, parent, false));
    }

    public interface CouponListener {
        void onItemClick(int position);
    }

    public class CouponDiscountHolder extends RecyclerView.ViewHolder {

        public ItemCouponDiscountBinding binding;

        public CouponDiscountHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemCouponDiscountBinding.bind(itemView);
        }
    }

    public class CouponGiftHolder extends RecyclerView.ViewHolder {

        public CouponGiftItemBinding binding;

        public CouponGiftHolder(@NonNull View itemView) {
            super(itemView);
            binding = CouponGiftItemBinding.bind(itemView);
        }
    }

    public class FullNoDataHolder extends RecyclerView.ViewHolder {

        public ItemFullNoDataBinding binding;

        public FullNoDataHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemFullNoDataBinding.bind(itemView);
        }
    }

    public void setEventListener(CouponListener listener) {
        this.listener = listener;
    }

    private void onDiscountClick(RecyclerView.ViewHolder holder, View view) {
        if (null != listener) {
            // The position is read at tap time, so it matches the list index even after rows above
            // have changed.
            listener.onItemClick(holder.getAdapterPosition());
        }
    }

    private void onGiftClick(RecyclerView.ViewHolder holder, View view) {
        if (null != listener) {
            listener.onItemClick(holder.getAdapterPosition());
        }
    }
}
