package app.model;

import android.util.Log;

import com.caldavia.manniu_store.response.BaseResponse;

import app.store.contract.NameContract;

import app.presenter.PushRegistrationPresenter;

import retrofit2.HttpException;

import v8.a_2;

import x8.c_2;

public class SettingModel extends BaseModel implements NameContract.NameListener {

    private PushRegistrationPresenter view;

    public SettingModel(x8.b_2 apiClient, PushRegistrationPresenter view) {
        super(apiClient);

        this.view = view;
        logTag = "---------------SettingModel";
    }

    @Override
    public void onNameChanged(String name) {
        // The name is passed as the only argument of emptyPushDevice.
        c_2 disposable = apiService.emptyPushDevice(name)
                .H5(u9.b_2.d())
                .Z3(a_2.c())
                .D5(this::onClearDeviceResponse, this::onClearDeviceError);

        disposables.b(disposable);
    }

    /**
     * Unlike the response path, a failure never calls onPushDeviceCleared. Only 502, 500 and 404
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
        if(re.getCode() != 200){
            view.showResult(re.getMessage());
        }

        // Always notified, whether or not the request succeeded
        view.onPushDeviceCleared();
    }
}
