/*
 * Backs an order detail screen: it loads order and refund details through an OrderDetailModel,
 * marks orders arrived, and sends receipts to a cloud printer. printReceipt signs a print request
 * with the access token of the locally stored printer. refreshToken and reprintWithToken obtain a
 * fresh token, resend a print map and push the new terminal credentials to the server. savePrinter
 * stores returned credentials locally and in Constants.accessToken. Every signed request carries a
 * timestamp in seconds, a sign built from that timestamp, and a new random id.
 */
package app.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.response.OrderDetailRes;
import com.caldavia.manniu_store.response.OrderInfoPushed;
import com.caldavia.manniu_store.response.PrinterRes;

import io.reactivex.disposables.CompositeDisposable;
import com.caldavia.manniu_store.constant.Constants;
import app.media.MediaUtils;
import app.media.PrefsHelper;
import app.model.OrderDetailModel;
import app.store.contract.OrderDetailContract;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * 订单详情 - Presenter
 * 1. 持有 View 和 Model
 * 2. View 通过 Presenter 操作 Model
 * 3. Model 通过 Presenter 回调结果
 */
public class PrintOrderPresenter extends OrderDetailContract.OrderDetailPresenter {
    private long timestamp;
    private Context context;
    private OrderDetailContract.OrderDetailListener model;

    public PrintOrderPresenter(Context context, CompositeDisposable apiClient) {
        this.context = context;
        model = new OrderDetailModel(apiClient,this);
    }

    @Override
    public void markArrived(long orderId){
        Map<String, Long> map = new HashMap<>();
        map.put("orderId",orderId);
        model.markOrderArrived(map);
    }

    @Override
    public void loadDetail(long bigint) {
        // Order details are requested with the id wrapped in a map, while loadRefundDetail passes
        // the raw id.
        Map<String, Long> map = new HashMap<>();
        map.put("orderId",bigint);
        model.loadOrderDetail(map);
    }

    @Override
    public void loadRefundDetail(long bigint) {
        model.loadRefundDetail(bigint);
    }

    @Override
    public void onArrived() {
        getView().reloadDetail();
    }

    @Override
    public void applyDetail(OrderDetailRes response) {
        getView().showDetail(response);
    }

    @Override
    public void onPrinted() {
        getView().showToast(context.getString(R.string.sendPrintOrderSuccess));
    }

    @Override
    public void onPrinterInvalid() {
        getView().showToast(context.getString(R.string.printerInvalid));
        getView().openPrinterSettings();
    }

    /**
     * Builds a refresh-token request from the stored printer. The incoming response is passed
     * along with it to requestToken. The timestamp is in seconds and is signed, and each request
     * gets a new id.
     */
    @Override
    public void refreshToken(Map<String, Object> response) {
        Map<String, Object> map = new HashMap<>();
        map.put("client_id", "YOUR_CLIENT_ID");
        map.put("grant_type", "refresh_token");
        map.put("scope", "all");
        map.put("refresh_token", PrefsHelper.getPrinter(context).getRefreshToken());
        // Also kept in the timestamp field; dividing milliseconds by 1000 gives whole seconds, so
        // 12,345,678 ms becomes 12,345.
        timestamp = System.currentTimeMillis() / 1000;
        map.put("timestamp", timestamp);
        map.put("sign", MediaUtils.createSign(timestamp));
        map.put("id", UUID.randomUUID());
        model.requestToken(map,response);
    }

    @Override
    public void reprintWithToken(Map<String, Object> response, Map<String, Object> aux) {
        // aux is changed in place: it gets the new access token and a fresh timestamp, sign and
        // id, and is then sent to print again.
        aux.put("access_token",response.get("access_token"));
        long time = System.currentTimeMillis() / 1000;
        aux.put("timestamp", time);
        aux.put("sign", MediaUtils.createSign(time));
        aux.put("id", UUID.randomUUID());
        model.sendPrint(aux);

        // The new token pair is then sent to the server with the machine code from the response
        // and the secret key kept locally.
        PrinterRes local = PrefsHelper.getPrinter(context);
        Map<String, Object> map = new HashMap<>();
        map.put("terminalNumber", response.get("machine_code"));
        map.put("terminalSecretKey", local.getTerminalSecretKey());
        map.put("accessToken",response.get("access_token"));
        map.put("refreshToken",response.get("refresh_token"));
        map.put("expiresIn",response.get("expires_in"));
        model.saveTerminal(map);
    }

    /**
     * Stores the printer as returned and makes its token the shared one that pushed orders use.
     * A missing key becomes the text "null" through String.valueOf.
     */
    @Override
    public void savePrinter(Map<String, Object> response) {
        PrinterRes printer = new PrinterRes(String.valueOf(response.get("terminalNumber")),
                String.valueOf(response.get("terminalSecretKey")), String.valueOf(response.get("accessToken")),
                String.valueOf(response.get("refreshToken")), String.valueOf(response.get("expiresIn")));
        PrefsHelper.savePrinter(context, printer);
        Constants.accessToken = printer.getAccessToken();
    }

    @Override
    public void printReceipt(OrderDetailRes response) {
        PrinterRes local = PrefsHelper.getPrinter(context);
        // When there is no stored printer or no terminal number, the view is asked to offer
        // binding instead of printing.
        if (local == null || TextUtils.isEmpty(local.getTerminalNumber())) {
            getView().offerToBindPrinter();
        } else {
            // The order detail is converted with OrderInfoPushed.transform and rendered into
            // receipt text, and the order number is sent as origin_id.
            String body = MediaUtils.buildPrintReceipt(OrderInfoPushed.transform(response));
            Map<String, Object> map = new HashMap<>();
            map.put("client_id", "YOUR_CLIENT_ID");
            map.put("access_token", local.getAccessToken());
            map.put("machine_code", local.getTerminalNumber());
            map.put("content", body);
            map.put("origin_id", response.getOrder_sn());
            long time = System.currentTimeMillis() / 1000;
            map.put("timestamp", time);
            map.put("sign", MediaUtils.createSign(time));
            map.put("id", UUID.randomUUID());
            model.sendPrint(map);
        }
    }

    @Override
    public void onDestroy() {

    }

}
