package app.model;

import android.util.Log;

import app.disposables.Disposable;
import app.disposables.DisposableContainer;
import app.mainthread.MainThreadSchedulers;
import app.presenter.EvaluationListPresenter;
import app.schedulers.IoSchedulers;
import app.store.contract.EvaluationListContract;

import java.util.Map;

import retrofit2.HttpException;

public class PageListModel extends BaseModel implements EvaluationListContract.Callback {
    private EvaluationListPresenter presenter;

    public PageListModel(DisposableContainer disposables, EvaluationListPresenter presenter) {
        super(disposables);
        this.presenter = presenter;
    }

    /**
     * Loads order evaluations with params. A 200 passes data on even if null.
     */
    @Override
    public void onStatsLoaded(Map<String, Integer> params) {
        Disposable disposable = apiService.getOrderEvaluations(params)
                .subscribeOn(IoSchedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(res -> {
                    if (res.getCode() == 200) {
                        presenter.applyPage(res.getData());
                    } else {
                        presenter.showResult(res.getMessage());
                    }
                }, err -> {
                    // Only 502 gets extra handling. Every error, HTTP or not, is logged and its
                    // message shown through showResult.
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
