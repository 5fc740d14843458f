// Stand-in for SmartRefreshLayout 1.0.x (no registry serves it), written from the app's calls.
package com.scwang.smartrefresh.layout.api;

/** Handed to a header or footer when it is set up. */
public interface RefreshKernel {
}
