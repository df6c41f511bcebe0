package app.model;

import android.util.Log;

import app.presenter.BankInfoPresenter;
import app.store.contract.AddressFormContract;

import com.caldavia.manniu_store.response.BaseResponse;

import java.util.Map;

import v8.a_2;

import x8.c_2;

/**
 * Binds a new bank card or updates the existing one. Both requests report success through
 * showSuccess.
 */
public class SetBankCardPresenter extends BaseModel implements AddressFormContract
        .AddressFormListener {

    private BankInfoPresenter view;

    public SetBankCardPresenter(x8.b_2 apiService, BankInfoPresenter view) {
        super(apiService);
        this.view = view;
    }

    @Override
    public void onFormLoaded(Map<String, String> parames) {
        // Binding and updating differ only in endpoint. Their results go to the same showSuccess
        // and showResult.
        c_2 disposable = apiService.bindBankCard(parames).H5(u9.b_2.d())
                .Z3(a_2.c())
                .D5(this::onBindBankCardResponse, SetBankCardPresenter::onBindBankCardError);
        disposables.b(disposable);
    }

    private void onBindBankCardResponse(BaseResponse response) throws Exception {
        if (response.getCode().intValue() == 200) {
            view.showSuccess();
        } else {
            view.showResult(response.getMessage());
        }
    }

    /**
     * Failures of both bank card requests are only logged, so the view gets no callback after a
     * transport error.
     */
    private static void onBindBankCardError(Throwable throwable) throws Exception {
        Log.e("------SetBankCardModel", throwable.getMessage());
    }

    @Override
    public void onFormSaved(Map<String, String> parames) {
        c_2 disposable = apiService.updateBankCard(parames).H5(u9.b_2.d())
                .Z3(a_2.c())
                .D5(this::onUpdateBankCardResponse, SetBankCardPresenter::onUpdateBankCardError);
        disposables.b(disposable);
    }

    private void onUpdateBankCardResponse(BaseResponse response) throws Exception {
        if (response.getCode().intValue() == 200) {
            view.showSuccess();
        } else {
            view.showResult(response.getMessage());
        }
    }

    private static void onUpdateBankCardError(Throwable throwable) throws Exception {
        Log.e("------SetBankCardModel", throwable.getMessage());
    }

}
