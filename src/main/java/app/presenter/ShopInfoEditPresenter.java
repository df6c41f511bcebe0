/*
 * Validates and submits a shop-info edit form made of title/value entries, uploading new media
 * first. onTitleValuesLoaded requires entries 4 and 5 to be filled, then walks entries 0 to 3
 * using currentIndex. An image entry (type 2) or video entry (type 3) with a file is compressed
 * and handed to the model. onTitleLoaded then stores the returned URL in that entry and continues
 * the walk. After index 3, submitForm sends only the values that changed, and onLoadingChanged
 * reports the result.
 */
package app.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.entity.EventBusEntity;
import com.caldavia.manniu_store.entity.TitleValueEntity;

import org.greenrobot.eventbus.EventBus;

import com.caldavia.manniu_store.constant.Constants;
import app.media.FileUtils;
import app.model.ShopDataModel;
import io.reactivex.disposables.CompositeDisposable;
import app.store.contract.TitleValueContract;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopInfoEditPresenter extends TitleValueContract.Presenter {

    private Context context;
    private TitleValueContract.Callback model;
    /**
     * Index of the entry being processed in the upload walk. Set to 0 before each walk and
     * advanced only by submitForm, up to 3.
     */
    private int currentIndex;
    /**
     * Set only after validation passes. Indexes 0 to 5 are read, so it must hold at least six
     * entries.
     */
    private List<TitleValueEntity> entries;
    /**
     * Set while the request is built and read on success, where it is passed to the view's
     * setLoading.
     */
    private boolean licenseUpdated;

    public ShopInfoEditPresenter(Context context, CompositeDisposable apiClient) {
        this.context = context;
        model = new ShopDataModel(apiClient, this);
    }

    private void uploadCurrentItem() {
        // Any entry that is not an image with a file or a video with a file goes straight to
        // submitForm, which advances the index.
        if (entries.get(currentIndex).getType() == 2 && entries.get(currentIndex).getImageFile() != null) {
            getView().showLoading(context.getString(R.string.inUploading));
            // The compressed file comes back through onImageUploaded, which passes true to the
            // model; the video path passes false.
            FileUtils.compressImage(context, entries.get(currentIndex).getImageFile(), this::onImageUploaded);
        } else if (entries.get(currentIndex).getType() == 3 && entries.get(currentIndex).getVideoFile() != null) {
            getView().showLoading(context.getString(R.string.inUploading));
            FileUtils.compressVideo(entries.get(currentIndex).getVideoFile().getPath(), this::onVideoUploaded);
        } else {
            submitForm();
        }
    }

    private void submitForm() {
        // the first four entries may carry media that is uploaded before submitting
        if (currentIndex < 3) {
            currentIndex++;
            uploadCurrentItem();
        } else {
            Map<String, Object> map = new HashMap<>();
            // A media field is sent only when a new file was picked, its value is non-empty and
            // that value differs from the old one. Entry 0 is sent as shopPhoto, 1 as license, 2
            // as video and 3 as qualifications.
            if (entries.get(0).getImageFile() != null && !TextUtils.isEmpty(entries.get(0).getValue()) && !entries.get(0).getValue().equals(entries.get(0).getOldValue())) {
                map.put("shopPhoto", entries.get(0).getValue());
            }
            // Reset on every build so that a license change from an earlier submission does not
            // carry over.
            licenseUpdated = false;
            if (entries.get(1).getImageFile() != null && !TextUtils.isEmpty(entries.get(1).getValue()) && !entries.get(1).getValue().equals(entries.get(1).getOldValue())) {
                map.put("license", entries.get(1).getValue());
                licenseUpdated = true;
            }
            if (entries.get(2).getVideoFile() != null && !TextUtils.isEmpty(entries.get(2).getValue()) && !entries.get(2).getValue().equals(entries.get(2).getOldValue())) {
                map.put("video", entries.get(2).getValue());
            }
            if (entries.get(3).getImageFile() != null && !TextUtils.isEmpty(entries.get(3).getValue()) && !entries.get(3).getValue().equals(entries.get(3).getOldValue())) {
                map.put("qualifications", entries.get(3).getValue());
            }
            // Text entries 4 and 5 are sent when the value differs from the old value. getOldValue
            // must be non-null here or the call throws.
            if (!entries.get(4).getOldValue().equals(entries.get(4).getValue())) {
                map.put("contacts", entries.get(4).getValue());
            }
            if (!entries.get(5).getOldValue().equals(entries.get(5).getValue())) {
                map.put("contactsPhone", entries.get(5).getValue());
            }
            // When nothing changed, the user gets a toast and any progress shown during uploads is
            // dismissed.
            if (map.isEmpty()) {
                getView().showToast(context.getString(R.string.noNewContentToSubmit));
                getView().dismissProgress();
            } else {
                getView().showLoading(context.getString(R.string.inUploading));
                model.onRequestDone(map);
            }
        }
    }

    private void onImageUploaded(File file) {
        model.onFileUploaded(file, true);
    }

    private void onVideoUploaded(File file) {
        model.onFileUploaded(file, false);
    }

    @Override
    public void onLoadingChanged(boolean success) {
        // On success the view gets a toast, then setLoading with the license flag, and then the
        // refresh event is posted.
        if (success) {
            getView().showToast(context.getString(R.string.submit) + context.getString(R.string.success));
            getView().setLoading(licenseUpdated);
            // Only after a successful submit is an EventBusEntity with EVENT_REFRESH_INFO
            // handed to the event bus.
            EventBus.getDefault().post(new EventBusEntity(Constants.EVENT_REFRESH_INFO));
        } else {
            getView().showToast(context.getString(R.string.submit) + context.getString(R.string.failed));
        }
    }

    @Override
    public void onTitleLoaded(String imageUrl) {
        // Stores the uploaded URL in the entry being walked and continues; the walk resumes only
        // through this call.
        entries.get(currentIndex).setValue(imageUrl);
        submitForm();
    }

    @Override
    public void onTitleValuesLoaded(List<TitleValueEntity> titleValueEntityList) {
        // Both contact fields are checked before anything is stored, so a failed check leaves
        // entries and currentIndex unchanged.
        if (TextUtils.isEmpty(titleValueEntityList.get(4).getValue())) {
            getView().showToast(String.format(context.getString(R.string.inputPlease), context.getString(R.string.contactPerson)));
        } else if (TextUtils.isEmpty(titleValueEntityList.get(5).getValue())) {
            getView().showToast(String.format(context.getString(R.string.inputPlease), context.getString(R.string.contactPhone)));
        } else {
            entries = titleValueEntityList;
            this.currentIndex = 0;
            uploadCurrentItem();
        }
    }

    @Override
    public void onDestroy() {

    }
}
