/*
 * Declares the contract for a pull-to-refresh container that wraps a refreshable view of type T,
 * returned by getRefreshableView. Callers set the allowed Mode and read the current Mode and
 * State. They start a refresh with setRefreshing, optionally for a given Mode and with or without
 * scrolling, or force one with setForceRefreshing, and end it with onRefreshComplete. The labels,
 * loading drawable and progress drawable each have overloads with and without a Mode. Refresh and
 * pull listeners are typed on the same T, and further options control touch filtering, scrolling
 * and view visibility while refreshing, plus the scroll interpolator.
 */
package com.sybelio.library.pulltorefresh;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Interpolator;

import com.sybelio.library.pulltorefresh.internal.Mode;
import com.sybelio.library.pulltorefresh.internal.State;

public interface IPullToRefresh<T extends View> {

    public Mode getCurrentMode();

    public boolean getDisableScrollingWhileRefreshing();

    public boolean getFilterTouchEvents();

    public Mode getMode();

    public T getRefreshableView();

    Interpolator getScrollAnimationInterpolator();

    public boolean getShowViewWhileRefreshing();

    public State getState();

    public boolean isPullToRefreshEnabled();

    public boolean isRefreshing();

    public void onRefreshComplete();

    public void setDisableScrollingWhileRefreshing(boolean disableScrollingWhileRefreshing);

    public void setFilterTouchEvents(boolean filterEvents);

    void setForceRefreshing(Mode forceRefreshMode);

    public void setLastUpdatedLabel(String label);

    public void setLoadingDrawable(Drawable drawable);

    public void setLoadingDrawable(Drawable drawable, Mode mode);

    public void setMode(Mode mode);

    public void setOnPullEventListener(PullToRefreshBase.OnPullEventListener<T> listener);

    public void setOnRefreshListener(PullToRefreshBase.OnRefreshListener<T> listener);

    public void setProgressBarDrawable(Drawable drawable);

    public void setProgressBarDrawable(Drawable drawable, Mode mode);

    public void setPullLabel(String pullLabel);

    public void setPullLabel(String refreshingLabel, Mode mode);

    public void setRefreshing();

    public void setRefreshing(Mode mode);

    public void setRefreshing(Mode mode, boolean doScroll);

    public void setRefreshingLabel(String refreshingLabel);

    public void setRefreshingLabel(String refreshingLabel, Mode mode);

    public void setReleaseLabel(String releaseLabel);

    public void setReleaseLabel(String releaseLabel, Mode mode);

    void setScrollAnimationInterpolator(Interpolator interpolator);

    public void setShowViewWhileRefreshing(boolean showView);
}
