package app.model;

import android.util.Log;

import com.caldavia.manniu_store.response.BaseResponse;
import com.caldavia.manniu_store.response.PageRes;

import app.store.contract.BillContract;

import app.presenter.BillListPresenter;

import java.util.Map;

import v8.a_2;

import x8.c_2;

/**
 * No logTag is set here. Both error handlers log under a literal tag and do nothing else, so the
 * dialog is not dismissed and the user sees no message.
 */
public class BillModel extends BaseModel implements BillContract.BillListener {

    private BillListPresenter view;

    public BillModel(x8.b_2 apiClient, BillListPresenter view) {
        super(apiClient);

        this.view = view;
    }

    @Override
    public void onBillsLoaded(Map<String, Object> postmap) {
        c_2 disposable = apiService.getBillPage(postmap)
                .H5(u9.b_2.d())
                .Z3(a_2.c())
                .D5( this::onBillPageResponse, BillModel::onBillPageError);

        disposables.b(disposable);
    }

    @Override
    public void onBillDeleted(final String id) {
        // Fetches counts for the given id. The result goes to applyBillCounts.
        c_2 disposable = apiService.getBillCounts(id)
                .H5(u9.b_2.d())
                .Z3(a_2.c())
                .D5(this::onBillDetailResponse, BillModel::onBillDetailError);

        disposables.b(disposable);
    }

    private static void onBillDetailError(Throwable th) throws Exception {
        Log.e("--------BillModel", th.getMessage());
    }

    private void onBillDetailResponse(BaseResponse<Map<String, Object>> re) throws Exception {
        // A 200 with null data is treated like a failure and shows the server message.
        if(re.getCode() == 200 && re.getData() != null){
            view.applyBillCounts(re.getData());
        } else {
            view.showResult(re.getMessage());
        }
    }

    private static void onBillPageError(Throwable th) throws Exception {
        Log.e("--------BillModel", th.getMessage());
    }

    private void onBillPageResponse(final BaseResponse re) throws Exception {
        if(re.getCode() == 200 && re.getData() != null){
            // The data is cast to PageRes, so any other payload type throws ClassCastException
            // here.
            view.applyBills((PageRes) re.getData());
        } else {
            view.showResult(re.getMessage());
        }
    }
}
