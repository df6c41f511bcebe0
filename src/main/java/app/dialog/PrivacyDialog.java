/*
 * Shows a consent dialog whose body text holds three links, and reports the user's choice through
 * PrivacyListener. Each link opens WebActivity with a different URL from Constants. build styles
 * R.string.privacyAlertContent with colour and click spans placed at fixed offsets from the first
 * 《 and ending at the last 》, then wires tvCancel and tvOk. Both buttons dismiss the dialog before
 * calling the listener, and outside touches do not close it.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.ui.other.WebActivity;

import com.caldavia.manniu_store.constant.Constants;
import app.databinding.DialogPrivacyBinding;

import androidx.annotation.NonNull;

import androidx.core.content.ContextCompat;

public class PrivacyDialog implements View.OnClickListener {
    private Context context;
    private Dialog dialog;

    private PrivacyListener listener;

    public interface PrivacyListener {
        void onCancel();
        void onAgree();
    }


    public PrivacyDialog(Context context) {
        this.context = context;
    }

    private void dismissDialog() {
        dialog.dismiss();
    }

    public PrivacyDialog build() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_privacy, null);

        dialog = new Dialog(context);
        dialog.setContentView(view);
        // The user answers through tvCancel or tvOk rather than by tapping outside the dialog.
        dialog.setCanceledOnTouchOutside(false);

        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = (int) (screenWidth * 0.87);

        dialog.getWindow().setAttributes(params);

        DialogPrivacyBinding binding = DialogPrivacyBinding.bind(view);

        String message = context.getString(R.string.privacyAlertContent);
        SpannableString spannableString = new SpannableString(message);

        // Every later offset counts from this first 《, so the string must keep the titles at the
        // lengths the offsets assume. If 《 is at 20, the titles are coloured over 20–25 and 27–32
        // with grey at 26 and 33, and the third runs from 34 to the last 》. With no 《, index0 is
        // -1 and the first setSpan gets an end before its start, which SpannableString rejects
        // with an exception.
        int index0 = message.indexOf("《");

        // 按《》位置给三段链接文字着色并设置点击跳转，其余文字为灰色
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.grey3)), 0, index0, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.mainColor)), index0, index0 + 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // Click span for the first link. updateDrawState keeps mainColor and turns off the default
        // underline so the link matches the coloured text.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("url", Constants.agreementUrl);
                ((Activity) context).startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint paint) {
                super.updateDrawState(paint);
                paint.setColor(ContextCompat.getColor(context, R.color.mainColor));
                paint.setUnderlineText(false);
            }
        }, index0, index0 + 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // A single grey character between the first and second titles.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.grey3)), index0 + 6, index0 + 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.mainColor)), index0 + 7, index0 + 13, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // The second link's click range starts with its colour span, at index0+7.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("url", Constants.privacyUrl);
                ((Activity) context).startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint paint) {
                super.updateDrawState(paint);
                paint.setColor(ContextCompat.getColor(context, R.color.mainColor));
                paint.setUnderlineText(false);
            }
        }, index0 + 7, index0 + 13, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.grey3)), index0 + 13, index0 + 14, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // The third title's end comes from the last 》 rather than from a fixed length, so its
        // length may vary.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.mainColor)), index0 + 14, message.lastIndexOf("》") + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("url", Constants.thirdPartyUrl);
                ((Activity) context).startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint paint) {
                super.updateDrawState(paint);
                paint.setColor(ContextCompat.getColor(context, R.color.mainColor));
                paint.setUnderlineText(false);
            }
        }, index0 + 14, message.lastIndexOf("》") + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // Grey resumes two characters past the last 》; for example, a last 》 at 40 gives grey from
        // 42 to the end.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.grey3)), message.lastIndexOf("》") + 2, message.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod makes the ClickableSpans respond to taps, and the transparent
        // highlight hides the pressed background.
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvContent.setText(spannableString);
        binding.tvContent.setHighlightColor(ContextCompat.getColor(context, android.R.color.transparent));

        binding.tvCancel.setOnClickListener(this);
        binding.tvOk.setOnClickListener(this);

        return this;
    }

    public PrivacyDialog setListener(PrivacyListener listener) {
        this.listener = listener;
        return this;
    }

    public void showDialog() {
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed for either button before the listener runs. A listener must be
        // set before any button is tapped, since it is called without a null check.
        dismissDialog();

        int id = v.getId();
        if (id == R.id.tvCancel) {
            listener.onCancel();
        } else if (id == R.id.tvOk) {
            listener.onAgree();
        }
    }
}
