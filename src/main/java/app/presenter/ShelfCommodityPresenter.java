/*
 * Manages two paged commodity lists, one per shelf tab, each a PageListEntity with its own page
 * counter and hasMore flag. filter requests a page for a tab, applyPage stores the reply in that
 * tab's list, and selectItem requests a status change whose outcome comes back through setSort.
 * Every method indexes pageLists by tab, so both entries are created in the constructor.
 */
package app.presenter;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;

import app.model.CommodityModel;
import app.store.contract.ItemListContract.ItemListListener;
import app.store.contract.ItemListContract.ItemListPresenter;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.entity.PageListEntity;
import com.caldavia.manniu_store.response.CommodityRes;
import com.caldavia.manniu_store.response.PageRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShelfCommodityPresenter extends ItemListPresenter {
    private List<PageListEntity<CommodityRes>> pageLists = new ArrayList<>();
    private Context context;
    private ItemListListener model;

    public ShelfCommodityPresenter(Context context, CompositeDisposable apiClient) {
        this.context = context;
        this.model = new CommodityModel(apiClient, this);
        // Exactly two tabs exist; any tab index other than 0 or 1 throws
        // IndexOutOfBoundsException.
        pageLists.add(new PageListEntity<>(new ArrayList<>()));
        pageLists.add(new PageListEntity<>(new ArrayList<>()));
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void setRange(int index, long productId) {
        // The single id is sent as a one-element list under "productList", with the index passed
        // through to the model.
        Map<String, List<Long>> map = new HashMap<>();
        List<Long> valueList = new ArrayList<>();
        valueList.add(productId);
        map.put("productList", valueList);
        model.onGroupLoaded(index, map);
    }

    @Override
    public void filter(boolean isFirstPage, int tabIndex, String key) {
        // The tab goes out as publishStatus, and applyPage stores the answer under it.
        if (isFirstPage) {
            // A first page resets the tab to page 1; otherwise the tab's page is incremented.
            pageLists.get(tabIndex).setPage(1);
        } else {
            pageLists.get(tabIndex).increasePage();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageLists.get(tabIndex).getPage());
        map.put("pageSize", 10);
        map.put("publishStatus", tabIndex);
        // A null search key is sent as an empty string.
        map.put("productName", key == null ? "" : key);
        model.onItemsLoaded(map);
    }

    @Override
    public void setPage3(int position) {
        getView().showToast(context.getString(R.string.deleteSuccess));
        getView().showCount(position);
    }

    @Override
    public void applyPage(int tab, PageRes<CommodityRes> page) {
        if (page != null && page.getCurrentPage() != null && page.getBody() != null) {
            // Page 1 or 0 replaces the tab's items; later pages append.
            if (page.getCurrentPage() == 1 || page.getCurrentPage() == 0) {
                pageLists.get(tab).getData().clear();
            }
            pageLists.get(tab).getData().addAll(page.getBody());
            // E.g. page 2 of 5 gives true.
            pageLists.get(tab).setHasMore(page.getCurrentPage() < page.getTotalPage());
        } else {
            // A null page, page number or body empties the tab and stops paging.
            pageLists.get(tab).getData().clear();
            pageLists.get(tab).setHasMore(false);
        }
        getView().showLoading();
    }

    @Override
    public void setSort(int tab, boolean result) {
        // The toast joins the tab's action word with the outcome, e.g. tab 0 and true give the
        // onShelf text followed by the success text.
        getView().showToast((tab == 0 ? context.getString(R.string.onShelf) : context.getString(R.string.offShelf)) + (result ? context.getString(R.string.success) : context.getString(R.string.failed)));
        getView().showEmpty();
    }

    @Override
    public void selectItem(long productId, int tab) {
        Map<String, Object> body = new HashMap<>();
        body.put("productId", productId);
        // Requests the opposite status: tab 0 sends 1, tab 1 sends 0.
        body.put("publishStatus", tab == 0 ? 1 : 0);
        model.onListLoaded(body);
    }

    public List<CommodityRes> getCommodities(int tab) {
        // Returns the live list, so later pages show up in it.
        return pageLists.get(tab).getData();
    }

    public boolean hasMore(int tab) {
        return pageLists.get(tab).isHasMore();
    }
}
