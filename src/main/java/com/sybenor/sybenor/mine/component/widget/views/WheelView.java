/*
 * Draws a vertical picker without child views. Row views from a BaseWheelTextAdapter are kept in
 * itemsLayout, a LinearLayout that this view measures, lays out and draws onto its own canvas,
 * centred on currentItem and shifted by scrollingOffset. Touches go to WheelScroller, whose
 * WheelScrollingListener feeds each step to doScroll; doScroll turns whole rows of offset into
 * currentItem changes, and at the end any leftover is scrolled back or zeroed. AdapterDataObserver
 * rebuilds the rows when the adapter notifies. The entry points pack their arguments into a
 * closure for Hugo's logAndExecute, and the static handle methods take those same values.
 */
package com.sybenor.sybenor.mine.component.widget.views;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sybenor.sybenor.mine.component.widget.adapters.BaseWheelTextAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.LinkedList;
import java.util.List;

/**
 * A vertical picker: visibleItems rows of the adapter's items, the current one in the middle.
 * Dragging or flinging moves the items (WheelScroller), and when the wheel stops it snaps to the
 * nearest item. Changes, scrolling and clicks are reported to the listeners.
 */
public class WheelView extends View {
    /**
     * Rows shown when setVisibleItems is never called.
     */
    private static final int DEF_VISIBLE_ITEMS = 5;
    /**
     * A leftover offset of 1 pixel or less is not scrolled back by handleReset.
     */
    private static final int MIN_DELTA_FOR_SCROLLING = 1;
    /**
     * Built once in the static initializer; each call makes its own JoinPoint from one of these.
     */
    private static JoinPoint.StaticPart layoutJoinPoint;
    private static JoinPoint.StaticPart drawJoinPoint;
    private static JoinPoint.StaticPart touchJoinPoint;
    private static JoinPoint.StaticPart scrollJoinPoint;

    int currentItem = 0;
    private int visibleItems = DEF_VISIBLE_ITEMS;
    /**
     * Stays 0 until a row's height is known; once non-zero it is kept for the life of the view
     * (see getItemHeight).
     */
    private int itemHeight = 0;
    private boolean cyclic = false;
    private BaseWheelTextAdapter viewAdapter;
    /**
     * Never attached as a child. handleDraw draws it straight onto the wheel's canvas, so this
     * view measures and lays it out itself.
     */
    private LinearLayout itemsLayout;
    /**
     * Adapter index shown by itemsLayout's first child. It may be below 0 or past the last item,
     * where rows are blank or wrapped.
     */
    private int firstItem;
    WheelScroller scroller;
    /**
     * True from the scroller's start to its finish; while it is set, an up event is not treated as
     * a tap.
     */
    boolean isScrollingPerformed;
    /**
     * Pixels of movement not yet turned into an item change; a positive value shifts the rows
     * down, toward earlier items.
     */
    int scrollingOffset;
    private final WheelRecycler recycler = new WheelRecycler(this);
    private final List<OnWheelChangedListener> changingListeners = new LinkedList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new LinkedList<>();
    private final List<OnWheelClickedListener> clickingListeners = new LinkedList<>();
    /**
     * A single instance, so setViewAdapter can unregister exactly what it registered.
     */
    private final AdapterDataObserver dataObserver = new AdapterDataObserver(this);

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("WheelView.java", WheelView.class);
        layoutJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onLayout", "com.sybenor.sybenor.mine.component.widget.views.WheelView",
                "boolean:int:int:int:int", "changed:l:t:r:b", "", "void"), 120);
        drawJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDraw", "com.sybenor.sybenor.mine.component.widget.views.WheelView",
                "android.graphics.Canvas", "canvas", "", "void"), 140);
        touchJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onTouchEvent", "com.sybenor.sybenor.mine.component.widget.views.WheelView",
                "android.view.MotionEvent", "event", "", "boolean"), 165);
        scrollJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "scroll", "com.sybenor.sybenor.mine.component.widget.views.WheelView",
                "int:int", "itemsToScroll:time", "", "void"), 200);
    }

    public WheelView(Context context) {
        super(context);
        initData(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData(context);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initData(context);
    }

    private void initData(Context context) {
        scroller = new WheelScroller(context, new WheelScrollingListener(this));
    }

    /**
     * Takes effect at the next measure and draw; nothing is redrawn here.
     */
    public void setVisibleItems(int count) {
        visibleItems = count;
    }

    public int getVisibleItems() {
        return visibleItems;
    }

    public BaseWheelTextAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setViewAdapter(BaseWheelTextAdapter adapter) {
        // The old adapter stops notifying this wheel, and invalidateWheel(true) throws away the
        // rows it built.
        if (viewAdapter != null) {
            viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        viewAdapter = adapter;
        if (viewAdapter != null) {
            viewAdapter.registerDataSetObserver(dataObserver);
        }
        invalidateWheel(true);
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public void addClickingListener(OnWheelClickedListener listener) {
        clickingListeners.add(listener);
    }

    void notifyScrollingListenersAboutStart() {
        for (OnWheelScrollListener listener : scrollingListeners) {
            listener.onScrollingStarted(this);
        }
    }

    void notifyScrollingListenersAboutEnd() {
        for (OnWheelScrollListener listener : scrollingListeners) {
            listener.onScrollingFinished(this);
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    /**
     * Out-of-range indexes wrap round on a cyclic wheel and are ignored otherwise.
     */
    public void setCurrentItem(int index, boolean animated) {
        // An empty or missing adapter leaves currentItem and the listeners untouched.
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return;
        }
        int count = viewAdapter.getItemsCount();
        if (index < 0 || index >= count) {
            if (!cyclic) {
                return;
            }
            // For example, with 10 items -3 becomes 7 and 23 becomes 3.
            while (index < 0) {
                index += count;
            }
            index %= count;
        }
        if (index == currentItem) {
            return;
        }
        if (animated) {
            // A cyclic wheel takes the shorter way round. For 10 items, going from 1 to 8 gives
            // itemsToScroll 7 and scroll 10 + 1 - 8 = 3, so itemsToScroll becomes -3 and the wheel
            // moves 3 rows the other way, past 0.
            int itemsToScroll = index - currentItem;
            if (cyclic) {
                int scroll = count + Math.min(index, currentItem) - Math.max(index, currentItem);
                if (scroll < Math.abs(itemsToScroll)) {
                    itemsToScroll = itemsToScroll < 0 ? scroll : -scroll;
                }
            }
            // No listeners are called here; currentItem changes as the scroller's steps reach
            // doScroll.
            scroll(itemsToScroll, 0);
        } else {
            // The jump drops any drag offset, tells each changing listener the old and new index,
            // and redraws.
            scrollingOffset = 0;
            int old = currentItem;
            currentItem = index;
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, currentItem);
            }
            invalidate();
        }
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        // Rows beyond the ends switch between blank and wrapped items, so the current rows go back
        // to the recycler.
        invalidateWheel(false);
    }

    /**
     * Drops the built item views; with clearCaches the recycled ones go too.
     */
    public void invalidateWheel(boolean clearCaches) {
        // With clearCaches, the recycler is cleared, itemsLayout is emptied and the offset is
        // zeroed. Without it, the rows are handed to the recycler against a new ItemsRange() and
        // the offset stays.
        if (clearCaches) {
            recycler.clearAll();
            if (itemsLayout != null) {
                itemsLayout.removeAllViews();
            }
            scrollingOffset = 0;
        } else if (itemsLayout != null) {
            recycler.recycleItems(itemsLayout, firstItem, new ItemsRange());
        }
        invalidate();
    }

    int getItemHeight() {
        if (itemHeight != 0) {
            return itemHeight;
        }
        if (itemsLayout != null && itemsLayout.getChildAt(0) != null) {
            itemHeight = itemsLayout.getChildAt(0).getHeight();
            if (itemHeight != 0) {
                return itemHeight;
            }
        }
        // Fallback before any row has a height, and it is not cached. A 250-pixel wheel with 5
        // visible items gives 50; before layout it gives 0.
        return getHeight() > 0 ? getHeight() / visibleItems : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Rows must exist before measuring so that the first one's height can set the wheel's
        // height.
        buildViewForMeasuring();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Width is fixed to the wheel's and height is unspecified, so each row takes its natural
        // height.
        itemsLayout.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        View first = itemsLayout.getChildAt(0);
        int rowHeight = first != null ? first.getMeasuredHeight() : 0;
        // Only an EXACTLY spec is followed. Any other mode, AT_MOST included, gets the row height
        // times visibleItems, for example 40 x 5 = 200.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : rowHeight * visibleItems;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Wraps the call in an AspectJ join point carrying its arguments and runs a closure
        // holding them through Hugo's logAndExecute; whatever it throws passes through rethrow
        // unchanged.
        try {
            JoinPoint joinPoint = Factory.makeJP(layoutJoinPoint, this, this, new Object[]{Conversions.booleanObject(changed),
                    Conversions.intObject(l), Conversions.intObject(t), Conversions.intObject(r), Conversions.intObject(b)});
            Object[] state = {this, Conversions.booleanObject(changed), Conversions.intObject(l), Conversions.intObject(t),
                    Conversions.intObject(r), Conversions.intObject(b), joinPoint};
            hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new WheelViewBuildClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleLayout(WheelView wheel, boolean changed, int l, int t, int r, int b, JoinPoint joinPoint) {
        if (wheel.itemsLayout != null) {
            // Sized to the wheel here; rebuildItems later lays it out again at its own measured
            // height.
            wheel.itemsLayout.layout(0, 0, r - l, b - t);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            JoinPoint joinPoint = Factory.makeJP(drawJoinPoint, this, this, canvas);
            Object[] state = {this, canvas, joinPoint};
            hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new WheelViewDrawClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Draws the visible rows so that the current item sits in the middle, shifted by the drag.
     */
    static final void handleDraw(WheelView wheel, Canvas canvas, JoinPoint joinPoint) {
        // An empty or missing adapter draws nothing.
        if (wheel.viewAdapter == null || wheel.viewAdapter.getItemsCount() == 0) {
            return;
        }
        // Rows are rebuilt on each draw so they follow currentItem after doScroll or
        // setCurrentItem.
        wheel.rebuildItems();
        int rowHeight = wheel.getItemHeight();
        // Offset of the current row from the middle. With visibleItems 5 and currentItem 10, the
        // rows start at firstItem 7. With rows of 40 and a height of 200, top = 3 x 40 + (40 -
        // 200) / 2 = 40, so the current row lands at 80 to 120, centred in 200.
        int top = (wheel.currentItem - wheel.firstItem) * rowHeight + (rowHeight - wheel.getHeight()) / 2;
        // save and restore keep the translation from reaching anything drawn afterwards.
        canvas.save();
        canvas.translate(0, -top + wheel.scrollingOffset);
        wheel.itemsLayout.draw(canvas);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            JoinPoint joinPoint = Factory.makeJP(touchJoinPoint, this, this, event);
            Object[] state = {this, event, joinPoint};
            return Conversions.booleanValue(hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new WheelViewTouchClosure(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * A tap (an up without a drag) on another row reports that row's item to the click listeners.
     */
    static final boolean handleTouchEvent(WheelView wheel, MotionEvent event, JoinPoint joinPoint) {
        // When disabled or without an adapter, touches are consumed and nothing scrolls.
        if (!wheel.isEnabled() || wheel.viewAdapter == null) {
            return true;
        }
        // Once the finger moves, the parent may not intercept, so a scrolling container cannot
        // take the drag from the wheel.
        if (event.getAction() == MotionEvent.ACTION_MOVE && wheel.getParent() != null) {
            wheel.getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (event.getAction() == MotionEvent.ACTION_UP && !wheel.isScrollingPerformed) {
            int rowHeight = wheel.getItemHeight();
            if (rowHeight > 0) {
                // Distance from the middle is rounded to whole rows, with division truncating
                // toward zero. With rows of 40 in a 200-pixel wheel, y 170 gives (70 + 20) / 40 =
                // 2 and y 20 gives (-80 - 20) / 40 = -2. y 110 gives 0, the current row, so no
                // click is reported.
                int distance = (int) event.getY() - wheel.getHeight() / 2;
                int items = (distance + (distance > 0 ? rowHeight / 2 : -rowHeight / 2)) / rowHeight;
                if (items != 0) {
                    int item = wheel.currentItem + items;
                    if (wheel.isValidItemIndex(item)) {
                        for (OnWheelClickedListener listener : wheel.clickingListeners) {
                            listener.onClicked(wheel, item);
                        }
                    }
                }
            }
        }
        // Every event still reaches the scroller, taps included, and its answer is returned.
        return wheel.scroller.onTouchEvent(event);
    }

    /**
     * Moves the wheel by delta pixels, turning whole rows into item changes.
     */
    void doScroll(int delta) {
        scrollingOffset += delta;
        int rowHeight = getItemHeight();
        if (rowHeight <= 0) {
            return;
        }
        // count is the rows passed, truncated toward zero, and the remainder fixPos counts only
        // beyond half a row, rounding to the nearer item. Non-cyclic trace: with rows of 40,
        // currentItem 5 of 10 and offset 65, count is 1 and pos is 4. fixPos 25 is above 20, so
        // pos becomes 3 and count 2, and the offset ends at 65 - 80 = -15.
        int count = scrollingOffset / rowHeight;
        int pos = currentItem - count;
        int itemCount = viewAdapter.getItemsCount();
        int fixPos = scrollingOffset % rowHeight;
        if (Math.abs(fixPos) <= rowHeight / 2) {
            fixPos = 0;
        }
        // A cyclic wheel wraps the index. For example, currentItem 0 of 10 with offset 50 and rows
        // of 40 gives pos -1; fixPos 10 is ignored, and pos wraps to 9.
        if (cyclic && itemCount > 0) {
            if (fixPos > 0) {
                pos--;
                count++;
            } else if (fixPos < 0) {
                pos++;
                count--;
            }
            while (pos < 0) {
                pos += itemCount;
            }
            pos %= itemCount;
        } else if (pos < 0) {
            count = currentItem;
            pos = 0;
        } else if (pos >= itemCount) {
            count = currentItem - itemCount + 1;
            pos = itemCount - 1;
        } else if (pos > 0 && fixPos > 0) {
            pos--;
            count++;
        } else if (pos < itemCount - 1 && fixPos < 0) {
            pos++;
            count--;
        }
        // Saved because setCurrentItem(pos, false) zeroes scrollingOffset.
        int offset = scrollingOffset;
        if (pos != currentItem) {
            setCurrentItem(pos, false);
        } else {
            invalidate();
        }
        // Only the rows moved are taken off, leaving the part-row, or the excess past an end, for
        // drawing; handleStep then caps what remains at the wheel's height.
        scrollingOffset = offset - count * rowHeight;
        if (scrollingOffset > getHeight()) {
            scrollingOffset = scrollingOffset % getHeight() + getHeight();
        }
    }

    public void scroll(int itemsToScroll, int time) {
        try {
            JoinPoint joinPoint = Factory.makeJP(scrollJoinPoint, this, this, Conversions.intObject(itemsToScroll), Conversions.intObject(time));
            Object[] state = {this, Conversions.intObject(itemsToScroll), Conversions.intObject(time), joinPoint};
            hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new WheelViewScrollClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleScroll(WheelView wheel, int itemsToScroll, int time, JoinPoint joinPoint) {
        // Pixels to travel, less the offset already present. For 3 items with rows of 40 and an
        // offset of 10, that gives 120 - 10 = 110.
        int distance = itemsToScroll * wheel.getItemHeight() - wheel.scrollingOffset;
        wheel.scroller.startScroll(distance, time);
    }

    private boolean isValidItemIndex(int index) {
        // On a non-empty cyclic wheel every index is valid, since getItemView wraps it.
        return viewAdapter != null && viewAdapter.getItemsCount() > 0
                && (cyclic || (index >= 0 && index < viewAdapter.getItemsCount()));
    }

    private void buildViewForMeasuring() {
        if (itemsLayout == null) {
            itemsLayout = new LinearLayout(getContext());
            itemsLayout.setOrientation(LinearLayout.VERTICAL);
        }
        rebuildItems();
    }

    /**
     * Keeps one row per visible position (plus one above and below), recycling the rest.
     */
    private void rebuildItems() {
        if (itemsLayout == null) {
            itemsLayout = new LinearLayout(getContext());
            itemsLayout.setOrientation(LinearLayout.VERTICAL);
        }
        // visibleItems 5 and currentItem 10 give half 3 and a range of 7 to 13. That covers the 5
        // shown rows, 8 to 12, plus one above and one below, ready for a drag.
        int half = visibleItems / 2 + 1;
        ItemsRange range = new ItemsRange(currentItem - half, visibleItems + 2);
        firstItem = recycler.recycleItems(itemsLayout, firstItem, range);
        // An empty layout has no position to keep, so filling starts at the range's start.
        if (itemsLayout.getChildCount() == 0) {
            firstItem = range.getStart();
        }
        // Rows are added above, then below, until the range is covered; a failed add (no adapter
        // or no items) stops the filling.
        while (firstItem > range.getStart()) {
            if (!addViewItem(firstItem - 1, true)) {
                break;
            }
            firstItem--;
        }
        int next = firstItem + itemsLayout.getChildCount();
        while (next < range.getStart() + range.getLength()) {
            if (!addViewItem(next, false)) {
                break;
            }
            next++;
        }
        // Measured and laid out at full height so each row has its own top for handleDraw's
        // offset; with no width yet, this is left for later.
        int width = getWidth() > 0 ? getWidth() : getMeasuredWidth();
        if (width > 0) {
            itemsLayout.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            itemsLayout.layout(0, 0, width, itemsLayout.getMeasuredHeight());
        }
    }

    private boolean addViewItem(int index, boolean first) {
        View view = getItemView(index);
        if (view == null) {
            return false;
        }
        if (view.getLayoutParams() == null) {
            // A row without layout params fills the width and takes its own height.
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (first) {
            // Inserting at position 0 keeps the rows above in order as the list grows upward.
            itemsLayout.addView(view, 0);
        } else {
            itemsLayout.addView(view);
        }
        return true;
    }

    private View getItemView(int index) {
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return null;
        }
        int count = viewAdapter.getItemsCount();
        if (!isValidItemIndex(index)) {
            // Outside the range of a non-cyclic wheel, rows are blank and taken from the
            // recycler's empty cache.
            return viewAdapter.getEmptyItem(recycler.getEmptyItem(), itemsLayout);
        }
        // Wrapped for cyclic wheels: with 10 items, -1 becomes 9 and 12 becomes 2.
        while (index < 0) {
            index += count;
        }
        return viewAdapter.getItem(index % count, recycler.getItem(), itemsLayout);
    }

    public void stopScrolling() {
        scroller.stopScrolling();
    }

    /**
     * Throws any throwable, checked ones included, without a throws clause: the cast to T is
     * unchecked and erased, and the return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * WheelView's scrolling listener: start and end are passed on to the wheel's scroll listeners,
     * each step moves the wheel, and when the motion ends the wheel snaps to the nearest item.
     */
    static class WheelScrollingListener implements WheelScroller.ScrollingListener {
        private static JoinPoint.StaticPart startJoinPoint;
        private static JoinPoint.StaticPart stepJoinPoint;
        private static JoinPoint.StaticPart stopJoinPoint;
        private static JoinPoint.StaticPart resetJoinPoint;

        final WheelView wheel;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("WheelView.java", WheelScrollingListener.class);
            String owner = "com.sybenor.sybenor.mine.component.widget.views.WheelView$1";
            startJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onScrollingStarted", owner, "", "", "", "void"), 60);
            stepJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onScroll", owner, "int", "distance", "", "void"), 66);
            stopJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onScrollingFinished", owner, "", "", "", "void"), 80);
            resetJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onJustify", owner, "", "", "", "void"), 90);
        }

        WheelScrollingListener(WheelView wheel) {
            this.wheel = wheel;
        }

        @Override
        public void onScrollingStarted() {
            try {
                JoinPoint joinPoint = Factory.makeJP(startJoinPoint, this, this);
                hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new WheelView1StartClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final void handleStart(WheelScrollingListener listener, JoinPoint joinPoint) {
            // Set before the listeners hear of the start; it blocks tap handling until handleStop.
            listener.wheel.isScrollingPerformed = true;
            listener.wheel.notifyScrollingListenersAboutStart();
        }

        @Override
        public void onScroll(int distance) {
            try {
                JoinPoint joinPoint = Factory.makeJP(stepJoinPoint, this, this, Conversions.intObject(distance));
                hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new WheelView1StepClosure(new Object[]{this, Conversions.intObject(distance), joinPoint}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * A drag further than the wheel's height stops the motion there.
         */
        static final void handleStep(WheelScrollingListener listener, int distance, JoinPoint joinPoint) {
            WheelView wheel = listener.wheel;
            // doScroll has already turned whole rows into item changes, so only the leftover is
            // capped. For example, with a height of 200, a leftover of 230 becomes 200 and the
            // scroller stops.
            wheel.doScroll(distance);
            int height = wheel.getHeight();
            if (wheel.scrollingOffset > height) {
                wheel.scrollingOffset = height;
                wheel.scroller.stopScrolling();
            } else if (wheel.scrollingOffset < -height) {
                wheel.scrollingOffset = -height;
                wheel.scroller.stopScrolling();
            }
        }

        @Override
        public void onScrollingFinished() {
            try {
                JoinPoint joinPoint = Factory.makeJP(stopJoinPoint, this, this);
                hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new WheelView1StopClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final void handleStop(WheelScrollingListener listener, JoinPoint joinPoint) {
            WheelView wheel = listener.wheel;
            // Listeners hear of the end only after a start.
            if (wheel.isScrollingPerformed) {
                wheel.notifyScrollingListenersAboutEnd();
                wheel.isScrollingPerformed = false;
            }
            // Zeroed so the next draw centres currentItem exactly.
            wheel.scrollingOffset = 0;
            wheel.invalidate();
        }

        @Override
        public void onJustify() {
            try {
                JoinPoint joinPoint = Factory.makeJP(resetJoinPoint, this, this);
                hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new WheelView1ResetClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * Scrolls back by the leftover offset so an item sits exactly in the middle.
         */
        static final void handleReset(WheelScrollingListener listener, JoinPoint joinPoint) {
            WheelView wheel = listener.wheel;
            // Only a leftover above 1 pixel is scrolled back, and the leftover offset itself is
            // the distance given to startScroll.
            if (Math.abs(wheel.scrollingOffset) > MIN_DELTA_FOR_SCROLLING) {
                wheel.scroller.startScroll(wheel.scrollingOffset, 0);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Watches WheelView's adapter: a change rebuilds the rows, an invalidation also drops the
     * recycled ones.
     */
    static class AdapterDataObserver extends DataSetObserver {
        private static JoinPoint.StaticPart changedJoinPoint;
        private static JoinPoint.StaticPart invalidatedJoinPoint;

        final WheelView wheel;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("WheelView.java", AdapterDataObserver.class);
            String owner = "com.sybenor.sybenor.mine.component.widget.views.WheelView$2";
            changedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onChanged", owner, "", "", "", "void"), 30);
            invalidatedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onInvalidated", owner, "", "", "", "void"), 40);
        }

        AdapterDataObserver(WheelView wheel) {
            this.wheel = wheel;
        }

        @Override
        public void onChanged() {
            try {
                JoinPoint joinPoint = Factory.makeJP(changedJoinPoint, this, this);
                hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new WheelView2StartClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * A change keeps the recycled rows; the rows are rebuilt at the next draw.
         */
        static final void handleStart(AdapterDataObserver observer, JoinPoint joinPoint) {
            observer.wheel.invalidateWheel(false);
        }

        @Override
        public void onInvalidated() {
            try {
                JoinPoint joinPoint = Factory.makeJP(invalidatedJoinPoint, this, this);
                hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new WheelView2StopClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final void handleStop(AdapterDataObserver observer, JoinPoint joinPoint) {
            observer.wheel.invalidateWheel(true);
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
