/*
 * Groups a BaseView subtype, an abstract BasePresenter bound to it and a callback interface.
 * Several view methods take the same types as presenter methods: showBanners and onBannersLoaded
 * both take List<BannerRes>. The same holds for MarketingDataRes, NewsRes, PendingDeliveryRes and
 * PendingHandleOrderQuantity.
 */
package app.store.contract;

import app.presenter.BasePresenter;
import app.view.BaseView;
import com.caldavia.manniu_store.response.BannerRes;
import com.caldavia.manniu_store.response.MarketingDataRes;
import com.caldavia.manniu_store.response.NewsRes;
import com.caldavia.manniu_store.response.PendingDeliveryRes;
import com.caldavia.manniu_store.response.PendingHandleOrderQuantity;

import java.util.List;
import java.util.Map;

public interface HomeContract {

    interface View2 extends BaseView {

        void showPendingQuantity(PendingHandleOrderQuantity quantity);

        void showBanners(List<BannerRes> newListData1);

        void showDeliveries(List<PendingDeliveryRes> newListData2);

        void showMarketing(List<MarketingDataRes> newListData3);

        void showNews(List<NewsRes> newListData4);

    }

    abstract class Presenter extends BasePresenter<View2> {
        public abstract void onStart();

        public abstract void onFinish();

        /**
         * The four request methods take no arguments, so whatever they need comes from the
         * implementer's own state.
         */
        public abstract void onNewsRequest();

        public abstract void onMarketingRequest();

        public abstract void onDeliveryRequest();

        public abstract void onOrderCountRequest();

        /**
         * Unlike the other loaded methods, this one takes a String-to-Integer map and has no view
         * method with a matching type.
         */
        public abstract void onOrderCountLoaded(Map<String, Integer> statisticsResponse);

        public abstract void onBannersLoaded(List<BannerRes> bannerRes);

        public abstract void onMarketingLoaded(List<MarketingDataRes> marketingData);

        public abstract void onNewsLoaded(List<NewsRes> newsRes);

        public abstract void onDeliveryLoaded(List<PendingDeliveryRes> deliveryRes);

        public abstract void onPendingQuantityLoaded(PendingHandleOrderQuantity data);

        public abstract void onLoadingChanged(boolean loading);
    }

    interface Callback {
        /**
         * Every method here takes no arguments, so implementers receive no data with these
         * notices.
         */
        void onRequestFailed();

        void onPendingEmpty();

        void onBannersEmpty();

        void onMarketingEmpty();

        void onNewsEmpty();

        void onDeliveryEmpty();

        void onStatisticsEmpty();
    }

}
