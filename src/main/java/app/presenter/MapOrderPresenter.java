/*
 * Turns the model's delivery orders into map markers, merging orders with identical receiver
 * coordinates into one OrderMapEntity whose quantity counts them. loadMap asks the OrderMapModel,
 * which answers through applyMapOrders.
 */
package app.presenter;

import android.content.Context;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.entity.OrderMapEntity;
import com.caldavia.manniu_store.response.OrderMapRes;

import io.reactivex.disposables.CompositeDisposable;
import app.model.OrderMapModel;
import app.store.contract.OrderMapContract;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图订单 - Presenter
 * 1. 持有 View 和 Model
 * 2. View 通过 Presenter 操作 Model
 * 3. Model 通过 Presenter 回调结果
 */
public class MapOrderPresenter extends OrderMapContract.OrderMapPresenter {
    private Context context;
    private OrderMapContract.OrderMapListener model;

    public MapOrderPresenter(Context context, CompositeDisposable apiClient) {
        this.context = context;
        model = new OrderMapModel(apiClient,this);
    }

    /**
     * A linear search that returns the index of the first entity whose latitude and longitude both
     * equal the order's receiver coordinates, or -1 if none does.
     */
    private int getPosition(List<OrderMapEntity> entities, OrderMapRes orderMap) {
        int cursor = -1;
        for (int index = 0; index < entities.size(); index++) {
            if (orderMap.getReceiverLatitude() == entities.get(index).getLatitude()
                    && orderMap.getReceiverLongitude() == entities.get(index).getLongitude()) {
                cursor = index;
                break;
            }
        }
        return cursor;
    }

    @Override
    public void loadMap() {
        model.onMapReady();
    }

    @Override
    public void applyMapOrders(List<OrderMapRes> response) {
        // A null or empty reply shows a toast and no markers. A non-empty reply whose orders all
        // lack coordinates still sends an empty list to the view.
        if (response != null && !response.isEmpty()) {
            List<OrderMapEntity> list = new ArrayList<>();
            for (int index = 0; index < response.size(); index++) {
                // Orders missing either coordinate are skipped. For three orders where two share a
                // point, the first creates an entity with quantity 1, the second raises it to 2,
                // and the third gets its own entity.
                if (response.get(index).getReceiverLatitude() != null && response.get(index).getReceiverLongitude() != null) {
                    int position = getPosition(list, response.get(index));
                    if (position > -1) {
                        list.get(position).setOrderQuantity(list.get(position).getOrderQuantity() + 1);
                    } else {
                        // The address is the receiver address followed by the detailed part, each
                        // added only if non-null, so when both are missing it is an empty string.
                        String address = "";
                        if (response.get(index).getReceiverAddress() != null) {
                            address += response.get(index).getReceiverAddress();
                        }
                        if (response.get(index).getDetailed() != null) {
                            address += response.get(index).getDetailed();
                        }
                        list.add(new OrderMapEntity(response.get(index).getReceiverName(),
                                address, response.get(index).getReceiverLatitude(), response.get(index).getReceiverLongitude(), 1));
                    }
                }
            }
            getView().showMapOrders(list);
        } else {
            getView().showToast(context.getString(R.string.noOrderToDelivery));
        }
    }

    @Override
    public void onDestroy() {

    }

}
