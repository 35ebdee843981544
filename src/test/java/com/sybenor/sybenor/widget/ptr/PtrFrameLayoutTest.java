/*
 * Tests the pull-to-refresh frame set up with the classic header and a handler that counts refresh
 * starts. setUp builds the layout around a ScrollView, records each UI phase callback into states,
 * attaches the layout to an activity and lets the main looper settle. The tests trigger refreshes
 * with autoRefresh or with synthetic touch drags from pull. Time is advanced with idle on
 * Robolectric's paused main looper, which plays the header animations. The tests then check the
 * refresh count, isRefreshing, the indicator position, the logo's visibility and the order of the
 * phase callbacks.
 */
package com.sybenor.sybenor.widget.ptr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sybenor.sybenor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Pull to refresh as the list screens set it up: classic header, default handler. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PtrFrameLayoutTest {

    private PtrClassicFrameLayout ptrLayout;
    private PtrClassicDefaultHeader header;
    /**
     * Number of onRefreshBegin calls made by whichever handler is currently set.
     */
    private int refreshes;
    /**
     * Phase callbacks in the order they arrive; position changes are not recorded, so only reset,
     * prepare, begin and complete appear.
     */
    private final List<String> states = new ArrayList<>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ptrLayout = new PtrClassicFrameLayout(activity);
        ScrollView content = new ScrollView(activity);
        content.addView(new TextView(activity));
        ptrLayout.addView(content, new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        header = new PtrClassicDefaultHeader(activity);
        ptrLayout.setPtrClassicHeader(header);
        ptrLayout.addPtrUIHandler(new PtrUIHandler() {
            @Override public void onUIReset(PtrFrameLayout frame) { states.add("reset"); }
            @Override public void onUIRefreshPrepare(PtrFrameLayout frame) { states.add("prepare"); }
            @Override public void onUIRefreshBegin(PtrFrameLayout frame) { states.add("begin"); }
            @Override public void onUIRefreshComplete(PtrFrameLayout frame) { states.add("complete"); }
            @Override public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status,
                                                     PtrIndicator indicator) { }
            @Override public void setBarColor(int color) { }
        });
        // Subclassing PtrDefaultHandler keeps its checkCanDoRefresh, so only the start of a
        // refresh is counted here.
        ptrLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                refreshes++;
            }
        });
        activity.setContentView(ptrLayout);
        // With a zero duration, only the main-looper tasks already due run, and the clock does not
        // move.
        idle(0);
    }

    private static void idle(long millis) {
        // Moves the paused main looper's clock forward by millis and runs every task due by then,
        // animation frames included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private View logo() {
        return header.findViewById(R.id.header_logo_view);
    }

    /**
     * Sends a straight downward drag at x = 50 from y = 10: one DOWN, ten MOVEs 16 ms apart that
     * each add a tenth of the distance, and an UP at 200 ms at y = 10 + distance. For example,
     * distance 90 gives moves at 19, 28 … 100. All events share the down time t.
     */
    private void pull(float distance) {
        long t = SystemClock.uptimeMillis();
        ptrLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 10, 0));
        for (int i = 1; i <= 10; i++) {
            ptrLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, 50,
                    10 + distance * i / 10, 0));
        }
        ptrLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 50, 10 + distance, 0));
    }

    @Test
    public void autoRefreshStartsTheHandlerAndCompleteResets() {
        ptrLayout.autoRefresh();
        idle(500);
        // After 500 ms the handler has run once and the indicator sits at the header's full
        // height.
        assertEquals(1, refreshes);
        assertTrue(ptrLayout.isRefreshing());
        assertEquals(View.VISIBLE, logo().getVisibility());
        assertEquals(ptrLayout.getHeaderView().getHeight(), ptrLayout.getPtrIndicator().getCurrentPosY());

        ptrLayout.refreshComplete();
        idle(2000);
        assertFalse(ptrLayout.isRefreshing());
        assertEquals(0, ptrLayout.getPtrIndicator().getCurrentPosY());
        assertEquals(View.INVISIBLE, logo().getVisibility());
        // All four phases appear once, in this order, for one refresh cycle.
        assertEquals("[prepare, begin, complete, reset]", states.toString());
    }

    @Test
    public void aLongPullRefreshesAndAShortOneSpringsBack() {
        // The pull distance needed to trigger a refresh; half of it must spring back and three
        // times it must refresh.
        int offset = ptrLayout.getOffsetToRefresh();
        assertTrue(offset > 0);
        pull(offset * 0.5f);
        idle(2000);
        assertEquals(0, refreshes);
        assertEquals(0, ptrLayout.getPtrIndicator().getCurrentPosY());
        // The short pull reaches prepare and then reset without begin, and the indicator returns
        // to 0.
        assertEquals("[prepare, reset]", states.toString());

        // states and refreshes carry over from the short pull, so only the count is checked after
        // this pull.
        pull(offset * 3f);
        idle(500);
        assertEquals(1, refreshes);
        assertTrue(ptrLayout.isRefreshing());
    }

    @Test
    public void aPullDoesNothingWhileTheContentCanScrollUp() {
        // checkCanDoRefresh returning false stands for content that can still scroll up, so even a
        // pull of three times the threshold must move nothing.
        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return false;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                refreshes++;
            }
        });
        pull(ptrLayout.getOffsetToRefresh() * 3f);
        idle(500);
        assertEquals(0, refreshes);
        assertEquals(0, ptrLayout.getPtrIndicator().getCurrentPosY());
    }
}
