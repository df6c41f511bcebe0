/*
 * Fetches a page of bills and a map of bill counts through the inherited apiService. Each request
 * runs on the RxJava io scheduler and delivers its result on the Android main thread, so the
 * presenter callbacks can touch the UI. Each subscription is added to the inherited disposables so
 * it can be disposed along with the others. A reply with code 200 and non-null data goes to the
 * presenter, and other codes show the server message.
 */
package app.model;

import android.util.Log;

import com.caldavia.manniu_store.response.BaseResponse;
import com.caldavia.manniu_store.response.PageRes;

import app.store.contract.BillContract;

import app.presenter.BillListPresenter;

import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

/**
 * No logTag is set here. Both error handlers log under a literal tag; the bill page handler also
 * passes the error message to the presenter.
 */
public class BillModel extends BaseModel implements BillContract.BillListener {

    private BillListPresenter view;

    public BillModel(io.reactivex.disposables.CompositeDisposable apiClient, BillListPresenter view) {
        super(apiClient);

        this.view = view;
    }

    @Override
    public void onBillsLoaded(Map<String, Object> postmap) {
        // postmap is sent unchanged as the page query. The raw BaseResponse is cast to PageRes in
        // onBillPageResponse, and RxJava routes an exception thrown in a success consumer to
        // onBillPageError.
        Disposable disposable = apiService.getBillPage(postmap)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( this::onBillPageResponse, this::onBillPageError);

        disposables.add(disposable);
    }

    @Override
    public void onBillDeleted(final String id) {
        // id is sent to getWalletInformation, and the count map from a successful reply goes to
        // applyBillCounts. A failure is only logged, so the presenter hears nothing.
        Disposable disposable = apiService.getWalletInformation(id)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onBillDetailResponse, BillModel::onBillDetailError);

        disposables.add(disposable);
    }

    private static void onBillDetailError(Throwable th) throws Exception {
        Log.e("--------BillModel", th.getMessage());
    }

    private void onBillDetailResponse(BaseResponse<Map<String, Integer>> re) throws Exception {
        if(re.getCode() == 200 && re.getData() != null){
            view.applyBillCounts(re.getData());
        } else {
            view.showResult(re.getMessage());
        }
    }

    private void onBillPageError(Throwable th) throws Exception {
        Log.e("--------BillModel", th.getMessage());
        view.showResult(th.getMessage());
    }

    private void onBillPageResponse(final BaseResponse re) throws Exception {
        if(re.getCode() == 200 && re.getData() != null){
            view.applyBills((PageRes) re.getData());
        } else {
            view.showResult(re.getMessage());
        }
    }
}
