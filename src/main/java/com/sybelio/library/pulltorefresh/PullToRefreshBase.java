/*
 * Wraps a scrolling child view, made by the subclass, between a header and a footer loading
 * layout. Negative padding hides both layouts, and scrolling this LinearLayout itself reveals
 * them. A touch is intercepted once the child is at a pullable edge and the finger moves past the
 * touch slop along the scroll axis. Each move then scrolls by the drag distance divided by
 * FRICTION and switches State between PULL_TO_REFRESH and RELEASE_TO_REFRESH around the loading
 * layout's size. Letting go in RELEASE_TO_REFRESH with a listener set enters REFRESHING;
 * onRefreshComplete returns to RESET and scroll 0. mMode picks which edges may be pulled, and
 * mCurrentMode picks the edge of the current pull or refresh.
 */
package com.sybelio.library.pulltorefresh;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.sybelio.library.pulltorefresh.internal.AnimationStyle;
import com.sybelio.library.pulltorefresh.internal.Attrs;
import com.sybelio.library.pulltorefresh.internal.LoadingLayout;
import com.sybelio.library.pulltorefresh.internal.Mode;
import com.sybelio.library.pulltorefresh.internal.PTRAttributeSet;
import com.sybelio.library.pulltorefresh.internal.PTRResources;
import com.sybelio.library.pulltorefresh.internal.State;

/**
 * A view (T, made by the subclass) that is pulled past its start or end to refresh: the loading
 * layouts of the Mode show at the pulled edge, a pull of at least the layout's size that is let go
 * refreshes (OnRefreshListener), onRefreshComplete scrolls back. The subclass says when its view is
 * at the start or end (isReadyForPullStart/End) and which way it scrolls.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout implements IPullToRefresh<T> {

    /**
     * Chosen by the subclass; sets the layout's orientation, which touch axis is read, and whether
     * scrolling uses X or Y.
     */
    public enum ScrollDirection {
        VERTICAL_SCROLL,
        HORIZONTAL_SCROLL
    }

    /**
     * Called from setState each time REFRESHING or MANUAL_REFRESHING is entered.
     */
    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    /**
     * Called at the end of every setState with the new state and the current pull edge.
     */
    public interface OnPullEventListener<V extends View> {
        void onPullEvent(PullToRefreshBase<V> refreshView, State state, Mode direction);
    }

    /**
     * Divides finger travel into scroll, so a 100 px drag scrolls 50 px; it also sets the pull
     * limit at half the view's size in getMaximumPullScroll.
     */
    static final float FRICTION = 2.0f;
    static final int SMOOTH_SCROLL_DURATION_MS = 200;

    /**
     * Minimum travel in pixels before a move counts as a pull.
     */
    private int mTouchSlop;
    /**
     * Latest touch position, updated when a drag starts and on each drag move; pullEvent reads it.
     */
    private float mLastMotionX, mLastMotionY;
    /**
     * Position at ACTION_DOWN; pull distance is measured from here, not from where the drag was
     * recognised.
     */
    private float mInitialMotionX, mInitialMotionY;
    /**
     * True from the move that starts a pull until up, cancel or RESET.
     */
    private boolean mIsBeingDragged = false;
    private State mState = State.RESET;
    private Mode mMode = Mode.getDefaultMode();
    /**
     * Set by updateUIForMode to mMode, or to PULL_FROM_START when mMode is BOTH. In BOTH it is
     * also switched per gesture in onInterceptTouchEvent and by setRefreshing(Mode, boolean).
     */
    private Mode mCurrentMode;
    private T mRefreshableView;
    /**
     * Holds the child, so the header and footer can be placed before and after it in this layout.
     */
    private FrameLayout mRefreshableViewWrapper;
    /**
     * When false, entering a refresh scrolls back to 0 instead of keeping the loading layout in
     * view.
     */
    private boolean mShowViewWhileRefreshing = true;
    /**
     * While false, touches during a refresh are consumed, so the child cannot scroll.
     */
    private boolean mScrollingWhileRefreshingEnabled = false;
    /**
     * When true, a move counts as a pull only if its travel along the scroll axis exceeds its
     * travel across it.
     */
    private boolean mFilterTouchEvents = true;
    private Interpolator mScrollAnimationInterpolator = new DecelerateInterpolator();
    private AnimationStyle mLoadingAnimationStyle = AnimationStyle.mapStringToValue(null);
    private LoadingLayout mHeaderLayout;
    private LoadingLayout mFooterLayout;
    private OnRefreshListener<T> mOnRefreshListener;
    private OnPullEventListener<T> mOnPullEventListener;
    private PTRResources mPtrResources;

    public PullToRefreshBase(Context context) {
        super(context);
        init(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Sets mMode before init, so the first updateUIForMode adds the layouts this mode shows.
     */
    public PullToRefreshBase(Context context, Mode mode) {
        super(context);
        mMode = mode;
        init(context, null);
    }

    /**
     * Called once from init, before the loading layouts exist.
     */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /**
     * True when the child is at its start, so a pull from the start may begin.
     */
    protected abstract boolean isReadyForPullStart();

    protected abstract boolean isReadyForPullEnd();

    /**
     * Called from init during the superclass constructor, before subclass fields are initialised,
     * so it must not depend on them.
     */
    public abstract ScrollDirection getPullToRefreshScrollDirection();

    private void init(Context context, AttributeSet attrs) {
        setOrientation(getPullToRefreshScrollDirection() == ScrollDirection.HORIZONTAL_SCROLL ? HORIZONTAL : VERTICAL);
        setGravity(Gravity.CENTER);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // An XML mode or animation_style attribute overrides the default or constructor values.
        mPtrResources = new PTRResources(context.getResources(), new PTRAttributeSet(attrs));
        if (mPtrResources.hasValue(Attrs.mode.getValue())) {
            mMode = Mode.mapStringToValue(mPtrResources.getString(Attrs.mode.getValue()));
        }
        if (mPtrResources.hasValue(Attrs.animation_style.getValue())) {
            mLoadingAnimationStyle = AnimationStyle.mapStringToValue(mPtrResources.getString(Attrs.animation_style.getValue()));
        }
        mRefreshableView = createRefreshableView(context, attrs);
        mRefreshableViewWrapper = new FrameLayout(context);
        mRefreshableViewWrapper.addView(mRefreshableView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Index -1 appends the wrapper; the header is later inserted before it at index 0.
        super.addView(mRefreshableViewWrapper, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Both layouts are always built, whether or not the mode shows them, so setMode can attach
        // them later.
        mHeaderLayout = mLoadingAnimationStyle.createLoadingLayout(context, Mode.PULL_FROM_START, getPullToRefreshScrollDirection(), mPtrResources);
        mFooterLayout = mLoadingAnimationStyle.createLoadingLayout(context, Mode.PULL_FROM_END, getPullToRefreshScrollDirection(), mPtrResources);
        updateUIForMode();
    }

    /**
     * Removes each loading layout if it is attached and adds it back only if mMode shows it: the
     * header at index 0 and the footer at the end. Calling this again never adds a layout twice.
     */
    protected void updateUIForMode() {
        if (this == mHeaderLayout.getParent()) {
            removeView(mHeaderLayout);
        }
        if (mMode.showHeaderLoadingLayout()) {
            super.addView(mHeaderLayout, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (this == mFooterLayout.getParent()) {
            removeView(mFooterLayout);
        }
        if (mMode.showFooterLoadingLayout()) {
            super.addView(mFooterLayout, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        // Padding must follow the new set of layouts, hiding the ones shown and zeroing it for the
        // ones removed.
        refreshLoadingViewsSize();
        // BOTH starts at the start edge, and a pull from the end switches it.
        mCurrentMode = mMode != Mode.BOTH ? mMode : Mode.PULL_FROM_START;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The pull limit depends on this view's size, so padding is recomputed whenever the size
        // changes.
        refreshLoadingViewsSize();
    }

    /** Hides the loading layouts behind negative padding, so only a pull shows them. */
    protected final void refreshLoadingViewsSize() {
        // Padding hides at most 1.2 times the pull limit; for example, a 1000 px tall view has a
        // limit of 500 and hides at most 600 px of a layout.
        int maximumPullScroll = (int) (getMaximumPullScroll() * 1.2f);
        // Padding on the axis that is not scrolled is kept as it is.
        int pLeft = getPaddingLeft(), pTop = getPaddingTop(), pRight = getPaddingRight(), pBottom = getPaddingBottom();
        if (getPullToRefreshScrollDirection() == ScrollDirection.HORIZONTAL_SCROLL) {
            // Negative padding moves a shown layout out of the visible area by its measured size,
            // capped as above; a layout that is not shown gets 0.
            pLeft = mMode.showHeaderLoadingLayout() ? -Math.min(maximumPullScroll, mHeaderLayout.getMeasuredWidth()) : 0;
            pRight = mMode.showFooterLoadingLayout() ? -Math.min(maximumPullScroll, mFooterLayout.getMeasuredWidth()) : 0;
        } else {
            pTop = mMode.showHeaderLoadingLayout() ? -Math.min(maximumPullScroll, mHeaderLayout.getMeasuredHeight()) : 0;
            pBottom = mMode.showFooterLoadingLayout() ? -Math.min(maximumPullScroll, mFooterLayout.getMeasuredHeight()) : 0;
        }
        setPadding(pLeft, pTop, pRight, pBottom);
    }

    private int getMaximumPullScroll() {
        // Half this view's size along the scroll axis, rounded; a size of 0 before layout gives 0,
        // so setHeaderScroll then allows no pull.
        return getPullToRefreshScrollDirection() == ScrollDirection.HORIZONTAL_SCROLL
                ? Math.round(getWidth() / FRICTION) : Math.round(getHeight() / FRICTION);
    }

    /**
     * Uses the layout's scroll padding if positive, otherwise its width or height on the scroll
     * axis. A pull past this distance enters RELEASE_TO_REFRESH, and a refresh holds the scroll at
     * this distance.
     */
    private int getLoadingSize(LoadingLayout layout) {
        int padding = layout.getScrollPadding();
        if (padding > 0) {
            return padding;
        }
        return getPullToRefreshScrollDirection() == ScrollDirection.HORIZONTAL_SCROLL ? layout.getWidth() : layout.getHeight();
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // When the mode permits no pull, touches pass to the child.
        if (!isPullToRefreshEnabled()) {
            return false;
        }
        int action = event.getAction();
        // The end of a gesture always ends the drag and is never intercepted.
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            mIsBeingDragged = false;
            return false;
        }
        // Once a drag is recognised, the rest of the gesture is taken from the child.
        if (action != MotionEvent.ACTION_DOWN && mIsBeingDragged) {
            return true;
        }
        switch (action) {
            case MotionEvent.ACTION_MOVE: {
                // During a refresh with scrolling disabled, moves are taken so the child cannot
                // scroll.
                if (!mScrollingWhileRefreshingEnabled && isRefreshing()) {
                    return true;
                }
                if (isReadyForPull()) {
                    float x = event.getX(), y = event.getY();
                    boolean horizontal = getPullToRefreshScrollDirection() == ScrollDirection.HORIZONTAL_SCROLL;
                    // Signed travel along the scroll axis since the last recorded position; it is
                    // positive when the finger moves down or right, which pulls from the start.
                    float diff = horizontal ? x - mLastMotionX : y - mLastMotionY;
                    float oppositeDiff = horizontal ? y - mLastMotionY : x - mLastMotionX;
                    float absDiff = Math.abs(diff);
                    // With a slop of 16, a move 20 px along and 5 px across starts a pull; 20
                    // along and 25 across does not while filtering is on.
                    if (absDiff > mTouchSlop && (!mFilterTouchEvents || absDiff > Math.abs(oppositeDiff))) {
                        // The sign of diff picks the edge, and the child must also be ready at
                        // that edge; otherwise no drag starts.
                        if (mMode.showHeaderLoadingLayout() && diff >= 1f && isReadyForPullStart()) {
                            mLastMotionY = y;
                            mLastMotionX = x;
                            mIsBeingDragged = true;
                            // In BOTH the edge is chosen per gesture; other modes keep the
                            // mCurrentMode set by updateUIForMode.
                            if (mMode == Mode.BOTH) {
                                mCurrentMode = Mode.PULL_FROM_START;
                            }
                        } else if (mMode.showFooterLoadingLayout() && diff <= -1f && isReadyForPullEnd()) {
                            mLastMotionY = y;
                            mLastMotionX = x;
                            mIsBeingDragged = true;
                            if (mMode == Mode.BOTH) {
                                mCurrentMode = Mode.PULL_FROM_END;
                            }
                        }
                    }
                }
                break;
            }
            case MotionEvent.ACTION_DOWN: {
                // Positions are recorded only when the child is at a pullable edge.
                if (isReadyForPull()) {
                    mLastMotionY = mInitialMotionY = event.getY();
                    mLastMotionX = mInitialMotionX = event.getX();
                    mIsBeingDragged = false;
                }
                break;
            }
        }
        // True only once a pull is recognised; from then on the gesture's events go to
        // onTouchEvent.
        return mIsBeingDragged;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (!isPullToRefreshEnabled()) {
            return false;
        }
        // While refreshing with scrolling disabled, touches are consumed and reach neither the
        // pull logic nor the child.
        if (!mScrollingWhileRefreshingEnabled && isRefreshing()) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // mIsBeingDragged is set only in onInterceptTouchEvent, so moves do nothing until
                // that method has recognised a pull.
                if (mIsBeingDragged) {
                    mLastMotionY = event.getY();
                    mLastMotionX = event.getX();
                    pullEvent();
                    return true;
                }
                break;
            case MotionEvent.ACTION_DOWN:
                // Returning true on ACTION_DOWN claims the gesture, so later events of a touch
                // that lands on this view keep arriving here.
                if (isReadyForPull()) {
                    mLastMotionY = mInitialMotionY = event.getY();
                    mLastMotionX = mInitialMotionX = event.getX();
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (mIsBeingDragged) {
                    mIsBeingDragged = false;
                    // A pull past the loading layout's size refreshes only if a listener is set;
                    // otherwise the gesture ends in RESET below.
                    if (mState == State.RELEASE_TO_REFRESH && mOnRefreshListener != null) {
                        setState(State.REFRESHING, true);
                        return true;
                    }
                    // Reached only when scrolling while refreshing is enabled: the pull scroll is
                    // undone, but the refresh continues.
                    if (isRefreshing()) {
                        smoothScrollTo(0);
                        return true;
                    }
                    // A short pull, or one with no listener, snaps back and resets the layouts.
                    setState(State.RESET);
                    return true;
                }
                break;
        }
        return false;
    }

    /**
     * BOTH is ready at either edge; any mode not listed is never ready.
     */
    private boolean isReadyForPull() {
        switch (mMode) {
            case PULL_FROM_START:
                return isReadyForPullStart();
            case PULL_FROM_END:
                return isReadyForPullEnd();
            case BOTH:
                return isReadyForPullEnd() || isReadyForPullStart();
            default:
                return false;
        }
    }

    /**
     * Turns travel from the ACTION_DOWN position into a scroll of this layout, then updates the
     * pulled layout and the state.
     */
    private void pullEvent() {
        boolean horizontal = getPullToRefreshScrollDirection() == ScrollDirection.HORIZONTAL_SCROLL;
        float initial = horizontal ? mInitialMotionX : mInitialMotionY;
        float last = horizontal ? mLastMotionX : mLastMotionY;
        int newScrollValue;
        int itemDimension;
        if (mCurrentMode == Mode.PULL_FROM_END) {
            // Pulling from the end moves the finger up or left, so initial - last is positive, and
            // travel the other way is clamped to 0; for example, 300 px up gives round(300 / 2) =
            // 150.
            newScrollValue = Math.round(Math.max(initial - last, 0) / FRICTION);
            itemDimension = getLoadingSize(mFooterLayout);
        } else {
            // From the start the value is zero or negative, moving content down or right to reveal
            // the header; for example, 300 px down gives -150.
            newScrollValue = Math.round(Math.min(initial - last, 0) / FRICTION);
            itemDimension = getLoadingSize(mHeaderLayout);
        }
        setHeaderScroll(newScrollValue);
        // A zero scroll or an ongoing refresh leaves the labels and the state alone.
        if (newScrollValue != 0 && !isRefreshing()) {
            // Fraction of the loading layout revealed, for example 150 / 100 = 1.5; max(1, ...)
            // avoids dividing by zero before the layout has a size.
            float scale = Math.abs(newScrollValue) / (float) Math.max(1, itemDimension);
            if (mCurrentMode == Mode.PULL_FROM_END) {
                mFooterLayout.onPull(scale);
            } else {
                mHeaderLayout.onPull(scale);
            }
            // RELEASE_TO_REFRESH is entered only from PULL_TO_REFRESH. With a 100 px layout:
            // scroll 50 gives PULL_TO_REFRESH, 150 gives RELEASE_TO_REFRESH, and back to 80 gives
            // PULL_TO_REFRESH again. A first move already past 100 leaves the state unchanged.
            if (mState != State.PULL_TO_REFRESH && itemDimension >= Math.abs(newScrollValue)) {
                setState(State.PULL_TO_REFRESH);
            } else if (mState == State.PULL_TO_REFRESH && itemDimension < Math.abs(newScrollValue)) {
                setState(State.RELEASE_TO_REFRESH);
            }
        }
    }

    protected final void setHeaderScroll(int value) {
        int maximumPullScroll = getMaximumPullScroll();
        // Clamps to plus or minus the pull limit; with a limit of 500, a value of -700 scrolls to
        // -500.
        value = Math.min(maximumPullScroll, Math.max(-maximumPullScroll, value));
        if (getPullToRefreshScrollDirection() == ScrollDirection.HORIZONTAL_SCROLL) {
            // Scrolls this layout, not the child, so the header or footer moves into view from
            // behind the negative padding.
            scrollTo(value, 0);
        } else {
            scrollTo(0, value);
        }
    }

    /**
     * Returns early when already at the target; otherwise sets the scroll at once through
     * setHeaderScroll, with the same clamping.
     */
    protected final void smoothScrollTo(int newScrollValue) {
        int oldScrollValue = getPullToRefreshScrollDirection() == ScrollDirection.HORIZONTAL_SCROLL ? getScrollX() : getScrollY();
        if (oldScrollValue == newScrollValue) {
            return;
        }
        setHeaderScroll(newScrollValue);
    }

    /**
     * Stores the state, applies its effect on the loading layouts and scroll, then tells the pull
     * event listener. params[0] is read only for the refreshing states and says whether to scroll
     * the loading layout into view.
     */
    final void setState(State state, final boolean... params) {
        mState = state;
        switch (mState) {
            case RESET:
                // Clears the drag, so a later move is not taken as part of the finished pull.
                mIsBeingDragged = false;
                mHeaderLayout.reset();
                mFooterLayout.reset();
                smoothScrollTo(0);
                break;
            case PULL_TO_REFRESH:
                if (mCurrentMode == Mode.PULL_FROM_END) mFooterLayout.pullToRefresh();
                else mHeaderLayout.pullToRefresh();
                break;
            case RELEASE_TO_REFRESH:
                if (mCurrentMode == Mode.PULL_FROM_END) mFooterLayout.releaseToRefresh();
                else mHeaderLayout.releaseToRefresh();
                break;
            case REFRESHING:
            case MANUAL_REFRESHING:
                // With no argument, no scroll is done.
                boolean doScroll = params.length > 0 && params[0];
                // Every layout the mode shows switches to its refreshing look, not only the pulled
                // one.
                if (mMode.showHeaderLoadingLayout()) mHeaderLayout.refreshing();
                if (mMode.showFooterLoadingLayout()) mFooterLayout.refreshing();
                if (doScroll && mShowViewWhileRefreshing) {
                    // Holds the scroll at the loading layout's size: negative for the header and
                    // positive for the footer, for example -100 for a 100 px header.
                    smoothScrollTo(mCurrentMode == Mode.PULL_FROM_END ? getLoadingSize(mFooterLayout) : -getLoadingSize(mHeaderLayout));
                } else if (!mShowViewWhileRefreshing) {
                    smoothScrollTo(0);
                }
                if (mOnRefreshListener != null) {
                    // Runs synchronously inside setState, before the pull event listener and
                    // before setState returns.
                    mOnRefreshListener.onRefresh(this);
                }
                break;
            case OVERSCROLLING:
                break;
        }
        if (mOnPullEventListener != null) {
            mOnPullEventListener.onPullEvent(this, mState, mCurrentMode);
        }
    }

    @Override
    public Mode getCurrentMode() {
        return mCurrentMode;
    }

    @Override
    public boolean getDisableScrollingWhileRefreshing() {
        // Stored inverted: the field records whether scrolling is enabled.
        return !mScrollingWhileRefreshingEnabled;
    }

    @Override
    public boolean getFilterTouchEvents() {
        return mFilterTouchEvents;
    }

    @Override
    public Mode getMode() {
        return mMode;
    }

    @Override
    public T getRefreshableView() {
        return mRefreshableView;
    }

    @Override
    public Interpolator getScrollAnimationInterpolator() {
        return mScrollAnimationInterpolator;
    }

    @Override
    public boolean getShowViewWhileRefreshing() {
        return mShowViewWhileRefreshing;
    }

    @Override
    public State getState() {
        return mState;
    }

    @Override
    public boolean isPullToRefreshEnabled() {
        return mMode.permitsPullToRefresh();
    }

    @Override
    public boolean isRefreshing() {
        return mState == State.REFRESHING || mState == State.MANUAL_REFRESHING;
    }

    @Override
    public void onRefreshComplete() {
        // Does nothing unless a refresh is running, so a second call, or a call before any
        // refresh, changes nothing.
        if (isRefreshing()) {
            setState(State.RESET);
        }
    }

    @Override
    public void setDisableScrollingWhileRefreshing(boolean disableScrollingWhileRefreshing) {
        mScrollingWhileRefreshingEnabled = !disableScrollingWhileRefreshing;
    }

    @Override
    public void setFilterTouchEvents(boolean filterEvents) {
        mFilterTouchEvents = filterEvents;
    }

    @Override
    public void setForceRefreshing(Mode forceRefreshMode) {
        // Starts a refresh with a scroll; like setRefreshing, it does nothing while already
        // refreshing.
        setRefreshing(forceRefreshMode, true);
    }

    @Override
    public void setLastUpdatedLabel(String label) {
        mHeaderLayout.setRefreshSubText(label);
        mFooterLayout.setRefreshSubText(label);
    }

    @Override
    public void setLoadingDrawable(Drawable drawable) {
        // Mode.BOTH here only selects both layouts; it does not change mMode.
        setLoadingDrawable(drawable, Mode.BOTH);
    }

    @Override
    public void setLoadingDrawable(Drawable drawable, Mode mode) {
        if (mode.showHeaderLoadingLayout()) mHeaderLayout.setLoadingDrawable(drawable);
        if (mode.showFooterLoadingLayout()) mFooterLayout.setLoadingDrawable(drawable);
    }

    @Override
    public void setMode(Mode mode) {
        // The layout is rebuilt only when the mode actually changes.
        if (mode != mMode) {
            mMode = mode;
            updateUIForMode();
        }
    }

    @Override
    public void setOnPullEventListener(OnPullEventListener<T> listener) {
        mOnPullEventListener = listener;
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        mOnRefreshListener = listener;
    }

    @Override
    public void setProgressBarDrawable(Drawable drawable) {
        setProgressBarDrawable(drawable, Mode.BOTH);
    }

    @Override
    public void setProgressBarDrawable(Drawable drawable, Mode mode) {
        if (mode.showHeaderLoadingLayout()) mHeaderLayout.setProgressBarDrawable(drawable);
        if (mode.showFooterLoadingLayout()) mFooterLayout.setProgressBarDrawable(drawable);
    }

    @Override
    public void setPullLabel(String pullLabel) {
        setPullLabel(pullLabel, Mode.BOTH);
    }

    @Override
    public void setPullLabel(String pullLabel, Mode mode) {
        if (mode.showHeaderLoadingLayout()) mHeaderLayout.setPullLabel(pullLabel);
        if (mode.showFooterLoadingLayout()) mFooterLayout.setPullLabel(pullLabel);
    }

    @Override
    public void setRefreshing() {
        setRefreshing(true);
    }

    /**
     * Refreshes at the current mCurrentMode edge; a call during a refresh is ignored.
     */
    public void setRefreshing(boolean doScroll) {
        if (!isRefreshing()) {
            setState(State.MANUAL_REFRESHING, doScroll);
        }
    }

    @Override
    public void setRefreshing(Mode mode) {
        setRefreshing(mode, true);
    }

    @Override
    public void setRefreshing(Mode mode, boolean doScroll) {
        if (!isRefreshing()) {
            // Any mode other than PULL_FROM_END, BOTH included, refreshes at the start edge.
            mCurrentMode = mode == Mode.PULL_FROM_END ? Mode.PULL_FROM_END : Mode.PULL_FROM_START;
            setState(State.MANUAL_REFRESHING, doScroll);
        }
    }

    @Override
    public void setRefreshingLabel(String refreshingLabel) {
        setRefreshingLabel(refreshingLabel, Mode.BOTH);
    }

    @Override
    public void setRefreshingLabel(String refreshingLabel, Mode mode) {
        if (mode.showHeaderLoadingLayout()) mHeaderLayout.setRefreshingLabel(refreshingLabel);
        if (mode.showFooterLoadingLayout()) mFooterLayout.setRefreshingLabel(refreshingLabel);
    }

    @Override
    public void setReleaseLabel(String releaseLabel) {
        setReleaseLabel(releaseLabel, Mode.BOTH);
    }

    @Override
    public void setReleaseLabel(String releaseLabel, Mode mode) {
        if (mode.showHeaderLoadingLayout()) mHeaderLayout.setReleaseLabel(releaseLabel);
        if (mode.showFooterLoadingLayout()) mFooterLayout.setReleaseLabel(releaseLabel);
    }

    @Override
    public void setScrollAnimationInterpolator(Interpolator interpolator) {
        mScrollAnimationInterpolator = interpolator;
    }

    @Override
    public void setShowViewWhileRefreshing(boolean showView) {
        mShowViewWhileRefreshing = showView;
    }
}
