/*
 * Pages through a commodity list ten items at a time. setLoading picks the page number and sends
 * the query map to a SelectCommodityModel. applyPage merges the returned page into commodities,
 * updates hasMore and then notifies the view. applyItems replaces the selected list with the given
 * items. The getters return the field lists themselves, so callers see later changes.
 */
package app.presenter;

import android.content.Context;

import com.caldavia.manniu_store.response.CommodityRes;
import com.caldavia.manniu_store.response.PageRes;

import app.model.SelectCommodityModel;
import io.reactivex.disposables.CompositeDisposable;
import app.store.contract.ListFilterContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommodityListPresenter extends ListFilterContract.ListFilterPresenter {
    private Context context;
    private ListFilterContract.ListFilterListener model;
    /**
     * Starts at 0. A refresh sets it to 1 and each load-more adds one before the request is sent.
     */
    private int pageNum;
    private boolean hasMore;
    private List<CommodityRes> commodities = new ArrayList<>();
    private List<CommodityRes> selectedCommodities = new ArrayList<>();

    public CommodityListPresenter(Context context, CompositeDisposable apiClient) {
        this.context = context;
        model = new SelectCommodityModel(apiClient, this);
    }

    @Override
    public void setLoading(boolean refreshing) {
        // After a refresh the next load-more asks for page 2.
        if (refreshing) {
            pageNum = 1;
        } else {
            pageNum++;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        // The status and name filters are fixed; only the page number changes between requests.
        map.put("publishStatus", 0);
        map.put("productName", "");
        model.onItemsLoaded(map);
    }

    @Override
    public void applyPage(PageRes<CommodityRes> pageRes) {
        if (pageRes != null) {
            // A page with no page number empties the list and ends paging.
            if (pageRes.getCurrentPage() == null) {
                hasMore = false;
                commodities.clear();
            } else {
                // Page 1 or 0 is treated as a first page, so old items are dropped before
                // appending. Later pages are appended to what is held.
                if (pageRes.getCurrentPage() == 1 || pageRes.getCurrentPage() == 0) {
                    commodities.clear();
                }
                if (pageRes.getBody() != null) {
                    commodities.addAll(pageRes.getBody());
                }
                // Compares items held with the reported total. For example, with a total of 25,
                // pages 1 and 2 give 20 items and hasMore stays true; page 3 brings 25 and it
                // turns false.
                hasMore = commodities.size() < pageRes.getTotal();
            }
            // showEmpty is called whether or not items were added. A null page changes nothing and
            // calls no view method.
            getView().showEmpty();
        }
    }

    @Override
    public void setKeyword(String keyword) {
        model.onKeywordChanged(keyword);
    }

    @Override
    public void applyItems(List<CommodityRes> commodityResList) {
        // The selection is replaced as a whole rather than merged with earlier selections.
        selectedCommodities.clear();
        selectedCommodities.addAll(commodityResList);
        getView().showItems();
    }

    @Override
    public void onDestroy() {

    }

    public List<CommodityRes> getCommodities() {
        return commodities;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public List<CommodityRes> getSelectedCommodities() {
        return selectedCommodities;
    }
}
