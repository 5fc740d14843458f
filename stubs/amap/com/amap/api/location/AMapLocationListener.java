// Stand-in for AMap location's AMapLocationListener (served by no registry), written from the
// app's callers.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
