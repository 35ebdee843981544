/*
 * Keeps the scroll as one pixel count, totalScrollY, taken from the item at initPosition. Touch
 * moves change it directly, and fling and settle tasks are scheduled one after another on a single
 * background thread, each new one cancelling the previous future. onDraw turns the count back into
 * the centred item and the rows around it. The handler brings redraw, settle and selection
 * requests onto the main thread.
 */
package com.sybelio.library.wheelview.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.sybelio.library.wheelview.adapter.WheelAdapter;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A picker wheel: the adapter's items in a column of visibleCount rows, the middle one selected.
 * Dragging scrolls it, a fling keeps it turning (InertiaTimerTask) and it then settles on the
 * nearest item (SmoothScrollTimerTask); with isLoop the items repeat endlessly.
 */
public class WheelView extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    static final int MSG_INVALIDATE = 1000;
    static final int MSG_SMOOTH_SCROLL = 2000;
    static final int MSG_SELECTED = 3000;

    /**
     * The handler runs on the main looper whatever thread posts the message, so invalidate,
     * smoothScroll and the listener call happen on the UI thread; unknown codes are ignored.
     */
    final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_INVALIDATE:
                    invalidate();
                    break;
                case MSG_SMOOTH_SCROLL:
                    smoothScroll();
                    break;
                case MSG_SELECTED:
                    onItemSelected();
                    break;
            }
        }
    };

    /**
     * Pixels scrolled from initPosition. The value is positive toward later items, because an
     * upward finger movement adds a positive dy.
     */
    int totalScrollY;
    boolean isLoop = true;
    float itemHeight;
    int initPosition;

    private WheelAdapter mAdapter;
    private OnItemSelectedListener mListener;
    private ScheduledExecutorService mExecutor;
    private ScheduledFuture<?> mFuture;
    private final GestureDetector mGestureDetector;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCenterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mVisibleCount = 7;
    private int mSelectedItem;
    private float mPreviousY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGestureDetector = new GestureDetector(context, new LoopViewGestureListener(this));
        mGestureDetector.setIsLongpressEnabled(false);
        float density = context.getResources().getDisplayMetrics().density;
        mTextPaint.setTextSize(16 * density);
        mTextPaint.setColor(Color.GRAY);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mCenterPaint.setTextSize(18 * density);
        mCenterPaint.setColor(Color.BLACK);
        mCenterPaint.setTextAlign(Paint.Align.CENTER);
        itemHeight = 36 * density;
    }

    /**
     * initPosition is kept, so the new items are centred at the same position number, which onDraw
     * maps onto the new count.
     */
    public void setAdapter(WheelAdapter adapter) {
        mAdapter = adapter;
        totalScrollY = 0;
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return mAdapter;
    }

    public void setCyclic(boolean cyclic) {
        isLoop = cyclic;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    /**
     * Making the item the scroll origin and zeroing the scroll centres it at once, with no
     * animation.
     */
    public void setCurrentItem(int index) {
        initPosition = index;
        totalScrollY = 0;
        mSelectedItem = index;
        invalidate();
    }

    public int getCurrentItem() {
        return mSelectedItem;
    }

    int getItemsCount() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    void cancelFuture() {
        if (mFuture != null && !mFuture.isCancelled()) {
            mFuture.cancel(true);
            mFuture = null;
        }
    }

    void scrollBy(float velocityY) {
        cancelFuture();
        // The inertia task starts at once and runs again 5 ms after each run ends.
        mFuture = executor().scheduleWithFixedDelay(new InertiaTimerTask(this, velocityY), 0, 5, TimeUnit.MILLISECONDS);
    }

    private ScheduledExecutorService executor() {
        if (mExecutor == null) {
            mExecutor = Executors.newSingleThreadScheduledExecutor();
        }
        return mExecutor;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelFuture();
        if (mExecutor != null) {
            // The thread stops when the view is detached; a later scroll makes a fresh executor
            // through executor().
            mExecutor.shutdownNow();
            mExecutor = null;
        }
    }

    private void smoothScroll() {
        cancelFuture();
        // This is the distance past the last whole row, folded into 0 to itemHeight even for a
        // negative scroll, and made negative past half a row so the wheel goes to the nearer row.
        // With rows of 36, a scroll of -50 gives 22, then -14, so the task gets +14 and lands on
        // -36. A scroll of 40 gives 4, so the task gets -4 and lands on 36.
        int offset = (int) ((totalScrollY % itemHeight + itemHeight) % itemHeight);
        if (offset > itemHeight / 2) {
            offset = (int) (offset - itemHeight);
        }
        mFuture = executor().scheduleWithFixedDelay(new SmoothScrollTimerTask(this, -offset), 0, 10, TimeUnit.MILLISECONDS);
    }

    private void onItemSelected() {
        if (mListener != null) {
            mListener.onItemSelected(mSelectedItem);
        }
    }

    private int indexAt(int position) {
        int count = getItemsCount();
        if (count == 0) {
            return -1;
        }
        if (isLoop) {
            // Positions wrap both ways: with 5 items, -2 gives 3 and 7 gives 2. Without looping,
            // such positions give -1, meaning no item.
            return ((position % count) + count) % count;
        }
        return position < 0 || position >= count ? -1 : position;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, (int) (itemHeight * mVisibleCount));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getItemsCount() == 0) {
            return;
        }
        // The cast truncates toward zero and % keeps the sign, so change and offset agree. With
        // rows of 36, a scroll of 80 gives change 2 and offset 8. A scroll of -50 gives change -1
        // and offset -14, which draws the centre row 14 px lower.
        int change = (int) (totalScrollY / itemHeight);
        int center = initPosition + change;
        // Drawing sets the selection, so getCurrentItem reports what was last drawn; a non-looping
        // centre outside the list falls back to 0.
        mSelectedItem = Math.max(0, indexAt(center));
        float offset = totalScrollY % itemHeight;
        float x = getWidth() / 2f;
        // One row beyond each visible half, i from -4 to 4 for 7 rows, fills the partly shown
        // edges while scrolling.
        for (int i = -mVisibleCount / 2 - 1; i <= mVisibleCount / 2 + 1; i++) {
            int index = indexAt(center + i);
            if (index < 0) {
                continue;
            }
            Object item = mAdapter.getItem(index);
            float y = getHeight() / 2f + i * itemHeight - offset;
            Paint paint = i == 0 ? mCenterPaint : mTextPaint;
            // ascent is negative, so shifting the baseline by half of descent plus ascent centres
            // the text's height on y.
            canvas.drawText(String.valueOf(item), x, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean fling = mGestureDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                mPreviousY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = mPreviousY - event.getRawY();
                mPreviousY = event.getRawY();
                totalScrollY += dy;
                if (!isLoop) {
                    float top = -initPosition * itemHeight;
                    float bottom = (getItemsCount() - 1 - initPosition) * itemHeight;
                    // Without looping, the scroll is held between the first and last items:
                    // initPosition 2 of 5 items with rows of 36 allows -72 to 72.
                    totalScrollY = (int) Math.max(top, Math.min(bottom, totalScrollY));
                }
                invalidate();
                break;
            default:
                // Up, cancel and other actions settle onto the nearest row, unless the detector
                // reported that it handled the event.
                if (!fling) {
                    smoothScroll();
                }
                break;
        }
        return true;
    }
}
