/*
 * Store contract: the presenter loads, saves, uploads a logo File, applies a StoreInfoRes, sets an
 * int status code and a name, and clears the cache. The view has a matching show method for the
 * status code, the store info and the name. The listener hears of saves, loads, a chosen logo
 * File, and updates as a String-to-Object map.
 */
package app.store.contract;

import com.caldavia.manniu_store.response.StoreInfoRes;

import app.presenter.BasePresenter;
import app.view.BaseView;

import java.io.File;
import java.util.Map;

public interface StoreContract {
    interface StoreListener {
        void onStoreSaved();

        void onLogoSelected(File file);

        void onStoreLoaded();

        void onStoreUpdated(Map<String, Object> map);
    }

    interface StoreView extends BaseView {
        void showStatus(int code);

        void showStoreInfo(StoreInfoRes storeInfoRes);

        void showName(String name);
    }

    abstract class StorePresenter extends BasePresenter<StoreView> {
        public abstract void load();

        public abstract void save();

        public abstract void uploadLogo(File file);

        public abstract void applyStoreInfo(StoreInfoRes storeInfoRes);

        public abstract void setStatus(int code);

        public abstract void clearCache();

        public abstract void setName(String name);
    }
}
