/*
 * Coupon detail contract: applyCoupons takes the same List<CouponRes> that the view's showCoupons
 * accepts, and the listener only hears that coupons were cleared.
 */
package app.store.contract;

import com.caldavia.manniu_store.response.CouponRes;

import app.presenter.BasePresenter;
import app.view.BaseView;

import java.util.List;

public interface CouponDetailContract {
    interface CouponDetailListener {
        void onCouponsCleared();
    }

    interface CouponDetailView extends BaseView {
        void showCoupons(List<CouponRes> orderCouponRes);
    }

    abstract class CouponDetailPresenter extends BasePresenter<CouponDetailView> {

        public abstract void load();

        public abstract void applyCoupons(List<CouponRes> orderCouponRes);
    }
}
