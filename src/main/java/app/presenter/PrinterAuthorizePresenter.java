/*
 * Binds a new cloud printer. saveForm keeps the machine code and secret key in fields and sends a
 * signed authorization request. applyForm combines the returned tokens with those fields, stores
 * the printer locally, sets Constants.accessToken and sends the credentials to the server through
 * the model. saveForm must run before applyForm, or the stored printer gets a null machine code
 * and key.
 */
package app.presenter;

import android.content.Context;

import com.caldavia.manniu_store.response.PrinterRes;

import io.reactivex.disposables.CompositeDisposable;
import com.caldavia.manniu_store.constant.Constants;
import app.media.MediaUtils;
import app.media.PrefsHelper;
import app.model.BindPrinterModel;
import app.store.contract.ConfigFormContract;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * 配置新打印机 - Presenter
 * 1. 持有 View 和 Model
 * 2. View 通过 Presenter 操作 Model
 * 3. Model 通过 Presenter 回调结果
 */
public class PrinterAuthorizePresenter extends ConfigFormContract.ConfigFormPresenter {
    private long timestamp;
    private ConfigFormContract.ConfigFormListener model;
    private String msign;
    private String machineCode;
    private Context context;

    public PrinterAuthorizePresenter(Context context, CompositeDisposable apiClient) {
        this.context = context;
        model = new BindPrinterModel(apiClient,this);
    }

    @Override
    public void saveForm(String machineCode,String terminalSecretKey) {
        msign = terminalSecretKey;
        this.machineCode = machineCode;
        Map<String, Object> map = new HashMap<>();
        map.put("client_id", "YOUR_CLIENT_ID");
        map.put("machine_code",this.machineCode);
        map.put("msign",msign);
        map.put("scope", "all");
        // Whole seconds, shared by the timestamp entry and the sign so that the two match.
        timestamp = System.currentTimeMillis() / 1000;
        map.put("timestamp", timestamp);
        map.put("sign", MediaUtils.createSign(timestamp));
        map.put("id", UUID.randomUUID());
        model.onFormError(map);
    }

    @Override
    public void applyForm(Map<String, Object> response) {
        // A missing access_token becomes the text "null" through String.valueOf.
        Constants.accessToken = String.valueOf(response.get("access_token"));
        PrinterRes printer = new PrinterRes(machineCode, msign, Constants.accessToken,
                String.valueOf(response.get("refresh_token")), String.valueOf(response.get("expires_in")));
        PrefsHelper.savePrinter(context, printer);

        Map<String, Object> map = new HashMap<>();
        map.put("terminalNumber", machineCode);
        map.put("terminalSecretKey", msign);
        map.put("accessToken", Constants.accessToken);
        map.put("refreshToken", response.get("refresh_token"));
        map.put("expiresIn", response.get("expires_in"));
        model.onFormSaved(map);
        // The view is told the printer is saved right after the model call returns, without a
        // check on the server's reply.
        getView().showSaved();
    }

    @Override
    public void onDestroy() {

    }

}
