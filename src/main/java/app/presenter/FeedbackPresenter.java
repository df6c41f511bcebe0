/*
 * Submits a feedback text with optional images through an app.model.FeedbackPresenter held as the
 * model. Images are handled one at a time. Each file is compressed and passed to the model. When
 * onUploadFailed delivers a URL, it is recorded and the next file starts. Once the queue is empty,
 * the text and the comma-joined URLs are submitted. onUploadFinished dismisses the progress and
 * shows success.
 */
package app.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.caldavia.manniu_store.R;

import app.media.FileUtils;
import io.reactivex.disposables.CompositeDisposable;
import app.store.contract.FileUploadContract2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedbackPresenter extends FileUploadContract2.Presenter {
    private Context context;
    private FileUploadContract2.Callback model;
    private String content;
    private List<String> imageUrls = new ArrayList<>();
    /**
     * Queue of files still to upload; the head is the file currently being processed.
     */
    private List<File> mediaFiles = new ArrayList<>();

    public FeedbackPresenter(Context context, CompositeDisposable apiClient) {
        this.context = context;
        model = new app.model.FeedbackPresenter(apiClient, this);
    }

    @Override
    public void onUploadStart(String content, List<File> imageFiles) {
        // Empty text only shows a prompt toast. No state changes and nothing is sent.
        if (TextUtils.isEmpty(content)) {
            getView().showToast(String.format(context.getString(R.string.inputPlease), context.getString(R.string.feedback)));
        } else {
            this.content = content;
            // URLs from an earlier attempt are dropped before this one begins.
            imageUrls.clear();
            // imageFiles must not be null. When it is empty, the text is submitted at once without
            // a loading dialog.
            if (imageFiles.isEmpty()) {
                submitOpinion();
            } else {
                mediaFiles.clear();
                // The files are copied into the presenter's own queue, so removing entries later
                // leaves the caller's list unchanged.
                mediaFiles.addAll(imageFiles);
                getView().showLoading(context.getString(R.string.inUploading));
                uploadFile(mediaFiles.get(0));
            }
        }
    }

    private void uploadFile(File file) {
        // When compression completes, onFileUploaded passes the compressed file to the model's
        // onFileSelected.
        FileUtils.compressImage(context, file, this::onFileUploaded);
    }

    private void onFileUploaded(File imageUrl) {
        model.onFileSelected(imageUrl);
    }

    private void submitOpinion() {
        Map<String, String> map = new HashMap<>();
        map.put("opinionContent", content);
        // opinionUrl is left out entirely when no image URLs were collected.
        if (!imageUrls.isEmpty()) {
            StringBuilder imageUrlBuilder = new StringBuilder();
            for (int i = 0; i < imageUrls.size(); i++) {
                // A comma goes before every URL except the first; for example, URLs a, b and c
                // become "a,b,c".
                if (!imageUrlBuilder.toString().isEmpty()) {
                    imageUrlBuilder.append(",");
                }
                imageUrlBuilder.append(imageUrls.get(i));
            }
            map.put("opinionUrl", imageUrlBuilder.toString());
        }
        model.onFormValidated(map);
    }

    @Override
    public void onUploadFinished() {
        getView().dismissProgress();
        getView().showUploadSuccess();
    }

    @Override
    public void onUploadFailed(String imageUrl) {
        // Records the delivered URL and drops the finished file from the head of the queue. The
        // next file then starts, or the form is submitted once the queue is empty.
        imageUrls.add(imageUrl);
        mediaFiles.remove(0);
        if (!mediaFiles.isEmpty()) {
            uploadFile(mediaFiles.get(0));
        } else {
            submitOpinion();
        }
    }

    @Override
    public void onDestroy() {

    }
}
