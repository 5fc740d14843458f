// Stand-in for AMap's RouteSearch (the real search answers from AMap's servers, which can't be had here), written from the app's callers. No road
// network is kept here, so a driving route is the straight path from start to end: one path of one
// step whose line joins the two points. The answer comes back on the main thread to the listener
// set by then, with code 1000, or 1901 (bad query) when a point is missing.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RouteSearch {
    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }

    public static class FromAndTo {
        final LatLonPoint from, to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    /** A driving query; the mode, points to pass, areas and road to avoid do not change a straight path. */
    public static class DriveRouteQuery {
        final FromAndTo fromAndTo;

        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
        }
    }

    private OnRouteSearchListener listener;

    /**
     * The context is ignored here, while AMap's RouteSearch uses it to reach its service.
     */
    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        FromAndTo ft = query == null ? null : query.fromAndTo;
        boolean ok = ft != null && ft.from != null && ft.to != null;
        DriveRouteResult result = ok ? new DriveRouteResult(Collections.singletonList(
                new DrivePath(Collections.singletonList(new DriveStep(Arrays.asList(ft.from, ft.to)))))) : null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onDriveRouteSearched(result, ok ? 1000 : 1901);
        });
    }
}
