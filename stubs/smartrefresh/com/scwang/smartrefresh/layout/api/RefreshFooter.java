// Stand-in for SmartRefreshLayout 1.0.x (no registry serves it), written from the app's calls.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
    void onPullingUp(float percent, int offset, int footerHeight, int extendHeight);

    void onPullReleasing(float percent, int offset, int footerHeight, int extendHeight);
}
