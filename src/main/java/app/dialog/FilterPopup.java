/*
 * Shows a screen-width popup that lists options in a RecyclerView and reports the tapped row index
 * to an IndexListener. The constructor only sets up the window and the layout manager. setData
 * creates the FilterAdapter on its first call and hands it the options and the option to mark, so
 * the list stays empty until setData runs; later calls reuse the same adapter.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.FilterAdapter;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.entity.OptionEntity;

import app.databinding.PopWinFilterBinding;
import app.media.ImageOptions;

import java.util.List;

public class FilterPopup extends PopupWindow {

    private Context context;
    private PopWinFilterBinding binding;
    private FilterAdapter adapter;
    private List<OptionEntity> items;

    private IndexListener listener;

    public interface IndexListener {
        void onIndexSelected(int index);
    }


    public FilterPopup(Context context) {
        super(context);

        this.context = context;
        initView(context);
    }


    private void initView(Context context) {
        View view = View.inflate(context, R.layout.pop_win_filter, null);

        binding = PopWinFilterBinding.bind(view);
        setContentView(view);

        // Focusable lets the popup take input focus while shown; the null background leaves only
        // the layout's own background visible.
        setFocusable(true);
        setOutsideTouchable(false);
        setBackgroundDrawable(null);

        setWidth(ImageOptions.getScreenWidth(this.context));
        setAnimationStyle(R.style.popWinAnimation);

        binding.list.setLayoutManager(new LinearLayoutManager(this.context));
    }


    /**
     * With no listener set, taps are ignored here.
     */
    private void onItemSelected(int position) {
        if (null != listener) {
            listener.onIndexSelected(position);
        }
    }


    public void setData(List<OptionEntity> items, OptionEntity selectOption) {
        if (adapter == null) {
            adapter = new FilterAdapter(context);
            adapter.setEventListener(this::onItemSelected);

            binding.list.setAdapter(adapter);
        }

        // Runs on every call, so a new items list replaces the old one and selectOption is handed
        // on unchanged.
        adapter.setOptionsAndSelection(items, selectOption);
    }


    public void setOnEventListener(IndexListener listener) {
        this.listener = listener;
    }
}
