/*
 * Lists customers wrapped in DataMultiSelect, either for browsing or, when selectionMode is set,
 * for ticking several of them. A null or empty list still yields one row, which getItemViewType
 * maps to a no-data layout. Each customer row shows the avatar, name, this year's order count and
 * spending, and the latest order time, with label and value coloured by setHighlightedText. A row
 * tap toggles the tick and reports the item to SelectListener in selection mode, or opens
 * CustomerDetailActivity otherwise. The detail button always opens the detail screen.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.entity.DataMultiSelect;
import com.caldavia.manniu_store.response.CustomerRes;
import com.caldavia.manniu_store.ui.me.customer.CustomerDetailActivity;

import app.databinding.ItemCustomerBinding;
import app.databinding.ItemFullNoDataBinding;

import app.media.MediaUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class CustomerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Returned by getItemViewType and checked in onCreateViewHolder to choose between the customer
     * layout and the no-data layout.
     */
    public static final int VIEW_TYPE_CUSTOMER = 0;
    public static final int VIEW_TYPE_EMPTY = 1;

    private Context context;
    private List<DataMultiSelect<CustomerRes>> items;
    private SelectListener listener;
    /**
     * When true, rows show a check icon and taps toggle selection instead of opening details. It
     * is set only by the constructors.
     */
    private boolean selectionMode;

    public CustomerAdapter(Context context, List<DataMultiSelect<CustomerRes>> items) {
        this.context = context;
        this.items = items;
        this.selectionMode = false;
    }

    public CustomerAdapter(Context context, List<DataMultiSelect<CustomerRes>> items, boolean selectionMode) {
        this.context = context;
        this.items = items;
        this.selectionMode = selectionMode;
    }

    @Override
    public int getItemCount() {
        // Reports one row for a null or empty list so the no-data placeholder can appear. That row
        // is an EmptyHolder and onBindViewHolder binds nothing to it.
        return items == null || items.isEmpty() ? 1 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (items == null || items.isEmpty()) return VIEW_TYPE_EMPTY;
        else return VIEW_TYPE_CUSTOMER;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CustomerHolder) {
            ItemCustomerBinding binding = ((CustomerHolder) holder).binding;

            // The tick is hidden outside selection mode, and its selected state is read from the
            // item only when it is visible.
            binding.ivCheck.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
            if (selectionMode) {
                binding.ivCheck.setSelected(items.get(position).isSelected());
            }

            // A wrapper with no customer data keeps whatever texts the recycled view already held
            // and only gets click listeners.
            if (items.get(position).getData() != null) {
                MediaUtils.loadImage(context, items.get(position).getData().getUserIcon(), binding.myRcIV);
                binding.tvName.setText(items.get(position).getData().getUserName());

                // A missing count is written back into the data as 0, so the first bind changes
                // the item itself.
                if (items.get(position).getData().getAnnualNumber() == null) {
                    items.get(position).getData().setAnnualNumber(0);
                }
                String annualNumText = String.format(context.getString(R.string.orderQuantityThisYearWithUnit),
                        items.get(position).getData().getAnnualNumber());
                setHighlightedText(annualNumText, binding.tvOrderQuantityThisYear);

                if (items.get(position).getData().getAnnualAmount() == null) {
                    // A missing amount is shown as 0 using the yuan-unit format string.
                    String annualAmountText = String.format(context.getString(R.string.amountConsumeThisYearYuan), 0f);
                    setHighlightedText(annualAmountText, binding.tvAmountConsumeThisYear);
                } else {
                    float annualAmount = MediaUtils.fenToYuan(items.get(position).getData().getAnnualAmount());
                    // Amounts above 10000 yuan are shown in units of ten thousand
                    if (annualAmount > 10000) {
                        // The short form divides the raw stored amount, not the converted float,
                        // by 1,000,000, keeping four decimals rounded half up. For example,
                        // 23,456,789 becomes 23.4568 and is formatted with the
                        // amountConsumeThisYear string.
                        BigDecimal bigDecimal = BigDecimal.valueOf(items.get(position).getData().getAnnualAmount());
                        annualAmount = bigDecimal.divide(new BigDecimal(1000000), 4, RoundingMode.HALF_UP).floatValue();
                        String annualAmountText = String.format(context.getString(R.string.amountConsumeThisYear), annualAmount);
                        setHighlightedText(annualAmountText, binding.tvAmountConsumeThisYear);
                    } else {
                        String annualAmountText = String.format(context.getString(R.string.amountConsumeThisYearYuan), annualAmount);
                        setHighlightedText(annualAmountText, binding.tvAmountConsumeThisYear);
                    }
                }

                // The latest-order text falls back from the recent time to the creation time, and
                // then to the hasNotOrder text when both are null.
                if (items.get(position).getData().getRecentTime() != null) {
                    String orderLatestText = String.format(context.getString(R.string.orderLatest), items.get(position).getData().getRecentTime());
                    setHighlightedText(orderLatestText, binding.tvOrderLatest);
                } else if (items.get(position).getData().getCreateTime() != null) {
                    String orderLatestText = String.format(context.getString(R.string.orderLatest), items.get(position).getData().getCreateTime());
                    setHighlightedText(orderLatestText, binding.tvOrderLatest);
                } else {
                    String orderLatestText = String.format(context.getString(R.string.orderLatest), context.getString(R.string.hasNotOrder));
                    setHighlightedText(orderLatestText, binding.tvOrderLatest);
                }
            }

            // Listeners are reattached on every bind. The position is captured here, while
            // onItemClicked re-reads the adapter position in selection mode.
            binding.layout.setOnClickListener(v -> onItemClicked(holder, position, v));
            binding.tvDetail.setOnClickListener(v -> onDetailClicked(position, v));
        }
    }

    private void onItemClicked(RecyclerView.ViewHolder holder, int position, View v) {
        if (selectionMode) {
            // Flips the selected flag in the shared list and rebinds that row to redraw the tick.
            // It then hands the same wrapper to the listener.
            items.get(holder.getAdapterPosition()).setSelected(!items.get(holder.getAdapterPosition()).isSelected());
            notifyItemChanged(holder.getAdapterPosition());

            if (listener != null) {
                listener.onSelected(items.get(holder.getAdapterPosition()));
            }
        } else {
            // Browsing mode uses the position captured at bind time.
            openCustomerDetail(items.get(position).getData());
        }
    }

    private void onDetailClicked(int position, View v) {
        openCustomerDetail(items.get(position).getData());
    }

    /**
     * Does nothing when there is no customer data. isVisitor is passed as true exactly when the
     * annual amount is null.
     */
    private void openCustomerDetail(CustomerRes data) {
        if (data == null) return;
        Intent intent = new Intent(context, CustomerDetailActivity.class);
        intent.putExtra("customerId", data.getUserId());
        intent.putExtra("customerType", data.getUserType());
        intent.putExtra("isVisitor", data.getAnnualAmount() == null);
        context.startActivity(intent);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_EMPTY) {
            return new EmptyHolder(LayoutInflater.from(context).inflate(R.layout.item_full_no_data, parent, false));
        } else {
            return new CustomerHolder(LayoutInflater.from(context).inflate(R.layout.item_customer, parent, false));
        }
    }

    // Colors the label before the colon and the value from the colon on differently
    private void setHighlightedText(String fullText, TextView tv) {
        SpannableString spannableString = new SpannableString(fullText);
        // fullText must contain ':'. The label before the colon gets grey5, and the span from the
        // colon to the end gets grey3. For example, in "Orders: 12" the colon is at index 6,
        // giving spans 0–6 and 6–10.
        int colonPosition = fullText.indexOf(":");

        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.grey5)), 0, colonPosition, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.grey3)), colonPosition, fullText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tv.setText(spannableString);
    }

    public class CustomerHolder extends RecyclerView.ViewHolder {

        public ItemCustomerBinding binding;

        public CustomerHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemCustomerBinding.bind(itemView);
        }
    }

    /**
     * Holds the no-data layout; onBindViewHolder never reads its binding.
     */
    public class EmptyHolder extends RecyclerView.ViewHolder {

        public ItemFullNoDataBinding binding;

        public EmptyHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemFullNoDataBinding.bind(itemView);

        }
    }

    public void setEventListener(SelectListener listener) {
        this.listener = listener;
    }

    public interface SelectListener {
        void onSelected(DataMultiSelect<CustomerRes> item);
    }
}
