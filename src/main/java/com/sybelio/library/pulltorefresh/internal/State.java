package com.sybelio.library.pulltorefresh.internal;

/**
 * Where a pull-to-refresh view is: at rest, pulled, pulled far enough to refresh, refreshing
 * (started by the user or in code), or scrolling back after an over-scroll.
 */
public enum State {
    RESET,
    PULL_TO_REFRESH,
    RELEASE_TO_REFRESH,
    REFRESHING,
    MANUAL_REFRESHING,
    OVERSCROLLING
}
