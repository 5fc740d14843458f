// Stand-in for AMap location's AMapLocationClientOption (the real location needs a device), written from the
// app's callers: whether the client answers once or keeps answering.
package com.amap.api.location;

public class AMapLocationClientOption {
    private boolean onceLocation;

    public boolean isOnceLocation() {
        return onceLocation;
    }

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
        return this;
    }
}
