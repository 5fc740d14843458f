// Stand-in for AMap's map (the real map is a renderer with native code), written from the app's callers. It draws
// nothing but keeps what is put on it: the markers and lines added (getMapScreenMarkers and
// getPolylines show them, for tests), the info window adapter, and the camera, which fits a box
// into the view's size less the padding (Web Mercator zoom, 3 to 20).
package com.amap.api.maps;

import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final View view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private InfoWindowAdapter infoWindowAdapter;
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f, 0f, 0f);

    AMap(View view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker m = new Marker(this, options);
        markers.add(m);
        return m;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline p = new Polyline(options);
        polylines.add(p);
        return p;
    }

    public List<Marker> getMapScreenMarkers() {
        // Gives every marker added, wherever it lies; AMap gives only those in view.
        return new ArrayList<>(markers);
    }

    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    /** Takes away every marker and line. */
    public void clear() {
        markers.clear();
        polylines.clear();
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public InfoWindowAdapter getInfoWindowAdapter() {
        return infoWindowAdapter;
    }

    public void moveCamera(CameraUpdate update) {
        if (update.position != null) {
            camera = update.position;
            return;
        }
        LatLngBounds b = update.bounds;
        if (b == null || b.southwest == null) return;
        double w = Math.max(1, view.getWidth() - 2 * update.padding), h = Math.max(1, view.getHeight() - 2 * update.padding);
        double dx = x(b.northeast.longitude) - x(b.southwest.longitude), dy = y(b.southwest.latitude) - y(b.northeast.latitude);
        double zoom = Math.log(Math.min(w / Math.max(dx, 1e-9), h / Math.max(dy, 1e-9))) / Math.log(2);
        camera = new CameraPosition(new LatLng((b.southwest.latitude + b.northeast.latitude) / 2,
                (b.southwest.longitude + b.northeast.longitude) / 2), (float) Math.max(3, Math.min(20, zoom)), 0f, 0f);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    // World pixel coordinates at zoom 0 (a 256 px square world).
    private static double x(double lng) {
        return (lng + 180) / 360 * 256;
    }

    private static double y(double lat) {
        double s = Math.sin(Math.toRadians(lat));
        return (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * 256;
    }
}
