// Stand-in for AMap's CameraUpdate (the AMap map SDK needs its native renderer, which cannot run here).
package com.amap.api.maps;

public final class CameraUpdate {
    CameraUpdate() {
    }
}
