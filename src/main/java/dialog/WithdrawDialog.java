/*
 * Builds a withdrawal confirmation dialog whose layout is made entirely in code rather than
 * inflated from XML. init creates the views and the Dialog, and keeps the three row TextViews and
 * the confirm button in fields. The setters and show work on those fields. Each setter puts a
 * localized label in front of its value. onClick serves both buttons, and tells them apart by
 * comparing the clicked view with the stored confirm button.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldavia.manniu_store.R;

import app.media.MediaUtils;

/**
 * Asks to confirm a withdrawal: account name, card number and amount. init() must run before the
 * setters and show(). Confirm closes the dialog, then calls the confirm listener.
 */
public class WithdrawDialog implements View.OnClickListener {
    private Context context;
    private Dialog dialog;
    private TextView accountName;
    private TextView cardNumber;
    private TextView amount;
    /**
     * Kept so onClick can tell confirm from cancel by identity; the cancel view is not stored.
     */
    private TextView ok;
    private ConfirmListener listener;

    public interface ConfirmListener {
        void onConfirm();
    }

    public WithdrawDialog(Context context) {
        this.context = context;
    }

    /**
     * The layout is built in code: a title, three rows and a cancel / confirm button row.
     */
    public WithdrawDialog init() {
        // 16dp converted to pixels, e.g. density 2.0 gives 32px; reused for the root's side and
        // top padding and for the buttons' vertical padding.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // No bottom padding here: the button row's own padding above and below closes off the
        // layout.
        root.setPadding(pad, pad, pad, 0);

        TextView title = addText(root, context.getString(R.string.withdraw));
        title.setGravity(Gravity.CENTER);
        title.setTextSize(17);
        accountName = addText(root, null);
        cardNumber = addText(root, null);
        amount = addText(root, null);

        LinearLayout buttons = new LinearLayout(context);
        root.addView(buttons);
        TextView cancel = addText(buttons, context.getString(android.R.string.cancel));
        ok = addText(buttons, context.getString(android.R.string.ok));
        for (TextView button : new TextView[]{cancel, ok}) {
            // Width 0 with weight 1 on both buttons splits the row into equal halves, whatever the
            // label lengths.
            button.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            button.setGravity(Gravity.CENTER);
            button.setPadding(0, pad, 0, pad);
            button.setOnClickListener(this);
        }

        dialog = new Dialog(context);
        dialog.setContentView(root);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // 80% of the screen width in pixels, e.g. 1080 gives 864; the window attributes are read,
        // changed and written back after setContentView.
        params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        dialog.getWindow().setAttributes(params);
        return this;
    }

    /**
     * Views stack in call order, so the order of addText calls in init fixes the top-to-bottom
     * order; each gets 15sp text and 8dp bottom spacing.
     */
    private TextView addText(LinearLayout parent, String text) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(15);
        textView.setPadding(0, 0, 0, (int) (8 * context.getResources().getDisplayMetrics().density));
        parent.addView(textView);
        return textView;
    }

    public WithdrawDialog setOnConfirmListener(ConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    public void setAccountName(String name) {
        accountName.setText(context.getString(R.string.accountName) + ": " + name);
    }

    public void setCardNumber(String number) {
        cardNumber.setText(context.getString(R.string.cardNumber) + ": " + number);
    }

    /**
     * @param fen amount in fen, shown in yuan
     */
    public void setAmount(long fen) {
        // amountWithUnit is used as a String.format pattern around the yuan value that fenToYuan
        // returns, and comes after the label.
        amount.setText(context.getString(R.string.withdrawAmount) + ": "
                + String.format(context.getString(R.string.amountWithUnit), MediaUtils.fenToYuan(fen)));
    }

    public void show() {
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // Either button closes the dialog first; only the confirm button, and only when a listener
        // is set, goes on to onConfirm.
        dialog.dismiss();
        if (v == ok && listener != null) listener.onConfirm();
    }
}
