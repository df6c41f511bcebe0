/*
 * Collects a required text reason in a dialog at 87% of the screen width and hands it to
 * ReasonListener. build inflates the layout, keeps the binding for later reads of etReason, and
 * wires tvThinkMore and tvConfirmReject to onClick. tvThinkMore just closes the dialog.
 * tvConfirmReject shows a toast and keeps the dialog open while the field is empty; otherwise it
 * closes the dialog and passes the text on. Outside touches do not close it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.caldavia.manniu_store.R;

import app.databinding.DialogInputReasonBinding;
import app.media.ToastUtils;

public class ReasonInputDialog implements View.OnClickListener {

    private Context context;
    private Dialog dialog;

    private ReasonListener listener;
    /**
     * Kept past build because onClick reads and clears etReason.
     */
    private DialogInputReasonBinding binding;

    public interface ReasonListener {
        void onReasonConfirmed(String reason);
    }

    public ReasonInputDialog(Context context) {
        this.context = context;
    }

    private void dismissDialog() {
        dialog.dismiss();
    }


    public ReasonInputDialog build() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_input_reason, null);

        dialog = new Dialog(context);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);

        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = (int) (screenWidth * 0.87);

        dialog.getWindow().setAttributes(params);

        binding = DialogInputReasonBinding.bind(view);
        binding.tvThinkMore.setOnClickListener(this);
        binding.tvConfirmReject.setOnClickListener(this);

        return this;
    }

    public ReasonInputDialog setListener(ReasonListener listener) {
        this.listener = listener;
        return this;
    }

    public void showDialog() {
        dialog.show();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.tvThinkMore) {
            dismissDialog();
        } else if (id == R.id.tvConfirmReject) {
            // Only a zero-length field is refused; whitespace-only text counts as a reason and is
            // passed on as typed.
            if (TextUtils.isEmpty(binding.etReason.getText().toString())) {
                ToastUtils.show(context, context.getString(R.string.inputRejectReason));
                return;
            }
            dismissDialog();

            if (listener != null) {
                listener.onReasonConfirmed(binding.etReason.getText().toString());
                // Cleared after the callback and only when a listener exists, so the same Dialog
                // opens empty the next time it is shown; without a listener the text stays.
                binding.etReason.setText("");
            }
        }
    }
}
