package app.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.entity.BannerEntity;
import com.caldavia.manniu_store.response.StoreSettingRes;

import app.media.FileUtils;
import app.media.MediaUtils;
import app.model.StoreSettingModel;
import app.store.contract.StoreSettingContract;
import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Store settings. Banners picked on the device are compressed and uploaded one at a time, then the
 * whole form is saved.
 */
public class StoreSettingView extends StoreSettingContract.Presenter {
    private Context context;
    private StoreSettingContract.Callback model;
    private List<BannerEntity> banners;
    /**
     * Index of the banner being uploaded.
     */
    private int bannerIndex;
    private Map<String, Object> settings;

    public StoreSettingView(Context context, CompositeDisposable apiClient) {
        this.context = context;
        model = new StoreSettingModel(apiClient, this);
    }

    @Override
    public void onStart() {
        model.onSaveDone();
    }

    @Override
    public void onSettingLoaded(StoreSettingRes res) {
        getView().showSettings(res);
    }

    /**
     * Called once the settings were saved.
     */
    @Override
    public void onSaveStart() {
        getView().dismissProgress();
        getView().showSaveSuccess();
    }

    /**
     * The uploaded URL replaces the banner's local path, then the next banner is handled.
     */
    @Override
    public void onImageUploaded(String url) {
        banners.get(bannerIndex).setBannerPicture(url);
        bannerIndex++;
        uploadNextBanner();
    }

    /**
     * The notice rows are joined with "/" and the starting price is sent in fen.
     */
    @Override
    public void onSettingsSubmitted(List<BannerEntity> banners, String shopProfile, List<String> noticeRows,
                                    String startingPrice, String distribution, List<Integer> characteristicIds) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < noticeRows.size(); i++) {
            if (!TextUtils.isEmpty(noticeRows.get(i))) {
                rows.add(noticeRows.get(i));
            }
        }
        settings = new HashMap<>();
        settings.put("shopProfile", shopProfile);
        settings.put("notice", TextUtils.join("/", rows));
        if (!TextUtils.isEmpty(startingPrice)) {
            settings.put("startingPrice", MediaUtils.yuanToCents(Double.parseDouble(startingPrice)));
        }
        settings.put("distribution", distribution);
        settings.put("characteristicIds", characteristicIds);
        this.banners = banners;
        bannerIndex = 0;
        getView().showLoading(context.getString(R.string.inUploading));
        uploadNextBanner();
    }

    /**
     * Banners whose picture is already a URL are skipped; the form is saved after the last one.
     */
    private void uploadNextBanner() {
        while (bannerIndex < banners.size() && (TextUtils.isEmpty(banners.get(bannerIndex).getBannerPicture())
                || banners.get(bannerIndex).getBannerPicture().startsWith("http"))) {
            bannerIndex++;
        }
        if (bannerIndex < banners.size()) {
            FileUtils.compressImage(context, new File(banners.get(bannerIndex).getBannerPicture()), file -> model.onFileReady(file));
        } else {
            settings.put("appBannerList", banners);
            model.onDataLoaded(settings);
        }
    }

    @Override
    public void onDestroy() {

    }
}
