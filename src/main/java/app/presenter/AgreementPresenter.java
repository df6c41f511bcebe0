/*
 * Presenter that creates a SplashModel as its model and forwards its own lifecycle calls to it:
 * onStart calls the model's onSuccess and onFinish calls its onError. Two callbacks drive the
 * view. onDataLoaded reads three string entries from a map and passes them to saveShippingInfo.
 * onCountLoaded turns a status code into the checked state of the view's switch.
 */
package app.presenter;

import android.content.Context;

import com.caldavia.manniu_store.constant.Constants;
import app.model.SplashModel;
import io.reactivex.disposables.CompositeDisposable;
import app.store.contract.ShippingInfoContract;

import java.util.Map;

public class AgreementPresenter extends ShippingInfoContract.Presenter {
    private Context context;
    private ShippingInfoContract.Callback model;

    public AgreementPresenter(Context context, CompositeDisposable apiClient) {
        this.context = context;
        model = new SplashModel(apiClient, this);
    }

    @Override
    public void onStart() {
        model.onSuccess();
    }

    @Override
    public void onFinish() {
        model.onError();
    }

    @Override
    public void onDataLoaded(Map<String, Object> map) {
        // Each value is cast to String, so a non-string value throws ClassCastException. A missing
        // key gives null, which is passed to the view as it is.
        String privacyPolicyContent = (String) map.get("serviceUrl");
        String serviceAgreementContent = (String) map.get("privacyUrl");
        String tradeAgreementContent = (String) map.get("tradeUrl");
        getView().saveShippingInfo(privacyPolicyContent, serviceAgreementContent, tradeAgreementContent);
    }

    @Override
    public void onCountLoaded(int price) {
        // The switch is checked only when the code equals VERIFY_STATUSES[0] or VERIFY_STATUSES[3].
        getView().setSwitchChecked(price == Constants.VERIFY_STATUSES[0] || price == Constants.VERIFY_STATUSES[3]);
    }

    @Override
    public void onDestroy() {

    }
}
