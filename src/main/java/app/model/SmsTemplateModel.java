package app.model;

import android.util.Log;

import com.caldavia.manniu_store.response.BaseResponse;

import app.store.contract.SmsTemplateContract;

import app.presenter.SmsTemplatePresenter;

import java.util.List;
import java.util.Map;

import v8.a_2;

import x8.c_2;

public class SmsTemplateModel extends BaseModel implements SmsTemplateContract.Callback {
    private SmsTemplatePresenter view;

    public SmsTemplateModel(x8.b_2 apiService, SmsTemplatePresenter view) {
        super(apiService);
        this.view = view;
    }

    /**
     * On 200 the data goes to the view as a raw List without a null check. Other codes show the
     * message.
     */
    private void onSmsTemplatesLoaded(BaseResponse response) throws Exception {
        if (response.getCode() == 200) {
            view.showTemplates((List) response.getData());
        } else {
            view.showResult(response.getMessage());
        }
    }

    /**
     * Both error handlers share one fixed tag and only log.
     */
    private static void onSmsTemplatesError(Throwable throwable) throws Exception {
        Log.e("MarketingSMSTemplateMod", throwable.getMessage());
    }

    /**
     * A successful save ends the view's flow via onFinish.
     */
    private void onSmsTemplateSaved(BaseResponse response) throws Exception {
        if (response.getCode() == 200) {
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
        c_2 disposable = apiService.saveSmsTemplate(value)
                .H5(u9.b_2.d())
                .Z3(a_2.c())
                .D5(this::onSmsTemplateSaved, SmsTemplateModel::onSmsTemplateSaveError);

        disposables.b(disposable);
    }

    @Override
    public void onEmpty() {
        c_2 disposable = apiService.getSmsTemplates()
                .H5(u9.b_2.d())
                .Z3(a_2.c())
                .D5(this::onSmsTemplatesLoaded, SmsTemplateModel::onSmsTemplatesError);

        disposables.b(disposable);
    }
}
