package com.sybenor.sybenor.widget.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.sybenor.sybenor.R;

import java.util.List;

/**
 * Month calendar with a week bar, a pager of month grids and a pager of week rows (shown when the
 * enclosing CalendarLayout is collapsed). Days can be marked with schemes; a tapped or scrolled-to
 * day is reported to the OnDateSelectedListener, a new month to the OnMonthChangeListener.
 */
public class CalendarView extends FrameLayout {

    private final CalendarConfig config;
    private final WeekBar weekBar;
    private final MonthViewPager monthPager;
    private final WeekViewPager weekPager;
    private final YearSelectLayout yearSelectLayout;
    private OnDateSelectedListener dateSelectedListener;
    private OnMonthChangeListener monthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        config = new CalendarConfig(context);
        config.innerListener = this::onDaySelected;
        int barHeight = config.getWeekBarHeight();

        weekBar = new WeekBar(context);
        weekBar.setup(config);
        addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, barHeight));

        monthPager = new MonthViewPager(context);
        monthPager.setId(R.id.vp_calendar);
        LayoutParams monthParams = new LayoutParams(LayoutParams.MATCH_PARENT, config.z() * 6);
        monthParams.topMargin = barHeight;
        addView(monthPager, monthParams);
        monthPager.setup(config);

        weekPager = new WeekViewPager(context);
        weekPager.setId(R.id.vp_week);
        LayoutParams weekParams = new LayoutParams(LayoutParams.MATCH_PARENT, config.z());
        weekParams.topMargin = barHeight;
        addView(weekPager, weekParams);
        weekPager.setVisibility(GONE);
        weekPager.setup(config);

        yearSelectLayout = new YearSelectLayout(context);
        yearSelectLayout.setId(R.id.selectLayout);
        addView(yearSelectLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        yearSelectLayout.setVisibility(GONE);
        yearSelectLayout.setup(config);

        Calendar today = config.getCurrentDate();
        monthPager.showMonth(today.getYear(), today.getMonth(), false);
        weekPager.showWeekOf(today, false);
        yearSelectLayout.showYear(today.getYear());
        monthPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                notifyMonthChange();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewParent parent = getParent();
        if (parent instanceof CalendarLayout) {
            CalendarLayout layout = (CalendarLayout) parent;
            layout.setup(config);
            layout.minHeight = config.z();
            layout.initCollapse();
        }
    }

    private void notifyMonthChange() {
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(monthPager.getYear(), monthPager.getMonth());
        }
    }

    /**
     * A tapped day becomes the selection in both pagers; a day of a neighbouring month turns the
     * month pager to that month.
     */
    private void onDaySelected(Calendar day, boolean isClick) {
        select(day, true);
        if (dateSelectedListener != null) {
            dateSelectedListener.onDateSelected(day, isClick, config.getCurrentDate());
        }
    }

    private void select(Calendar day, boolean smooth) {
        config.selectedCalendar = day;
        if (day.getYear() != monthPager.getYear() || day.getMonth() != monthPager.getMonth()) {
            monthPager.showMonth(day.getYear(), day.getMonth(), smooth);
        }
        weekPager.showWeekOf(day, smooth);
        monthPager.updateSelected();
        weekPager.updateSelected();
    }

    /**
     * Hears the month on show now, and each new month after.
     */
    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.monthChangeListener = listener;
        notifyMonthChange();
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.dateSelectedListener = listener;
    }

    /**
     * Today.
     */
    public Calendar getCur() {
        return config.getCurrentDate();
    }

    /**
     * Marks the given days; each carries its scheme, colour, type and status. Replaces the marks
     * set before.
     */
    public void setSchemeDate(List<Calendar> schemes) {
        config.schemes.clear();
        if (schemes != null) {
            for (Calendar scheme : schemes) {
                config.schemes.put(scheme.toString(), scheme);
            }
        }
        monthPager.updateScheme();
        weekPager.updateScheme();
    }

    public void scrollToCurrent(boolean smooth) {
        Calendar today = config.getCurrentDate();
        select(today, smooth);
        if (dateSelectedListener != null) {
            dateSelectedListener.onDateSelected(today, false, today);
        }
    }

    /**
     * Selects the given day and shows it. A date that does not exist or lies outside the
     * calendar's years is ignored.
     */
    public void scrollToCalendar(int year, int month, int day, boolean smooth) {
        if (!CalendarUtils.isValidDate(year, month, day)) {
            return;
        }
        Calendar calendar = CalendarUtils.create(year, month, day);
        if (!config.isInRange(calendar)) {
            return;
        }
        select(calendar, smooth);
        if (dateSelectedListener != null) {
            dateSelectedListener.onDateSelected(calendar, false, config.getCurrentDate());
        }
    }

    public void scrollToNext(boolean smooth) {
        if (weekPager.getVisibility() == VISIBLE) {
            weekPager.setCurrentItem(weekPager.getCurrentItem() + 1, smooth);
        } else {
            monthPager.setCurrentItem(monthPager.getCurrentItem() + 1, smooth);
        }
    }

    public void scrollToPrevious(boolean smooth) {
        if (weekPager.getVisibility() == VISIBLE) {
            weekPager.setCurrentItem(weekPager.getCurrentItem() - 1, smooth);
        } else {
            monthPager.setCurrentItem(monthPager.getCurrentItem() - 1, smooth);
        }
    }

    /**
     * Told when a day is selected: isClick is true for a tap, false for a scroll to a day;
     * curCalendar is today.
     */
    public interface OnDateSelectedListener {
        void onDateSelected(Calendar calendar, boolean isClick, Calendar curCalendar);
    }

    /**
     * Told the year and month (1 to 12) now on show. Implement either method.
     */
    public interface OnMonthChangeListener {
        default void onMonthChange(int year, int month) {
            onMonthChanged(year, month);
        }

        default void onMonthChanged(int year, int month) {
        }
    }
}
