// Stand-in for AMap's Marker (the AMap map SDK needs its native renderer, which cannot run here).
// A marker the map keeps until it is destroyed; nothing is drawn.
package com.amap.api.maps.model;

import java.util.List;

public final class Marker {
    private final MarkerOptions options;
    private final List<Marker> owner;

    public Marker(MarkerOptions options, List<Marker> owner) {
        this.options = options;
        this.owner = owner;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public String getTitle() {
        return options.getTitle();
    }

    public String getSnippet() {
        return options.getSnippet();
    }

    /** Takes the marker off its map. */
    public void destroy() {
        owner.remove(this);
    }
}
