/*
 * Contract for editing and publishing a commodity. The view can show categories, the loaded
 * commodity, a preview of a CommodityRes, and a saved state. The presenter exposes status changes,
 * loading, category search and a single publishCommodity call that carries every field at once.
 * The listener gets status changes, an update map with a boolean, a chosen image File, or a
 * cancellation.
 */
package app.store.contract;

import com.caldavia.manniu_store.entity.CommodityPriceEntity;
import com.caldavia.manniu_store.entity.ImageOfPostCommodityEntity;
import com.caldavia.manniu_store.entity.TitleValueEntity;
import com.caldavia.manniu_store.response.CommodityCategoryRes;
import com.caldavia.manniu_store.response.CommodityRes;

import app.presenter.BasePresenter;
import app.view.BaseView;

import java.io.File;
import java.util.List;
import java.util.Map;

public interface CommodityEditContract {
    interface CommodityEditListener {
        void onCommodityStatusChanged(long id, boolean status);

        void onCommodityUpdated(Map<String, Object> map, boolean b);

        void onImageSelected(File file);

        void onEditCancelled();
    }

    interface CommodityEditView extends BaseView {
        void showCategories(List<CommodityCategoryRes> categoryRes);

        void showCommodity(CommodityRes commodity);

        void showPreview(CommodityRes commodity);

        void showSaved();
    }

    abstract class CommodityEditPresenter extends BasePresenter<CommodityEditView> {

        /**
         * Takes the same long id and boolean status pair that the listener's
         * onCommodityStatusChanged receives.
         */
        public abstract void setCommodityStatus(long id, boolean status);

        public abstract void loadCommodity();

        public abstract void applyCommodity(CommodityRes commodity, boolean isCommodity);

        public abstract void applyCategories(List<CommodityCategoryRes> entities);

        public abstract void prepareEdit();

        public abstract void searchCategory(String text);

        /**
         * Takes eleven positional parameters; desc and sellerNote are adjacent Strings, so
         * swapping them still compiles.
         */
        public abstract void publishCommodity(long commodityId, boolean status,
                                              List<ImageOfPostCommodityEntity> images, CommodityCategoryRes category,
                                              List<TitleValueEntity> attributes, String title,
                                              List<CommodityPriceEntity> prices, boolean freeShipping,
                                              String desc, String sellerNote, List<String> videos);
    }
}
