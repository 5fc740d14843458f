// Stand-in for AMap's DriveRouteResult (the real search answers from AMap's servers, which can't be had here), written from the app's callers: the
// driving paths found.
package com.amap.api.services.route;

import java.util.List;

/**
 * Only the paths here; AMap's result also gives the start, the target and the taxi cost.
 */
public class DriveRouteResult {
    private final List<DrivePath> paths;

    DriveRouteResult(List<DrivePath> paths) {
        this.paths = paths;
    }

    public List<DrivePath> getPaths() {
        return paths;
    }
}
