package app.presenter;

import android.content.Context;

import app.model.SetBankCardPresenter;
import io.reactivex.disposables.CompositeDisposable;
import app.store.contract.AddressFormContract;

import java.util.HashMap;
import java.util.Map;

public class BankInfoPresenter extends AddressFormContract.AddressFormPresenter {
    private Context context;
    private AddressFormContract.AddressFormListener model;

    public BankInfoPresenter(Context context, CompositeDisposable apiClient) {
        this.context = context;
        model = new SetBankCardPresenter(apiClient, this);
    }

    @Override
    public void load() {
        // Only tells the view the card was saved; no request is made.
        getView().showSaved();
    }

    @Override
    public void saveForm(String bankName, String bankAddress, String accountPerson, String accountCard, boolean saved) {
        // The parameter names differ from the request keys: bankAddress is sent as bankBranch and
        // accountPerson as accountName.
        Map<String, String> map = new HashMap<>();
        map.put("bankName", bankName);
        map.put("bankBranch", bankAddress);
        map.put("accountName", accountPerson);
        map.put("cardNumber", accountCard);
        // The same map is built either way; true sends it to onFormSaved and false to
        // onFormLoaded.
        if (saved) {
            model.onFormSaved(map);
        } else {
            model.onFormLoaded(map);
        }
    }

    @Override
    public void onDestroy() {

    }
}
