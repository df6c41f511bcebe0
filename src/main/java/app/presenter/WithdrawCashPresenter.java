package app.presenter;

import android.content.Context;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.response.BankCardRes;

import app.api.ApiClient;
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

    public WithdrawCashPresenter(Context context, ApiClient apiClient) {
        this.context = context;
        model = new WithdrawModel(apiClient,this);
    }

    @Override
    public void onStart() {
        model.onEmpty();
    }

    @Override
    public void onCardLoaded(BankCardRes response) {
        getView().showBankCard(response);
    }

    /**
     * Reports the withdrawal as successful, then closes the dialog.
     */
    @Override
    public void onDeleteStart() {
        getView().showResult(context.getString(R.string.withdrawSuccess));
        getView().dismissDialog();
    }

    /**
     * The withdrawal amount must be numeric. It is sent in cents, next to the id passed in as
     * bigint.
     */
    @Override
    public void onCardDeleted(long bigint,String price) {
        Map<String, Long> map = new HashMap<>();
        map.put("bigint",bigint);
        map.put("withdrawPrice",MediaUtils.yuanToCents(Double.parseDouble(price)));
        model.onCountsLoaded(map);
    }

    @Override
    public void onDestroy() {

    }

}
