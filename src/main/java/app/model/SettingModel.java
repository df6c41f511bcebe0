/*
 * Clears the push device registration for a given name through the inherited apiService, then asks
 * the presenter to reload. The request runs on the io scheduler, reports on the main thread and is
 * added to the inherited disposables. A failed request is sorted by HTTP status in the error
 * handler, while any server reply, success or not, ends in load.
 */
package app.model;

import android.util.Log;

import com.caldavia.manniu_store.response.BaseResponse;

import app.store.contract.NameContract;

import app.presenter.PushRegistrationPresenter;

import retrofit2.HttpException;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

public class SettingModel extends BaseModel implements NameContract.NameListener {

    private PushRegistrationPresenter view;

    public SettingModel(io.reactivex.disposables.CompositeDisposable apiClient, PushRegistrationPresenter view) {
        super(apiClient);

        this.view = view;
        // Every Log.e call in this class uses this tag.
        logTag = "---------------SettingModel";
    }

    @Override
    public void onNameChanged(String name) {
        Disposable disposable = apiService.clearPushDevice(name)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onClearDeviceResponse, this::onClearDeviceError);

        disposables.add(disposable);
    }

    /**
     * Unlike the response path, a failure never calls load. Only 502, 500 and 404
     * reach the view. Other errors are only logged.
     */
    private void onClearDeviceError(Throwable th) throws Exception {
        if(th instanceof HttpException){
            final HttpException httpException = (HttpException)th;
            if(httpException.code() == 502){
                view.dismissDialog();
            } else if (httpException.code() == 500 || httpException.code() == 404) {
                view.showToast("/push/device/empty");
            }
        }

        Log.e(logTag, th.getMessage());
    }

    private void onClearDeviceResponse(final BaseResponse re) throws Exception {
        // A non-200 code shows the server message first, so the user sees it before the reload.
        if(re.getCode() != 200){
            view.showResult(re.getMessage());
        }

        // Always notified, whether or not the request succeeded
        view.load();
    }
}
