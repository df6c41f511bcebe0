/*
 * Builds and sizes its Dialog once, in the constructor, so setMessage, setOnConfirmListener and
 * setPosition can all be called before show. The one instance listens to both buttons itself.
 * onClick always closes the dialog, and then calls the listener only for the confirm button,
 * passing it the stored position.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import app.databinding.DialogConfirmBinding;

/**
 * Message with cancel and confirm. Confirm closes the dialog and hands back the position set last.
 */
public class ConfirmDialog implements View.OnClickListener {
    private Dialog dialog;
    private DialogConfirmBinding binding;
    private ConfirmListener listener;
    /**
     * Starts at 0 and keeps its value between shows until setPosition changes it, so a dialog
     * shown again reports the last position set.
     */
    private int position;

    public interface ConfirmListener {
        void onConfirm(int position);
    }

    public ConfirmDialog(Context context) {
        binding = DialogConfirmBinding.inflate(LayoutInflater.from(context));
        dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        // The window's own background is made transparent, so only the bound layout's drawing
        // shows.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The dialog is 80% of the screen width.
        params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        // The width is set in the window's layout params; for example, a 1080 px wide screen gives
        // 864 px.
        dialog.getWindow().setAttributes(params);
        binding.cancel.setOnClickListener(this);
        binding.ok.setOnClickListener(this);
    }

    public ConfirmDialog setMessage(String message) {
        binding.content.setText(message);
        return this;
    }

    public ConfirmDialog setOnConfirmListener(ConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void show() {
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // Dismisses the dialog on either button before the listener runs; cancel only closes it.
        dialog.dismiss();
        if (v == binding.ok && listener != null) listener.onConfirm(position);
    }
}
