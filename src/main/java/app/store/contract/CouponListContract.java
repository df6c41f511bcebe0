/*
 * Coupon list contract: the presenter loads coupons from an int offset, refreshes or clears, and
 * applies a List<CouponRes>; the view shows either an empty state or the list, and the listener
 * gets an empty signal or an int count.
 */
package app.store.contract;

import com.caldavia.manniu_store.response.CouponRes;

import app.presenter.BasePresenter;
import app.view.BaseView;

import java.util.List;

public interface CouponListContract {

    interface CouponListListener {
        void onListEmpty();

        void onCouponsCounted(int count);
    }

    interface CouponListView extends BaseView {

        void showEmpty();

        void showCoupons(List<CouponRes> orderCouponRes);
    }

    abstract class CouponListPresenter extends BasePresenter<CouponListView> {

        public abstract void loadCoupons(int offset);

        public abstract void refresh();

        public abstract void clear();

        public abstract void applyCoupons(List<CouponRes> orderCouponRes);
    }

}
