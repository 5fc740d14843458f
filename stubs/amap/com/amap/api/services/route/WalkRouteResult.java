// Stand-in for AMap's WalkRouteResult (the real search answers from AMap's servers, which can't be had here), written from the app's callers, which only
// name it in RouteSearch.OnRouteSearchListener; the stand-in searches driving routes only.
package com.amap.api.services.route;

/**
 * Empty in this stub, while AMap's WalkRouteResult carries the walking paths found.
 */
public class WalkRouteResult {
}
