/*
 * Presenter for a coupon list. loadCoupons and refresh hand requests to the CouponPresenter model
 * from app.model, which replies through applyCoupons, forwarding the list to the view, or through
 * clear, which shows a deletion toast and the empty state.
 */
package app.presenter;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;

import app.store.contract.CouponListContract;
import app.store.contract.CouponListContract.CouponListListener;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.response.CouponRes;

import java.util.List;

public class CouponListPresenter extends CouponListContract.CouponListPresenter {
    private Context context;
    private CouponListListener model;

    public CouponListPresenter(Context context, CompositeDisposable apiClient) {
        this.context = context;
        this.model = new app.model.CouponPresenter(apiClient, this);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void loadCoupons(int pageNum) {
        // The page number passes through unchanged; this presenter keeps no paging state.
        model.onCouponsCounted(pageNum);
    }

    @Override
    public void refresh() {
        model.onListEmpty();
    }

    @Override
    public void clear() {
        getView().showToast(context.getString(R.string.deleteSuccess));
        getView().showEmpty();
    }

    @Override
    public void applyCoupons(List<CouponRes> resList) {
        getView().showCoupons(resList);
    }
}
