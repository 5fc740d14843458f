// Stand-in for AMap's LatLngBounds (the real map is a renderer with native code), written from the app's callers: the
// smallest box holding the points included; both corners are null when none was.
package com.amap.api.maps.model;

public class LatLngBounds {
    public final LatLng southwest, northeast;

    LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public static class Builder {
        private double south = Double.NaN, west, north, east;

        public Builder include(LatLng p) {
            if (Double.isNaN(south)) {
                south = north = p.latitude;
                west = east = p.longitude;
            } else {
                south = Math.min(south, p.latitude);
                north = Math.max(north, p.latitude);
                west = Math.min(west, p.longitude);
                east = Math.max(east, p.longitude);
            }
            return this;
        }

        public LatLngBounds build() {
            return Double.isNaN(south) ? new LatLngBounds(null, null)
                    : new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
        }
    }
}
