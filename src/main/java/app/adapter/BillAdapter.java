/*
 * Lists bill records, or a single "no data" row when the list is null or empty. getItemViewType
 * and getItemCount use the same empty test, so the two row kinds never mix: either every row is a
 * bill or there is exactly one empty row. Each bill row shows direction, title, time and a signed
 * amount converted from fen to yuan.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.response.BillRes;

import app.databinding.ItemBillBinding;
import app.databinding.ItemFullNoDataBinding;

import app.media.MediaUtils;

import java.util.List;

public class BillAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_BILL = 0;

    public static final int TYPE_EMPTY = 1;

    private List<BillRes> bills;

    private Context context;

    private BillListener listener;

    public BillAdapter(Context context, List<BillRes> bills) {
        this.context = context;
        this.bills = bills;
    }

    @Override
    public int getItemViewType(int position) {
        // This must match the test in getItemCount, or a bill row could be requested from an empty
        // list.
        return bills == null || bills.isEmpty() ? TYPE_EMPTY : TYPE_BILL;
    }

    @Override
    public int getItemCount() {
        return bills == null || bills.isEmpty() ? 1 : bills.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BillHolder) {
            BillHolder temp = (BillHolder) holder;
            // isOut sets the selected state of both the icon and the amount views, and it also
            // picks the icon text and the sign.
            boolean isOut = bills.get(position).getPaymentIncome() == 0; // 0-支出
            temp.binding.tvIcon.setSelected(isOut);
            temp.binding.tvIcon.setText(isOut ? context.getString(R.string.out) : context.getString(R.string.in));
            temp.binding.tvTitle.setText(bills.get(position).getMethodName());
            temp.binding.tvTime.setText(bills.get(position).getCreateTime());
            // The minus is a char and the plus is a String. Either way, concatenating with the
            // String value gives text such as "-" followed by the converted yuan amount, for
            // example for money 1250 fen.
            temp.binding.tvAmount.setText((isOut ? '-' : "+") + String.valueOf(MediaUtils.fenToYuan(bills.get(position).getMoney())));
            temp.binding.tvAmount.setSelected(isOut);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            return new EmptyHolder(LayoutInflater.from(context).inflate(R.layout.item_full_no_data, parent, false));
        }
        return new BillHolder(LayoutInflater.from(context).inflate(R.layout.item_bill, parent, false));
    }

    public class BillHolder extends RecyclerView.ViewHolder {
        public ItemBillBinding binding;

        public BillHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemBillBinding.bind(itemView);
        }
    }

    public class EmptyHolder extends RecyclerView.ViewHolder {
        public ItemFullNoDataBinding binding;

        public EmptyHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemFullNoDataBinding.bind(itemView);
        }
    }

    /**
     * Stores the click listener, replacing any earlier one.
     */
    public void setEventListener(BillListener listener) {
        this.listener = listener;
    }

    public interface BillListener {
        void onItemClick(int position);
    }
}
