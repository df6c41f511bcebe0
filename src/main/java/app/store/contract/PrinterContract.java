/*
 * Groups a BaseView subtype, a callback interface and an abstract BasePresenter bound to that
 * view. View2 and Callback are nested in an interface, so they are implicitly public and static.
 * The presenter's abstract methods take either a PrinterRes, an OrderInfoPushed, a boolean or
 * nothing.
 */
package app.store.contract;

import app.presenter.BasePresenter;
import app.view.BaseView;
import com.caldavia.manniu_store.response.OrderInfoPushed;
import com.caldavia.manniu_store.response.PrinterRes;

import java.util.Map;

public interface PrinterContract {

    interface View2 extends BaseView {
        void refreshPrinters();

        void setLoading(boolean loading);
    }

    interface Callback {
        void onPrintDone();

        void onDataLoaded(Map<String, Object> result);

        void onPrintFailed();
    }

    abstract class Presenter extends BasePresenter<View2> {
        public abstract void onStart();

        public abstract void onFinish();

        public abstract void onAutoPrintChanged(boolean isChecked);

        public abstract void onPrinterLoaded(PrinterRes result);

        public abstract void onPrinterEmpty();

        public abstract void onOrderPushed(OrderInfoPushed orderInfoRes);
    }
}
