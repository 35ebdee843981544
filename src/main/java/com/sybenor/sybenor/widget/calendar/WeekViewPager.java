/*
 * Holds one week row per page, and CalendarUtils maps a page index to the start day of its week
 * and back. Every page shares the config given to setup, and the refresh methods walk the pages
 * now held as children. On notifyDataSetChanged, getItemPosition refreshes each held page in place
 * rather than rebuilding it.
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
 * Pager of week rows, one page per week of the calendar's year range.
 */
public class WeekViewPager extends ViewPager {

    private CalendarConfig config;

    public WeekViewPager(Context context) {
        this(context, null);
    }

    public WeekViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Must run before showWeekOf or getWeekStart, which read config.
     */
    void setup(CalendarConfig config) {
        this.config = config;
        setAdapter(new WeekAdapter());
    }

    void showWeekOf(Calendar day, boolean smooth) {
        setCurrentItem(CalendarUtils.weekIndex(config, day), smooth);
    }

    /**
     * The Sunday of the week on show.
     */
    Calendar getWeekStart() {
        // Uses the same index-to-week mapping as the adapter.
        return CalendarUtils.weekStart(config, getCurrentItem());
    }

    /**
     * Redraws only the selection of the held pages and leaves their schemes as they are.
     */
    void updateSelected() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof WeekView) {
                ((WeekView) child).drawSelected();
            }
        }
    }

    /**
     * Re-applies the schemes, then the selection, of the held pages.
     */
    void updateScheme() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof WeekView) {
                ((WeekView) child).drawDays();
            }
        }
    }

    private final class WeekAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return CalendarUtils.weekCount(config);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            WeekView view = new CustomWeekView(getContext());
            view.setup(config);
            // Each page is built from its week's start day, the same day getWeekStart returns when
            // that page is current.
            view.setWeek(CalendarUtils.weekStart(config, position));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        /**
         * ViewPager asks this for each held page on notifyDataSetChanged. Refreshing the page here
         * and answering POSITION_UNCHANGED keeps the page and its position.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            ((WeekView) object).drawDays();
            return POSITION_UNCHANGED;
        }
    }
}
