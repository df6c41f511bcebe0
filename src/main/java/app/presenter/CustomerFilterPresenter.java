/*
 * Pages through a filtered customer list ten at a time. filterCustomers picks the page number and
 * sends the filters to a SelectOldCustomerModel. applyPage wraps each returned customer in a new
 * DataMultiSelect, merges the page into customers, updates hasMore and calls showEmpty on the
 * view.
 */
package app.presenter;

import android.content.Context;

import com.caldavia.manniu_store.entity.DataMultiSelect;
import com.caldavia.manniu_store.response.CustomerRes;
import com.caldavia.manniu_store.response.PageRes;

import app.model.SelectOldCustomerModel;
import io.reactivex.disposables.CompositeDisposable;
import app.store.contract.CustomerListContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomerFilterPresenter extends CustomerListContract.CustomerListPresenter {
    private Context context;
    private CustomerListContract.CustomerListListener model;
    private int pageNum;
    private boolean hasMore;
    private List<DataMultiSelect<CustomerRes>> customers = new ArrayList<>();

    public CustomerFilterPresenter(Context context, CompositeDisposable apiClient) {
        this.context = context;
        model = new SelectOldCustomerModel(apiClient, this);
    }

    @Override
    public void filterCustomers(boolean refreshing, List<Integer> userTypeList, int newlyAdded) {
        // Refresh resets to page 1; otherwise the page counter is advanced before the request is
        // sent.
        if (refreshing) {
            pageNum = 1;
        } else {
            pageNum++;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        // newlyAdded is sent under noTimeOrder and the type list under memberType.
        map.put("noTimeOrder", newlyAdded);
        map.put("memberType", userTypeList);
        model.onCustomersLoaded(map);
    }

    @Override
    public void applyPage(PageRes<CustomerRes> pageRes) {
        // If the page, its number or its body is missing, the else branch clears the list and
        // stops paging. Page 1 or 0 replaces the list; later pages are appended.
        if (pageRes != null && pageRes.getCurrentPage() != null && pageRes.getBody() != null) {
            if (pageRes.getCurrentPage() == 1 || pageRes.getCurrentPage() == 0) {
                customers.clear();
            }
            if (pageRes.getBody() != null) {
                for (int i = 0; i < pageRes.getBody().size(); i++) {
                    customers.add(new DataMultiSelect<>(pageRes.getBody().get(i)));
                }
            }
            // Compares items held with the total; for example, 10 held out of 14 keeps hasMore
            // true for one more page.
            hasMore = customers.size() < pageRes.getTotal();
        } else {
            customers.clear();
            hasMore = false;
        }
        // Reached on both branches, so the view is told after every response.
        getView().showEmpty();
    }

    @Override
    public void onDestroy() {

    }

    public List<DataMultiSelect<CustomerRes>> getCustomers() {
        return customers;
    }

    public boolean isHasMore() {
        return hasMore;
    }
}
