/*
 * Keeps the two choice listeners from the setters and builds the Dialog only in build(), so the
 * setters can be chained in any order before build. dialog and binding stay null until build runs.
 * The sheet listens to all three of its rows itself, and cancel only closes the sheet.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.caldavia.manniu_store.R;

import app.databinding.DialogTakePhotoBinding;

/**
 * Bottom sheet with "take photo", "gallery" and cancel. build() must run before show(). A choice
 * closes the sheet, then calls its listener with the dialog and the index (0 camera, 1 gallery).
 */
public class PhotoPickDialog implements View.OnClickListener {
    private Activity activity;
    /**
     * Null until build(); show() and onClick both use it directly.
     */
    private Dialog dialog;
    private DialogTakePhotoBinding binding;
    private DialogInterface.OnClickListener cameraListener;
    /**
     * Either listener may stay null; that choice then only closes the sheet.
     */
    private DialogInterface.OnClickListener albumListener;

    public PhotoPickDialog(Activity activity) {
        this.activity = activity;
    }

    public PhotoPickDialog setCameraListener(DialogInterface.OnClickListener listener) {
        this.cameraListener = listener;
        return this;
    }

    public PhotoPickDialog setAlbumListener(DialogInterface.OnClickListener listener) {
        this.albumListener = listener;
        return this;
    }

    public PhotoPickDialog build() {
        binding = DialogTakePhotoBinding.inflate(activity.getLayoutInflater());
        dialog = new Dialog(activity);
        dialog.setContentView(binding.getRoot());
        // Touching outside the sheet also dismisses it, and no listener is called then.
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Sheet sits at the bottom of the screen and, through the params below, spans the full
        // width.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(params);
        // The enter and exit animation comes from the popWinAnimation style.
        dialog.getWindow().setWindowAnimations(R.style.popWinAnimation);
        binding.tvTakePhoto.setOnClickListener(this);
        binding.tvGallery.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
        return this;
    }

    public void show() {
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // The sheet is dismissed first on every click, so a listener that starts the camera or
        // gallery works with the sheet already closed.
        dialog.dismiss();
        if (v == binding.tvTakePhoto && cameraListener != null) {
            cameraListener.onClick(dialog, 0);
        } else if (v == binding.tvGallery && albumListener != null) {
            albumListener.onClick(dialog, 1);
        }
    }
}
