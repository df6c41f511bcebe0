/*
 * Requests one page of ranked customers at a time through a CustomerManagementModel and keeps the
 * merged result in customers. onOptionsLoaded builds the query. With userType 0 it sends the codes
 * of the first three options as ranking keys; otherwise it sends the third option's value as
 * userType. It adds a name filter when one is given. onCustomerPageLoaded merges the page, sets
 * hasMore from the page numbers and asks the view to reload.
 */
package app.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.caldavia.manniu_store.entity.DataMultiSelect;
import com.caldavia.manniu_store.entity.OptionEntity;
import com.caldavia.manniu_store.response.CustomerRes;
import com.caldavia.manniu_store.response.PageRes;

import app.model.CustomerManagementModel;
import io.reactivex.disposables.CompositeDisposable;
import app.store.contract.CustomerListContract2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomerRankingPresenter extends CustomerListContract2.Presenter {
    private Context context;
    private CustomerListContract2.Callback model;
    /**
     * Starts at 1, so a load-more before any refresh asks for page 2.
     */
    private int pageNum = 1;
    private boolean hasMore;
    private List<DataMultiSelect<CustomerRes>> customers = new ArrayList<>();

    public CustomerRankingPresenter(Context context, CompositeDisposable apiClient) {
        this.context = context;
        model = new CustomerManagementModel(apiClient, this);
    }

    @Override
    public void onOptionsLoaded(boolean refreshing, List<OptionEntity> optionEntities, int userType, String customerName) {
        if (refreshing) {
            pageNum = 1;
        } else {
            pageNum++;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        map.put("visitorType", userType);
        // Both branches read index 2, so optionEntities needs at least three entries or the call
        // throws IndexOutOfBoundsException.
        if (userType == 0) {
            map.put("totalRanking", optionEntities.get(0).getCode());
            map.put("timeRanking", optionEntities.get(1).getCode());
            map.put("memberRanking", optionEntities.get(2).getCode());
        } else {
            map.put("userType", optionEntities.get(2).getValue());
        }
        // A null or empty name leaves userName out of the request entirely.
        if (!TextUtils.isEmpty(customerName)) {
            map.put("userName", customerName);
        }
        model.onRequestResult(map);
    }

    @Override
    public void onCustomerPageLoaded(PageRes<CustomerRes> pageRes) {
        // A missing page, page number or body clears the list and stops paging. Page 1 or 0
        // replaces the list; later pages are appended as new wrappers.
        if (pageRes != null && pageRes.getCurrentPage() != null && pageRes.getBody() != null) {
            if (pageRes.getCurrentPage() == 1 || pageRes.getCurrentPage() == 0) {
                customers.clear();
            }
            for (int i = 0; i < pageRes.getBody().size(); i++) {
                customers.add(new DataMultiSelect<>(pageRes.getBody().get(i)));
            }
            // Uses page numbers rather than item counts; for example, page 2 of 3 leaves it true
            // and page 3 of 3 sets it false.
            hasMore = pageRes.getCurrentPage() < pageRes.getTotalPage();
        } else {
            customers.clear();
            hasMore = false;
        }
        getView().reloadCustomers();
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
