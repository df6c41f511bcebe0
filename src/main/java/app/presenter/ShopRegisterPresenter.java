/*
 * Validates a shop registration form, geocodes its address, uploads its media one entry at a time
 * and submits the result. onTitleValuesLoaded checks required fields, splits the region text and
 * starts an asynchronous geocode; a match stores the location and uploads the entry at index. Each
 * value arriving in onPromptLoaded is stored in the entry at index, which then advances to the
 * next entry with a file or ends in the final request. onEmptyResult saves the second verify
 * status, opens VerifyStatusActivity and finishes the screen.
 */
package app.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.entity.TitleValueEntity;
import com.caldavia.manniu_store.ui.VerifyStatusActivity;

import io.reactivex.disposables.CompositeDisposable;
import com.caldavia.manniu_store.constant.Constants;
import app.store.contract.ProfileEditContract;
import app.media.FileUtils;
import app.media.PrefsHelper;
import app.model.ShopFillingModel;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopRegisterPresenter extends ProfileEditContract.Presenter {
    private Context context;
    private ProfileEditContract.Callback model;
    private List<TitleValueEntity> entities;
    /**
     * Position of the entry whose value comes next; media entries start at position 5 (the shop
     * photo), which is why it starts and is reset at 5.
     */
    private int index = 5;
    /**
     * Province, city and region names for the final request, filled from the region text in
     * onTitleValuesLoaded.
     */
    private String[] regions = new String[3];
    /**
     * Set by the geocode callback before any upload starts and read when the final request is
     * built.
     */
    private LatLonPoint location;

    public ShopRegisterPresenter(Context context, CompositeDisposable api) {
        this.context = context;
        this.model = new ShopFillingModel(api, this);
    }

    // type 2 carries an image file, type 3 a video file
    private void uploadMedia(TitleValueEntity entity) {
        // Compression runs with a callback, and the compressed file goes to the model; entries of
        // other types, or without a file, start nothing.
        if (entity.getType() == 2 && entity.getImageFile() != null) {
            FileUtils.compressImage(context, entity.getImageFile(), file -> {
                onImageUploaded(file);
            });
        } else if (entity.getType() == 3 && entity.getVideoFile() != null) {
            FileUtils.compressVideo(entity.getVideoFile().getPath(), file -> {
                onVideoUploaded(file);
            });
        }
    }

    private void onImageUploaded(File file) {
        // The flag tells the model the file kind: true for an image, false for a video.
        this.model.onFileUploaded(file, true);
    }

    private void onVideoUploaded(File file) {
        this.model.onFileUploaded(file, false);
    }

    /**
     * Advances index past entries with neither an image nor a video, stopping at the last
     * position. Example: with 10 entries and index 7, an empty entry 7 and an entry 8 with an
     * image, index becomes 8 and the loop breaks; if entry 8 were also empty, it would end at 9.
     */
    private int nextIndex() {
        if (index < entities.size() - 1) {
            for (int i = index; i < entities.size() - 1; i++) {
                if (entities.get(index).getImageFile() != null || entities.get(index).getVideoFile() != null) {
                    break;
                }
                index = i + 1;
            }
        }
        return index;
    }

    @Override
    public void onTitleValuesLoaded(List<TitleValueEntity> data) {
        this.entities = data;
        // The first failing required field stops everything with a toast; text fields must be
        // non-empty, and phone fields must be exactly 11 characters.
        for (int i = 0; i < entities.size(); i++) {
            if (entities.get(i).isRequired()) {
                // types 0 and 1 hold text values
                if (entities.get(i).getType() == 0 || entities.get(i).getType() == 1) {
                    if (TextUtils.isEmpty(entities.get(i).getValue())) {
                        getView().showToast(context.getString(R.string.fillRequiredInfo));
                        return;
                    }
                    if (entities.get(i).isPhone()) {
                        if (entities.get(i).getValue().length() != 11) {
                            getView().showToast(context.getString(R.string.wrongPhoneHint));
                            return;
                        }
                    }
                } else {
                    if (entities.get(i).getImageFile() == null) {
                        getView().showToast(context.getString(R.string.fillRequiredInfo));
                        return;
                    }
                }
            }
        }
        getView().showLoading(context.getString(R.string.inUploading));
        // Reset so each submission restarts the upload chain at the shop photo.
        index = 5;
        // Example: region "P-C-D" and detail "12 Road" join to "P-C-D12 Road", then become "PCD12
        // Road" once the dashes are removed.
        String detailAddress = entities.get(1).getValue() + entities.get(2).getValue();
        detailAddress = detailAddress.replace("-", "");
        // Example: "P-C-D" gives P, C and D; a two-part "P-D" gives P, P and D, using the province
        // as the city; "P" alone gives P three times.
        String[] region = entities.get(1).getValue().split("-");
        this.regions[0] = region[0];
        if (region.length > 2) {
            this.regions[1] = region[1];
        } else {
            this.regions[1] = region[0];
        }
        this.regions[2] = region[region.length - 1];
        GeocodeSearch geoCodeSearch = new GeocodeSearch(this.context);
        geoCodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int i) {

            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int i) {
                // 1000 means the search succeeded
                if (i == 1000) {
                    List<GeocodeAddress> addresses = result.getGeocodeAddressList();
                    if (!addresses.isEmpty()) {
                        GeocodeAddress address = addresses.get(0);
                        location = address.getLatLonPoint();
                        // The first match is used, and the upload chain starts at the entry at
                        // index.
                        uploadMedia(entities.get(index));
                    } else {
                        getView().dismissProgress();
                        getView().showToast(context.getString(R.string.fillRequiredInfo));
                    }
                    Log.e("------VerifyPresenter", "addresses.length = " + addresses.size());
                } else {
                    getView().dismissProgress();
                    getView().showToast(context.getString(R.string.fillRequiredInfo));
                    Log.e("------VerifyPresenter", "onGeocodeSearched error = " + i);
                }
            }
        });
        // The query is the joined address, with the city name as the second argument.
        GeocodeQuery geoCodeQuery = new GeocodeQuery(detailAddress, this.regions[1]);
        geoCodeSearch.getFromLocationNameAsyn(geoCodeQuery);
    }

    @Override
    public void onPromptLoaded(String data) {
        entities.get(index).setValue(data);
        index++;
        index = nextIndex();
        // Reaching the last position (size - 1) ends the chain, so the last entry is never
        // uploaded; e.g. with 10 entries, index 9 builds the request.
        if (index < entities.size() - 1) {
            uploadMedia(entities.get(index));
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("shopName", entities.get(0).getValue());
            map.put("provinceName", regions[0]);
            map.put("cityName", regions[1]);
            map.put("region", regions[2]);
            map.put("shopLatitude", location.getLatitude());
            map.put("shopLongitude", location.getLongitude());
            map.put("detailAddress", entities.get(2).getValue());
            map.put("contacts", entities.get(3).getValue());
            map.put("contactsPhone", entities.get(4).getValue());
            map.put("shopPhoto", entities.get(5).getValue());
            map.put("license", entities.get(6).getValue());
            // Entries 7, 8 and 9 are optional and left out when empty; entry 9 goes through
            // Integer.valueOf, so non-numeric text throws NumberFormatException.
            if (!TextUtils.isEmpty(entities.get(7).getValue())) map.put("video", entities.get(7).getValue());
            if (!TextUtils.isEmpty(entities.get(8).getValue())) map.put("qualifications", entities.get(8).getValue());
            if (!TextUtils.isEmpty(entities.get(9).getValue()))
                map.put("code", Integer.valueOf(entities.get(9).getValue()));
            model.onRequestDone(map);
        }
    }

    @Override
    public void onEmptyResult() {
        getView().dismissProgress();
        PrefsHelper.putInt(this.context, "verifyStatus", Constants.VERIFY_STATUSES[1]);
        Intent intent = new Intent(this.context, VerifyStatusActivity.class);
        intent.putExtra("showBack", false);
        this.context.startActivity(intent);
        ((Activity) this.context).finish();
    }

    @Override
    public void onDestroy() {

    }
}
