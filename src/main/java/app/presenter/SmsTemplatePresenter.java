/*
 * Loads SMS templates and sends a chosen one to a customer list. onStart starts the model's
 * onEmpty. onTemplatesLoaded casts the view to SmsTemplateContract.View2 to show them, so only
 * such a view may be attached; onFinish shows the empty state. onGeocodesLoaded collects usable
 * phone numbers and passes them with the template id and the first category to the model.
 */
package app.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.caldavia.manniu_store.response.NewCustomerResult;
import com.caldavia.manniu_store.response.SMSTemplateRes;

import io.reactivex.disposables.CompositeDisposable;
import com.caldavia.manniu_store.constant.Constants;
import app.store.contract.SmsTemplateContract;
import app.model.SmsTemplateModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SmsTemplatePresenter extends SmsTemplateContract.Presenter {
    private Context context;
    private SmsTemplateContract.Callback model;

    public SmsTemplatePresenter(Context context, CompositeDisposable api) {
        this.context = context;
        this.model = new SmsTemplateModel(api, this);
    }

    @Override
    public void onStart() {
        this.model.onEmpty();
    }

    @Override
    public void onTemplatesLoaded(List<SMSTemplateRes> data) {
        ((SmsTemplateContract.View2) getView()).showTemplates(data);
        getView().dismissProgress();
    }

    @Override
    public void onFinish() {
        getView().showEmpty();
    }

    @Override
    public void onGeocodesLoaded(Long id, List<NewCustomerResult.NewCustomerGeocode> list) {
        List<String> phones = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // A tel is kept only when it is non-empty and starts with a digit, e.g. "0123" is kept
            // and "N/A" dropped.
            if (!TextUtils.isEmpty(list.get(i).getTel()) && Character.isDigit(list.get(i).getTel().charAt(0))) {
                phones.add(list.get(i).getTel());
            }
        }
        Map<String, Object> map = new HashMap<>();
        map.put("category", Constants.CATEGORIES[0]);
        map.put("templateId", id);
        // The list is sent even when no tel qualifies and it is empty.
        map.put("phone", phones);
        this.model.onDataLoaded(map);
    }

    @Override
    public void onDestroy() {

    }
}
