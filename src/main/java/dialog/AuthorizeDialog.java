/*
 * Wraps a Dialog built at construction. Callers chain setTerminalNumber and setOnConfirm, then
 * call show(). The instance listens to both buttons and tells them apart in onClick.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.caldavia.manniu_store.R;

import app.databinding.CoverPrinterDialogBinding;

/**
 * Asks whether the printer already bound (its terminal number shown) is to be replaced. Confirm
 * closes the dialog, then runs the confirm callback; cancel only closes it.
 */
public class AuthorizeDialog implements View.OnClickListener {
    private Context context;
    private Dialog dialog;
    private CoverPrinterDialogBinding binding;
    private ConfirmListener listener;

    public interface ConfirmListener {
        void onConfirm();
    }

    public AuthorizeDialog(Context context) {
        this.context = context;
        binding = CoverPrinterDialogBinding.inflate(LayoutInflater.from(context));
        dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The dialog takes 80% of the screen width, for example 864 px on a 1080 px screen.
        params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        dialog.getWindow().setAttributes(params);
        binding.tvCancel.setOnClickListener(this);
        binding.tvOk.setOnClickListener(this);
    }

    public AuthorizeDialog setTerminalNumber(String terminalNumber) {
        // The terminal number fills the placeholder in the coverPrinter string resource.
        binding.tvContent.setText(String.format(context.getString(R.string.coverPrinter), terminalNumber));
        // Returns this so the setters can be chained before show().
        return this;
    }

    public AuthorizeDialog setOnConfirm(ConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // Dismissal comes first for either button. The callback runs only for the OK view, and a
        // missing listener is skipped.
        if (v == binding.tvOk && listener != null) listener.onConfirm();
    }
}
