// Stand-in for AMap's DrivePath (the real search answers from AMap's servers, which can't be had here), written from the app's callers: a driving
// path as its steps.
package com.amap.api.services.route;

import java.util.List;

/**
 * Only the steps here; AMap's DrivePath also gives distance, duration and tolls.
 */
public class DrivePath {
    private final List<DriveStep> steps;

    DrivePath(List<DriveStep> steps) {
        this.steps = steps;
    }

    public List<DriveStep> getSteps() {
        return steps;
    }
}
