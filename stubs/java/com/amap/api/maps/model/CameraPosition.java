// Stand-in for AMap's CameraPosition (the AMap map SDK needs its native renderer, which cannot run here).
package com.amap.api.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
