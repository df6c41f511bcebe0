/*
 * build() inflates the sheet, anchors it full width at the bottom, and fills a PayMethodAdapter
 * with three options in a fixed order. onClick closes the sheet, or checks the quantity and
 * reports the choice. The selected adapter position indexes payMethods to find the pay code.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.entity.OptionEntity;

import app.adapter.PayMethodAdapter;
import app.databinding.RechargeSmsDialogBinding;
import app.media.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet to buy marketing SMS: quantity, pay method (wallet balance, WeChat, Alipay) and pay.
 * build() must run before show(). Pay closes the sheet and reports the pay type, the quantity and
 * the price in fen.
 */
public class RechargePopup implements View.OnClickListener {
    /** Price of one message, in fen. */
    private static final long PRICE_PER_MESSAGE = 10;
    /**
     * Codes stored in each OptionEntity and passed as payType to the listener.
     */
    public static final int PAY_BALANCE = 1;
    public static final int PAY_WECHAT = 2;
    public static final int PAY_ALIPAY = 3;

    private Context context;
    /**
     * Wallet balance in yuan, used only in the text of the balance option.
     */
    private float amount;
    private Dialog dialog;
    private RechargeSmsDialogBinding binding;
    private PayMethodAdapter adapter;
    private List<OptionEntity> payMethods = new ArrayList<>();
    private EventListener listener;

    public interface EventListener {
        void onEvent(int payType, int messageNumber, long rechargeAmount);
    }

    /**
     * @param amount wallet balance in yuan, shown on the balance option
     */
    public RechargePopup(Context context, float amount) {
        this.context = context;
        this.amount = amount;
    }

    public RechargePopup build() {
        binding = RechargeSmsDialogBinding.inflate(LayoutInflater.from(context));
        dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Bottom gravity with MATCH_PARENT width gives a full-width sheet at the screen bottom.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setWindowAnimations(R.style.popWinAnimation);

        // Added first, so it sits at adapter position 0, followed by WeChat at 1 and Alipay at 2.
        payMethods.add(new OptionEntity(PAY_BALANCE, context.getString(R.string.payByBalance),
                String.format(context.getString(R.string.availableBalanceWithYuan), context.getString(R.string.availableBalance), amount)));
        // The cast makes the null choose the OptionEntity constructor whose third parameter is a
        // String.
        payMethods.add(new OptionEntity(PAY_WECHAT, context.getString(R.string.payByWechat), (String) null));
        payMethods.add(new OptionEntity(PAY_ALIPAY, context.getString(R.string.payByAlipay), (String) null));
        adapter = new PayMethodAdapter(context, payMethods);
        binding.rechargeList.setLayoutManager(new LinearLayoutManager(context));
        binding.rechargeList.setAdapter(adapter);

        binding.close.setOnClickListener(this);
        binding.pay.setOnClickListener(this);
        return this;
    }

    public void setOnEventListener(EventListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.close) {
            dialog.dismiss();
        } else if (v == binding.pay) {
            // An empty or zero quantity shows the field's hint and keeps the sheet open.
            String text = binding.smsQuantity.getText().toString();
            // Empty text counts as a quantity of 0.
            int quantity = TextUtils.isEmpty(text) ? 0 : Integer.parseInt(text);
            if (quantity <= 0) {
                ToastUtils.show(context, String.valueOf(binding.smsQuantity.getHint()));
                return;
            }
            // The sheet closes before the listener runs, so the listener can open other UI freely.
            dialog.dismiss();
            if (listener != null) {
                // Multiplying by the long constant makes the product a long. For example, 50
                // messages cost 50 × 10 = 500 fen.
                listener.onEvent(payMethods.get(adapter.getSelectedPosition()).getCode(), quantity, quantity * PRICE_PER_MESSAGE);
            }
        }
    }
}
