/*
 * Keeps the printer binding and sends pushed orders to it. onPrinterLoaded caches and saves a
 * printer that has both a terminal number and an access token; otherwise it asks the view to
 * refresh its printers. onOrderPushed builds a signed print request from the saved printer and the
 * order and hands it to the model. onStart and onFinish only start model calls.
 */
package app.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.response.OrderInfoPushed;
import com.caldavia.manniu_store.response.PrinterRes;

import io.reactivex.disposables.CompositeDisposable;
import com.caldavia.manniu_store.constant.Constants;
import app.store.contract.PrinterContract;
import app.media.MediaUtils;
import app.media.PrefsHelper;
import app.model.PrinterInfoModel;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PrinterPresenter extends PrinterContract.Presenter {
    private Context context;
    private PrinterContract.Callback model;

    public PrinterPresenter(Context context, CompositeDisposable api) {
        this.context = context;
        this.model = new PrinterInfoModel(api, this);
    }

    @Override
    public void onStart() {
        model.onPrintDone();
    }

    @Override
    public void onFinish() {
        model.onPrintFailed();
    }

    @Override
    public void onAutoPrintChanged(boolean autoPrint) {
        // The flag is passed to the view's setLoading unchanged.
        getView().setLoading(autoPrint);
    }

    @Override
    public void onPrinterLoaded(PrinterRes data) {
        if (data == null) {
            getView().refreshPrinters();
        } else {
            // A printer missing either field is handled the same as no printer at all.
            if (TextUtils.isEmpty(data.getTerminalNumber()) || TextUtils.isEmpty(data.getAccessToken())) {
                getView().refreshPrinters();
            } else {
                Constants.accessToken = data.getAccessToken();
                PrefsHelper.savePrinter(context, data);
            }
        }
    }

    @Override
    public void onPrinterEmpty() {
        getView().showToast(context.getString(R.string.sendPrintOrderSuccess));
    }

    @Override
    public void onOrderPushed(OrderInfoPushed data) {
        PrinterRes printer = PrefsHelper.getPrinter(context);
        // Without a saved printer or its terminal number, the order is neither sent nor reported.
        if (printer != null && !TextUtils.isEmpty(printer.getTerminalNumber())) {
            String content = MediaUtils.buildPrintReceipt(data);
            // Seconds since the epoch, e.g. 1700000000123 ms becomes 1700000000; the same value is
            // signed and sent as "timestamp", so the two agree.
            long timestamp = System.currentTimeMillis() / 1000;
            String sign = MediaUtils.createSign(timestamp);
            Map<String, Object> map = new HashMap<>();
            map.put("client_id", "YOUR_CLIENT_ID");
            // The cached Constants.accessToken is used first; the saved printer's token is used
            // only when the cache is empty, and it is cached then.
            if (TextUtils.isEmpty(Constants.accessToken)) {
                Constants.accessToken = printer.getAccessToken();
            }
            map.put("access_token", Constants.accessToken);
            map.put("machine_code", printer.getTerminalNumber());
            map.put("content", content);
            // The order number goes out as origin_id, and each request gets a fresh random UUID as
            // "id".
            map.put("origin_id", data.getOrderSn());
            map.put("timestamp", timestamp);
            map.put("sign", sign);
            map.put("id", UUID.randomUUID());
            this.model.onDataLoaded(map);
        }
    }

    @Override
    public void onDestroy() {

    }
}
