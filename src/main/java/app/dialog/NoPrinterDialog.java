/*
 * Shows a confirm-or-cancel dialog at 87% of the screen width and reports only the confirm choice
 * through ConfirmListener. build creates the Dialog and routes both buttons to onClick, which
 * dismisses the dialog in either case and calls onConfirm only for tvOk. build must run before
 * showDialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.caldavia.manniu_store.R;

import app.databinding.NoPrinterDialogBinding;

public class NoPrinterDialog implements View.OnClickListener {

    private Context context;

    private Dialog dialog;

    private ConfirmListener listener;

    public interface ConfirmListener {

        void onConfirm();
    }

    public NoPrinterDialog(Context context) {
        this.context = context;
    }

    private void dismissDialog() {
        dialog.dismiss();
    }

    public NoPrinterDialog build() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_no_printer, null);

        dialog = new Dialog(context);
        dialog.setContentView(view);
        // Tapping outside closes the dialog without calling the listener, the same as tvCancel.
        dialog.setCanceledOnTouchOutside(true);

        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // For example, a 1080 px screen gives 939 px (939.6 truncated).
        params.width = (int) (screenWidth * 0.87);

        dialog.getWindow().setAttributes(params);

        NoPrinterDialogBinding binding = NoPrinterDialogBinding.bind(view);
        binding.tvCancel.setOnClickListener(this);
        binding.tvOk.setOnClickListener(this);

        return this;
    }

    public NoPrinterDialog setListener(ConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    public void showDialog() {
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view id do nothing.
        int id = v.getId();
        if (id == R.id.tvCancel) {
            dismissDialog();
        } else if (id == R.id.tvOk) {
            dismissDialog();

            // The listener is optional; without one, tvOk just closes the dialog.
            if (listener != null) listener.onConfirm();
        }
    }
}
