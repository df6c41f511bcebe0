/*
 * Shows a screen-width popup holding one of two option lists from groups, switched by the tvMember
 * and tvVisitor views, in a single FilterAdapter-backed RecyclerView. The constructor inflates the
 * layout and shows tab 0. Clicks on the two views call selectTab, which swaps the adapter's
 * options. A tapped row goes through onItemSelected to the listener with the current tab, row
 * index and option. selectedTab and selectedItem are shared by these methods and by setSelection,
 * which restores an earlier choice; groups.get(0) must be non-empty for construction, and tab 1
 * needs groups.get(1).
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.FilterAdapter;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.entity.OptionEntity;

import app.databinding.CustomerTypePopupBinding;
import app.media.ImageOptions;

import java.util.List;

public class CustomerTypePopup extends PopupWindow implements View.OnClickListener {

    private Context context;
    private CustomerTypePopupBinding binding;
    /**
     * Outer index is the tab (0 or 1) and inner index is the row; the list is held by reference as
     * passed to the constructor.
     */
    private List<List<OptionEntity>> groups;
    private FilterAdapter adapter;

    private int selectedTab;
    /**
     * Row last chosen. onItemSelected assigns it only inside its listener null check, so it
     * changes on taps only when a listener is set.
     */
    private int selectedItem;

    private OptionSelectListener listener;

    public interface OptionSelectListener {
        void onOptionSelected(int tabIndex, int itemIndex, OptionEntity optionEntity);
    }


    public CustomerTypePopup(Context context, List<List<OptionEntity>> groups) {
        super(context);

        this.context = context;
        this.groups = groups;

        initView(context);
    }


    private void initView(Context context) {
        View view = View.inflate(context, R.layout.pop_win_customer_type, null);

        binding = CustomerTypePopupBinding.bind(view);
        setContentView(view);

        setFocusable(true);
        setOutsideTouchable(false);
        setBackgroundDrawable(null);

        setWidth(ImageOptions.getScreenWidth(this.context));
        setAnimationStyle(R.style.popWinAnimation);

        binding.list.setLayoutManager(new LinearLayoutManager(this.context));

        binding.tvMember.setOnClickListener(this);
        binding.tvVisitor.setOnClickListener(this);

        selectTab(0);
    }


    /**
     * Called by the adapter with the tapped row position; the option is looked up in the tab that
     * is showing at that moment.
     */
    private void onItemSelected(int position) {
        if (null != listener) {
            selectedItem = position;
            listener.onOptionSelected(selectedTab, position, groups.get(selectedTab).get(position));
        }
    }


    private void selectTab(int position) {
        selectedTab = position;

        binding.tvMember.setSelected(selectedTab == 0);
        binding.tvVisitor.setSelected(selectedTab == 1);

        // The first call, from initView, creates the adapter and marks row selectedItem (still 0
        // then) as selected. Later calls only replace the option list and refresh the view.
        if (adapter == null) {
            adapter = new FilterAdapter(context);
            adapter.setEventListener(this::onItemSelected);

            adapter.setOptionsAndSelection(groups.get(selectedTab), groups.get(selectedTab).get(selectedItem));

            binding.list.setAdapter(adapter);
        } else {
            adapter.setOptions(groups.get(selectedTab));
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * The adapter already exists here, so the tab's options are reloaded with the option at
     * itemIndex selected.
     */
    public void setSelection(int tabIndex, int itemIndex) {
        selectedTab = tabIndex;
        selectedItem = itemIndex;
        selectTab(selectedTab);
        // selectTab has already put the tab's list in place; this call also passes the option to
        // mark, e.g. setSelection(1, 2) shows groups[1] with its third entry selected.
        adapter.setOptionsAndSelection(groups.get(selectedTab), groups.get(selectedTab).get(selectedItem));
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onClick(View view) {
        // Clicks from any other view id change nothing.
        if (view.getId() == R.id.tvMember) {
            selectTab(0);
        } else if (view.getId() == R.id.tvVisitor) {
            selectTab(1);
        }
    }


    public void setOnEventListener(OptionSelectListener listener) {
        this.listener = listener;
    }
}
