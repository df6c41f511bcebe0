/*
 * Map contract with two list types: applyMapOrders takes List<OrderMapRes> while the view's
 * showMapOrders takes List<OrderMapEntity>, so a list given to one cannot be passed straight to
 * the other.
 */
package app.store.contract;

import com.caldavia.manniu_store.entity.OrderMapEntity;
import com.caldavia.manniu_store.response.OrderMapRes;

import app.presenter.BasePresenter;
import app.view.BaseView;

import java.util.List;

public interface OrderMapContract {
    interface OrderMapListener {
        void onMapReady();
    }

    interface OrderMapView extends BaseView {
        void showMapOrders(List<OrderMapEntity> map);
    }

    abstract class OrderMapPresenter extends BasePresenter<OrderMapView> {

        public abstract void loadMap();

        public abstract void applyMapOrders(List<OrderMapRes> data);
    }
}
