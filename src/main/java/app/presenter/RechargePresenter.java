/*
 * Drives a message-credit recharge. loadRange records the pay type and sends the message count and
 * amount to the PrecisionMarketingModel; setId later sends an order id together with that stored
 * pay type, so loadRange must run first. setSize keeps the amount converted by fenToYuan for
 * getAmount, and a pay result triggers a refresh.
 */
package app.presenter;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;

import app.media.MediaUtils;
import app.model.PrecisionMarketingModel;
import app.store.contract.RangeContract.RangeListener;
import app.store.contract.RangeContract.RangePresenter;

import java.util.HashMap;
import java.util.Map;

public class RechargePresenter extends RangePresenter {
    private Context context;
    private RangeListener model;
    /**
     * Kept from loadRange for the later setId request; still 0 if setId comes first.
     */
    private int payType;
    private float amount;

    public RechargePresenter(Context context, CompositeDisposable apiClient) {
        this.context = context;
        this.model = new PrecisionMarketingModel(apiClient, this);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void loadRange(int payType, int messageNumber, long rechargeAmount) {
        this.payType = payType;
        Map<String, Object> body = new HashMap<>();
        body.put("messageNumber", messageNumber);
        body.put("rechargeAmount", rechargeAmount);
        model.onLoaded(body);
    }

    @Override
    public void refresh() {
        model.onCleared();
    }

    @Override
    public void save() {
        model.onDone();
    }

    @Override
    public void setId(long messageId) {
        Map<String, Object> body = new HashMap<>();
        body.put("orderId", messageId);
        body.put("payType", payType);
        // payWay is fixed at 1 for every order.
        body.put("payWay", 1);
        model.onUpdated(body);
    }

    @Override
    public void setPage(int messageNumber) {
        getView().showCount(messageNumber);
    }

    @Override
    public void setSize(long rechargeAmount) {
        // Stored in yuan as a float for display through getAmount.
        amount = MediaUtils.fenToYuan(rechargeAmount);
    }

    public float getAmount() {
        return amount;
    }

    @Override
    public void onPayResult() {
        refresh();
    }
}
