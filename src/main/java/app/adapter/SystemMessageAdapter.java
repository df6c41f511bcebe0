/*
 * Lists system messages in a RecyclerView, or one no-data row when the list is null or empty. Each
 * message row shows a relative time from formatTime, an optional picture, a title and a summary.
 * Clicking the content area opens ContentDetailActivity with the message's title, raw creation
 * time and details passed as extras. The no-data row gets the noSystemMessage text through its
 * included layout.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.response.MessageRes;
import com.caldavia.manniu_store.ui.other.ContentDetailActivity;

import app.databinding.ItemFullNoDataBinding;
import app.databinding.ItemSystemMessageBinding;
import app.media.MediaUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SystemMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_NO_DATA = 1;
    private Context context;
    private List<MessageRes.MessageDTO> items;

    public SystemMessageAdapter(Context context, List<MessageRes.MessageDTO> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Turns a yyyy-MM-dd HH:mm string into a relative label. Times from today or yesterday are put
     * into the todayFullTime or yesterdayFullTime strings, and older ones become MM-dd HH:mm.
     * Input that fails to parse is returned unchanged. For example, a message from three days ago
     * at 09:30 returns its month and day followed by 09:30.
     */
    private String formatTime(String content) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINESE);
        Date curDate = null;
        try {
            curDate = formatter.parse(content);
        } catch (ParseException e) {
            // The parse error is only logged; curDate stays null and the raw content is returned.
            e.printStackTrace();
        }
        if (curDate != null) {
            // Re-formatting normalizes the text, so for a four-digit year the space before the
            // time sits at index 10.
            String format = formatter.format(curDate);
            Calendar current = Calendar.getInstance();
            Calendar today = Calendar.getInstance();
            today.setTime(curDate);
            if (today.get(Calendar.YEAR) == current.get(Calendar.YEAR) && today.get(Calendar.MONTH) == current.get(Calendar.MONTH) && today.get(Calendar.DAY_OF_MONTH) == current.get(Calendar.DAY_OF_MONTH)) {
                // dateString keeps the leading space, so 09:30 is passed on as " 09:30".
                String dateString = format.substring(format.indexOf(" "));
                content = String.format(context.getString(R.string.todayFullTime), dateString);
            } else {
                Calendar yesterday = Calendar.getInstance();    //昨天
                // Calendar.add rolls across month and year boundaries, so the yesterday check
                // still holds on the first day of a month or year.
                yesterday.add(Calendar.DAY_OF_MONTH, -1);
                if (today.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR) && today.get(Calendar.MONTH) == yesterday.get(Calendar.MONTH) && today.get(Calendar.DAY_OF_MONTH) == yesterday.get(Calendar.DAY_OF_MONTH)) {
                    String dateString = format.substring(format.indexOf(" "));
                    content = String.format(context.getString(R.string.yesterdayFullTime), dateString);
                } else {
                    // Dropping five characters removes the year and its dash.
                    content = format.substring(5);
                }
            }
        }
        return content;
    }

    /**
     * 点击事件
     */
    private void onItemClick(RecyclerView.ViewHolder holder, View v) {
        // The item is read at click time through getAdapterPosition, so the intent uses the row's
        // current index.
        Intent intent = new Intent(context, ContentDetailActivity.class);
        intent.putExtra("bigTitle", context.getString(R.string.systemMessage));
        intent.putExtra("title", items.get(holder.getAdapterPosition()).getNewsTitle());
        intent.putExtra("from", context.getString(R.string.fromSystem));
        // The detail screen gets the raw creation time, not the relative label shown in the list.
        intent.putExtra("time", items.get(holder.getAdapterPosition()).getCreateTime());
        intent.putExtra("content", items.get(holder.getAdapterPosition()).getNewsDetails());
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // Returns 1 when empty so the no-data row takes position 0; getItemViewType applies the
        // same test.
        if (items != null && !items.isEmpty()) {
            return items.size();
        } else {
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (items == null || items.isEmpty()) {
            return TYPE_NO_DATA;
        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * RecyclerView每一项布局显示之前调用，布局处理
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MessageHolder) {
            MessageHolder messageHolder = (MessageHolder) holder;
            messageHolder.binding.time.setText(formatTime(items.get(position).getCreateTime()));
            // A blank picture URL hides the image view. Otherwise the view is made visible again,
            // because the holder may have been hidden for an earlier message.
            if (TextUtils.isEmpty(items.get(position).getNewsPic())) {
                messageHolder.binding.image.setVisibility(View.GONE);
            } else {
                messageHolder.binding.image.setVisibility(View.VISIBLE);
                MediaUtils.loadImage(context, items.get(position).getNewsPic(), messageHolder.binding.image);
            }
            messageHolder.binding.title.setText(items.get(position).getNewsTitle());
            messageHolder.binding.content.setText(items.get(position).getNewsSummary());
            messageHolder.binding.contentLayout.setOnClickListener(v -> onItemClick(holder, v));
        } else if (holder instanceof NoDataHolder) {
            NoDataHolder dataHolder = (NoDataHolder) holder;
            // The text view sits in an included layout and is reached through the nested
            // noDataLayout binding.
            dataHolder.binding.noDataLayout.tvNoData.setText(context.getString(R.string.noSystemMessage));
        }
    }

    /**
     * 创建布局
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == TYPE_NO_DATA) {
            holder = new NoDataHolder(LayoutInflater.from(context).inflate(R.layout.item_full_no_data, parent, false));
        } else {
            holder = new MessageHolder(LayoutInflater.from(context).inflate(R.layout.item_system_message, parent, false));
        }
        return holder;
    }

    public class MessageHolder extends RecyclerView.ViewHolder {
        public ItemSystemMessageBinding binding;

        public MessageHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemSystemMessageBinding.bind(itemView);
        }
    }

    public class NoDataHolder extends RecyclerView.ViewHolder {
        public ItemFullNoDataBinding binding;

        public NoDataHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemFullNoDataBinding.bind(itemView);
        }
    }
}
