/*
 * The home page presenter creates HomeModel with itself as the callback, and each request method
 * calls one method on that model. Results come back through the loaded methods. These hand lists
 * to the view, store the certification status in preferences, or post the unread flag on the
 * EventBus. The presenter keeps no list state, so a reload shows whatever arrives.
 */
package app.presenter;

import android.content.Context;

import com.caldavia.manniu_store.constant.Constants;
import com.caldavia.manniu_store.entity.EventBusEntity;
import com.caldavia.manniu_store.response.BannerRes;
import com.caldavia.manniu_store.response.MarketingDataRes;
import com.caldavia.manniu_store.response.NewsRes;
import com.caldavia.manniu_store.response.PendingDeliveryRes;
import com.caldavia.manniu_store.response.PendingHandleOrderQuantity;

import org.greenrobot.eventbus.EventBus;

import app.media.PrefsHelper;
import app.model.HomeModel;
import app.store.contract.HomeContract;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.Map;

/**
 * Home page. Each section is requested on its own and its result goes straight to the view.
 */
public class HomePresenter extends HomeContract.Presenter {
    private Context context;
    /**
     * Typed as HomeContract.Callback; every request goes out through its methods.
     */
    private HomeContract.Callback model;

    public HomePresenter(Context context, CompositeDisposable apiClient) {
        this.context = context;
        // HomeModel receives this presenter so its responses reach the loaded methods below.
        model = new HomeModel(apiClient, this);
    }

    /**
     * Banners.
     */
    @Override
    public void onStart() {
        model.onBannersEmpty();
    }

    /**
     * Shop certification and the unread-message flag.
     */
    @Override
    public void onFinish() {
        model.onMarketingEmpty();
        model.onPendingEmpty();
    }

    @Override
    public void onNewsRequest() {
        model.onRequestFailed();
    }

    @Override
    public void onMarketingRequest() {
        model.onNewsEmpty();
    }

    @Override
    public void onDeliveryRequest() {
        model.onDeliveryEmpty();
    }

    @Override
    public void onOrderCountRequest() {
        model.onStatisticsEmpty();
    }

    /**
     * The certification status is stored as verifyStatus, as on the other screens that load it.
     */
    @Override
    public void onOrderCountLoaded(Map<String, Integer> data) {
        // Only a present "authentication" value is stored, and the second get unboxes it into an
        // int.
        if (data.get("authentication") != null) {
            PrefsHelper.putInt(context, "verifyStatus", data.get("authentication"));
        }
    }

    @Override
    public void onBannersLoaded(List<BannerRes> list) {
        // Lists go to the view unchecked, so the view handles null.
        getView().showBanners(list);
    }

    @Override
    public void onMarketingLoaded(List<MarketingDataRes> list) {
        getView().showMarketing(list);
    }

    @Override
    public void onNewsLoaded(List<NewsRes> list) {
        getView().showNews(list);
    }

    @Override
    public void onDeliveryLoaded(List<PendingDeliveryRes> list) {
        getView().showDeliveries(list);
    }

    @Override
    public void onPendingQuantityLoaded(PendingHandleOrderQuantity data) {
        // A null result leaves the previous count on screen.
        if (data != null) {
            getView().showPendingQuantity(data);
        }
    }

    /**
     * The unread-message flag drives the red dot on the main screen.
     */
    @Override
    public void onLoadingChanged(boolean unread) {
        // Posting on the default EventBus lets the main screen's subscriber update without holding
        // a reference to it.
        EventBus.getDefault().post(new EventBusEntity(Constants.eventRedPoint, unread));
    }

    @Override
    public void onDestroy() {

    }
}
