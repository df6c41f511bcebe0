/*
 * Fetches one page of customers for CustomerRankingPresenter using the query map it is given.
 * handleCustomerResponse checks the reply: it forwards a non-null PageRes on code 200 and
 * otherwise shows the server message. Transport errors are only logged.
 */
package app.model;

import android.util.Log;

import com.caldavia.manniu_store.response.BaseResponse;
import com.caldavia.manniu_store.response.PageRes;

import app.presenter.CustomerRankingPresenter;
import app.store.contract.CustomerListContract2;

import java.util.Map;

import io.reactivex.disposables.Disposable;

public class CustomerManagementModel extends BaseModel implements CustomerListContract2.Callback{
    private CustomerRankingPresenter view;
    public CustomerManagementModel(io.reactivex.disposables.CompositeDisposable api, CustomerRankingPresenter view) {
        super(api);
        this.view = view;
    }

    @Override
    public void onRequestResult(Map<String, Object> map) {
        // The caller's map is passed to getCustomerPage as is, and this model adds no parameters.
        Disposable disposable = apiService.getCustomerPage(map)
                //(1)设置网络请求的 执行线程
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                //(2)设置网络请求完成后
                //    的回调所在的线程
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                //(3)发送请求，并设置回调.
                .subscribe(response -> handleCustomerResponse(response), th -> logCustomerError(th));
        disposables.add(disposable);
    }



    private void handleCustomerResponse(BaseResponse res) throws Exception {
        // A 200 with null data counts as failure and shows the server message, so onCustomerPageLoaded never
        // receives null.
        if (res.getCode().intValue() == 200 && res.getData()!=null) {
            view.onCustomerPageLoaded((PageRes) res.getData());
        } else {
            view.showResult(res.getMessage());
        }

    }

    /**
     * Static because it uses a literal tag rather than the inherited logTag. The presenter is not
     * told of the failure.
     */
    private static void logCustomerError(Throwable th) throws Exception {
        Log.e("CustomerManagementModel", th.getMessage());
    }

}
