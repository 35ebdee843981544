// Stand-in for SmartRefreshLayout 1.1's constant.RefreshState.
package com.scwang.smartrefresh.layout.constant;

/**
 * The library's enum has more states than this stub lists, among them PullDownCanceled,
 * RefreshReleased and TwoLevel.
 */
public enum RefreshState {
    None,
    PullDownToRefresh,
    PullUpToLoad,
    ReleaseToRefresh,
    ReleaseToLoad,
    ReleaseToTwoLevel,
    Refreshing,
    Loading,
    RefreshFinish,
    LoadFinish
}
