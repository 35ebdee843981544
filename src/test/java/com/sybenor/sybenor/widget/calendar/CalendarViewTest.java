/*
 * Exercises CalendarView inside a CalendarLayout built in code. setUp creates the layout, adds the
 * calendar as its child and runs onFinishInflate by hand, then attaches listeners that log month
 * changes and selections as strings. shownMonth picks, from the month pager's child pages, the one
 * matching the pager's year and month. tap sends a down and an up at one point, then idles the
 * main looper. The tests scroll months, tap a cell found from its index and the item sizes, mark a
 * day, collapse and expand the layout, and start it collapsed through the show-mode attribute.
 */
package com.sybenor.sybenor.widget.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.sybenor.sybenor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The study calendar: month and week pages, tapping a day, scrolling to a day, marks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CalendarViewTest {

    private Activity activity;
    private CalendarLayout layout;
    private CalendarView calendarView;
    /**
     * Month reports as "year-month" in arrival order.
     */
    private final List<String> months = new ArrayList<>();
    /**
     * Selections as "calendar/isClick/cur", so the tap and the scroll cases can be told apart.
     */
    private final List<String> selections = new ArrayList<>();

    /**
     * Built in code rather than inflated, so onFinishInflate is called by hand once the calendar
     * child is already added.
     */
    private CalendarLayout createLayout(AttributeSet attrs) {
        CalendarLayout calendarLayout = new CalendarLayout(activity, attrs);
        calendarView = new CalendarView(activity);
        calendarLayout.addView(calendarView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        calendarLayout.onFinishInflate();
        activity.setContentView(calendarLayout);
        // Idles so the first layout pass gives the month views their sizes.
        idle();
        return calendarLayout;
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        layout = createLayout(Robolectric.buildAttributeSet().build());
        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChanged(int year, int month) {
                months.add(year + "-" + month);
            }
        });
        // The strings rely on Calendar.toString, which the scroll test shows as yyyyMMdd, such as
        // "20300517".
        calendarView.setOnDateSelectedListener((calendar, isClick, cur) ->
                selections.add(calendar + "/" + isClick + "/" + cur));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The pager keeps several month pages as children, so the one on show is the one whose year
     * and month match the pager's.
     */
    private MonthView shownMonth() {
        MonthViewPager pager = calendarView.findViewById(R.id.vp_calendar);
        for (int i = 0; i < pager.getChildCount(); i++) {
            MonthView view = (MonthView) pager.getChildAt(i);
            if (view.year == pager.getYear() && view.month == pager.getMonth()) {
                return view;
            }
        }
        throw new AssertionError("no month page on show");
    }

    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down and up at the same point 50 ms apart read as a tap, not a drag.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    @Test
    public void listenerHearsTheMonthOnShowAndEachNewMonth() {
        Calendar today = calendarView.getCur();
        // Exactly one report, for today's month, arrives before any scroll.
        assertEquals(Collections.singletonList(today.getYear() + "-" + today.getMonth()), months);
        calendarView.scrollToNext(false);
        idle();
        // December wraps to January: a month of 12 gives 1.
        int nextMonth = today.getMonth() == 12 ? 1 : today.getMonth() + 1;
        assertEquals(nextMonth, shownMonth().month);
        assertEquals(2, months.size());
    }

    @Test
    public void tappingADayOfTheMonthSelectsIt() {
        MonthView monthView = shownMonth();
        assertTrue(monthView.getWidth() > 0);
        Calendar day15 = CalendarUtils.create(monthView.year, monthView.month, 15);
        int index = monthView.items.indexOf(day15);
        // Cell centre from the index: index 17 with cells 100 wide is column 3, so x = 350; row 17
        // / 7 = 2, so y = 2.5 cell heights.
        float x = (index % 7) * monthView.mItemWidth + monthView.mItemWidth / 2f;
        float y = (index / 7) * monthView.mItemHeight + monthView.mItemHeight / 2f;

        tap(monthView, x, y);

        // One selection, marked as a click, with the current day as the third part.
        assertEquals(Collections.singletonList(day15 + "/true/" + calendarView.getCur()), selections);
        assertEquals(index, monthView.currentIndex);
        WeekViewPager weekPager = calendarView.findViewById(R.id.vp_week);
        // The week pager moves to the week that holds the tapped day.
        assertEquals(CalendarUtils.weekIndex(config(monthView), day15), weekPager.getCurrentItem());
    }

    private static CalendarConfig config(BaseView view) {
        return view.config;
    }

    @Test
    public void scrollToCalendarShowsThatMonthAndMarksTheDay() {
        Calendar mark = new Calendar();
        mark.setYear(2030);
        mark.setMonth(5);
        mark.setDay(17);
        // Scheme type 1 marks the day, so hasScheme must hold once it is shown.
        mark.setSchemeType(1);
        calendarView.setSchemeDate(Collections.singletonList(mark));

        calendarView.scrollToCalendar(2030, 5, 17, false);
        idle();

        MonthView monthView = shownMonth();
        assertEquals(2030, monthView.year);
        assertEquals(5, monthView.month);
        Calendar shown = monthView.items.get(monthView.currentIndex);
        assertEquals("20300517", shown.toString());
        assertTrue(shown.hasScheme());
        assertEquals("2030-5", months.get(months.size() - 1));
        // A scroll selects with isClick false, and that selection is the first one logged.
        assertEquals("20300517/false/" + calendarView.getCur(), selections.get(0));
    }

    @Test
    public void aDayOutsideTheRangeOrTheCalendarIsIgnored() {
        int before = shownMonth().month;
        // 1900 lies outside the calendar's range and February 30 is no date, so neither selects a
        // day nor turns the month.
        calendarView.scrollToCalendar(1900, 3, 1, false);
        calendarView.scrollToCalendar(2024, 2, 30, false);
        idle();
        assertTrue(selections.isEmpty());
        assertEquals(before, shownMonth().month);
    }

    @Test
    public void collapsingShowsTheWeekRowAndExpandingTheMonthAgain() {
        View monthPager = calendarView.findViewById(R.id.vp_calendar);
        View weekPager = calendarView.findViewById(R.id.vp_week);
        // Recorded before collapsing, to prove expanding restores the same height.
        int fullHeight = monthPager.getLayoutParams().height;
        layout.collapse(false);
        // Gives the collapse 500 ms of looper time for its posted work to finish.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        assertEquals(View.VISIBLE, weekPager.getVisibility());
        assertEquals(View.GONE, monthPager.getVisibility());
        assertTrue(layout.isWeekVisible());

        layout.expand(false);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        assertTrue(layout.isMonthVisible());
        assertEquals(fullHeight, monthPager.getLayoutParams().height);
    }

    @Test
    public void showModeOneFromTheLayoutAttributesStartsOnTheWeekRow() {
        // Show mode "1" on the layout starts it collapsed to the week row.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.calendar_showMode, "1")
                .build();
        CalendarLayout collapsed = createLayout(attrs);
        assertNotNull(collapsed);
        assertTrue(collapsed.isWeekVisible());
        assertFalse(collapsed.isMonthVisible());
    }
}
