// Stand-in for SmartRefreshLayout 1.0.x (no registry serves it), written from the app's calls.
package com.scwang.smartrefresh.layout.api;

/** The refresh layout as its headers, footers and listeners see it. */
public interface RefreshLayout {
}
