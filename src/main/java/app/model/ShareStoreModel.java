/*
 * Fetches the shop's share id for LongValuePresenter. On code 200 it passes the id to select, and
 * otherwise it passes the server message to showResult. Transport errors are only logged under a
 * fixed tag.
 */
package app.model;

import android.util.Log;

import com.caldavia.manniu_store.response.BaseResponse;

import app.presenter.LongValuePresenter;
import app.store.contract.SelectionContract;

import io.reactivex.disposables.Disposable;

public class ShareStoreModel extends BaseModel implements SelectionContract.SelectionListener{
    private LongValuePresenter view;
    public ShareStoreModel(io.reactivex.disposables.CompositeDisposable api, LongValuePresenter view) {
        super(api);
        this.view = view;
    }

    @Override
    public void onDone() {
        // The request takes no parameters, and the shop is not named in this call.
        Disposable disposable = apiService.getShopShareId()
                //(1)设置网络请求的 执行线程
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                //(2)设置网络请求完成后
                //    的回调所在的线程
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                //(3)发送请求，并设置回调.
                .subscribe(response -> handleShareStoreResponse(response), th -> logShareStoreError(th));
        disposables.add(disposable);
    }



    private void handleShareStoreResponse(BaseResponse res) throws Exception {
        if (res.getCode().intValue() == 200) {
            // A null payload passes the Long cast and reaches select as null, while a non-Long
            // number fails the cast.
            view.select((Long) res.getData());
        } else {
            view.showResult(res.getMessage());
        }

    }



    /**
     * Static because it uses no instance state. The presenter is not told of the failure.
     */
    private static void logShareStoreError(Throwable th) throws Exception {
        Log.e("-----ShareStoreModel", th.getMessage());
    }

}
