/*
 * Shows a dialog at 80% of the screen width with two actions for one label string: tvDelete
 * reports onPrimaryAction and tvEdit reports onSecondaryAction. Callers construct it, call build
 * to create the Dialog and wire the views, set the label and listener, then call showDialog. Both
 * showing and dismissing use the Dialog that build creates, so build must come first. Each click
 * dismisses the dialog before calling the listener with whatever label is set at that moment.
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

import app.databinding.DialogOperateLabelBinding;

public class LabelOperateDialog {

    private Context context;
    private Dialog dialog;

    private LabelListener listener;

    public interface LabelListener {
        void onPrimaryAction(String label);
        void onSecondaryAction(String label);
    }

    /**
     * Read at click time, so setLabel may be called after build and before each show.
     */
    private String label;

    public LabelOperateDialog(Context context) {
        this.context = context;
    }

    private void dismissDialog() {
        dialog.dismiss();
    }

    private void onSecondaryClick(View v) {
        dismissDialog();

        if (listener != null) listener.onSecondaryAction(label);
    }

    private void onPrimaryClick(View v) {
        dismissDialog();

        if (listener != null) listener.onPrimaryAction(label);
    }


    public LabelOperateDialog build() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_operate_label, null);

        dialog = new Dialog(context);
        dialog.setContentView(view);

        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // For example, a 1080 px wide screen gives an 864 px dialog; the cast drops any fraction.
        params.width = (int) (screenWidth * 0.8);

        dialog.getWindow().setAttributes(params);

        DialogOperateLabelBinding binding = DialogOperateLabelBinding.bind(view);
        // tvEdit is routed to the secondary action and tvDelete to the primary one.
        binding.tvEdit.setOnClickListener(this::onSecondaryClick);
        binding.tvDelete.setOnClickListener(this::onPrimaryClick);

        return this;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public LabelOperateDialog setListener(LabelListener listener) {
        this.listener = listener;
        return this;
    }

    public void showDialog() {
        dialog.show();
    }
}
