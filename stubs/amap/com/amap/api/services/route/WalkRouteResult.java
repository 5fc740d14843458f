// Stand-in for AMap's WalkRouteResult (served by no registry), written from the app's callers, which only
// name it in RouteSearch.OnRouteSearchListener; the stand-in searches driving routes only.
package com.amap.api.services.route;

public class WalkRouteResult {
}
