// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh.layout.SmartRefreshLayout): pull down to refresh, up to load more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * Lays out one content child, with an optional header (a child implementing RefreshHeader) above
 * it and footer (RefreshFooter) below it. Dragging the content past its top edge pulls the header
 * in; releasing beyond the header height starts a refresh and calls the OnRefreshListener, which
 * ends with finishRefresh(). Load more works the same way at the bottom edge.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout, RefreshKernel {
    private static final float DRAG_RATE = 0.5f;

    private View mContent;
    private RefreshHeader mHeader;
    private RefreshFooter mFooter;
    private int mHeaderHeight = DensityUtil.dp2px(100);
    private int mFooterHeight = DensityUtil.dp2px(60);
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    private boolean mManualLoadMore = false;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private RefreshState mState = RefreshState.None;
    /** Content offset: positive when pulled down, negative when pulled up. */
    private int mSpinner;
    private float mTouchY;
    private boolean mDragging;
    private final int mTouchSlop;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (mHeader == null && child instanceof RefreshHeader) {
                mHeader = (RefreshHeader) child;
            } else if (mFooter == null && child instanceof RefreshFooter) {
                mFooter = (RefreshFooter) child;
            }
        }
    }

    /** The first child that is neither header nor footer is the content. */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (mContent == null && !(child instanceof RefreshInternal)) {
            mContent = child;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        int innerWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int innerHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        if (mContent != null) {
            mContent.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY));
        }
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        if (mHeader != null) {
            mHeader.getView().measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY), unspecified);
            if (mHeader.getView().getMeasuredHeight() > 0) {
                mHeaderHeight = mHeader.getView().getMeasuredHeight();
            }
            mHeader.onInitialized(this, mHeaderHeight, mHeaderHeight * 2);
        }
        if (mFooter != null) {
            mFooter.getView().measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY), unspecified);
            if (mFooter.getView().getMeasuredHeight() > 0) {
                mFooterHeight = mFooter.getView().getMeasuredHeight();
            }
            mFooter.onInitialized(this, mFooterHeight, mFooterHeight * 2);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        if (mContent != null) {
            mContent.layout(left, top + mSpinner, left + mContent.getMeasuredWidth(),
                    top + mSpinner + mContent.getMeasuredHeight());
        }
        if (mHeader != null) {
            View header = mHeader.getView();
            int bottom = top + Math.max(mSpinner, 0);
            header.layout(left, bottom - header.getMeasuredHeight(), left + header.getMeasuredWidth(), bottom);
        }
        if (mFooter != null) {
            View footer = mFooter.getView();
            int footerTop = b - t - getPaddingBottom() + Math.min(mSpinner, 0);
            footer.layout(left, footerTop, left + footer.getMeasuredWidth(), footerTop + footer.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mTouchY;
                if (mState == RefreshState.None && Math.abs(dy) > mTouchSlop) {
                    // Only canScrollVertically decides whether to take the drag here, while the
                    // library also implements NestedScrollingParent and takes pulls from nested
                    // scrolling children.
                    mDragging = (dy > 0 && mEnableRefresh && !canContentScroll(-1))
                            || (dy < 0 && mEnableLoadMore && !canContentScroll(1));
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                return mState == RefreshState.None;
            case MotionEvent.ACTION_MOVE:
                // The pull follows the finger at a fixed half rate and stops hard at twice the
                // header or footer height, whereas the library damps the pull more the farther it
                // goes.
                int offset = (int) ((ev.getY() - mTouchY) * DRAG_RATE);
                if (offset > 0 && mEnableRefresh) {
                    moveSpinner(Math.min(offset, mHeaderHeight * 2));
                } else if (offset < 0 && mEnableLoadMore) {
                    moveSpinner(Math.max(offset, -mFooterHeight * 2));
                } else {
                    moveSpinner(0);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                release();
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private boolean canContentScroll(int direction) {
        return mContent != null && mContent.canScrollVertically(direction);
    }

    private void moveSpinner(int spinner) {
        mSpinner = spinner;
        if (spinner > 0) {
            setState(spinner >= mHeaderHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
            if (mHeader != null) {
                mHeader.onPulling(spinner / (float) mHeaderHeight, spinner, mHeaderHeight, mHeaderHeight * 2);
            }
        } else if (spinner < 0) {
            setState(-spinner >= mFooterHeight ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
            if (mFooter != null) {
                mFooter.onPulling(-spinner / (float) mFooterHeight, -spinner, mFooterHeight, mFooterHeight * 2);
            }
        } else {
            setState(RefreshState.None);
        }
        requestLayout();
    }

    private void release() {
        if (mState == RefreshState.ReleaseToRefresh) {
            startRefresh();
        } else if (mState == RefreshState.ReleaseToLoad) {
            startLoadMore();
        } else if (mState == RefreshState.PullDownToRefresh || mState == RefreshState.PullUpToLoad) {
            RefreshInternal internal = mSpinner > 0 ? mHeader : mFooter;
            int height = mSpinner > 0 ? mHeaderHeight : mFooterHeight;
            if (internal != null) {
                internal.onReleasing(0, 0, height, height * 2);
            }
            // The spinner snaps to 0 in one layout pass, where the library animates the rebound.
            moveSpinner(0);
        }
    }

    private void startRefresh() {
        // The content jumps straight to the header height, where the library animates it there.
        mSpinner = mHeaderHeight;
        if (mHeader != null) {
            mHeader.onReleased(this, mHeaderHeight, mHeaderHeight * 2);
            mHeader.onStartAnimator(this, mHeaderHeight, mHeaderHeight * 2);
        }
        setState(RefreshState.Refreshing);
        requestLayout();
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        // The content jumps to the footer height at once, without the library's animation.
        mSpinner = -mFooterHeight;
        if (mFooter != null) {
            mFooter.onReleased(this, mFooterHeight, mFooterHeight * 2);
            mFooter.onStartAnimator(this, mFooterHeight, mFooterHeight * 2);
        }
        setState(RefreshState.Loading);
        requestLayout();
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) {
            return;
        }
        mState = state;
        if (mHeader != null) {
            mHeader.onStateChanged(this, old, state);
        }
        if (mFooter != null) {
            mFooter.onStateChanged(this, old, state);
        }
    }

    /** The current state, e.g. Refreshing between the pull and finishRefresh(). */
    public RefreshState getState() {
        return mState;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (mState == RefreshState.Refreshing) {
            finish(RefreshState.RefreshFinish, mHeader);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (mState == RefreshState.Loading) {
            finish(RefreshState.LoadFinish, mFooter);
        }
        return this;
    }

    private void finish(RefreshState finishState, RefreshInternal internal) {
        int delay = internal != null ? internal.onFinish(this, true) : 0;
        setState(finishState);
        // The content snaps back to 0 after the header's delay, without the library's scroll
        // animation.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mState == RefreshState.RefreshFinish || mState == RefreshState.LoadFinish) {
                    moveSpinner(0);
                }
            }
        }, Math.max(delay, 0));
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /** Setting a listener turns load more on, unless setEnableLoadMore was called before. */
    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return this;
    }
}
