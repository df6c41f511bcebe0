/*
 * Lists SMS templates and submits an SMS marketing request for a presenter. onEmpty fetches
 * getSmsTemplates and passes a 200 result as a raw List to onTemplatesLoaded. onDataLoaded sends
 * the given map to sendSmsMarketing and calls onFinish on a 200. Both requests run on the io
 * scheduler, observe on the main thread and register their Disposable with the inherited
 * disposables. Non-200 codes show the server message, and failures are only logged under one
 * shared fixed tag.
 */
package app.model;

import android.util.Log;

import com.caldavia.manniu_store.response.BaseResponse;

import app.store.contract.SmsTemplateContract;

import app.presenter.SmsTemplatePresenter;

import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

public class SmsTemplateModel extends BaseModel implements SmsTemplateContract.Callback {
    private SmsTemplatePresenter view;

    public SmsTemplateModel(io.reactivex.disposables.CompositeDisposable apiService, SmsTemplatePresenter view) {
        super(apiService);
        this.view = view;
    }

    private void onSmsTemplatesLoaded(BaseResponse response) throws Exception {
        if (response.getCode() == 200) {
            // There is no null check, so a 200 with null data passes null to onTemplatesLoaded.
            view.onTemplatesLoaded((List) response.getData());
        } else {
            view.showResult(response.getMessage());
        }
    }

    private static void onSmsTemplatesError(Throwable throwable) throws Exception {
        Log.e("MarketingSMSTemplateMod", throwable.getMessage());
    }

    private void onSmsTemplateSaved(BaseResponse response) throws Exception {
        if (response.getCode() == 200) {
            // Only the code is read; the data of a successful send is ignored.
            view.onFinish();
        } else {
            view.showResult(response.getMessage());
        }
    }

    private static void onSmsTemplateSaveError(Throwable throwable) throws Exception {
        Log.e("MarketingSMSTemplateMod", throwable.getMessage());
    }

    @Override
    public void onDataLoaded(Map<String, Object> value) {
        // The map goes to the server as given; nothing in it is checked before the call.
        Disposable disposable = apiService.sendSmsMarketing(value)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSmsTemplateSaved, SmsTemplateModel::onSmsTemplateSaveError);

        disposables.add(disposable);
    }

    @Override
    public void onEmpty() {
        Disposable disposable = apiService.getSmsTemplates()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSmsTemplatesLoaded, SmsTemplateModel::onSmsTemplatesError);

        disposables.add(disposable);
    }
}
