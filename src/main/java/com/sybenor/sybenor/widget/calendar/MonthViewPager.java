/*
 * Holds one month grid per page and converts between a page index and a year and month. Page 0 is
 * January of config.getMinYear(), and each later page is the next month. The config given to setup
 * goes to every page, so selection and schemes written there reach the pages through
 * updateSelected and updateScheme.
 */
package com.sybenor.sybenor.widget.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Pager of month grids, one page per month of the calendar's year range.
 */
public class MonthViewPager extends ViewPager {

    private CalendarConfig config;

    public MonthViewPager(Context context) {
        this(context, null);
    }

    public MonthViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Must run before the other methods, which all read config.
     */
    void setup(CalendarConfig config) {
        this.config = config;
        setAdapter(new MonthAdapter());
    }

    int getYear() {
        // With minimum year Y, page 14 is year Y + 1, and getMonth gives 14 % 12 + 1 = 3.
        return config.getMinYear() + getCurrentItem() / 12;
    }

    int getMonth() {
        return getCurrentItem() % 12 + 1;
    }

    void showMonth(int year, int month, boolean smooth) {
        setCurrentItem(CalendarUtils.monthIndex(config, year, month), smooth);
    }

    /**
     * Redraws the selection of every month grid now held by the pager.
     */
    void updateSelected() {
        // Only the pages the pager now holds as children are refreshed; a page built later reads
        // the selection in setMonth.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof MonthView) {
                ((MonthView) child).drawSelected();
            }
        }
    }

    /**
     * Re-reads the schemes and the selection of every month grid now held by the pager.
     */
    void updateScheme() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof MonthView) {
                ((MonthView) child).drawDays();
            }
        }
    }

    /**
     * Builds a fresh page for each position and drops it on destroy, with no reuse.
     * getItemPosition is not overridden, so ViewPager keeps existing pages on a data change.
     */
    private final class MonthAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return CalendarUtils.monthCount(config);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            MonthView view = new CustomMonthView(getContext());
            view.setup(config);
            // Same index mapping as getYear and getMonth.
            view.setMonth(config.getMinYear() + position / 12, position % 12 + 1);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
