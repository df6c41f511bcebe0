/*
 * Pages through a month's bills. loadBills sets the page counter and asks the BillModel, and
 * applyBills merges each returned page into the bills list that the view reads through getBills
 * and getHasMore. searchBills and applyBillCounts pass their data straight on to the model or the
 * view.
 */
package app.presenter;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;
import app.model.BillModel;
import app.store.contract.BillContract;

import com.caldavia.manniu_store.response.BillRes;
import com.caldavia.manniu_store.response.PageRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 账单列表 - Presenter
 * 1. 持有 View 和 Model
 * 2. View 通过 Presenter 操作 Model
 * 3. Model 通过 Presenter 回调结果
 */
public class BillListPresenter extends BillContract.BillPresenter {
    private List<BillRes> bills = new ArrayList<>();
    private BillContract.BillListener model;
    private boolean hasMore;
    private int pageNum;
    private Context context;

    public BillListPresenter(Context context, CompositeDisposable apiClient) {
        this.context = context;
        model = new BillModel(apiClient, this);
    }

    @Override
    public void loadBills(boolean isRefresh, String time) {
        // pageNum starts at 0, so a first call with isRefresh false still requests page 1. After a
        // refresh, each further call asks for page 2, then 3, and so on.
        if (isRefresh) {
            pageNum = 1;
        } else {
            pageNum++;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("month", time);
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        model.onBillsLoaded(map);
    }

    @Override
    public void searchBills(String flag) {
        model.onBillDeleted(flag);
    }

    @Override
    public void applyBills(PageRes<BillRes> response) {
        if (response == null || response.getCurrentPage() == null || response.getBody() == null) {
            bills.clear();
            hasMore = false;
        } else {
            // A page numbered 0 or 1 replaces the list, later pages append, and a null reply
            // empties the list and stops paging. showEmpty is called in every case after the list
            // changes.
            if (response.getCurrentPage() == 1 || response.getCurrentPage() == 0) {
                bills.clear();
            }
            bills.addAll(response.getBody());
            hasMore = response.getCurrentPage() < response.getTotalPage();
        }
        getView().showEmpty();
    }

    @Override
    public void applyBillCounts(Map<String, Integer> map) {
        getView().showBillCounts(map);
    }

    public List<BillRes> getBills() {
        return bills;
    }

    public boolean getHasMore() {
        return hasMore;
    }

    @Override
    public void onDestroy() {

    }

}
