// Stand-in for AMap's MyLocationStyle (the AMap map SDK needs its native renderer, which cannot run here).
package com.amap.api.maps.model;

public class MyLocationStyle {
    public MyLocationStyle myLocationType(int type) {
        return this;
    }
}
