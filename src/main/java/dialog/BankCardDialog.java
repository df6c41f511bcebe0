/*
 * Wraps a Dialog built at construction. init fills the three card fields and setOnSubmitListener
 * stores the callback, both returning this for chaining, and show() displays it.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import app.databinding.DialogConfirmBankCardBinding;

/**
 * Shows the bank card entered (bank, account name, card number) for a last check. Confirm closes
 * the dialog, then calls the submit listener.
 */
public class BankCardDialog implements View.OnClickListener {
    private Dialog dialog;
    private DialogConfirmBankCardBinding binding;
    private SubmitListener listener;

    public interface SubmitListener {
        void onSubmit();
    }

    public BankCardDialog(Context context) {
        binding = DialogConfirmBankCardBinding.inflate(LayoutInflater.from(context));
        dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The dialog is 80% of the screen width, for example 864 px on a 1080 px screen.
        params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        dialog.getWindow().setAttributes(params);
        binding.cancel.setOnClickListener(this);
        binding.ok.setOnClickListener(this);
    }

    public BankCardDialog setOnSubmitListener(SubmitListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Only sets the text views, so it can be called before or after show(). Values are shown as
     * given, without masking.
     */
    public BankCardDialog init(String accountBank, String accountName, String cardNumber) {
        binding.accountBank.setText(accountBank);
        binding.accountName.setText(accountName);
        binding.bankCard.setText(cardNumber);
        return this;
    }

    public void show() {
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // Either button closes the dialog first. Only ok, with a listener set, reports the submit.
        if (v == binding.ok && listener != null) listener.onSubmit();
    }
}
