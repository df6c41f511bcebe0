/*
 * Drives phone-and-captcha login. onTokenLoaded keeps the SMS token returned for a captcha
 * request, and onAccountChecked validates the phone, captcha and agreement box before sending them
 * with that token to the model. onMessageLoaded stores the login token and phone, and
 * onCountLoaded saves the verification status and opens VerifyActivity or MainActivity. It then
 * finishes the current screen, so the context must be an Activity.
 */
package app.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.ui.MainActivity;
import com.caldavia.manniu_store.ui.VerifyActivity;

import io.reactivex.disposables.CompositeDisposable;
import com.caldavia.manniu_store.constant.Constants;
import app.store.contract.AccountContract;
import app.media.PrefsHelper;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenter extends AccountContract.Presenter {
    private Context context;
    private String phone;
    /**
     * Starts empty and is replaced in onTokenLoaded, so a login sent before any captcha request
     * carries an empty "smsToken".
     */
    private String smsToken = "";
    private AccountContract.Callback model;

    public LoginPresenter(Context context, CompositeDisposable api) {
        this.context = context;
        this.model = new app.model.LoginPresenter(api, this);
    }

    @Override
    public void onStart() {
        this.model.onSaveFailed();
    }

    @Override
    public void onAccountChecked(String phone, String captcha, boolean isChecked) {
        this.phone = phone;
        // Checks run in order (phone, captcha, agreement), and only the first failure is toasted;
        // nothing reaches the model until all three pass.
        if (TextUtils.isEmpty(this.phone)) {
            getView().showToast(this.context.getString(R.string.phoneHint));
        } else if (TextUtils.isEmpty(captcha)) {
            getView().showToast(this.context.getString(R.string.captchaHint));
        } else {
            if (!isChecked) {
                getView().showToast(this.context.getString(R.string.needToAgreeProtocols));
            } else {
                Map<String, String> map = new HashMap<>();
                map.put("code", captcha);
                map.put("phone", this.phone);
                map.put("smsToken", smsToken);
                this.model.onFormLoaded(map);
            }
        }
    }

    @Override
    public void onDataLoaded(Map<String, Object> data) {
        String serviceUrl = (String) data.get("serviceUrl");
        String privacyUrl = (String) data.get("privacyUrl");
        String tradeUrl = (String) data.get("tradeUrl");
        getView().showAccount(serviceUrl, privacyUrl, tradeUrl);
    }

    @Override
    public void onCountLoaded(Map<String, Integer> data) {
        if (data != null) {
            // Unboxing the Integer means a map without "authentication" throws
            // NullPointerException; the status is saved before navigation is chosen.
            int status = data.get("authentication");
            PrefsHelper.putInt(this.context, "verifyStatus", status);
            Intent intent;
            // Statuses equal to the first or fourth entry of Constants.VERIFY_STATUSES open
            // verification; any other value opens the main screen.
            if (status == Constants.VERIFY_STATUSES[0] || status == Constants.VERIFY_STATUSES[3]) {
                intent = new Intent(this.context, VerifyActivity.class);
            } else {
                intent = new Intent(this.context, MainActivity.class);
            }
            // After starting the chosen screen, the context is cast to Activity and finished.
            this.context.startActivity(intent);
            ((Activity) this.context).finish();
        }
    }

    @Override
    public void onMessageLoaded(String token) {
        getView().dismissProgress();
        // The token is persisted and also set on the shared Constants.token, so requests made
        // later in this process see it.
        PrefsHelper.putString(this.context, "token", token);
        // phone holds the value from the last onAccountChecked call.
        PrefsHelper.putString(this.context, "phoneNumber", phone);
        Constants.token = token;
        this.model.onSaveSuccess();

        // The push registration id is sent to the model only when one has been saved; otherwise
        // this step is skipped.
        String pushToken = PrefsHelper.getString(this.context, "registrationId");
        if (!TextUtils.isEmpty(pushToken)) {
            this.model.onCodeSent(pushToken);
        }
    }

    @Override
    public void onTokenLoaded(String token) {
        getView().dismissProgress();
        // Kept for the next onAccountChecked, which sends it under "smsToken".
        this.smsToken = token;
        getView().showToast(this.context.getString(R.string.sendCaptchaSuccess));
        getView().clearInput();
    }

    @Override
    public void onNameLoaded(String token) {
        // A loading indicator with an empty message is shown before the token goes to the model's
        // onErrorMessage.
        getView().showLoading("");
        this.model.onErrorMessage(token);
    }

    @Override
    public void onDestroy() {

    }
}
