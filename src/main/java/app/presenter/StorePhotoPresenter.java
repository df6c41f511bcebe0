/*
 * Loads and edits store info, chiefly the shop photo. load and save start the model's onStoreSaved
 * and onStoreLoaded. uploadLogo shows progress, compresses the chosen image and passes the result
 * to the model's onLogoSelected. setName then remembers the returned key and sends it as
 * "shopPhoto" for saving. clearCache shows that key and posts it on the default EventBus under
 * Constants.EVENT_SHOP_PHOTO.
 */
package app.presenter;

import android.content.Context;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.entity.EventBusEntity;
import com.caldavia.manniu_store.response.StoreInfoRes;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.disposables.CompositeDisposable;
import com.caldavia.manniu_store.constant.Constants;
import app.store.contract.StoreContract;
import app.media.FileUtils;
import app.model.BasicInfoPresenter;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class StorePhotoPresenter extends StoreContract.StorePresenter {
    private Context context;
    private StoreContract.StoreListener model;
    /**
     * Null until setName runs; clearCache reads it, so setName must come first.
     */
    private String photoUrl;

    public StorePhotoPresenter(Context context, CompositeDisposable api) {
        this.context = context;
        this.model = new BasicInfoPresenter(api, this);
    }

    private void uploadPhoto(File photo) {
        this.model.onLogoSelected(photo);
    }

    @Override
    public void load() {
        this.model.onStoreSaved();
    }

    @Override
    public void save() {
        this.model.onStoreLoaded();
    }

    @Override
    public void uploadLogo(File logo) {
        getView().showLoading(this.context.getString(R.string.inUploading));
        // Compression reports through a callback, so the upload starts only once the compressed
        // file is ready.
        FileUtils.compressImage(this.context, logo, file -> {
            this.uploadPhoto(file);
        });
    }

    @Override
    public void applyStoreInfo(StoreInfoRes data) {
        getView().showStoreInfo(data);
    }

    @Override
    public void setStatus(int status) {
        getView().showStatus(status);
    }

    @Override
    public void clearCache() {
        getView().dismissProgress();
        getView().showName(photoUrl);
        EventBus.getDefault().post(new EventBusEntity(Constants.EVENT_SHOP_PHOTO, photoUrl));
    }

    @Override
    public void setName(String objectKey) {
        photoUrl = objectKey;
        Map<String, Object> map = new HashMap<>();
        map.put("shopPhoto", photoUrl);
        this.model.onStoreUpdated(map);
    }

    @Override
    public void onDestroy() {

    }
}
