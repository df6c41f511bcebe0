/*
 * Builds a square progress dialog, half the screen width on each side, with an optional message,
 * and shows or hides it without repeating either step. build must run before showDialog or
 * dismissDialog, because both use the Dialog it creates.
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

import app.databinding.DialogLoadingBinding;

public class LoadingDialog {

    private Context context;

    private Dialog dialog;

    public LoadingDialog(Context context) {
        this.context = context;
    }

    public LoadingDialog build(String message) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);

        dialog = new Dialog(context);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);

        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // For a 1080 px wide screen both sides become 540 px.
        int size = (int) (screenWidth * 0.5);
        params.width = size;
        params.height = size;
        dialog.getWindow().setAttributes(params);

        // A null or empty message leaves the layout's own tvContent text in place.
        if (!TextUtils.isEmpty(message)) {
            DialogLoadingBinding binding = DialogLoadingBinding.bind(view);
            binding.tvContent.setText(message);
        }

        return this;
    }


    public void dismissDialog() {
        // The isShowing checks here and in showDialog make repeated dismiss or show calls do
        // nothing.
        if (dialog.isShowing()) dialog.dismiss();
    }

    public void showDialog() {
        if (!dialog.isShowing()) dialog.show();
    }
}
