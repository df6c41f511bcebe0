/*
 * Groups a BaseView subtype, an abstract BasePresenter bound to it and a callback. showSettings
 * and onSettingLoaded both take a StoreSettingRes. The callback's onFileReady takes a File, while
 * the presenter's onImageUploaded takes a String.
 */
package app.store.contract;

import app.presenter.BasePresenter;
import app.view.BaseView;
import com.caldavia.manniu_store.entity.BannerEntity;
import com.caldavia.manniu_store.response.StoreSettingRes;

import java.io.File;
import java.util.List;
import java.util.Map;

public interface StoreSettingContract {

    interface View2 extends BaseView {

        void showSettings(StoreSettingRes res);

        void showSaveSuccess();
    }

    abstract class Presenter extends BasePresenter<View2> {
        public abstract void onStart();

        public abstract void onSettingLoaded(StoreSettingRes res);

        public abstract void onSaveStart();

        public abstract void onImageUploaded(String originalUrl);

        /**
         * Takes six values in a fixed order. name, description and paymentMethod are all Strings,
         * so mixing them up still compiles, and the images come as a List of Integer.
         */
        public abstract void onSettingsSubmitted(List<BannerEntity> bannerDataList,
                                                 String name, List<String> methodTags,
                                                 String description, String paymentMethod,
                                                 List<Integer> imageList);
    }

    interface Callback {
        void onSaveDone();

        void onFileReady(File compressedFile);

        void onDataLoaded(Map<String, Object> result);
    }
}
