// Stand-in for AMap location's AMapLocationClient (the real location needs a device), written from the app's
// callers. The place it reports is set by the system property amap.location ("lat,lng", default
// 22.5405,113.9345, in Shenzhen's Nanshan district); the city, city code and address are those of
// the nearest place in the stand-in's place list. Without a location permission it answers error
// 12; a setting it cannot read gives error 1. Answers come on the main thread: once, or every 2 s
// until stopLocation unless the option asks for one fix.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

public class AMapLocationClient {
    private static final long INTERVAL_MS = 2000;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable answer = this::answer;
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        handler.removeCallbacks(answer);
        handler.post(answer);
    }

    public void stopLocation() {
        handler.removeCallbacks(answer);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void answer() {
        if (!option.isOnceLocation()) handler.postDelayed(answer, INTERVAL_MS);
        if (listener != null) listener.onLocationChanged(locate());
    }

    private AMapLocation locate() {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            return new AMapLocation(12, "缺少定位权限", 0, 0, null, null, null);
        String setting = System.getProperty("amap.location", "22.5405,113.9345");
        double lat, lng;
        try {
            String[] p = setting.split(",");
            lat = Double.parseDouble(p[0].trim());
            lng = Double.parseDouble(p[1].trim());
        } catch (RuntimeException e) {
            return new AMapLocation(1, "amap.location is not \"lat,lng\": " + setting, 0, 0, null, null, null);
        }
        PoiItem near = Places.nearest(new LatLonPoint(lat, lng));
        return new AMapLocation(0, "success", lat, lng, near.getCityName(), near.getCityCode(),
                (near.getProvinceName().equals(near.getCityName()) ? "" : near.getProvinceName()) + near.getCityName() + near.getAdName() + near.getSnippet() + "靠近" + near.getTitle());
    }
}
