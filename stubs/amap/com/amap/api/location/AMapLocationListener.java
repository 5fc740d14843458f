// Stand-in for AMap location's AMapLocationListener (the real location needs a device), written from the
// app's callers.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
