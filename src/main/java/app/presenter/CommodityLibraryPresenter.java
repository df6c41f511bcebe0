/*
 * Drives a two-level commodity category browser, a name search and a batch synchronize action.
 * Categories arrive in applyCategories, which calls setPage2 for the first first-level entry; its
 * second level arrives in applyFilters, which prepends an "all" entry and calls setRange to fetch
 * a page. Each page reply lands in applyPage and is stored on the second-level category named by
 * firstIndex and secondIndex, so those indexes must still point at the requested category when the
 * reply comes. A 500 ms timer shows a loading dialog only while a reply is still outstanding.
 */
package app.presenter;

import android.content.Context;
import android.util.Log;

import io.reactivex.disposables.CompositeDisposable;
import androidx.annotation.NonNull;

import app.model.CommodityLibraryModel;
import app.store.contract.CommodityListContract.CommodityListListener;
import app.store.contract.CommodityListContract.CommodityListPresenter;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.entity.DataMultiSelect;
import com.caldavia.manniu_store.response.CommodityCategoryRes;
import com.caldavia.manniu_store.response.CommodityRes;
import com.caldavia.manniu_store.response.PageRes;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class CommodityLibraryPresenter extends CommodityListPresenter {
    /**
     * Cached category tree; each second-level entry keeps its own page counter, commodity list and
     * hasMore flag.
     */
    private List<CommodityCategoryRes> categories = new ArrayList<>();
    private Context context;
    private CommodityListListener model;
    private io.reactivex.disposables.Disposable disposable;
    /**
     * Selected first-level and second-level positions; applyPage writes into whatever these name
     * when the reply arrives.
     */
    private int firstIndex, secondIndex;
    /**
     * hasMore belongs to the search results; loading is true from a setRange request until its
     * applyPage reply.
     */
    private boolean hasMore, loading;
    /**
     * Search results wrapped for multi-select, filled by applyResults.
     */
    private List<DataMultiSelect<CommodityRes>> selectedItems = new ArrayList<>();
    /**
     * Last requested search page, advanced by setSearch.
     */
    private int page;

    public CommodityLibraryPresenter(Context context, CompositeDisposable apiClient) {
        this.context = context;
        this.model = new CommodityLibraryModel(apiClient, this);
    }

    @Override
    public void onDestroy() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void setRange(int first, int second) {
        firstIndex = first;
        secondIndex = second;
        // The stored page counter is incremented before it is sent, so consecutive calls request
        // consecutive pages, e.g. a stored 2 becomes 3 and pageNum is 3.
        categories.get(first).getSecondLevel().get(secondIndex).setPage(categories.get(firstIndex).getSecondLevel().get(secondIndex).getPage() + 1);
        Map<String, Object> body = new HashMap<>();
        body.put("pageNum", categories.get(firstIndex).getSecondLevel().get(secondIndex).getPage());
        body.put("pageSize", 100);
        // Index 0 is the prepended "all" entry, so it sends type 0 with only the first-level id;
        // any other index sends type 1 plus its own categoryId.
        body.put("type", second == 0 ? 0 : 1);
        body.put("oneCategoryId", categories.get(firstIndex).getId());
        if (second > 0) {
            body.put("categoryId", categories.get(firstIndex).getSecondLevel().get(secondIndex).getId());
        }
        // Set before the timer starts so onComplete can tell whether applyPage has already
        // answered.
        loading = true;
        model.onListLoaded(body);
        // Cancels the timer from an earlier call so only the newest request can raise the loading
        // dialog.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // 500毫秒后仍未返回则显示加载框
        Observable.timer(500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<Long>() {
            @Override
            public void onSubscribe(@NonNull io.reactivex.disposables.Disposable d) {
                // Only the latest timer handle is kept; any older timer is cancelled before a new
                // one starts, so onDestroy cancels the only pending timer.
                disposable = d;
            }

            @Override
            public void onNext(@NonNull Long aLong) {

            }

            @Override
            public void onError(@NonNull Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {
                // If applyPage ran within the 500 ms, loading is already false and no dialog
                // appears.
                if (loading) {
                    getView().showLoading("");
                }
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        });
    }

    @Override
    public void refresh() {
        model.onListEmpty();
    }

    @Override
    public void setPage2(int first) {
        firstIndex = first;
        // Requests the second-level list of the chosen first-level category; the reply comes back
        // through applyFilters, which relies on firstIndex set above.
        model.onCommodityDeleted(categories.get(first).getId());
    }

    @Override
    public void applyPage(PageRes<CommodityRes> res) {
        loading = false;
        // The list is created the first time a category receives a page.
        if (categories.get(firstIndex).getSecondLevel().get(secondIndex).getCommodities() == null) {
            categories.get(firstIndex).getSecondLevel().get(secondIndex).setCommodities(new ArrayList<>());
        }
        if (res != null && res.getBody() != null) {
            // Page 1 or 0 replaces the stored items; later pages append.
            if (res.getCurrentPage() == 1 || res.getCurrentPage() == 0) {
                categories.get(firstIndex).getSecondLevel().get(secondIndex).getCommodities().clear();
            }
            for (int i = 0; i < res.getBody().size(); i++) {
                categories.get(firstIndex).getSecondLevel().get(secondIndex).getCommodities().add(new DataMultiSelect<>(res.getBody().get(i)));
            }
            // Compares items held with the server total, e.g. 100 held of 250 total gives true.
            categories.get(firstIndex).getSecondLevel().get(secondIndex).setHasMore(categories.get(firstIndex).getSecondLevel().get(secondIndex).getCommodities().size() < res.getTotal());
        } else {
            // A null response or body empties the category and stops further paging.
            categories.get(firstIndex).getSecondLevel().get(secondIndex).getCommodities().clear();
            categories.get(firstIndex).getSecondLevel().get(secondIndex).setHasMore(false);
        }
        getView().hideLoading();
    }

    @Override
    public void applyCategories(List<CommodityCategoryRes> list) {
        if (list != null) {
            categories.clear();
            categories.addAll(list);
            getView().showLoading();
            // Loads the children of the first first-level category; with an empty list nothing
            // more is requested.
            if (!categories.isEmpty()) {
                setPage2(0);
            }
        }
    }

    @Override
    public void applyFilters(List<CommodityCategoryRes> list) {
        if (list != null) {
            // Inserts the "all" entry with id 0 at index 0 of the caller's list, which then
            // becomes the category's second level.
            list.add(0, new CommodityCategoryRes(context.getString(R.string.all), 0L));
            categories.get(firstIndex).setSecondLevel(list);
            // Resets to the "all" entry so setRange fetches the whole first-level category.
            secondIndex = 0;
            getView().showItems();
            if (!categories.get(firstIndex).getSecondLevel().isEmpty()) {
                setRange(firstIndex, secondIndex);
            }
        }
    }

    @Override
    public void applyResults(PageRes<CommodityRes> res) {
        // The current page must be non-null because it is unboxed in the comparisons below.
        if (res != null && res.getBody() != null && res.getCurrentPage() != null) {
            if (res.getCurrentPage() == 1 || res.getCurrentPage() == 0) {
                selectedItems.clear();
            }
            for (int i = 0; i < res.getBody().size(); i++) {
                selectedItems.add(new DataMultiSelect<>(res.getBody().get(i)));
            }
            // Compares page numbers, e.g. page 3 of 3 gives false.
            hasMore = res.getCurrentPage() < res.getTotalPage();
        } else {
            selectedItems.clear();
            hasMore = false;
        }
        Log.d("CommodityLibraryPresent", "has more = " + hasMore);
        // The view is notified after every search reply, whatever its outcome.
        getView().showFailure();
    }

    @Override
    public void clearFilters() {
        getView().dismissDialog();
        getView().showToast(context.getString(R.string.synchronizeSuccess));
        getView().showEmpty();
    }

    @Override
    public void setSearch(boolean isFirstPage, String key) {
        // A first page resets the counter to 1; otherwise it advances from the last requested
        // page.
        if (isFirstPage) {
            page = 1;
        } else {
            page++;
        }
        Map<String, Object> body = new HashMap<>();
        body.put("pageNum", page);
        body.put("pageSize", 10);
        body.put("productName", key);
        model.onSortChanged(body);
    }

    @Override
    public void applySelection(List<DataMultiSelect<CommodityRes>> datas) {
        // An empty selection only shows a toast and sends nothing.
        if (datas.isEmpty()) {
            getView().showToast(context.getString(R.string.selectCommodityToSynchronize));
        } else {
            getView().showLoading(context.getString(R.string.inSynchronizing));
            List<Long> valueList = new ArrayList<>();
            for (int i = 0; i < datas.size(); i++) {
                // Only each item's library id is sent, collected under "libraryIdList".
                valueList.add(datas.get(i).getData().getLibraryId());
            }
            Map<String, List<Long>> map = new HashMap<>();
            map.put("libraryIdList", valueList);
            model.onGroupLoaded(map);
        }
    }

    /**
     * Returns the live list, so callers see later updates.
     */
    public List<CommodityCategoryRes> getCategories() {
        return categories;
    }

    public List<DataMultiSelect<CommodityRes>> getSelectedItems() {
        return selectedItems;
    }

    public boolean hasMore() {
        return hasMore;
    }
}
