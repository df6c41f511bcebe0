/*
 * Fetches a page of order evaluations using caller-given integer params and passes it to
 * EvaluationListPresenter on the main thread; the subscription joins the shared disposables.
 * Errors are shown to the presenter as well as logged.
 */
package app.model;

import android.util.Log;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.presenter.EvaluationListPresenter;
import io.reactivex.schedulers.Schedulers;
import app.store.contract.EvaluationListContract;

import java.util.Map;

import retrofit2.HttpException;

public class PageListModel extends BaseModel implements EvaluationListContract.Callback {
    private EvaluationListPresenter presenter;

    public PageListModel(CompositeDisposable disposables, EvaluationListPresenter presenter) {
        super(disposables);
        this.presenter = presenter;
    }

    @Override
    public void onStatsLoaded(Map<String, Integer> params) {
        Disposable disposable = apiService.getOrderEvaluations(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    if (res.getCode() == 200) {
                        presenter.onEvaluationPageLoaded(res.getData());
                    } else {
                        presenter.showResult(res.getMessage());
                    }
                }, err -> {
                    // A 502 dismisses the dialog. Then every error, HTTP or not, is also sent to
                    // showResult, so a 502 both dismisses the dialog and shows its message.
                    if (err instanceof HttpException) {
                        HttpException e = (HttpException) err;
                        if (e.code() == 502) {
                            presenter.dismissDialog();
                        }
                    }
                    Log.e(logTag, err.getMessage());
                    presenter.showResult(err.getMessage());
                });
        disposables.add(disposable);
    }
}
