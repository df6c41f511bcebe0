/*
 * Runs two phone-change requests for a login presenter. onFieldsLoaded sends the field map to
 * changePhone, and a 200 result calls load. onKeyLoaded sends a single string to replacePhone, and
 * a 200 result reads the smsToken entry from the returned Map and passes it to setKey. Both
 * requests run on the io scheduler, report on the main thread and register their Disposable with
 * the inherited disposables. Any non-200 code shows the server message.
 */
package app.model;

import android.util.Log;

import com.caldavia.manniu_store.response.BaseResponse;

import app.store.contract.KeyValueContract;

import app.presenter.PhoneLoginPresenter;

import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

public class ChangePhoneModel extends BaseModel implements KeyValueContract.KeyValueListener {
    private PhoneLoginPresenter view;

    public ChangePhoneModel(io.reactivex.disposables.CompositeDisposable apiService, PhoneLoginPresenter view) {
        super(apiService);
        this.view = view;
    }

    private void onSmsCodeSent(BaseResponse response) throws Exception {
        if (response.getCode() == 200) {
            view.load();
        } else {
            view.showResult(response.getMessage());
        }
    }

    private static void onSmsCodeError(Throwable throwable) throws Exception {
        Log.e("-------ChangePhoneModel", throwable.getMessage());
    }

    private void onSmsTokenReceived(BaseResponse response) throws Exception {
        if (response.getCode() == 200) {
            // A 200 with null data does nothing at all: no key is set and no message is shown.
            if (response.getData() != null) {
                // The smsToken entry is cast to String, and a missing key passes null to setKey.
                view.setKey((String) ((Map) response.getData()).get("smsToken"));
            }
        } else {
            view.showResult(response.getMessage());
        }
    }

    private static void onSmsTokenError(Throwable throwable) throws Exception {
        Log.e("-------ChangePhoneModel", throwable.getMessage());
    }

    @Override
    public void onFieldsLoaded(Map<String, String> value) {
        Disposable disposable = apiService.changePhone(value)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSmsCodeSent, throwable -> {
                    view.showResult(throwable.getMessage());
                    onSmsCodeError(throwable);
                });

        disposables.add(disposable);
    }

    @Override
    public void onKeyLoaded(String value) {
        Disposable disposable = apiService.replacePhone(value)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSmsTokenReceived, throwable -> {
                    // Same handling as the changePhone error path: the message is shown, then
                    // logged under the fixed tag.
                    view.showResult(throwable.getMessage());
                    onSmsTokenError(throwable);
                });

        disposables.add(disposable);
    }
}
