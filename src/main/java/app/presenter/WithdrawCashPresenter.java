package app.presenter;

import android.content.Context;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.response.BankCardRes;

import io.reactivex.disposables.CompositeDisposable;
import app.media.MediaUtils;
import app.model.WithdrawModel;
import app.store.contract.BankCardContract;

import java.util.HashMap;
import java.util.Map;

/**
 * 账户银行卡 - Presenter
 * 1. 持有 View 和 Model
 * 2. View 通过 Presenter 操作 Model
 * 3. Model 通过 Presenter 回调结果
 */
public class WithdrawCashPresenter extends BankCardContract.Presenter {
    private BankCardContract.Callback model;
    private Context context;

    public WithdrawCashPresenter(Context context, CompositeDisposable apiClient) {
        this.context = context;
        model = new WithdrawModel(apiClient,this);
    }

    @Override
    public void onStart() {
        model.onEmpty();
    }

    @Override
    public void onCardLoaded(BankCardRes response) {
        getView().showCard(response);
    }

    /**
     * Reports the withdrawal as successful, closes the dialog, then ends the screen so the balance
     * is reloaded.
     */
    @Override
    public void onDeleteStart() {
        getView().showToast(context.getString(R.string.withdrawSuccess));
        getView().dismissDialog();
        getView().showEmpty();
    }

    /**
     * The withdrawal amount must be numeric. It is sent in cents, next to the bank card id.
     */
    @Override
    public void onCardDeleted(long bigint,String price) {
        Map<String, Long> map = new HashMap<>();
        map.put("bankCardId",bigint);
        map.put("withdrawPrice",MediaUtils.yuanToCents(Double.parseDouble(price)));
        model.onCountsLoaded(map);
    }

    @Override
    public void onDestroy() {

    }

}
