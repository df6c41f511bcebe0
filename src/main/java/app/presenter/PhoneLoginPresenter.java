/*
 * Runs a two-step phone verification. removeKey asks the model to send a captcha, setKey stores
 * the returned token, and saveFields submits the phone, the captcha and that token. The smsToken
 * field links these steps, so saveFields should come after setKey. load then wipes the stored
 * login state, both in preferences and in Constants, before the view shows the result.
 */
package app.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.caldavia.manniu_store.R;

import io.reactivex.disposables.CompositeDisposable;
import com.caldavia.manniu_store.constant.Constants;
import app.media.PrefsHelper;
import app.model.ChangePhoneModel;
import app.store.contract.KeyValueContract;

import java.util.HashMap;
import java.util.Map;

/**
 * 手机登陆（修改手机号） - Presenter
 * 1. 持有 View 和 Model
 * 2. View 通过 Presenter 操作 Model
 * 3. Model 通过 Presenter 回调结果
 */
public class PhoneLoginPresenter extends KeyValueContract.KeyValuePresenter {
    private String smsToken = "";
    private String phone;
    private KeyValueContract.KeyValueListener model;
    private Context context;

    public PhoneLoginPresenter(Context context, CompositeDisposable apiClient) {
        this.context = context;
        model = new ChangePhoneModel(apiClient,this);
    }

    @Override
    public void saveFields(String mobile,String captcha) {
        // phone is recorded before validation, even when mobile is empty.
        phone = mobile;
        if (TextUtils.isEmpty(mobile)) {
            getView().showToast(context.getString(R.string.phoneHint));
        } else if (TextUtils.isEmpty(captcha)) {
            getView().showToast(context.getString(R.string.captchaHint));
        } else {
            getView().showLoading("");
            Map<String, String> map = new HashMap<>();
            map.put("code",captcha);
            map.put("phone",phone);
            // smsToken keeps its initial value until setKey has run.
            map.put("smsToken",smsToken);
            model.onFieldsLoaded(map);
        }
    }

    @Override
    public void load() {
        getView().dismissProgress();
        // Preferences and the in-memory Constants.token are both cleared, so the two copies of the
        // login state agree.
        PrefsHelper.putString(context, "token", "");
        PrefsHelper.putString(context, "phoneNumber", "");
        PrefsHelper.putInt(context, "verifyStatus", 0);
        Constants.token = "";
        getView().showSaved();
    }

    @Override
    public void setKey(String token) {
        getView().dismissProgress();
        smsToken = token;
        getView().showToast(context.getString(R.string.sendCaptchaSuccess));
        getView().showLoading();
    }

    @Override
    public void removeKey(String flag) {
        getView().showLoading("");
        model.onKeyLoaded(flag);
    }

    @Override
    public void onDestroy() {

    }

}
