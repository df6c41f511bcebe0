// Stand-in for AMap's AMap controller (the AMap map SDK needs its native renderer, which cannot run here).
// Keeps the markers it is given and draws nothing. The location layer
// reports the device's last known location, if any; "map loaded" is reported once the listener is set.
package com.amap.api.maps;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private OnMyLocationChangeListener myLocationChangeListener;

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    AMap(Context context) {
        this.context = context;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationChangeListener = listener;
    }

    /** Reports the last known device location (GPS, else network) to the location listener. */
    public void setMyLocationEnabled(boolean enabled) {
        if (!enabled) return;
        handler.post(() -> {
            Location location = null;
            try {
                LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (location == null) location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            } catch (SecurityException | IllegalArgumentException ignored) {
            }
            if (location != null && myLocationChangeListener != null) {
                myLocationChangeListener.onMyLocationChange(location);
            }
        });
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        if (listener != null) handler.post(listener::onMapLoaded);
    }

    public void moveCamera(CameraUpdate update) {
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }
}
