/*
 * Lays out a year's twelve months in a three-column grid and builds one Month record per month for
 * the adapter.
 */
package com.sybenor.sybenor.widget.calendar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Year overview: the twelve months of one year as small grids, three in a row.
 */
public class YearSelectLayout extends RecyclerView {

    private YearAdapter adapter;

    public YearSelectLayout(Context context) {
        this(context, null);
    }

    public YearSelectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, 3));
    }

    void setup(CalendarConfig config) {
        // setup must run before showYear, which uses the adapter.
        adapter = new YearAdapter(getContext());
        adapter.setConfig(config);
        setAdapter(adapter);
    }

    void showYear(int year) {
        List<Month> months = new ArrayList<>(12);
        for (int m = 1; m <= 12; m++) {
            Month month = new Month();
            month.setYear(year);
            month.setMonth(m);
            // diff takes the first day's getWeek() value, which YearView reads as the weekday of
            // its first cell.
            month.setDiff(CalendarUtils.create(year, m, 1).getWeek());
            month.setCount(CalendarUtils.daysInMonth(year, m));
            months.add(month);
        }
        // Twelve months in three columns make four rows, so each item gets a quarter of this
        // view's height as it stands when the method is called.
        adapter.setHeight(getHeight() / 4);
        adapter.addAll(months);
    }
}
