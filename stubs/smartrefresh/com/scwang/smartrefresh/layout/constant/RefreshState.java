// Stand-in for SmartRefreshLayout 1.0.x (no registry serves it), written from the app's calls.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    /**
     * The library has more states, such as ReleaseToRefresh and RefreshFinish.
     */
    None, PullDownToRefresh, PullToUpLoad, Refreshing, Loading
}
