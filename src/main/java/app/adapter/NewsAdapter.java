/*
 * Shows a header row followed by news rows, so adapter position p maps to news index p - 1. A null
 * or empty list gives the header plus one "no data" row. Tapping a news row opens
 * ContentDetailActivity, passing the item's title, time and content plus two fixed strings as
 * extras. The last news row hides its divider.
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
import com.caldavia.manniu_store.response.NewsRes;
import com.caldavia.manniu_store.ui.other.ContentDetailActivity;

import app.databinding.ItemNewsBinding;
import app.databinding.ItemNewsHeaderBinding;
import app.databinding.NoDataBinding;

import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_HEADER = 0;

    public static final int TYPE_NEWS = 1;

    public static final int TYPE_NO_DATA = 2;

    private List<NewsRes> news;

    private Context context;

    public NewsAdapter(Context context, List<NewsRes> news) {
        this.context = context;
        this.news = news;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header even when there is no data, so the no-data row sits at position
        // 1.
        if (position == 0) {
            return TYPE_HEADER;
        }
        return news == null || news.isEmpty() ? TYPE_NO_DATA : TYPE_NEWS;
    }

    @Override
    public int getItemCount() {
        // 头部 + 新闻列表（无数据时显示一项空布局）
        return news == null || news.isEmpty() ? 2 : news.size() + 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NewsHolder) {
            NewsHolder temp = (NewsHolder) holder;
            // The header holder gets no bind work. News rows read index position - 1, so adapter
            // position 1 shows news index 0.
            temp.binding.tvTitle.setText(news.get(position - 1).getName());
            temp.binding.tvTime.setText(news.get(position - 1).getUpdateTime());
            // The click listener uses the position from this bind to choose the item whose values
            // are sent as extras.
            temp.binding.container.setOnClickListener(v -> {
                Intent intent = new Intent(context, ContentDetailActivity.class);
                intent.putExtra("bigTitle", context.getString(R.string.industryNews)); // 大标题
                intent.putExtra("title", news.get(position - 1).getName()); // 副标题
                intent.putExtra("from", context.getString(R.string.newsFrom)); // 内容来源
                intent.putExtra("time", news.get(position - 1).getUpdateTime()); // 更新时间
                intent.putExtra("content", news.get(position - 1).getContent()); // 内容正文
                context.startActivity(intent);
            });
            // With n items the news rows are 1 to n, so position == news.size() marks the last
            // row. For example, with 3 items the divider is hidden at 3 and shown at 1 and 2. It
            // is set both ways because recycled rows may carry the other state.
            if (position == news.size()) {
                temp.binding.divider.setVisibility(View.GONE);
            } else {
                temp.binding.divider.setVisibility(View.VISIBLE);
            }
        } else if (holder instanceof NoDataHolder) {
            NoDataHolder temp = (NoDataHolder) holder;
            temp.binding.tvNoData.setText(context.getString(R.string.noData));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than header or no-data, TYPE_NEWS included, inflates a news row.
        switch (viewType) {
            case TYPE_HEADER:
                return new NewsHeaderHolder(LayoutInflater.from(context).inflate(R.layout.item_news_header, parent, false));
            case TYPE_NO_DATA:
                return new NoDataHolder(LayoutInflater.from(context).inflate(R.layout.item_no_data, parent, false));
            default:
                return new NewsHolder(LayoutInflater.from(context).inflate(R.layout.item_news, parent, false));
        }
    }

    public class NewsHeaderHolder extends RecyclerView.ViewHolder {

        public ItemNewsHeaderBinding binding;

        public NewsHeaderHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemNewsHeaderBinding.bind(itemView);
        }
    }

    public class NewsHolder extends RecyclerView.ViewHolder {

        public ItemNewsBinding binding;

        public NewsHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemNewsBinding.bind(itemView);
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
