/*
 * Edits one piece of text in a dialog at 80% of the screen width, optionally prefilled, and hands
 * the non-empty result to TextListener. build inflates the layout, sets the field's hint from two
 * string resources, prefills content if given, and wires tvCancel and tvConfirm. onClick closes
 * the dialog on cancel. On confirm it refuses an empty field with a warning toast that repeats the
 * hint; otherwise it closes the dialog, reports the text and clears the field.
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

import app.databinding.DialogInputTextBinding;
import app.media.ToastUtils;

public class TextInputDialog implements View.OnClickListener {

    // 文本输入
    private Context context;
    private Dialog dialog;
    /**
     * Kept so onClick can read, check and clear etInput.
     */
    private DialogInputTextBinding binding;
    private TextListener listener;

    public interface TextListener {
        void onTextConfirmed(String content);
    }

    public TextInputDialog(Context context) {
        this.context = context;
    }

    private void dismissDialog() {
        dialog.dismiss();
    }


    /**
     * @param content 输入框初始内容
     * @return 当前对象
     */
    public TextInputDialog build(String content) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_input_text, null);

        dialog = new Dialog(context);
        dialog.setContentView(view);

        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = (int) (screenWidth * 0.8);

        dialog.getWindow().setAttributes(params);

        binding = DialogInputTextBinding.bind(view);
        // The hint is the inputPlease pattern with the commodityLabel string filled into its
        // placeholder; the same text is reused as the warning when confirm is tapped on an empty
        // field.
        binding.etInput.setHint(String.format(context.getString(R.string.inputPlease), context.getString(R.string.commodityLabel)));

        // Null or empty content leaves the field blank so the hint shows.
        if (!TextUtils.isEmpty(content)) binding.etInput.setText(content);

        binding.tvCancel.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);

        return this;
    }

    public TextInputDialog setListener(TextListener listener) {
        this.listener = listener;
        return this;
    }

    public void showDialog() {
        dialog.show();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tvCancel) {
            dismissDialog();
        } else if (id == R.id.tvConfirm) {
            // Only zero-length text is refused; text made of spaces passes.
            if (TextUtils.isEmpty(binding.etInput.getText().toString())) {
                ToastUtils.showWarning(context, binding.etInput.getHint().toString());
                return;
            }

            dismissDialog();

            if (listener != null) {
                listener.onTextConfirmed(binding.etInput.getText().toString());
                // Cleared after the callback and only when a listener exists, so the reused Dialog
                // opens empty next time; without a listener the text stays.
                binding.etInput.setText("");
            }
        }
    }
}
