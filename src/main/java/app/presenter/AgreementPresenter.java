package app.presenter;

import android.content.Context;

import app.constant.Constants;
import app.model.SplashModel;
import app.network.ApiClient;
import app.store.contract.ShippingInfoContract;

import java.util.Map;

/**
 * Presenter that loads agreement links and a state code for a switch.
 */
public class AgreementPresenter extends ShippingInfoContract.Presenter {
    private Context context;
    private ShippingInfoContract.Callback model;

    public AgreementPresenter(Context context, ApiClient apiClient) {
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
        // Each cast expects a String or null; a value of another type throws ClassCastException.
        // Values reach the view in the order serviceUrl, privacyUrl, tradeUrl.
        String privacyPolicyContent = (String) map.get("serviceUrl");
        String serviceAgreementContent = (String) map.get("privacyUrl");
        String tradeAgreementContent = (String) map.get("tradeUrl");
        getView().saveShippingInfo(privacyPolicyContent, serviceAgreementContent, tradeAgreementContent);
    }

    @Override
    public void onCountLoaded(int price) {
        // The switch is checked only when the code equals STATE_CODES[0] or STATE_CODES[3].
        getView().setSwitchChecked(price == Constants.STATE_CODES[0] || price == Constants.STATE_CODES[3]);
    }

    @Override
    public void onDestroy() {

    }
}
