/*
 * Lets a store browse a commodity library by first-level category, second-level category and
 * commodity, or by server search, then pick commodities and sync them through the presenter. The
 * view callbacks are reused: showLoading draws first-level categories, showItems the second level,
 * hideLoading the commodities, showFailure the search panel and showEmpty a finished sync.
 * categoryIndex and subCategoryIndex choose which presenter list the commodity list mirrors. Two
 * selection sets run side by side, one for the category list and one for search results, and the
 * search panel's visibility picks the set each button acts on.
 */
package com.caldavia.manniu_store.ui.commodity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.annotation.NonNull;

import app.adapter.CategoryAdapter;
import app.adapter.CommodityAdapter2;
import app.adapter.CommodityCategoryAdapter;
import app.adapter.LibrarySearchAdapter;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.base.BaseActivity;
import com.caldavia.manniu_store.entity.DataMultiSelect;
import com.caldavia.manniu_store.entity.EventBusEntity;
import com.caldavia.manniu_store.response.CommodityCategoryRes;
import com.caldavia.manniu_store.response.CommodityRes;

import app.store.contract.CommodityListContract;

import app.presenter.CommodityLibraryPresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.media.MediaUtils;

import app.databinding.CommodityLibraryBinding;

import com.bumptech.glide.Glide;

import com.caldavia.manniu_store.constant.Constants;

public class CommodityLibraryActivity extends BaseActivity<CommodityListContract.CommodityListView, CommodityLibraryPresenter> implements CommodityListContract.CommodityListView, View.OnClickListener {

    private CommodityLibraryBinding binding;
    private CommodityCategoryAdapter categoryAdapter;
    private CategoryAdapter subCategoryAdapter;
    private CommodityAdapter2 commodityAdapter;
    /**
     * Index into presenter.getCategories(); each lookup in this class goes through it, so it must
     * stay in range of that list.
     */
    private int categoryIndex;    //选中的一级分类
    /**
     * Index into the chosen category's second level; reset to 0 whenever a first-level category is
     * picked, even one without a second level.
     */
    private int subCategoryIndex; //选中的二级分类
    /**
     * Picks from the category list, filled by onCommoditySelected and select all; the synchronize
     * label shows its size while the search panel is hidden.
     */
    private List<DataMultiSelect<CommodityRes>> selectedCommodities = new ArrayList<>();
    /**
     * Picks from the search panel, kept apart from the category picks so that hiding the panel
     * brings back the category count on the label.
     */
    private List<DataMultiSelect<CommodityRes>> selectedAllCommodities = new ArrayList<>();
    /**
     * Positions are in the currently shown subcategory's commodity list. They are cleared in
     * showEmpty, after a sync.
     */
    private List<Integer>  selectedCommodityIndexes = new ArrayList<>();//选中的商品在第几个位置
    /**
     * Positions in presenter.getSelectedItems() matching selectedAllCommodities; select all fills
     * it with 0 to n-1.
     */
    private List<Integer>  selectedAllIndexes = new ArrayList<>();
    /**
     * Search panel adapter over presenter.getSelectedItems(), built on the first showFailure call.
     */
    private LibrarySearchAdapter mSelectPanelAdapter;
    /**
     * Tells showEmpty which sync finished: -1 for a bulk sync from the synchronize button,
     * otherwise the search row whose detail action synced a single item.
     */
    private int idx;

    @Override
    public View getLayoutView() {
        binding = CommodityLibraryBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        super.initViews();
        presenter.refresh();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        adjustPaddingForStatusBar(binding.header.container);
        binding.header.backImage.setOnClickListener(v -> onBackClick(v));
        binding.header.titleText.setText(getString(R.string.commodityLibrary));
        binding.firstCategoryList.setLayoutManager(new LinearLayoutManager(this));
        // The second level starts as a one-row horizontal strip; setGridMode swaps this layout
        // manager for a 3-column grid and back.
        binding.secondCategoryList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.commodityList.setLayoutManager(new LinearLayoutManager(this));
        binding.expand.setOnClickListener(this);
        binding.collapse.setOnClickListener(this);
        //下拉刷新当前分类的商品
        binding.refreshLayout.setOnRefreshListener(layout -> onRefreshCategory(layout));
        //上拉加载更多商品
        binding.refreshLayout.setOnLoadMoreListener(layout -> onLoadMoreCategory(layout));
        //输入搜索条件后，去服务器搜索
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, so each change that leaves text starts a fresh search
                // through applySearch, and clearing the box hides the search panel.
                applySearch( s.toString());
            }
        });
        // The IME search key repeats the search for the current text; returning false leaves the
        // action unconsumed, so default handling still runs.
        binding.searchEdit.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
        // The label starts from the category pick count, which is zero here.
        binding.synchronize.setText(String.format(getString(R.string.synchronizeAll), selectedCommodities.size()));
        binding.selectAll.setOnClickListener(this);
        binding.synchronize.setOnClickListener(this);
        binding.alphaView.setOnClickListener(this);
    }

    /**展示一级分类*/
    @Override
    public void showLoading() {
        // The adapter is built once over the presenter's category list; later calls only call
        // notifyDataSetChanged and pass no new list.
        if (categoryAdapter == null) {
            categoryAdapter = new CommodityCategoryAdapter(this, presenter.getCategories());
            categoryAdapter.setEventListener(index -> onCategorySelected(index));
            binding.firstCategoryList.setAdapter(categoryAdapter);

        } else {
            categoryAdapter.notifyDataSetChanged();
        }
    }

    /**展示二级分类和商品*/
    @Override
    public void showItems() {
        dismissProgress();
        // A first-level category whose second level is null or empty shows its commodities
        // directly: the expand/collapse bar is hidden and both lower adapters get null.
        if (presenter.getCategories().get(categoryIndex).getSecondLevel() == null || presenter.getCategories().get(categoryIndex).getSecondLevel().isEmpty()) {
            //直接显示商品
            binding.expandCollapseLayout.setVisibility(View.GONE);
            showSubCategories(null);
            showCommodities(null);
        } else {
            //展示二级分类
            binding.expandCollapseLayout.setVisibility(View.VISIBLE);
            // Only the subcategory strip is drawn here; the commodity list is filled by
            // hideLoading, or from cached lists in onCategorySelected and onSubCategorySelected.
            showSubCategories(presenter.getCategories().get(categoryIndex).getSecondLevel());
        }
    }

    /**展示商品列表*/
    @Override
    public void hideLoading() {
        // Needs a non-empty second level under categoryIndex with subCategoryIndex in range; it
        // shows the list cached under that subcategory.
        showCommodities(presenter.getCategories().get(categoryIndex).getSecondLevel().get(subCategoryIndex).getCommodities());
    }

    /**展示搜索结果*/
    @Override
    public void showFailure() {
        // The panel's visibility is the flag the rest of the class reads to tell search mode from
        // category mode.
        binding.searchResult.getRoot().setVisibility(View.VISIBLE);
        dismissProgress();
        if (mSelectPanelAdapter == null) {
            binding.searchResult.searchResultList.setLayoutManager(new LinearLayoutManager(this));
            mSelectPanelAdapter = new LibrarySearchAdapter(this, presenter.getSelectedItems());
            mSelectPanelAdapter.setEventListener(new LibrarySearchAdapter.ItemEventListener() {
                @Override
                public void onItemToggled(int index, DataMultiSelect<CommodityRes> item) {
                    // isSelected is read as the state after the tap: true adds the pick, false
                    // removes it.
                    if (item.isSelected()) {
                        selectedAllCommodities.add(item);
                        selectedAllIndexes.add(index);
                    } else {
                        selectedAllCommodities.remove(item);
                        // Integer.valueOf selects remove(Object), which drops the value index; a
                        // plain int would call remove(int) and drop by position instead.
                        selectedAllIndexes.remove(Integer.valueOf(index));
                    }
                    binding.synchronize.setText(String.format(getString(R.string.synchronizeAll), selectedAllCommodities.size()));
                }
                @Override
                public void onItemDetail(int index, DataMultiSelect<CommodityRes> item) {
                    // Records the row so showEmpty marks only this item; the one-item list goes
                    // through the same sync call as a bulk pick.
                    idx = index;
                    presenter.applySelection(Collections.singletonList(item));
                }
            });
            binding.searchResult.searchResultList.setAdapter(mSelectPanelAdapter);
            binding.searchResult.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // Pull-to-refresh repeats the search with true, while load more below passes
                    // false.
                    presenter.setSearch(true, binding.searchEdit.getText().toString());
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // With nothing left, no request is sent and the spinner is closed after 500
                    // ms.
                    if (presenter.hasMore()) {
                        presenter.setSearch(false, binding.searchEdit.getText().toString());
                    } else {
                        showToast(getString(R.string.noMoreData));
                        binding.searchResult.refreshLayout.finishLoadMore(500);
                    }
                }
            });
        } else {
            mSelectPanelAdapter.notifyDataSetChanged();
        }

        // Runs on every call, so the label switches to the search pick count whenever results are
        // shown.
        binding.synchronize.setText(String.format(getString(R.string.synchronizeAll), selectedAllCommodities.size()));

    }

    @Override
    public void dismissProgress() {
        super.dismissProgress();
        // Spinners on both refresh layouts are closed, since any of four gestures may have started
        // the request that just ended.
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
        if (binding.refreshLayout.isLoading()) {
            binding.refreshLayout.finishLoadMore();
        }
        if (binding.searchResult.refreshLayout.isRefreshing()) {
            binding.searchResult.refreshLayout.finishRefresh();
        }
        if (binding.searchResult.refreshLayout.isLoading()) {
            binding.searchResult.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showEmpty() {
        // The panel's visibility, not the kind of request, decides which list is updated.
        if (binding.searchResult.getRoot().getVisibility() == View.VISIBLE) {   //搜索列表全选,更新
            // -1 means a bulk sync from the synchronize button. Picked items are marked directly,
            // so they need not be in the current getSelectedItems().
            if (idx == -1) {
                //去掉选中的商品
                for (int i = 0; i < presenter.getSelectedItems().size(); i++) {
                    // Every search row is unchecked, not only the picked ones.
                    presenter.getSelectedItems().get(i).setSelected(false);
                }
                for (int j = 0; j < selectedAllCommodities.size(); j++) {
                    // Each picked commodity gets Constants.ADD_STATUS[1] as its add status.
                    selectedAllCommodities.get(j).getData().setIsAdd(Constants.ADD_STATUS[1]);
                }
                selectedAllCommodities.clear();
                selectedAllIndexes.clear();
            }else {
                // A single sync from a row's detail action marks only that row and leaves the
                // existing search picks and their checks as they are.
                presenter.getSelectedItems().get(idx).getData().setIsAdd(Constants.ADD_STATUS[1]);
            }
            mSelectPanelAdapter.notifyDataSetChanged();
        }
        //更新
        else {  //分类表全选
            //去掉选中的商品
            for (int i = 0; i < presenter.getCategories().get(categoryIndex).getSecondLevel().get(subCategoryIndex).getCommodities().size(); i++) {
                // Unchecks every commodity in the current subcategory; this needs categoryIndex to
                // have a second level holding subCategoryIndex.
                presenter.getCategories().get(categoryIndex).getSecondLevel().get(subCategoryIndex).getCommodities().get(i).setSelected(false);
            }
            // Picked items are marked directly, so picks made in another subcategory are marked
            // in their own list.
            for (int j = 0; j < selectedCommodities.size(); j++) {
                selectedCommodities.get(j).getData().setIsAdd(Constants.ADD_STATUS[1]);
            }
            commodityAdapter.notifyDataSetChanged();
            selectedCommodities.clear();
            selectedCommodityIndexes.clear();
        }

        // Both modes post this event so EventBus subscribers can reload commodity data.
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventBusEntity(Constants.EVENT_COMMODITY_REFRESH));

    }

    @Override
    public CommodityLibraryPresenter createPresenter() {
        return new CommodityLibraryPresenter(this, compositeDisposable);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onRefreshCategory(RefreshLayout layout) {
        // Without a second level, the whole first-level category is reloaded through setPage2.
        if (presenter.getCategories().get(categoryIndex).getSecondLevel() == null || //没有二级分类
                presenter.getCategories().get(categoryIndex).getSecondLevel().isEmpty()) {
            //刷新一级分类对应商品
            presenter.setPage2(categoryIndex);
        } else {
            // The page is set back to 0 before setRange; load more calls the same setRange without
            // this reset, so the stored page is what separates a reload from the next page.
            presenter.getCategories().get(categoryIndex).getSecondLevel().get(subCategoryIndex).setPage(0);
            //刷新二级分类
            presenter.setRange(categoryIndex, subCategoryIndex);
        }
    }

    private void onLoadMoreCategory(RefreshLayout layout) {
        // A first-level category without a second level never loads more here, and a subcategory
        // stops once isHasMore is false; finishLoadMore(500) closes the spinner after 500 ms.
        if (presenter.getCategories().get(categoryIndex).getSecondLevel() == null || //没有二级分类 或没有更多二级分类
                presenter.getCategories().get(categoryIndex).getSecondLevel().isEmpty() || !presenter.getCategories().get(categoryIndex).getSecondLevel().get(subCategoryIndex).isHasMore()) {
            showToast(getString(R.string.noMoreData));
            binding.refreshLayout.finishLoadMore(500);
        } else {
            //加载更多
            presenter.setRange(categoryIndex, subCategoryIndex);
        }
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            applySearch(binding.searchEdit.getText().toString());
        }
        return false;
    }

    private void applySearch(String key) {
        // Empty text hides the panel and returns the label to the category pick count; search
        // picks stay stored.
        if (TextUtils.isEmpty(key)) {   //初始页面
            binding.searchResult.getRoot().setVisibility(View.GONE);
            binding.synchronize.setText(String.format(getString(R.string.synchronizeAll), selectedCommodities.size()));
        } else {
            presenter.setSearch(true, key);
        }
    }

    private void onCategorySelected(int index) {    //选中一级分类
        categoryIndex = index;
        if (presenter.getCategories().get(categoryIndex).getSecondLevel() == null || //没有二级分类
                presenter.getCategories().get(categoryIndex).getSecondLevel().isEmpty()) {
            subCategoryIndex = 0;
            //直接去服务器搜索商品
            presenter.setPage2(categoryIndex);
        } else {
            binding.expandCollapseLayout.setVisibility(View.VISIBLE);
            //将二级分类展示，并选中第一个
            subCategoryIndex = 0;
            // Needs subCategoryAdapter and commodityAdapter to exist already; showSubCategories
            // and showCommodities create them.
            subCategoryAdapter.updateData(presenter.getCategories().get(categoryIndex).getSecondLevel(), subCategoryIndex);
            //选中二级分类的第一个进去
            commodityAdapter.setItems(presenter.getCategories().get(categoryIndex).getSecondLevel().get(subCategoryIndex).getCommodities());
            if (presenter.getCategories().get(categoryIndex).getSecondLevel().get(subCategoryIndex).getCommodities() == null ||
                    presenter.getCategories().get(categoryIndex).getSecondLevel().get(subCategoryIndex).getCommodities().isEmpty()) {
                presenter.setRange(categoryIndex, subCategoryIndex);
            }
        }
        // Both branches set subCategoryIndex to 0, so this always scrolls the strip back to its
        // start.
        binding.secondCategoryList.scrollToPosition(subCategoryIndex);
    }

    private void onCommoditySelected(int index, DataMultiSelect item) {
        // index is the row in the commodity list currently shown.
        if (item.isSelected()) {
            selectedCommodities.add(item);
            selectedCommodityIndexes.add(index);
        } else {
            selectedCommodities.remove(item);
            selectedCommodityIndexes.remove(Integer.valueOf(index));
        }
        binding.synchronize.setText(String.format(getString(R.string.synchronizeAll), selectedCommodities.size()));
    }

    private void onSubCategorySelected(int index) { //点击二级分类
        subCategoryIndex = index;
        // A visible collapse button means the grid is open (see setGridMode); a pick from the grid
        // folds it back to the strip and scrolls the pick into view.
        if (binding.collapse.getVisibility() == View.VISIBLE) { //展开列表时
            setGridMode(false);
            //重新定位到第一行显示
            binding.secondCategoryList.scrollToPosition(subCategoryIndex);
        }
        // A request is sent only when nothing is cached for the subcategory; otherwise the cached
        // list is shown without one.
        if (presenter.getCategories().get(categoryIndex).getSecondLevel().get(subCategoryIndex).getCommodities() == null ||
                presenter.getCategories().get(categoryIndex).getSecondLevel().get(subCategoryIndex).getCommodities().isEmpty()) {
            presenter.setRange(categoryIndex, subCategoryIndex);
        } else {
            commodityAdapter.setItems(presenter.getCategories().get(categoryIndex).getSecondLevel().get(subCategoryIndex).getCommodities());
        }
    }

    /**
     * Only flips flags; callers must notify the adapter themselves for the rows to redraw.
     */
    private void setAllSelected(List<DataMultiSelect<CommodityRes>> commodities, boolean select) {
        for (int i = 0; i < commodities.size(); i++) {
            commodities.get(i).setSelected(select);
        }
    }

    private void showCommodities(List<DataMultiSelect<CommodityRes>> commodities) { //向三级列表填充数据
        if (commodityAdapter == null) {
            commodityAdapter = new CommodityAdapter2(this, commodities);
            commodityAdapter.setEventListener((index, item) -> onCommoditySelected(index, item));
            binding.commodityList.setAdapter(commodityAdapter);
        } else {
            commodityAdapter.setItems(commodities);
        }

        // Each list swap requests garbage collection and clears Glide's memory cache, dropping
        // bitmaps of the previous list; clearMemory must run on the main thread.
        System.gc();
        Glide.get(this).clearMemory();  //释放图片内存
        // Ends any refresh or load spinner now that the list is in place.
        dismissProgress();
    }

    private void showSubCategories(List<CommodityCategoryRes> categories) {    //向二级分类填充数据
        if (subCategoryAdapter == null) {
            subCategoryAdapter = new CategoryAdapter(this, categories);
            subCategoryAdapter.setEventListener(index -> onSubCategorySelected(index));
            binding.secondCategoryList.setAdapter(subCategoryAdapter);
        } else {
            // subCategoryIndex is passed so the adapter can mark the current pick.
            subCategoryAdapter.updateData(categories, subCategoryIndex);
        }
    }

    /**
     * collapse and alphaView are visible only in grid mode, and onSubCategorySelected reads
     * collapse's visibility as the mode flag.
     */
    private void setGridMode(boolean grid) {    //展开成网格
        if (grid) {
            binding.secondCategoryList.setLayoutManager(new GridLayoutManager(this, 3));
            binding.expand.setVisibility(View.GONE);
            binding.collapse.setVisibility(View.VISIBLE);
            // alphaView takes taps while the grid is open, and onClick folds the grid back when it
            // is tapped.
            binding.alphaView.setVisibility(View.VISIBLE);
        } else {
            binding.secondCategoryList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            binding.expand.setVisibility(View.VISIBLE);
            binding.collapse.setVisibility(View.GONE);
            binding.alphaView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
       if (v.getId() == R.id.tvExpand) {   //点击展开按钮
            setGridMode(true);
        } else if (v.getId() == R.id.tvCollapse) {  //点击收起按钮
            setGridMode(false);
        } else if (v.getId() == R.id.tvSelectAll) { //点击全选/取消全选
            List<CommodityCategoryRes> subCategories = presenter.getCategories().get(categoryIndex).getSecondLevel();
            // Until the category's subcategories and commodities have arrived there is nothing to
            // pick.
            if (binding.searchResult.getRoot().getVisibility() != View.VISIBLE && (subCategories == null
                    || subCategories.isEmpty() || subCategories.get(subCategoryIndex).getCommodities() == null)) return;
            // The button's own text holds the state: the selectAll text means select all, and any
            // other text means cancel.
            if (binding.selectAll.getText().equals(getString(R.string.selectAll))) { //全选
                if (binding.searchResult.getRoot().getVisibility() == View.VISIBLE) {   //搜索
                    //全部选中商品
                    selectedAllCommodities.clear();
                    selectedAllIndexes.clear();
                    // For example, 3 search rows give three picks with indexes [0, 1, 2], and the
                    // label shows 3.
                    selectedAllCommodities.addAll(presenter.getSelectedItems());
                    for (int i = 0; i < presenter.getSelectedItems().size(); i++) {
                        selectedAllIndexes.add(i);
                    }
                    binding.synchronize.setText(String.format(getString(R.string.synchronizeAll), selectedAllCommodities.size()));
                    setAllSelected(presenter.getSelectedItems(), true);
                    mSelectPanelAdapter.notifyDataSetChanged();
                } else {    //分类
                    //全部先选中商品
                    selectedCommodities.clear();
                    selectedCommodityIndexes.clear();
                    // The check above has made sure the second level and its commodities are here.
                    selectedCommodities.addAll(presenter.getCategories().get(categoryIndex).getSecondLevel().get(subCategoryIndex).getCommodities());
                    for (int i = 0; i < presenter.getCategories().get(categoryIndex).getSecondLevel().get(subCategoryIndex).getCommodities().size(); i++) {
                        selectedCommodityIndexes.add(i);
                    }
                    binding.synchronize.setText(String.format(getString(R.string.synchronizeAll), selectedCommodities.size()));
                    setAllSelected(presenter.getCategories().get(categoryIndex).getSecondLevel().get(subCategoryIndex).getCommodities(), true);
                    commodityAdapter.notifyDataSetChanged();
                }
                // The label becomes cancel plus selectAll, so the next click takes the cancel
                // branch.
                binding.selectAll.setText(getString(R.string.cancel) + getString(R.string.selectAll));
            } else {   //取消全选
                if (binding.searchResult.getRoot().getVisibility() == View.VISIBLE) {   //搜索
                    //去掉选中的商品
                    selectedAllCommodities.clear();
                    selectedAllIndexes.clear();
                    binding.synchronize.setText(String.format(getString(R.string.synchronizeAll), selectedAllCommodities.size()));
                    setAllSelected(presenter.getSelectedItems(), false);
                    mSelectPanelAdapter.notifyDataSetChanged();
                } else {    //分类
                    //去掉选中的商品
                    selectedCommodities.clear();
                    selectedCommodityIndexes.clear();
                    binding.synchronize.setText(String.format(getString(R.string.synchronizeAll), selectedCommodities.size()));
                    setAllSelected(presenter.getCategories().get(categoryIndex).getSecondLevel().get(subCategoryIndex).getCommodities(), false);
                    commodityAdapter.notifyDataSetChanged();
                }
                binding.selectAll.setText(getString(R.string.selectAll));
            }
        } else if (v.getId() == R.id.tvSynchronize) {   //点击一键同步
           // Nothing is sent unless MediaUtils.canClick() returns true.
           if (MediaUtils.canClick()) { //可以点击
               // -1 sends showEmpty down the bulk path, which marks and clears every pick.
               idx = -1;
               // Syncs the search picks while the panel is shown, otherwise the category picks.
               presenter.applySelection(binding.searchResult.getRoot().getVisibility() == View.VISIBLE?selectedAllCommodities:selectedCommodities);
           }
        } else if (v.getId() == R.id.viewAlpha) {  //点击透明背景
            setGridMode(false);
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is released before the base activity tears down.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Passes memory pressure on to Glide for this activity, as onTrimMemory does below with
        // its level.
        Glide.with(this).onLowMemory();

    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        Glide.with(this).onTrimMemory(level);
    }


}
