/*
 * Pages through nearby customers. onLoadingChanged picks the page number and asks the model for
 * that page of ten rows. onCustomerLoaded merges the rows into customers, wrapping each for
 * multi-select, then tells the view to redraw. pageNum is shared by both calls, so each result is
 * read against the page last asked for.
 */
package app.presenter;

import android.content.Context;

import com.caldavia.manniu_store.entity.DataMultiSelect;
import com.caldavia.manniu_store.response.NewCustomerResult;

import app.model.FindNewCustomerPresenter;
import app.store.contract.NewCustomerContract;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter for the paged list of nearby new customers. Each customer is wrapped for multi-select.
 */
public class NewCustomerPresenter extends NewCustomerContract.Presenter {
    private NewCustomerContract.Callback model;
    private int pageNum;
    private boolean hasMore;
    private List<DataMultiSelect<NewCustomerResult.NewCustomerGeocode>> customers = new ArrayList<>();

    public NewCustomerPresenter(Context context, CompositeDisposable apiClient) {
        model = new FindNewCustomerPresenter(apiClient, this);
    }

    @Override
    public void onLoadingChanged(boolean refreshing) {
        // A refresh starts again at page 1, and any other load asks for the page after the last
        // one, for example 2 and then 3.
        if (refreshing) {
            pageNum = 1;
        } else {
            pageNum++;
        }
        Map<String, Integer> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        model.onCountLoaded(map);
    }

    /**
     * Page 1 replaces the list and later pages append. A missing result or list clears it and
     * stops paging.
     */
    @Override
    public void onCustomerLoaded(NewCustomerResult result) {
        if (result != null && result.getGeocodes() != null) {
            if (pageNum == 1) {
                customers.clear();
            }
            for (int i = 0; i < result.getGeocodes().size(); i++) {
                customers.add(new DataMultiSelect<>(result.getGeocodes().get(i)));
            }
            // More remain while the rows held are fewer than the total count, for example 20 of
            // 25; a null count stops paging.
            hasMore = result.getCount() != null && customers.size() < result.getCount();
        } else {
            customers.clear();
            hasMore = false;
        }
        getView().dismissProgress();
        getView().refreshCustomers();
    }

    @Override
    public void onDestroy() {

    }

    /**
     * Returns the held list itself, which later loads keep clearing and appending to.
     */
    public List<DataMultiSelect<NewCustomerResult.NewCustomerGeocode>> getCustomers() {
        return customers;
    }

    public boolean isHasMore() {
        return hasMore;
    }
}
