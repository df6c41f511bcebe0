/*
 * Sends bank card form data to either the add or the update endpoint for the bank info presenter.
 * Each call runs on the I/O scheduler, reports on the main thread and is added to disposables. A
 * non-200 code shows the server message, and failures are logged under a fixed tag without
 * notifying the view.
 */
package app.model;

import android.util.Log;

import app.presenter.BankInfoPresenter;
import app.store.contract.AddressFormContract;

import com.caldavia.manniu_store.response.BaseResponse;

import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

/**
 * Binds a new bank card or updates the existing one. Both requests report success through
 * load.
 */
public class SetBankCardPresenter extends BaseModel implements AddressFormContract
        .AddressFormListener {

    /**
     * Receives both success calls and both non-200 messages.
     */
    private BankInfoPresenter view;

    public SetBankCardPresenter(io.reactivex.disposables.CompositeDisposable apiService, BankInfoPresenter view) {
        super(apiService);
        this.view = view;
    }

    @Override
    public void onFormLoaded(Map<String, String> parames) {
        // Binding and updating differ only in endpoint. Their results go to the same load
        // and showResult.
        Disposable disposable = apiService.addBankCard(parames).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onBindBankCardResponse, SetBankCardPresenter::onBindBankCardError);
        disposables.add(disposable);
    }

    private void onBindBankCardResponse(BaseResponse response) throws Exception {
        if (response.getCode().intValue() == 200) {
            view.load();
        } else {
            view.showResult(response.getMessage());
        }
    }

    /**
     * Static, with a fixed tag, since this class never sets logTag; the view is not notified of
     * the failure.
     */
    private static void onBindBankCardError(Throwable throwable) throws Exception {
        Log.e("------SetBankCardModel", throwable.getMessage());
    }

    @Override
    public void onFormSaved(Map<String, String> parames) {
        // Takes the same kind of string map as onFormLoaded; which endpoint is hit depends only on
        // which callback the presenter invokes.
        Disposable disposable = apiService.updateBankCard(parames).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onUpdateBankCardResponse, SetBankCardPresenter::onUpdateBankCardError);
        disposables.add(disposable);
    }

    private void onUpdateBankCardResponse(BaseResponse response) throws Exception {
        if (response.getCode().intValue() == 200) {
            view.load();
        } else {
            view.showResult(response.getMessage());
        }
    }

    /**
     * Same handling as onBindBankCardError: the failure is logged and the view is not notified.
     */
    private static void onUpdateBankCardError(Throwable throwable) throws Exception {
        Log.e("------SetBankCardModel", throwable.getMessage());
    }

}
