// Stand-in for AMap search's RegeocodeResult (geocoding needs AMap's own servers, which cannot be reached here).
// The app only receives it in a listener it leaves empty; no reverse geocoding is offered.
package com.amap.api.services.geocoder;

public class RegeocodeResult {
}
