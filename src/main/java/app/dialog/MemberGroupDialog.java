/*
 * Shows the given options as a bottom sheet spanning the screen width and reports the tapped index
 * to a MemberGroupListener. build creates the Dialog, sizes it and anchors it to the bottom, and
 * binds an OptionAdapter over items; showDialog then displays it. A row tap and the tvCancel view
 * both dismiss the dialog, but only the row tap notifies the listener. Tapping outside also closes
 * it, without a callback.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.OptionAdapter;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.entity.OptionEntity;

import app.databinding.DialogMemberGroupBinding;

import java.util.List;

public class MemberGroupDialog {
    private Context context;
    private Dialog dialog;
    private MemberGroupListener listener;
    /**
     * Handed to the adapter in build; indexes sent to the listener are the adapter positions over
     * this list.
     */
    private List<OptionEntity> items;

    public interface MemberGroupListener {
        void onIndexSelected(int index);
    }


    public MemberGroupDialog(Context context, List<OptionEntity> items) {
        this.context = context;
        this.items = items;
    }

    private void dismissDialog() {
        dialog.dismiss();
    }

    private void onItemSelected(int position) {
        // The sheet is dismissed before the listener is told, whether or not a listener is set.
        dismissDialog();
        if (listener != null) {
            listener.onIndexSelected(position);
        }
    }

    private void onCancelClick(View v) {
        dismissDialog();
    }

    public MemberGroupDialog build() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_member_group, null);

        dialog = new Dialog(context);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);

        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Full width together with bottom gravity places the sheet along the screen's lower edge.
        params.width = screenWidth;

        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        DialogMemberGroupBinding binding = DialogMemberGroupBinding.bind(view);

        binding.rvOptions.setLayoutManager(new LinearLayoutManager(context));
        OptionAdapter adapter = new OptionAdapter(context, items);
        adapter.setEventListener(this::onItemSelected);
        binding.rvOptions.setAdapter(adapter);

        binding.tvCancel.setOnClickListener(this::onCancelClick);

        return this;
    }

    /**
     * May be set after build, because onItemSelected reads the field at tap time.
     */
    public MemberGroupDialog setListener(MemberGroupListener listener) {
        this.listener = listener;
        return this;
    }

    public void showDialog() {
        dialog.show();
    }
}
