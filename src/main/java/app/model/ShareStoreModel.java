package app.model;

import android.util.Log;

import com.caldavia.manniu_store.response.BaseResponse;

import app.presenter.LongValuePresenter;
import app.store.contract.SelectionContract;

import x8.c_2;

/**
 * Fetches the share store id, and the request takes no parameters.
 */
public class ShareStoreModel extends BaseModel implements SelectionContract.SelectionListener{
    private LongValuePresenter view;
    public ShareStoreModel(x8.b_2 api, LongValuePresenter view) {
        super(api);
        this.view = view;
    }

    @Override
    public void onDone() {
        c_2 disposable = api.getShareStoreId()
                //(1)设置网络请求的 执行线程
                .H5(u9.b_2.d())
                //(2)设置网络请求完成后
                //    的回调所在的线程
                .Z3(v8.a_2.c())
                //(3)发送请求，并设置回调.
                .D5(response -> handleShareStoreResponse(response), th -> logShareStoreError(th));
        disposables.b(disposable);
    }



    private void handleShareStoreResponse(BaseResponse res) throws Exception {
        if (res.getCode().intValue() == 200) {
            // The data must be a Long, so an Integer payload would fail this cast.
            view.applyValue((Long) res.getData());
        } else {
            view.showResult(res.getMessage());
        }

    }



    /**
     * This method is static and uses a literal tag, so it touches no instance state. Failures are
     * only logged.
     */
    private static void logShareStoreError(Throwable th) throws Exception {
        Log.e("-----ShareStoreModel", th.getMessage());
    }

}
