/*
 * Drives a cash withdrawal screen through WithdrawCashPresenter. onEmpty loads the bank card, and
 * onCountsLoaded submits a withdrawal with Long-valued params. Both run on an IO thread, deliver
 * on the main thread and join the shared disposables. Every withdrawal error ends in a dialog
 * dismissal or a toast, while card-loading errors are only logged.
 */
package app.model;

import android.util.Log;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.presenter.WithdrawCashPresenter;
import io.reactivex.schedulers.Schedulers;
import app.store.contract.BankCardContract;

import java.util.Map;

import retrofit2.HttpException;

/**
 * 提现申请模型
 */
public class WithdrawModel extends BaseModel implements BankCardContract.Callback {
    private WithdrawCashPresenter presenter;

    public WithdrawModel(CompositeDisposable disposables, WithdrawCashPresenter presenter) {
        super(disposables);
        this.presenter = presenter;
        // Only onCountsLoaded logs with this tag; onEmpty's handler uses its own literal tag.
        logTag = "----------WithdrawModel";
    }

    @Override
    public void onEmpty() {
        Disposable disposable = apiService.getBankCard()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    if (res.getCode() == 200) {
                        presenter.onCardLoaded(res.getData());
                    } else {
                        presenter.showResult(res.getMessage());
                    }
                }, err -> {
                    Log.e("------WithdrawModel", err.getMessage());
                });
        disposables.add(disposable);
    }

    @Override
    public void onCountsLoaded(Map<String, Long> params) {
        Disposable disposable = apiService.applyWithdrawal(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    if (res.getCode() == 200) {
                        presenter.onDeleteStart();
                    } else {
                        presenter.showResult(res.getMessage());
                    }
                }, err -> {
                    // 500 and 404 toast the endpoint path, while every other error closes the
                    // dialog. Every error is also logged.
                    if (err instanceof HttpException) {
                        HttpException e = (HttpException) err;
                        // For example, 404 only toasts and leaves the dialog open, 403 dismisses
                        // it like 502 does, and an IOException dismisses it through the outer
                        // else.
                        if (e.code() == 502) {
                            presenter.dismissDialog();
                        } else if (e.code() == 500 || e.code() == 404) {
                            presenter.showToast("/sellWallet/apply/withdrawal");
                        } else {
                            presenter.dismissDialog();
                        }
                    } else {
                        presenter.dismissDialog();
                    }
                    Log.e(logTag, err.getMessage());
                });
        disposables.add(disposable);
    }
}
