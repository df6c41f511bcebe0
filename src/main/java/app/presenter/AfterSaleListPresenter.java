/*
 * Keeps paged lists for an order screen with six tabs and forwards the screen's requests to an
 * OrderModel, which calls back into the apply methods. loadTab resets or advances the chosen
 * list's page counter before each request. applyOrders and applyRefunds then merge the returned
 * page into the same list the view reads through getTabLists or getRefundList. Tab 4 is routed to
 * the refund list instead of the order lists. Refund handling and arrival marking go straight to
 * the model, and onHandled asks the view to reload everything.
 */
package app.presenter;

import android.content.Context;

import com.caldavia.manniu_store.entity.PageListEntity;
import com.caldavia.manniu_store.response.OrderRes;
import com.caldavia.manniu_store.response.PageRes;
import com.caldavia.manniu_store.response.PendingHandleOrderQuantity;
import com.caldavia.manniu_store.response.RefundAfterSaleOrderRes;

import io.reactivex.disposables.CompositeDisposable;
import app.model.OrderModel;
import app.store.contract.OrderStatsContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 外卖订单退款列表 - Presenter
 * 1. 持有 View 和 Model
 * 2. View 通过 Presenter 操作 Model
 * 3. Model 通过 Presenter 回调结果
 */
public class AfterSaleListPresenter extends OrderStatsContract.OrderStatsPresenter {
    /**
     * applyOrders fills these entries in place, so a reference the view holds from getTabLists
     * stays current.
     */
    private List<PageListEntity<OrderRes>> tabLists = new ArrayList<>();
    private PageListEntity<RefundAfterSaleOrderRes> refundList;
    private OrderStatsContract.OrderStatsListener model;
    private Context context;

    public AfterSaleListPresenter(Context context, CompositeDisposable apiClient) {
        this.context = context;
        model = new OrderModel(apiClient, this);
        // Six order lists, indexed by tab 0 to 5. Tab 4 is served by refundList, so its entry here
        // is never paged by loadTab.
        for (int index = 0; index < 6; index++) {
            tabLists.add(index, new PageListEntity<>(new ArrayList<>()));
        }
        refundList = new PageListEntity<>(new ArrayList<>());
    }

    /**
     * Refresh restarts at page 1; otherwise the page is advanced before the request, so page 2
     * becomes 3. That number is sent as pageNum with a fixed pageSize of 10.
     */
    private void loadRefunds(boolean isRefresh) {
        if (isRefresh) {
            refundList.setPage(1);
        } else {
            refundList.setPage(refundList.getPage() + 1);
        }
        Map<String, Integer> map = new HashMap<>();
        map.put("pageNum", refundList.getPage());
        map.put("pageSize", 10);
        model.requestRefundPage(map);
    }

    @Override
    public void markArrived(long orderId) {
        Map<String, Long> map = new HashMap<>();
        map.put("orderId", orderId);
        model.markOrderArrived(map);
    }

    @Override
    public void loadTab(int tab, int type, boolean isRefresh) {
        // Tab 4 ignores type, since the refund request carries no order state.
        if (tab == 4) {
            loadRefunds(isRefresh);
        } else {
            if (isRefresh) {
                tabLists.get(tab).setPage(1);
            } else {
                tabLists.get(tab).setPage(tabLists.get(tab).getPage() + 1);
            }
            Map<String, Object> map = new HashMap<>();
            map.put("pageNum", tabLists.get(tab).getPage());
            map.put("pageSize", 10);
            // type is sent as orderState, while tab only picks which list and page counter are
            // used; tab is also passed to the model alongside the map.
            map.put("orderState", type);
            model.requestOrderPage(tab, map);
        }
    }

    @Override
    public void loadPending() {
        model.requestPendingCount();
    }

    /**
     * agree selects type 2, otherwise type 1.
     */
    @Override
    public void handleRefund(long refundSn, boolean agree, String reason) {
        Map<String, Object> map = new HashMap<>();
        map.put("refundSn", refundSn);
        map.put("type", agree ? 2 : 1);
        map.put("reason", reason);
        model.updateRefund(map);
    }

    /**
     * A null response, page or body clears the tab's list and stops its paging. Page 1 or 0
     * replaces it, and later pages append.
     */
    @Override
    public void applyOrders(int tab, PageRes<OrderRes> response) {
        {
            if (response == null || response.getCurrentPage() == null || response.getBody() == null) {
                tabLists.get(tab).getData().clear();
                tabLists.get(tab).setHasMore(false);
            } else {
                if (response.getCurrentPage() == 1 || response.getCurrentPage() == 0) {
                    tabLists.get(tab).getData().clear();
                }
                tabLists.get(tab).getData().addAll(response.getBody());
                // For example, currentPage 2 of totalPage 3 leaves hasMore true, and 3 of 3 sets
                // it false.
                tabLists.get(tab).setHasMore(response.getCurrentPage() < response.getTotalPage());
            }
            getView().showOrders();
        }
    }

    @Override
    public void applyRefunds(PageRes<RefundAfterSaleOrderRes> response) {
        if (response == null || response.getCurrentPage() == null || response.getBody() == null) {
            refundList.getData().clear();
            refundList.setHasMore(false);
        } else {
            if (response.getCurrentPage() == 1 || response.getCurrentPage() == 0) {
                refundList.getData().clear();
            }
            refundList.getData().addAll(response.getBody());
            refundList.setHasMore(response.getCurrentPage() < response.getTotalPage());
        }
        getView().showRefunds();
    }

    @Override
    public void applyPending(PendingHandleOrderQuantity response) {
        // A null count leaves the view's pending display unchanged.
        if (response != null) {
            getView().showPending(response);
        }
    }

    @Override
    public void onHandled(boolean arrived) {
        // The arrived flag is not read; every handled action asks the view to reload all.
        getView().reloadAll();
    }

    public PageListEntity<RefundAfterSaleOrderRes> getRefundList() {
        return refundList;
    }

    public List<PageListEntity<OrderRes>> getTabLists() {
        return tabLists;
    }

    @Override
    public void onDestroy() {

    }

}
