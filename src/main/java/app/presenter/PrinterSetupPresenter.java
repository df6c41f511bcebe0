/*
 * Binds a printer and then queries, controls and prints on it. updateField stores the machine code
 * and secret key and sends a signed request. applyConfig receives the resulting tokens, saves them
 * with those two values locally and in Constants.accessToken, and forwards them to the model.
 * save, reset and cancel each build a signed request for the saved printer, and cancel's also
 * carries print content. applyCounts, applyLabels, load and refresh show results.
 */
package app.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.response.PrinterRes;

import io.reactivex.disposables.CompositeDisposable;
import com.caldavia.manniu_store.constant.Constants;
import app.store.contract.SettingsContract;
import app.media.MediaUtils;
import app.media.PrefsHelper;
import app.model.MyPrinterModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class PrinterSetupPresenter extends SettingsContract.SettingsPresenter {
    private Context context;
    private SettingsContract.SettingsListener model;
    /**
     * Index-aligned with the numeric state given to applyCounts: 0 offline, 1 online, 2 out of
     * paper, in the order added by the constructor.
     */
    private List<String> stateNames = new ArrayList<>();
    /**
     * machineCode and secretKey are kept from updateField so applyConfig can save them with the
     * returned tokens; applyConfig therefore relies on updateField having run first.
     */
    private String machineCode;
    private String secretKey;
    private long timestamp;

    public PrinterSetupPresenter(Context context, CompositeDisposable api) {
        this.context = context;
        this.model = new MyPrinterModel(api, this);
        stateNames.add(context.getString(R.string.offline));
        stateNames.add(context.getString(R.string.online));
        stateNames.add(context.getString(R.string.outOfPaper));
    }

    @Override
    public void updateField(String machineCode, String secretKey) {
        this.machineCode = machineCode;
        this.secretKey = secretKey;
        Map<String, Object> map = new HashMap<>();
        map.put("client_id", "YOUR_CLIENT_ID");
        map.put("machine_code", this.machineCode);
        map.put("msign", this.secretKey);
        map.put("scope", "all");
        // Seconds since the epoch, sent as "timestamp" and used for the sign, so both carry the
        // same value.
        this.timestamp = System.currentTimeMillis() / 1000;
        map.put("timestamp", timestamp);
        String sign = MediaUtils.createSign(timestamp);
        map.put("sign", sign);
        map.put("id", UUID.randomUUID());
        this.model.onSettingsError(map);
    }

    @Override
    public void refresh() {
        getView().hideLoading();
    }

    @Override
    public void applyConfig(Map<String, Object> data) {
        // String.valueOf turns a missing key into the text "null", not null, in the saved
        // PrinterRes.
        PrinterRes printer = new PrinterRes(this.machineCode, this.secretKey, String.valueOf(data.get("access_token")),
                String.valueOf(data.get("refresh_token")), String.valueOf(data.get("expires_in")));
        PrefsHelper.savePrinter(this.context, printer);
        Constants.accessToken = printer.getAccessToken();
        Map<String, Object> map = new HashMap<>();
        map.put("terminalNumber", this.machineCode);
        map.put("terminalSecretKey", this.secretKey);
        // Here the raw values are passed, so missing keys stay null in this map, unlike the
        // PrinterRes above.
        map.put("accessToken", data.get("access_token"));
        map.put("refreshToken", data.get("refresh_token"));
        map.put("expiresIn", data.get("expires_in"));
        this.model.onSettingsSaved(map);
        getView().showLoading();
    }

    @Override
    public void applyCounts(Map<String, Integer> data) {
        // A missing "state" throws NullPointerException on unboxing.
        int state = data.get("state");
        // Example: state 2 shows the third name, while 3 or more shows the unknown-state text.
        if (state < stateNames.size()) {
            getView().showError(stateNames.get(state));
        } else {
            getView().showError(context.getString(R.string.unknownState));
        }
    }

    @Override
    public void applyLabels(Map<String, String> map) {
        if (map != null) {
            // Only the "version" entry is shown; a null map or other keys change nothing.
            if (map.containsKey("version")) getView().showMessage(map.get("version"));
        }
    }

    @Override
    public void load() {
        getView().showToast(context.getString(R.string.testPrinterSuccess));
    }

    @Override
    public void save() {
        Map<String, Object> map = new HashMap<>();
        map.put("client_id", "YOUR_CLIENT_ID");
        // Same token fallback as PrinterPresenter: the cached token first, then the saved
        // printer's. Both this and the machine code read the saved printer, so one must have been
        // saved.
        if (TextUtils.isEmpty(Constants.accessToken)) {
            Constants.accessToken = PrefsHelper.getPrinter(this.context).getAccessToken();
        }
        map.put("access_token", Constants.accessToken);
        map.put("machine_code", PrefsHelper.getPrinter(this.context).getTerminalNumber());
        // This local timestamp shadows the field; it is used only for this request.
        long timestamp = System.currentTimeMillis() / 1000;
        map.put("timestamp", timestamp);
        String sign = MediaUtils.createSign(timestamp);
        map.put("sign", sign);
        map.put("id", UUID.randomUUID());
        this.model.onSettingsLoaded(map);
    }

    @Override
    public void reset() {
        // Same request as save, but passed to the model's onSettingsReset.
        Map<String, Object> map = new HashMap<>();
        map.put("client_id", "YOUR_CLIENT_ID");
        if (TextUtils.isEmpty(Constants.accessToken)) {
            Constants.accessToken = PrefsHelper.getPrinter(this.context).getAccessToken();
        }
        map.put("access_token", Constants.accessToken);
        map.put("machine_code", PrefsHelper.getPrinter(this.context).getTerminalNumber());
        long timestamp = System.currentTimeMillis() / 1000;
        map.put("timestamp", timestamp);
        String sign = MediaUtils.createSign(timestamp);
        map.put("sign", sign);
        map.put("id", UUID.randomUUID());
        this.model.onSettingsReset(map);
    }

    @Override
    public void cancel() {
        // Same fields as save, plus content and a fixed origin_id, passed to the model's
        // onSettingsChanged.
        Map<String, Object> map = new HashMap<>();
        map.put("client_id", "YOUR_CLIENT_ID");
        if (TextUtils.isEmpty(Constants.accessToken)) {
            Constants.accessToken = PrefsHelper.getPrinter(this.context).getAccessToken();
        }
        map.put("access_token", Constants.accessToken);
        map.put("machine_code", PrefsHelper.getPrinter(this.context).getTerminalNumber());
        // The content is the app name followed by fixed text, wrapped in the tags shown.
        String contents = "<FB><FS>" + this.context.getString(R.string.app_name) + "测试命令</FS></FB>";
        map.put("content", contents);
        map.put("origin_id", "123456789");
        long timestamp = System.currentTimeMillis() / 1000;
        map.put("timestamp", timestamp);
        String sign = MediaUtils.createSign(timestamp);
        map.put("sign", sign);
        map.put("id", UUID.randomUUID());
        this.model.onSettingsChanged(map);
    }

    @Override
    public void onDestroy() {

    }
}
