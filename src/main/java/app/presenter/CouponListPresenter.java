package app.presenter;

import android.content.Context;

import app.model.CouponListModel;
import app.store.contract.CouponListContract.BaseCouponListPresenter;
import app.store.contract.CouponListContract.CouponListListener;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.response.CouponRes;

import java.util.List;

public class CouponListPresenter extends BaseCouponListPresenter {
    private Context context;
    private CouponListListener model;

    public CouponListPresenter(Context context, x8.b_2 apiClient) {
        this.context = context;
        this.model = new CouponListModel(apiClient, this);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void loadCoupons(int pageNum) {
        // pageNum is passed to the model unchanged.
        model.onCouponsCounted(pageNum);
    }

    @Override
    public void refresh() {
        model.onListEmpty();
    }

    @Override
    public void clear() {
        // After a delete the view is told to show the empty state, without reloading the list.
        getView().showToast(context.getString(R.string.deleteSuccess));
        getView().showEmpty();
    }

    @Override
    public void applyCoupons(List<CouponRes> resList) {
        getView().showCoupons(resList);
    }
}
