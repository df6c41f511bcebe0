package app.model;

import android.util.Log;

import com.caldavia.manniu_store.response.BaseResponse;
import com.caldavia.manniu_store.response.CommodityRes;

import app.store.contract.CommodityDetailContract;

import app.presenter.CommodityDetailPresenter;

import java.util.HashMap;
import java.util.Map;

import v8.a_2;

import x8.c_2;

public class CommodityPreviewModel extends BaseModel implements CommodityDetailContract.CommodityDetailListener {
    private CommodityDetailPresenter view;

    public CommodityPreviewModel(x8.b_2 apiService, CommodityDetailPresenter view) {
        super(apiService);
        this.view = view;
    }

    /**
     * Only a 200 with data applies the commodity. A null payload falls through to showing the
     * message.
     */
    private void onPreviewLoaded(BaseResponse response) throws Exception {
        if (response.getCode() == 200 && response.getData() != null) {
            view.applyCommodity((CommodityRes) response.getData());
        } else {
            view.showResult(response.getMessage());
        }
    }

    private static void onPreviewError(Throwable throwable) throws Exception {
        Log.e("--CommodityPreviewModel", throwable.getMessage());
    }

    @Override
    public void onCommodityDeleted(long value) {
        // Wraps the id in a one-entry map, since getCommodity takes a map. The long is boxed to
        // Long, so 42 becomes {productId=42}.
        Map map = new HashMap<>();
        map.put("productId", value);

        c_2 disposable = apiService.getCommodity(map)
                .H5(u9.b_2.d())
                .Z3(a_2.c())
                .D5(this::onPreviewLoaded, CommodityPreviewModel::onPreviewError);

        disposables.b(disposable);
    }
}
