// Stand-in for AMap's Marker (the real map is a renderer with native code), written from the app's callers: a marker the
// map keeps (it draws nothing). showInfoWindow asks the map's InfoWindowAdapter for the window's
// view, as a drawing map would, and keeps it.
package com.amap.api.maps.model;

import android.view.View;

import com.amap.api.maps.AMap;

public class Marker {
    private final AMap map;
    private final LatLng position;
    private final String title;
    private final BitmapDescriptor icon;
    private final boolean draggable;
    private View infoWindow;

    public Marker(AMap map, MarkerOptions o) {
        this.map = map;
        position = o.position;
        title = o.title;
        icon = o.icon;
        draggable = o.draggable;
    }

    public LatLng getPosition() {
        return position;
    }

    public void showInfoWindow() {
        AMap.InfoWindowAdapter a = map.getInfoWindowAdapter();
        if (a == null) return;
        infoWindow = a.getInfoWindow(this);
        if (infoWindow == null) infoWindow = a.getInfoContents(this);
    }
}
