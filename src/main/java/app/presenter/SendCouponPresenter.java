/*
 * Turns the chosen customers into the coupon-sending request body and passes it to
 * SendCouponToOldPresenter, which was created with this presenter as its callback. load is the
 * call that comes back after the send succeeds.
 */
package app.presenter;

import android.content.Context;

import com.caldavia.manniu_store.response.CustomerRes;

import app.model.SendCouponToOldPresenter;
import app.store.contract.CustomerDetailContract;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sends one coupon to the chosen old customers.
 */
public class SendCouponPresenter extends CustomerDetailContract.CustomerDetailPresenter {
    private CustomerDetailContract.CustomerDetailListener model;

    public SendCouponPresenter(Context context, CompositeDisposable apiClient) {
        model = new SendCouponToOldPresenter(apiClient, this);
    }

    /**
     * Called once the coupons were sent; the view shows the success dialog.
     */
    @Override
    public void load() {
        getView().showEmpty();
    }

    /**
     * Each customer is sent as its userId and userType.
     */
    @Override
    public void applyCustomers(long couponId, List<CustomerRes> customers) {
        List<Map<String, Object>> userList = new ArrayList<>();
        for (int i = 0; i < customers.size(); i++) {
            Map<String, Object> user = new HashMap<>();
            // Only userId and userType are sent for each customer, in list order. An empty list
            // still sends an empty userList.
            user.put("userId", customers.get(i).getUserId());
            user.put("userType", customers.get(i).getUserType());
            userList.add(user);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("couponId", couponId);
        map.put("userList", userList);
        // No state is kept, so each call sends the request again.
        model.onDetailLoaded(map);
    }

    @Override
    public void onDestroy() {

    }
}
