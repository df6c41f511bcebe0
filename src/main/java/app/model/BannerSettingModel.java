package app.model;

import android.util.Log;

import com.caldavia.manniu_store.response.BaseResponse;
import com.caldavia.manniu_store.response.CommodityRes;

import app.store.contract.CommodityContract;

import app.presenter.CommodityPresenter;

import java.util.Map;

import v8.a_2;

import x8.c_2;

public class BannerSettingModel extends BaseModel implements CommodityContract.CommodityIdsListener {
    private CommodityPresenter view;

    public BannerSettingModel(x8.b_2 apiService, CommodityPresenter view) {
        super(apiService);
        this.view = view;
    }

    /**
     * On 200 the data is cast to CommodityRes and applied without a null check. Other codes show
     * the message.
     */
    private void onBannerLoaded(BaseResponse response) throws Exception {
        if (response.getCode() == 200) {
            view.applyCommodity((CommodityRes) response.getData());
        } else {
            view.showResult(response.getMessage());
        }
    }

    /**
     * Logs only, under a fixed tag. The view is not told.
     */
    private static void onBannerError(Throwable throwable) throws Exception {
        Log.e("-----BannerSettingModel", throwable.getMessage());
    }

    @Override
    public void onCommodityIdsLoaded(Map<String, Long> value) {
        c_2 disposable = apiService.getCommodity(value)
                .H5(u9.b_2.d())
                .Z3(a_2.c())
                .D5(this::onBannerLoaded, BannerSettingModel::onBannerError);

        disposables.b(disposable);
    }
}
