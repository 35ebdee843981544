/*
 * Lays out a header just above one content view and shifts both by a shared vertical offset held
 * in PtrIndicator. dispatchTouchEvent turns a downward drag into offset changes, damped by the
 * indicator's resistance, and takes the gesture from the children once it starts pulling;
 * ScrollChecker animates the offset after release. Every offset change goes through updatePos,
 * which moves the status from INIT to PREPARE when the content leaves the top. onRelease or
 * autoRefresh moves it to LOADING and refreshComplete to COMPLETE, and tryToNotifyReset returns it
 * to INIT once the content is back at the top. The PtrHandler decides whether a pull may begin and
 * is told when loading starts, while the UI handlers hear each step.
 */
package com.sybenor.sybenor.widget.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * Pull-to-refresh container: a header view above one content view. Pulling the content down past
 * the refresh offset and letting go starts a refresh through the PtrHandler; refreshComplete()
 * sends the content back. Every step is told to the PtrUIHandlers.
 */
public class PtrFrameLayout extends ViewGroup {

    /**
     * LOADING is the only status in which moves go to the children and release holds the content
     * at header height.
     */
    public static final byte PTR_STATUS_INIT = 1;
    public static final byte PTR_STATUS_PREPARE = 2;
    public static final byte PTR_STATUS_LOADING = 3;
    public static final byte PTR_STATUS_COMPLETE = 4;

    /**
     * Scroller durations in milliseconds: the shorter settles at the loading position, the longer
     * returns the content to the top.
     */
    private static final int DURATION_TO_CLOSE = 200;
    private static final int DURATION_TO_CLOSE_HEADER = 1000;

    private byte status = PTR_STATUS_INIT;
    private View headerView;
    private View contentView;
    private PtrHandler ptrHandler;
    /**
     * Not final because removeHandler returns the holder to keep, which replaces this one.
     */
    private PtrUIHandlerHolder ptrUIHandlerHolder = PtrUIHandlerHolder.newHolder();
    private final PtrIndicator ptrIndicator = new PtrIndicator();
    private final ScrollChecker scrollChecker;
    /**
     * True once the current gesture has moved the content; the children have then had a cancel,
     * and the release is consumed here.
     */
    private boolean pulling;
    /**
     * While set, every touch event skips the pull logic and goes straight to the children.
     */
    private boolean touchOnBar;

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scrollChecker = new ScrollChecker(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findContent();
    }

    /**
     * The last child that is not the header becomes the content, so with several such children
     * only the final one is laid out as content.
     */
    private void findContent() {
        contentView = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView) {
                contentView = child;
            }
        }
    }

    public void setHeaderView(View header) {
        if (headerView != null && header != null && headerView != header) {
            removeView(headerView);
        }
        // A header without layout params gets full width and wrap-content height, since onMeasure
        // and onLayout cast to MarginLayoutParams; header must not be null.
        if (header.getLayoutParams() == null) {
            header.setLayoutParams(new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        headerView = header;
        if (header.getParent() != this) {
            addView(header);
        }
        // Recomputed so the new header is not kept as the content.
        findContent();
    }

    public View getHeaderView() {
        return headerView;
    }

    public View getContentView() {
        return contentView;
    }

    public void setPtrHandler(PtrHandler ptrHandler) {
        this.ptrHandler = ptrHandler;
    }

    public void addPtrUIHandler(PtrUIHandler handler) {
        PtrUIHandlerHolder.addHandler(ptrUIHandlerHolder, handler);
    }

    public void removePtrUIHandler(PtrUIHandler handler) {
        ptrUIHandlerHolder = PtrUIHandlerHolder.removeHandler(ptrUIHandlerHolder, handler);
    }

    public int getOffsetToRefresh() {
        return ptrIndicator.getOffsetToRefresh();
    }

    public PtrIndicator getPtrIndicator() {
        return ptrIndicator;
    }

    public byte getStatus() {
        return status;
    }

    public boolean isRefreshing() {
        return status == PTR_STATUS_LOADING;
    }

    /**
     * A gesture that starts on a bar inside the content (for example the calendar's fold bar)
     * belongs to that bar and does not pull.
     */
    protected void onTouchInside() {
        touchOnBar = true;
    }

    protected void onTouchReleased() {
        touchOnBar = false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (headerView != null) {
            measureChildWithMargins(headerView, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) headerView.getLayoutParams();
            // The header's height including margins sets the refresh offset: a 100px header with
            // no margins gives 120 at the default ratio of 1.2.
            ptrIndicator.setHeaderHeight(headerView.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        if (contentView != null) {
            MarginLayoutParams lp = (MarginLayoutParams) contentView.getLayoutParams();
            // The content is measured against this layout's own size, not shortened by the header,
            // which sits above the top.
            int widthSpec = getChildMeasureSpec(widthMeasureSpec,
                    getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin, lp.width);
            int heightSpec = getChildMeasureSpec(heightMeasureSpec,
                    getPaddingTop() + getPaddingBottom() + lp.topMargin, lp.height);
            contentView.measure(widthSpec, heightSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int offset = ptrIndicator.getCurrentPosY();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        if (headerView != null) {
            MarginLayoutParams lp = (MarginLayoutParams) headerView.getLayoutParams();
            int hl = left + lp.leftMargin;
            // The header's bottom meets the content's top: with header height 100 and offset 0 it
            // spans -100 to 0 and is hidden; at offset 100 it spans 0 to 100 and the content
            // starts at 100.
            int ht = top + lp.topMargin + offset - ptrIndicator.getHeaderHeight();
            headerView.layout(hl, ht, hl + headerView.getMeasuredWidth(), ht + headerView.getMeasuredHeight());
        }
        if (contentView != null) {
            MarginLayoutParams lp = (MarginLayoutParams) contentView.getLayoutParams();
            int cl = left + lp.leftMargin;
            int ct = top + lp.topMargin + offset;
            contentView.layout(cl, ct, cl + contentView.getMeasuredWidth(), ct + contentView.getMeasuredHeight());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // When disabled, missing a header or content, or touching the bar, the children get the
        // event as usual.
        if (!isEnabled() || contentView == null || headerView == null || touchOnBar) {
            return super.dispatchTouchEvent(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pulling = false;
                // A new touch stops any settling animation so the finger takes over from the
                // current position.
                scrollChecker.abort();
                ptrIndicator.onPressDown(e.getY());
                // The down still reaches the children, but returning true keeps the rest of the
                // gesture coming to this layout.
                super.dispatchTouchEvent(e);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Finger movement is divided by the resistance: 17px down at the default 1.7 gives
                // an offset of 10.
                float offset = ptrIndicator.onMove(e.getY());
                boolean moveDown = offset > 0;
                boolean canMoveUp = ptrIndicator.hasLeftStartPosition();
                // A downward move at the top goes to the children when there is no handler or the
                // handler refuses the refresh.
                if (moveDown && !canMoveUp && (ptrHandler == null
                        || !ptrHandler.checkCanDoRefresh(this, contentView, headerView))) {
                    return super.dispatchTouchEvent(e);
                }
                // Once off the top, moves in either direction drive the offset; during LOADING
                // every move goes to the children instead.
                if ((moveDown || canMoveUp) && status != PTR_STATUS_LOADING) {
                    if (!pulling) {
                        pulling = true;
                        // Only the first pulling move sends the cancel, so the children drop their
                        // press once per gesture.
                        sendCancelEvent(e);
                    }
                    movePos(offset);
                    return true;
                }
                return super.dispatchTouchEvent(e);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                ptrIndicator.onRelease();
                // Only a release with the content off the top settles it; the event is consumed
                // only if this gesture pulled, otherwise it still reaches the children.
                if (ptrIndicator.hasLeftStartPosition()) {
                    onRelease();
                    if (pulling) {
                        pulling = false;
                        return true;
                    }
                }
                return super.dispatchTouchEvent(e);
            default:
                return super.dispatchTouchEvent(e);
        }
    }

    private void sendCancelEvent(MotionEvent e) {
        // A copy of the event with its action changed to cancel goes to the children through
        // super, skipping this layout's pull logic; the copy is recycled afterwards.
        MotionEvent cancel = MotionEvent.obtain(e);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.dispatchTouchEvent(cancel);
        cancel.recycle();
    }

    private void movePos(float delta) {
        int to = ptrIndicator.getCurrentPosY() + (int) delta;
        // Moves past the top are clamped: at 5 with a delta of -8 the target -3 becomes 0.
        if (ptrIndicator.willOverTop(to)) {
            to = PtrIndicator.POS_START;
        }
        updatePos(to);
    }

    private void updatePos(int to) {
        int change = to - ptrIndicator.getCurrentPosY();
        // With no change there is no status step and no callback.
        if (change == 0) {
            return;
        }
        // setCurrentPos keeps the old position as lastPos, which the just-left and just-back
        // checks below compare against, so it must run first.
        ptrIndicator.setCurrentPos(to);
        boolean isUnderTouch = ptrIndicator.isUnderTouch();
        if (ptrIndicator.hasJustLeftStartPosition() && status == PTR_STATUS_INIT) {
            status = PTR_STATUS_PREPARE;
            ptrUIHandlerHolder.onUIRefreshPrepare(this);
        }
        if (ptrIndicator.hasJustBackToStartPosition()) {
            tryToNotifyReset();
        }
        if (headerView != null) {
            // Both children are shifted by the difference instead of a new layout pass; onLayout
            // places them from the same offset.
            headerView.offsetTopAndBottom(change);
        }
        if (contentView != null) {
            contentView.offsetTopAndBottom(change);
        }
        invalidate();
        if (ptrUIHandlerHolder.hasHandler()) {
            ptrUIHandlerHolder.onUIPositionChange(this, isUnderTouch, status, ptrIndicator);
        }
    }

    private void onRelease() {
        // With a 100px header (refresh at 120): released at 150 in PREPARE, loading starts and the
        // content settles at 100; released at 90 it goes back to 0.
        if (status == PTR_STATUS_PREPARE && ptrIndicator.isOverOffsetToRefresh()) {
            performRefresh();
            scrollChecker.tryToScrollTo(ptrIndicator.getOffsetToKeepHeaderWhileLoading(), DURATION_TO_CLOSE);
        } else if (status == PTR_STATUS_LOADING) {
            // Released during loading, the content goes back to the header height.
            scrollChecker.tryToScrollTo(ptrIndicator.getOffsetToKeepHeaderWhileLoading(), DURATION_TO_CLOSE);
        } else {
            // Covers a short PREPARE pull and COMPLETE; reaching 0 lets finish or updatePos reset
            // the status to INIT.
            scrollChecker.tryToScrollTo(PtrIndicator.POS_START, DURATION_TO_CLOSE_HEADER);
        }
    }

    private void performRefresh() {
        status = PTR_STATUS_LOADING;
        // UI handlers are told before the PtrHandler starts the refresh itself.
        ptrUIHandlerHolder.onUIRefreshBegin(this);
        if (ptrHandler != null) {
            ptrHandler.onRefreshBegin(this);
        }
    }

    /**
     * Starts a refresh as if the user had pulled: the header slides in and the handler is told.
     */
    public void autoRefresh() {
        // Only from INIT; passing through PREPARE gives the UI handlers the same sequence as a
        // pulled refresh.
        if (status != PTR_STATUS_INIT) {
            return;
        }
        status = PTR_STATUS_PREPARE;
        ptrUIHandlerHolder.onUIRefreshPrepare(this);
        performRefresh();
        scrollChecker.tryToScrollTo(ptrIndicator.getOffsetToKeepHeaderWhileLoading(), DURATION_TO_CLOSE);
    }

    /**
     * Ends the running refresh and sends the content back to the top.
     */
    public final void refreshComplete() {
        if (status != PTR_STATUS_LOADING) {
            return;
        }
        status = PTR_STATUS_COMPLETE;
        ptrUIHandlerHolder.onUIRefreshComplete(this);
        // Already at the top, the reset happens at once; while a finger holds the content nothing
        // is scheduled, and the release sends it to the top since the status is then COMPLETE.
        if (ptrIndicator.isInStartPosition()) {
            tryToNotifyReset();
        } else if (!ptrIndicator.isUnderTouch()) {
            scrollChecker.tryToScrollTo(PtrIndicator.POS_START, DURATION_TO_CLOSE_HEADER);
        }
    }

    private void tryToNotifyReset() {
        // PREPARE is included so a pull released short of the refresh offset ends in INIT; LOADING
        // is left out, so a running refresh is never reset here.
        if ((status == PTR_STATUS_COMPLETE || status == PTR_STATUS_PREPARE) && ptrIndicator.isInStartPosition()) {
            ptrUIHandlerHolder.onUIReset(this);
            status = PTR_STATUS_INIT;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops posted animation frames so none run after the view is detached.
        scrollChecker.abort();
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Children must carry MarginLayoutParams because onMeasure and onLayout cast to them.
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    /**
     * Moves the content to a position over a few frames.
     */
    class ScrollChecker implements Runnable {
        private final Scroller scroller;
        private int lastY;
        private boolean running;

        ScrollChecker(Context context) {
            scroller = new Scroller(context);
        }

        void tryToScrollTo(int to, int duration) {
            int from = ptrIndicator.getCurrentPosY();
            // Already at the target, finish runs at once so the status still resets or a return to
            // the top still starts.
            if (from == to) {
                finish();
                return;
            }
            // Drops any pending frame and stops the previous scroll before a new one begins.
            removeCallbacks(this);
            lastY = 0;
            if (!scroller.isFinished()) {
                scroller.forceFinished(true);
            }
            // The Scroller runs from 0 over the distance and each frame moves by the step since
            // lastY: from 150 to 100 with frames at -20 and -50, the content moves -20, then -30.
            scroller.startScroll(0, 0, 0, to - from, duration);
            running = true;
            postOnAnimation(this);
        }

        @Override
        public void run() {
            boolean more = scroller.computeScrollOffset();
            int y = scroller.getCurrY();
            int delta = y - lastY;
            lastY = y;
            if (delta != 0) {
                movePos(delta);
            }
            if (more && !scroller.isFinished()) {
                postOnAnimation(this);
            } else {
                finish();
            }
        }

        private void finish() {
            running = false;
            removeCallbacks(this);
            // A scroll ending in COMPLETE or PREPARE off the top with no finger on it chains a
            // return to the top; at the top the status resets to INIT.
            if (status == PTR_STATUS_COMPLETE || status == PTR_STATUS_PREPARE) {
                if (!ptrIndicator.isInStartPosition() && !ptrIndicator.isUnderTouch()) {
                    scrollChecker.tryToScrollTo(PtrIndicator.POS_START, DURATION_TO_CLOSE_HEADER);
                } else {
                    tryToNotifyReset();
                }
            }
        }

        void abort() {
            // Does nothing when no scroll is running.
            if (running) {
                running = false;
                removeCallbacks(this);
                scroller.forceFinished(true);
            }
        }
    }
}
