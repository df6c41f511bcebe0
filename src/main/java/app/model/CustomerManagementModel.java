package app.model;

import android.util.Log;

import com.caldavia.manniu_store.response.BaseResponse;
import com.caldavia.manniu_store.response.PageRes;

import app.presenter.CustomerRankingPresenter;
import app.store.contract.CustomerListContract2;

import java.util.Map;

import x8.c_2;

/**
 * Loads pages of customers for the ranking presenter.
 */
public class CustomerManagementModel extends BaseModel implements CustomerListContract2.Callback{
    private CustomerRankingPresenter view;
    public CustomerManagementModel(x8.b_2 api, CustomerRankingPresenter view) {
        super(api);
        this.view = view;
    }

    @Override
    public void onRequestResult(Map<String, Object> map) {
        c_2 disposable = api.getCustomerPage(map)
                //(1)设置网络请求的 执行线程
                .H5(u9.b_2.d())
                //(2)设置网络请求完成后
                //    的回调所在的线程
                .Z3(v8.a_2.c())
                //(3)发送请求，并设置回调.
                .D5(response -> handleCustomerResponse(response), th -> logCustomerError(th));
        disposables.b(disposable);
    }



    private void handleCustomerResponse(BaseResponse res) throws Exception {
        // A 200 with null data counts as failure and shows the server message, so applyPage never
        // receives null.
        if (res.getCode().intValue() == 200 && res.getData()!=null) {
            view.applyPage((PageRes) res.getData());
        } else {
            view.showResult(res.getMessage());
        }

    }

    /**
     * This method is static and uses a literal tag, and failures are only logged.
     */
    private static void logCustomerError(Throwable th) throws Exception {
        Log.e("CustomerManagementModel", th.getMessage());
    }

}
