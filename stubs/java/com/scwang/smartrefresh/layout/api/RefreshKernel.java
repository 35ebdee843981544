// Stand-in for SmartRefreshLayout 1.1's api.RefreshKernel (handed to headers and footers on initialisation).
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
    RefreshLayout getRefreshLayout();
}
