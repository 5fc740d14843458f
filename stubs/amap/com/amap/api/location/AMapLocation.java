// Stand-in for AMap location's AMapLocation (the real location needs a device), written from the app's
// callers: a fix (errorCode 0) with its point and the city and address there, or an error.
package com.amap.api.location;

public class AMapLocation {
    private final int errorCode;
    private final String errorInfo, city, cityCode, address;
    private final double latitude, longitude;

    AMapLocation(int errorCode, String errorInfo, double latitude, double longitude, String city, String cityCode, String address) {
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
        this.cityCode = cityCode;
        this.address = address;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
