/*
 * Lists help questions by title, or a single "no data" row when there are none. Tapping a question
 * opens ContentDetailActivity with the customer service heading, the question title and its
 * details passed as extras.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.response.QuestionRes;
import com.caldavia.manniu_store.ui.other.ContentDetailActivity;

import app.databinding.ItemFullNoDataBinding;
import app.databinding.ItemLayoutBinding;

import java.util.List;

public class QuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_CONTENT = 0;
    public static final int TYPE_EMPTY = 1;
    private List<QuestionRes> items;
    private Context context;

    public QuestionAdapter(Context context, List<QuestionRes> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // a single "no data" row when the list is empty
        return items == null || items.isEmpty() ? 1 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type ignores the position, because the whole list is either the single empty row or
        // all content rows.
        return items == null || items.isEmpty() ? TYPE_EMPTY : TYPE_CONTENT;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The empty row has nothing to bind.
        if (holder instanceof ContentViewHolder) {
            ((ContentViewHolder)holder).binding.contentText.setText(items.get(position).getProblemTitle());
            ((ContentViewHolder)holder).binding.container.setOnClickListener(v -> {
                // The tap reads the question at the position captured at bind time. It passes
                // "hideFrom" as true along with the title and details.
                Intent intent = new Intent(context, ContentDetailActivity.class);
                intent.putExtra("bigTitle", context.getString(R.string.customerServiceCenter));
                intent.putExtra("title", items.get(position).getProblemTitle());
                intent.putExtra("hideFrom", true);
                intent.putExtra("content", items.get(position).getProblemDetails());
                context.startActivity(intent);
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both inflate against the parent without attaching, leaving the RecyclerView to add the
        // row.
        if (viewType == TYPE_EMPTY) {
            return new EmptyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_full_no_data, parent, false));
        } else {
            return new ContentViewHolder(LayoutInflater.from(context).inflate(R.layout.item_layout, parent, false));
        }
    }

    public class ContentViewHolder extends RecyclerView.ViewHolder {

        public ItemLayoutBinding binding;

        public ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemLayoutBinding.bind(itemView);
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
