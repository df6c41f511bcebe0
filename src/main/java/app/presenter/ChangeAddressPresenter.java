/*
 * Validates shop address input, geocodes it with the geocoding library's GeocodeSearch, and sends
 * the region parts plus coordinates to a ShopModel. The geocode callback runs after saveConfig
 * returns and uses the captured regions and detailedAddress. On each failure path it dismisses the
 * progress shown before the search. deleteConfig sends a shop name through the same model call.
 * setEnabled turns the model's boolean result into a success or failure toast, and only on success
 * does it tell the view the config was saved.
 */
package app.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.caldavia.manniu_store.R;

import io.reactivex.disposables.CompositeDisposable;
import app.model.ShopModel;
import app.store.contract.ConfigContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 店铺地址 - Presenter
 * 1. 持有 View 和 Model
 * 2. View 通过 Presenter 操作 Model
 * 3. Model 通过 Presenter 回调结果
 */
public class ChangeAddressPresenter extends ConfigContract.ConfigPresenter {
    private ConfigContract.ConfigListener model;
    private Context context;

    public ChangeAddressPresenter(Context context, CompositeDisposable apiClient) {
        this.context = context;
        model = new ShopModel(apiClient,this);
    }

    @Override
    public void setEnabled(boolean response) {
        if (response) {
            getView().showToast(context.getString(R.string.submit) + context.getString(R.string.success));
            getView().showConfigSaved();
        } else {
            getView().showToast(context.getString(R.string.submit) + context.getString(R.string.failed));
        }
    }

    @Override
    public void saveConfig(String shopAddress,String detailedAddress) {
        if (TextUtils.isEmpty(shopAddress)) {
            getView().showToast(String.format(context.getString(R.string.selectPlease), context.getString(R.string.region)));
        } else if (TextUtils.isEmpty(detailedAddress)) {
            getView().showToast(String.format(context.getString(R.string.inputPlease), context.getString(R.string.detailedAddress)));
        } else {
            getView().showLoading(context.getString(R.string.inUploading));
            // The region text is split on "-" into province, city and district. Three parts,
            // "A-B-C", give A, B, C. Two parts, "A-C", give A, A, C, so the city repeats the first
            // part. A single part fills all three slots. With four or more parts, the third slot
            // takes the last part and any parts between the second and the last are dropped.
            final String[] parts = shopAddress.split("-");
            final String[] regions = new String[3];
            regions[0] = parts[0];
            if (parts.length > 2) {
                regions[1] = parts[1];
            } else {
                regions[1] = parts[0];
            }
            regions[2] = parts[parts.length - 1];
            GeocodeSearch search = new GeocodeSearch(context);
            search.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

                }

                @Override
                public void onGeocodeSearched(GeocodeResult result, int i) {
                    // Only result code 1000 is treated as success; any other code is logged and
                    // reported as a region error.
                    if (i == 1000) {
                        List<GeocodeAddress> addresses = result.getGeocodeAddressList();
                        if (!addresses.isEmpty()) {
                            LatLonPoint point = addresses.get(0).getLatLonPoint();
                            if (point != null) {
                                Map<String, Object> map = new HashMap<>();
                                map.put("provinceName", regions[0]);
                                map.put("cityName", regions[1]);
                                map.put("region", regions[2]);
                                map.put("detailAddress", detailedAddress);
                                map.put("shopLatitude", point.getLatitude());
                                map.put("shopLongitude", point.getLongitude());
                                // On success the progress is not dismissed here; it stays up while
                                // the model submits.
                                model.onConfigLoaded(map);
                            } else {
                                getView().dismissProgress();
                                getView().showToast(context.getString(R.string.regionAnalyzeError));
                            }
                        } else {
                            getView().dismissProgress();
                            getView().showToast(context.getString(R.string.regionAnalyzeError));
                        }
                    } else {
                        Log.e("-ChangeAddressPresenter", "onGeocodeSearched error = " + i);
                        getView().dismissProgress();
                        getView().showToast(context.getString(R.string.regionAnalyzeError));
                    }
                }
            });
            // The query text is the full region string, dashes included, followed by the detailed
            // address, with the city slot passed as the query's city.
            GeocodeQuery query = new GeocodeQuery(shopAddress + detailedAddress, regions[1]);
            search.getFromLocationNameAsyn(query);
        }
    }

    @Override
    public void deleteConfig(String name) {
        if (TextUtils.isEmpty(name)) {
            getView().showToast(String.format(context.getString(R.string.inputPlease), context.getString(R.string.storeName)));
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("shopName", name);
            // Uses the same onConfigLoaded call as the address save, with only a shopName key in
            // the map.
            model.onConfigLoaded(map);
        }
    }

    @Override
    public void onDestroy() {

    }

}
