// Stand-in for AMap search's GeocodeSearch (geocoding needs AMap's own servers, which cannot be reached here).
// Answers on the main looper, like the real asynchronous call, with one point computed from the
// query: the city's text picks a base point inside China, the full address a spot within ~5 km of it,
// so the same address always gives the same point. Code 1000 is success, 1901 an empty query.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GeocodeSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        handler.post(() -> {
            if (listener == null) return;
            String name = query == null ? null : query.getLocationName();
            if (TextUtils.isEmpty(name)) {
                listener.onGeocodeSearched(new GeocodeResult(Collections.emptyList()), 1901);
                return;
            }
            String city = TextUtils.isEmpty(query.getCity()) ? name : query.getCity();
            double lat = 22.5 + fraction(city.hashCode()) * 18.0 + (fraction(name.hashCode()) - 0.5) * 0.09;
            double lng = 102.0 + fraction(city.hashCode() * 31 + 7) * 19.0 + (fraction(name.hashCode() * 31 + 7) - 0.5) * 0.09;
            List<GeocodeAddress> addresses = new ArrayList<>();
            addresses.add(new GeocodeAddress(new LatLonPoint(round6(lat), round6(lng))));
            listener.onGeocodeSearched(new GeocodeResult(addresses), 1000);
        });
    }

    private static double fraction(int hash) {
        return (hash & 0x7fffffff) / (double) Integer.MAX_VALUE;
    }

    private static double round6(double v) {
        return Math.round(v * 1e6) / 1e6;
    }
}
