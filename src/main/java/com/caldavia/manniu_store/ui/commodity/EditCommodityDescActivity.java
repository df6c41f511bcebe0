/*
 * Lets the user edit a commodity description as HTML in a rich text editor, seeded from the "desc"
 * extra and handed back under the same extra when confirmed. Every toolbar button and the confirm
 * text share one click handler that maps view ids to editor commands. Inserting an image opens a
 * camera/album dialog; the captured or picked file goes to the presenter for upload, and the
 * presenter's showUploaded callback inserts the uploaded path into the editor. The camera target
 * file is held in a field and carried through saved instance state so the camera result can still
 * find it.
 */
package com.caldavia.manniu_store.ui.commodity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;

import androidx.annotation.Nullable;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.base.BaseActivity;

import app.store.contract.FileUploadContract;

import app.databinding.EditActivityBinding;

import app.presenter.ImageUploadPresenter;

import java.io.File;

import app.media.MediaPickerUtils;
import app.media.MediaUtils;

import app.dialog.PhotoPickDialog;

public class EditCommodityDescActivity extends BaseActivity<FileUploadContract.FileUploadView, ImageUploadPresenter> implements FileUploadContract.FileUploadView, View.OnClickListener {

    private EditActivityBinding binding;
    private PhotoPickDialog imageDialog;
    /**
     * Target file for the camera capture; set by launchCamera, read when request 1 returns, and
     * restored from saved state.
     */
    private File cameraImageFile;

    @Override
    public View getLayoutView() {
        // The binding is assigned here, and every other method dereferences it.
        binding = EditActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        adjustPaddingForStatusBar(binding.headerLayout);
        binding.backImage.setOnClickListener(this);

        binding.richEditor.loadCSS("richEditStyle.css");
        String desc = getIntent().getStringExtra("desc");
        // A missing or empty extra leaves the editor blank.
        if (!TextUtils.isEmpty(desc)) {
            binding.richEditor.setHtml(desc);
        }

        // All toolbar buttons and the confirm text use this activity as listener, so onClick tells
        // them apart by view id.
        binding.undoButton.setOnClickListener(this);
        binding.redoButton.setOnClickListener(this);
        binding.boldButton.setOnClickListener(this);
        binding.italicButton.setOnClickListener(this);
        binding.underlineButton.setOnClickListener(this);
        binding.insertImageButton.setOnClickListener(this);
        binding.heading1Button.setOnClickListener(this);
        binding.heading2Button.setOnClickListener(this);
        binding.heading3Button.setOnClickListener(this);
        binding.heading4Button.setOnClickListener(this);
        binding.heading5Button.setOnClickListener(this);
        binding.heading6Button.setOnClickListener(this);
        binding.indentButton.setOnClickListener(this);
        binding.outdentButton.setOnClickListener(this);
        binding.alignLeftButton.setOnClickListener(this);
        binding.alignCenterButton.setOnClickListener(this);
        binding.alignRightButton.setOnClickListener(this);

        binding.okText.setOnClickListener(this);
    }

    @Override
    public ImageUploadPresenter createPresenter() {
        // The presenter shares the base activity's compositeDisposable for its upload work.
        return new ImageUploadPresenter(this, compositeDisposable);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only written once a capture has been started; otherwise nothing is saved.
        if (cameraImageFile != null) {
            outState.putString("cameraImageFile", cameraImageFile.getAbsolutePath());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Same key as in onSaveInstanceState; if it is absent, the field is left as it was.
        String cameraImagePath = savedInstanceState.getString("cameraImageFile");
        if (cameraImagePath != null) {
            cameraImageFile = new File(cameraImagePath);
        }
    }

    public void launchCamera() {
        // May return null, which the branch below handles.
        cameraImageFile = MediaUtils.createTempImageFile(this);
        Uri cameraImageUri;
        if (cameraImageFile != null) {
            // From API 24 on, a content URI from FileProvider is built; the authority string has
            // to match a provider declared for the app, or getUriForFile throws.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                cameraImageUri = FileProvider.getUriForFile(this, "com.caldavia.manniu_store.fileprovider", cameraImageFile);
            } else {
                cameraImageUri = Uri.fromFile(cameraImageFile);
            }
        }else {
            // With no temp file, takePhoto receives a null URI.
            cameraImageUri = null;
        }

        // Request code 1 is the camera case in onActivityResult.
        MediaPickerUtils.takePhoto(this, cameraImageUri, 1, true);
    }

    private void onTakePhotoClick(DialogInterface dialogInterface, int i) {
        launchCamera();
    }

    private void onPickImageClick(DialogInterface dialogInterface, int i) {
        // Request code 2 is the album case in onActivityResult.
        MediaPickerUtils.pickImage(this, 2);
    }

    private void showInsertImageDialog() {
        // The dialog is built once, on first use, and reused on later clicks.
        if (imageDialog == null) {
            imageDialog = new PhotoPickDialog(this)
                    .setCameraListener((dialog, which) -> onTakePhotoClick(dialog, which))
                    .setAlbumListener((dialog, which) -> onPickImageClick(dialog, which))
                    .build();
        }
        imageDialog.show();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 1:
                // The camera wrote into the file given as its output URI, so the intent data is
                // not read; the remembered file is uploaded.
                if (cameraImageFile != null) {
                    presenter.uploadFile(cameraImageFile);
                }
                break;
            case 2:
                // The album result carries the image in the returned intent, which is resolved to
                // a file path here.
                String picturePath = MediaPickerUtils.getPickedPath(this, data);
                presenter.uploadFile(new File(picturePath));
                break;
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivBack) {
            finish();
        } else if (view.getId() == R.id.ibUndo) {
            binding.richEditor.undo();
        } else if (view.getId() == R.id.ibRedo) {
            binding.richEditor.redo();
        } else if (view.getId() == R.id.ibBold) {
            binding.richEditor.setBold();
        } else if (view.getId() == R.id.ibItalic) {
            binding.richEditor.setItalic();
        } else if (view.getId() == R.id.ibUnderline) {
            binding.richEditor.setUnderline();
        } else if (view.getId() == R.id.ibInsertImage) {
            showInsertImageDialog();
        } else if (view.getId() == R.id.ibHeading1) {
            binding.richEditor.setHeading(1);
        } else if (view.getId() == R.id.ibHeading2) {
            binding.richEditor.setHeading(2);
        } else if (view.getId() == R.id.ibHeading3) {
            binding.richEditor.setHeading(3);
        } else if (view.getId() == R.id.ibHeading4) {
            binding.richEditor.setHeading(4);
        } else if (view.getId() == R.id.ibHeading5) {
            binding.richEditor.setHeading(5);
        } else if (view.getId() == R.id.ibHeading6) {
            binding.richEditor.setHeading(6);
        } else if (view.getId() == R.id.ibIndent) {
            binding.richEditor.setIndent();
        } else if (view.getId() == R.id.ibOutdent) {
            binding.richEditor.setOutdent();
        }else if (view.getId() == R.id.ibAlignLeft) {
            binding.richEditor.setAlignLeft();
        }else if (view.getId() == R.id.ibAlignCenter) {
            binding.richEditor.setAlignCenter();
        }else if (view.getId() == R.id.ibAlignRight) {
            binding.richEditor.setAlignRight();
        }else if (view.getId() == R.id.tvOk) {
            // Logs the whole HTML at error level before the empty check.
            Log.e("-------------", "content = "+binding.richEditor.getHtml());
            String desc = binding.richEditor.getHtml();
            // On empty HTML the format string is filled with the description label and shown, and
            // the screen stays open.
            if (TextUtils.isEmpty(desc)) {
                showToast(String.format(getString(R.string.inputPlease), getString(R.string.commodityDesc)));
                return;
            }
            //extra传递数据
            Intent data = getIntent();
            data.putExtra("desc", desc);
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void showUploaded(String filePath) {
        // runOnUiThread keeps the editor call on the main thread whatever thread the presenter
        // calls back from.
        runOnUiThread(() -> insertImage(filePath));
    }

    private void insertImage(String filePath) {
        // Focusing first puts the image at the editor's caret; the alt text is left empty.
        binding.richEditor.focusEditor();
        binding.richEditor.insertImage(filePath, "");
    }
}
