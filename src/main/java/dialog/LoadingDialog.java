package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;

import app.databinding.DialogSendSuccessBinding;

/**
 * Shown once the SMS is sent. build() must run before show(). tvOk closes the dialog; tvBack
 * closes it and leaves the screen.
 */
public class LoadingDialog {
    private Activity activity;
    private Dialog dialog;

    public LoadingDialog(Activity activity) {
        this.activity = activity;
    }

    public LoadingDialog build() {
        DialogSendSuccessBinding binding = DialogSendSuccessBinding.inflate(LayoutInflater.from(activity));
        dialog = new Dialog(activity);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(false);
        binding.tvOk.setOnClickListener(v -> dialog.dismiss());
        binding.tvBack.setOnClickListener(v -> {
            dialog.dismiss();
            activity.finish();
        });
        return this;
    }

    public void show() {
        if (!dialog.isShowing()) dialog.show();
    }
}
