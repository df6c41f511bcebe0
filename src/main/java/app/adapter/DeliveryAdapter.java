/*
 * Lists pending delivery orders with a header row at position 0, so every order is read at
 * position minus one. getItemViewType returns the header type for position 0, then either order
 * rows or a single no-data row, and onCreateViewHolder inflates the matching layout. When
 * hasHeader is false, at most three orders follow the header. When it is true, all orders are
 * shown and the no-data row gets a 100 dp top margin. Each order row shows amount, customer name
 * and a relative creation time, and opens OrderDetailActivity with the order id when clicked.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.response.PendingDeliveryRes;
import com.caldavia.manniu_store.ui.order.OrderDetailActivity;

import app.databinding.DeliveryHeaderItemBinding;
import app.databinding.ItemDeliveryBinding;
import app.databinding.NoDataBinding;
import app.media.DensityUtils;
import app.media.MediaUtils;
import com.caldavia.manniu_store.constant.Constants;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DeliveryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_NO_DATA = 2;
    private Context context;
    /**
     * Chooses between the full list and the three-order preview, and whether the empty view gets
     * its extra top margin; position 0 stays a header row either way.
     */
    private boolean hasHeader;
    private List<PendingDeliveryRes> items;

    public DeliveryAdapter(Context context, List<PendingDeliveryRes> items, boolean hasHeader) {
        this.context = context;
        this.items = items;
        this.hasHeader = hasHeader;
    }

    /**
     * 点击事件
     */
    private void onItemClick(RecyclerView.ViewHolder holder, View v) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        // Subtracting one maps the adapter position back to a list index, because the header takes
        // position 0; position 1 opens the first order.
        intent.putExtra("orderId", items.get(holder.getAdapterPosition() - 1).getOrderId());
        context.startActivity(intent);
    }

    /**
     * RecyclerView每一项布局显示之前调用，布局处理
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DeliveryHolder) {
            DeliveryHolder deliveryHolder = (DeliveryHolder) holder;
            deliveryHolder.binding.tvAmount.setText(String.format(context.getString(R.string.amountWithUnit), MediaUtils.fenToYuan(items.get(position - 1).getAmount())));
            // A user type equal to USER_TYPES[0] shows the user's name; any other type shows the
            // restaurant name.
            if (items.get(position - 1).getUserType() == Constants.USER_TYPES[0]) {
                deliveryHolder.binding.tvCustomerName.setText(items.get(position - 1).getUserName());
            } else {
                deliveryHolder.binding.tvCustomerName.setText(items.get(position - 1).getRestaurantName());
            }
            // The same pattern both parses and re-formats, so for a four-digit year a parsed value
            // yields a 16-character string with the space at index 10.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINESE);
            // Starts as the raw string, so when parsing fails the server text is shown unchanged.
            String format = items.get(position - 1).getCreateTime();
            Date curDate = null;
            try {
                curDate = formatter.parse(items.get(position - 1).getCreateTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (curDate != null) {
                format = formatter.format(curDate);
                Calendar current = Calendar.getInstance();
                Calendar today = Calendar.getInstance();
                today.setTime(curDate);
                // The same-day test compares year, month and day of month with the device clock;
                // the time of day plays no part.
                if (today.get(Calendar.YEAR) == current.get(Calendar.YEAR) && today.get(Calendar.MONTH) == current.get(Calendar.MONTH) && today.get(Calendar.DAY_OF_MONTH) == current.get(Calendar.DAY_OF_MONTH)) {
                    // Keeps everything from the space on, a leading space plus HH:mm, which is put
                    // into the todayTime string resource.
                    String dateString = format.substring(format.indexOf(" "));
                    format = String.format(context.getString(R.string.todayTime), dateString);
                } else {
                    Calendar yesterday = Calendar.getInstance();    //昨天
                    // Calendar.add rolls back across month and year boundaries, so on the first of
                    // a month the check uses the last day of the previous month.
                    yesterday.add(Calendar.DAY_OF_MONTH, -1);
                    if (today.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR) && today.get(Calendar.MONTH) == yesterday.get(Calendar.MONTH) && today.get(Calendar.DAY_OF_MONTH) == yesterday.get(Calendar.DAY_OF_MONTH)) {
                        String dateString = format.substring(format.indexOf(" "));
                        format = String.format(context.getString(R.string.yesterdayTime), dateString);
                    } else {
                        // Older dates drop the first five characters, the four-digit year and its
                        // dash, which leaves MM-dd HH:mm.
                        format = format.substring(5);
                    }
                }
            }
            deliveryHolder.binding.tvOrderTime.setText(format);
            // Rows alternate the selected state for striping. Because the header is position 0,
            // the first order (position 1) is unselected and the second is selected.
            if (position % 2 == 0) {
                deliveryHolder.binding.layout.setSelected(true);
            } else {
                deliveryHolder.binding.layout.setSelected(false);
            }
            deliveryHolder.binding.layout.setOnClickListener(v -> onItemClick(holder, v));
        } else if (holder instanceof NoDataHolder) {
            NoDataHolder noDataHolder = (NoDataHolder) holder;
            noDataHolder.binding.tvNoData.setText(context.getString(R.string.noPendingDeliveryOrder));
            // The margin is changed on the root's RecyclerView.LayoutParams, and the params are
            // assigned back so the new top margin applies on the next layout.
            if (hasHeader) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (RecyclerView.LayoutParams) noDataHolder.binding.getRoot().getLayoutParams();
                //动态设置布局margin
                marginLayoutParams.setMargins(0, DensityUtils.dp2px(context, 100), 0, 0);
                //根据Margin调整布局
                noDataHolder.binding.getRoot().setLayoutParams(marginLayoutParams);
            }
        }
    }

    /**
     * 创建布局
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case TYPE_HEADER:
                holder = new HeaderHolder(LayoutInflater.from(context).inflate(R.layout.item_delivery_header, parent, false));
                break;
            case TYPE_NO_DATA:
                holder = new NoDataHolder(LayoutInflater.from(context).inflate(R.layout.item_no_data, parent, false));
                break;
            default:
                holder = new DeliveryHolder(LayoutInflater.from(context).inflate(R.layout.item_delivery, parent, false));
                break;
        }
        return holder;
    }

    /**
     * 获取总布局数
     */
    @Override
    public int getItemCount() {
        // The count includes the header. With hasHeader true, 5 orders give 6 rows. With it false,
        // 5 orders give 4 rows (header plus three) and 2 orders give 3. A null or empty list gives
        // 2: the header plus the no-data row.
        if (items != null && !items.isEmpty()) {
            if (hasHeader) {
                return items.size() + 1;
            } else {
                return items.size() > 3 ? 4 : items.size() + 1;
            }
        } else {
            return 2;
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header whatever hasHeader is, matching the header slot counted in
        // getItemCount.
        if (position == 0) {
            return TYPE_HEADER;
        } else {
            if (items == null || items.isEmpty()) {
                return TYPE_NO_DATA;
            } else {
                return TYPE_ITEM;
            }
        }
    }

    /**
     * Order row; its binding is created once when the holder is built.
     */
    public class DeliveryHolder extends RecyclerView.ViewHolder {
        public ItemDeliveryBinding binding;

        public DeliveryHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemDeliveryBinding.bind(itemView);
        }
    }

    /**
     * Header row; onBindViewHolder binds nothing into it, so its content comes from the layout
     * alone.
     */
    public class HeaderHolder extends RecyclerView.ViewHolder {
        public DeliveryHeaderItemBinding binding;

        public HeaderHolder(@NonNull View itemView) {
            super(itemView);
            binding = DeliveryHeaderItemBinding.bind(itemView);
        }
    }

    public class NoDataHolder extends RecyclerView.ViewHolder {
        public NoDataBinding binding;

        public NoDataHolder(@NonNull View itemView) {
            super(itemView);
            binding = NoDataBinding.bind(itemView);
        }
    }
}
