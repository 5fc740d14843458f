// Stand-in for AMap search's PoiItem (the real search answers from AMap's servers, which can't be had here), written from the app's callers: one
// place of the stand-in's place list (places.tsv).
package com.amap.api.services.core;

public class PoiItem {
    private final String title, snippet, provinceName, cityName, cityCode, adName;
    private final LatLonPoint latLonPoint;

    PoiItem(String[] f) {
        title = f[0];
        snippet = f[1];
        provinceName = f[2];
        cityName = f[3];
        cityCode = f[4];
        adName = f[5];
        latLonPoint = new LatLonPoint(Double.parseDouble(f[6]), Double.parseDouble(f[7]));
    }

    public String getTitle() {
        return title;
    }

    /** The street address. */
    public String getSnippet() {
        return snippet;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    /** The district. */
    public String getAdName() {
        return adName;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }
}
