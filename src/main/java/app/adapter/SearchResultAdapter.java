/*
 * Shows category search results as single text rows, each with a category name optionally followed
 * by its second-level name, or one empty-state row when the list is null or empty. Tapping a row
 * reports its bound position to SearchResultClickListener; no selection state is kept here.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.response.SearchCommodityCategoryRes;

import app.databinding.ItemFullNoDataBinding;
import app.databinding.ItemSearchResultBinding;

import java.util.List;

public class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<SearchCommodityCategoryRes> items;

    public static final int TYPE_ITEM = 0;
    public static final int TYPE_EMPTY = 1;

    private SearchResultClickListener listener;

    public SearchResultAdapter(Context context, List<SearchCommodityCategoryRes> items) {
        this.context = context;
        this.items = items;
    }


    @Override
    public int getItemCount() {
        // A null or empty list reports one row so that the placeholder appears; getItemViewType
        // then marks that row TYPE_EMPTY.
        return items == null || items.isEmpty() ? 1 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items == null || items.isEmpty() ? TYPE_EMPTY : TYPE_ITEM;
    }


    public interface SearchResultClickListener {
        void onItemClick(int position);
    }

    public void setEventListener(SearchResultClickListener listener) {
        this.listener = listener;
    }


    public class SearchResultViewHolder extends RecyclerView.ViewHolder {
        public ItemSearchResultBinding binding;

        public SearchResultViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemSearchResultBinding.bind(itemView);
        }
    }

    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        public ItemFullNoDataBinding binding;

        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemFullNoDataBinding.bind(itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SearchResultViewHolder) {
            // The text is built from whichever names exist. Both names give "A -> B", a missing
            // second level gives "A", a missing first name gives " -> B", and a null item gives an
            // empty string.
            String text = "";
            if (items.get(position) != null) {
                if (items.get(position).getCategoryName() != null) {
                    text += items.get(position).getCategoryName();
                }
                if (items.get(position).getSecondLevel() != null) {
                    if (items.get(position).getSecondLevel().getCategoryName() != null) {
                        text += " -> " + items.get(position).getSecondLevel().getCategoryName();
                    }
                }
            }
            ((SearchResultViewHolder) holder).binding.textView.setText(text);
            ((SearchResultViewHolder) holder).binding.textView.setOnClickListener(v -> {
                // The position is the one captured at bind time, and clicks are ignored while no
                // listener is set.
                if (listener != null) {
                    listener.onItemClick(position);
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than TYPE_EMPTY builds a result row; the empty holder is never bound, so
        // it shows its layout as inflated.
        return viewType != TYPE_EMPTY ? new SearchResultViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_result, parent, false)) : new EmptyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_full_no_data, parent, false));
    }
}
