// Stand-in for AMap's PoiSearch (the real search answers from AMap's servers, which can't be had here), written from the app's callers. It
// searches the stand-in's place list (places.tsv): a place is found when it lies in the query's
// city (a city name, a name holding it such as "广东省深圳市南山区", or its city code; none means
// anywhere), every word of the keyword is in its name, address or region or holds its name (no
// keyword finds all), and, with a bound, it lies within the bound's radius (nearest first when the
// bound sorts by distance). Pages are counted from 0. The answer comes back on the main thread with
// code 1000.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.Comparator;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    /** A keyword search in a city; the category is not kept, since the place list has none. */
    public static class Query {
        final String keyword, city;
        private int pageSize = 20, pageNum;

        public Query(String keyword, String category, String city) {
            this.keyword = keyword;
            this.city = city;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    /** A circle of radius metres round center. */
    public static class SearchBound {
        final LatLonPoint center;
        final int radius;
        final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radius, boolean isDistanceSort) {
            this.center = center;
            this.radius = radius;
            this.distanceSort = isDistanceSort;
        }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        ArrayList<PoiItem> found = new ArrayList<>();
        for (PoiItem p : Places.all())
            if (inCity(p, query.city) && matches(p, query.keyword)
                    && (bound == null || Places.distance(bound.center, p.getLatLonPoint()) <= bound.radius)) found.add(p);
        if (bound != null && bound.distanceSort)
            found.sort(Comparator.comparingDouble(p -> Places.distance(bound.center, p.getLatLonPoint())));
        int from = Math.min(found.size(), query.pageNum * query.pageSize);
        PoiResult result = new PoiResult(new ArrayList<>(found.subList(from, Math.min(found.size(), from + query.pageSize))));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onPoiSearched(result, 1000);
        });
    }

    private static boolean inCity(PoiItem p, String city) {
        if (city == null || city.trim().isEmpty()) return true;
        String c = city.trim(), name = p.getCityName().replaceAll("市$", "");
        return c.equals(p.getCityCode()) || c.contains(name) || p.getCityName().startsWith(c);
    }

    private static boolean matches(PoiItem p, String keyword) {
        if (keyword == null) return true;
        String text = p.getProvinceName() + p.getCityName() + p.getAdName() + p.getTitle() + p.getSnippet();
        for (String word : keyword.trim().split("\\s+"))
            if (!word.isEmpty() && !text.contains(word) && !word.contains(p.getTitle())) return false;
        return true;
    }
}
