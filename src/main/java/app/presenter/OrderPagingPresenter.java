/*
 * Pages through one day's orders for a given user. filterOrders sets the page counter and sends
 * the query to an OrderByDayModel, and applyOrders merges each page into the list the view reads
 * through getOrders and getHasMore. loadOrders sends a single order id to the model, and
 * refreshOrders tells the view to show orders.
 */
package app.presenter;

import android.content.Context;

import com.caldavia.manniu_store.response.OrderRes;
import com.caldavia.manniu_store.response.PageRes;

import io.reactivex.disposables.CompositeDisposable;
import app.model.OrderByDayModel;
import app.store.contract.OrderListContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 外卖订单列表 - Presenter
 * 1. 持有 View 和 Model
 * 2. View 通过 Presenter 操作 Model
 * 3. Model 通过 Presenter 回调结果
 */
public class OrderPagingPresenter extends OrderListContract.OrderListPresenter {
    private List<OrderRes> orders = new ArrayList<>();
    private OrderListContract.OrderListListener model;
    private boolean hasMore;
    private int pageNum;
    private Context context;

    public OrderPagingPresenter(Context context, CompositeDisposable apiClient) {
        this.context = context;
        model = new OrderByDayModel(apiClient,this);
    }

    @Override
    public void loadOrders(long orderId){
        Map<String, Long> map = new HashMap<>();
        map.put("orderId",orderId);
        model.onOrderCountsLoaded(map);
    }

    @Override
    public void filterOrders(boolean isRefresh,String time, long accountId, int value) {
        // pageNum starts at 0, so a first call without refresh still asks for page 1. orderState
        // is always sent as 0, and value goes out as userType.
        if (isRefresh) {
            pageNum = 1;
        } else {
            pageNum++;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        map.put("orderState", 0);
        map.put("dayTime", time);
        map.put("userId",accountId);
        map.put("userType",value);
        model.onOrdersLoaded(map);
    }

    @Override
    public void applyOrders(PageRes<OrderRes> response) {
        if (response == null || response.getCurrentPage() == null || response.getBody() == null) {
            orders.clear();
            hasMore = false;
        } else {
            // Pages 0 and 1 replace the list and later pages append. hasMore stays true while
            // currentPage is below totalPage, as with page 1 of 2. showEmpty follows every
            // outcome, including a null reply.
            if (response.getCurrentPage() == 1 || response.getCurrentPage() == 0) {
                orders.clear();
            }
            orders.addAll(response.getBody());
            hasMore = response.getCurrentPage() < response.getTotalPage();
        }
        getView().showEmpty();
    }

    @Override
    public void refreshOrders() {
        getView().showOrders();
    }

    public boolean getHasMore() {
        return hasMore;
    }

    public List<OrderRes> getOrders() {
        return orders;
    }

    @Override
    public void onDestroy() {

    }

}
