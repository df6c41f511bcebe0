/*
 * Submits shop registration data and uploads a file for the shop registration presenter. The
 * upload goes to the inherited uploadFile with onUploadResult as the callback, which passes the
 * returned string to onPromptLoaded. Form data goes to fillShopData on the io scheduler with
 * results on the main thread, and that subscription is added to the inherited disposables.
 */
package app.model;

import android.util.Log;

import com.caldavia.manniu_store.response.BaseResponse;

import app.store.contract.ProfileEditContract;

import app.presenter.ShopRegisterPresenter;

import java.io.File;
import java.util.Map;

import retrofit2.HttpException;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

public class ShopFillingModel extends BaseModel implements ProfileEditContract.Callback {

    private ShopRegisterPresenter view;

    public ShopFillingModel(io.reactivex.disposables.CompositeDisposable apiClient, ShopRegisterPresenter view) {
        super(apiClient);
        // No logTag is assigned here, so onFillingError logs under whatever value the base class
        // gives it.
        this.view = view;
    }

    @Override
    public void onFileUploaded(File file, boolean verifyType) {
        // verifyType is passed straight through, and this class does not read it.
        uploadFile(file, verifyType, this::onUploadResult);
    }

    @Override
    public void onRequestDone(Map<String, Object> postData) {
        Disposable disposable = apiService.fillShopData(postData)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( this::onFillingResponse, this::onFillingError);

        disposables.add(disposable);
    }

    private void onFillingError(Throwable th) throws Exception {
        // Only HTTP 502, 500 and 404 change the view, and every other error is only logged.
        if(th instanceof HttpException){
            final HttpException httpException = (HttpException)th;
            if(httpException.code() == 502){
                view.dismissDialog();
            } else if (httpException.code() == 500 || httpException.code() == 404) {
                view.showToast("/shop/data/filling");
            }
        }

        Log.e(logTag, th.getMessage());
    }

    /**
     * onEmptyResult runs only for code 200. Any other code shows the server message.
     */
    private void onFillingResponse(final BaseResponse re) throws Exception {
        if(re.getCode() == 200){
            view.onEmptyResult();
        } else {
            view.showResult(re.getMessage());
        }
    }

    private void onUploadResult(final String img) {
        view.onPromptLoaded(img);
    }
}
