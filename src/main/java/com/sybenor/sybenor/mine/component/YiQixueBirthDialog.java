/*
 * Shows a bottom dialog where the user picks a birth date on three wheels for year, month and day,
 * with no date later than today offered. initViews builds the year list once, then fills the month
 * and day lists to the sizes held in maxMonth and maxDay. getYearIndex, setMonth, setDate and
 * updateDaysInMonth set those two fields as side effects, so each fill must come after the call
 * that sizes it. Changing the year rebuilds the month wheel at January, and changing the month
 * rebuilds the day wheel at day 1; each change stores the chosen text and enlarges it on its
 * wheel. Confirm hands the three stored strings to the listener and closes the dialog. setDate and
 * setMinYear are read by initViews, so they shape the wheels only when called before it.
 */
package com.sybenor.sybenor.mine.component;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.mine.component.widget.adapters.BaseWheelTextAdapter;
import com.sybenor.sybenor.mine.component.widget.views.OnWheelChangedListener;
import com.sybenor.sybenor.mine.component.widget.views.OnWheelScrollListener;
import com.sybenor.sybenor.mine.component.widget.views.WheelView;
import com.sybenor.sybenor.widget.dialogfragment.BaseBottomDialogFragment;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * The fragment is its own click listener for the four views wired in initViews.
 */
public class YiQixueBirthDialog extends BaseBottomDialogFragment implements View.OnClickListener {

    /**
     * The argument bundle stays empty; date, minimum year and listener are set afterwards through
     * the public setters, before the view is built.
     */
    public static YiQixueBirthDialog newInstance() {
        //init params
        Bundle bundle = new Bundle();
        //new instance
        YiQixueBirthDialog dialog = new YiQixueBirthDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    // 当前年
    int currentYear = getMaxYear();
    // 开始年
    private int minYear = 1950;
    // 当前月
    private int currentMonth = 1;
    // 当前日
    private int currentDay = 1;
    // 最大月
    int maxMonth;
    // 最大的天数
    int maxDay;
    // 当前选中的字体大小
    int selectedTextSize = 20;
    // 非当前选中字体大小
    int normalTextSize = 16;
    // 当前选中的年
    String selectedYear;
    // 当前选中的月
    String selectedMonth;
    // 当前选中的日
    String selectedDay;
    // 日期是否初始化
    private boolean dateInitialized = false;

    // Year滚轮所属显示Item集合
    private ArrayList<String> yearItems = new ArrayList<>();
    // Month滚轮所属显示Item集合
    ArrayList<String> monthItems = new ArrayList<>();
    // Day滚轮所属显示Item集合
    ArrayList<String> dayItems = new ArrayList<>();

    //年份滚轮
    private WheelView yearWheel;
    //月份滚轮
    WheelView monthWheel;
    //天滚轮
    WheelView dayWheel;
    //年适配器
    BirthWheelAdapter yearAdapter;
    //月份适配器
    BirthWheelAdapter monthAdapter;
    //天适配器
    BirthWheelAdapter dayAdapter;

    private int yearIndex, monthIndex;
    //占位
    private View birthLayout;
    // 滚轮布局
    private View birthChildLayout;
    //确认按钮
    private TextView confirmButton;
    //取消按钮
    private TextView cancelButton;
    /**
     * Stays null until setBirthListener is called; confirm then closes without reporting.
     */
    private BirthSelectedListener birthListener;

    /**
     * Shows one string per row from the list it is given and keeps that list by reference.
     * initMonths and fillDays clear and refill the same lists, so a new adapter is built right
     * after each refill.
     */
    class BirthWheelAdapter extends BaseWheelTextAdapter {
        ArrayList<String> items;

        protected BirthWheelAdapter(Context context, ArrayList<String> items, int current, int selectedSize, int normalSize) {
            super(context, R.layout.item_birth_year, 0, current, selectedSize, normalSize);
            this.items = items;
            setItemTextResource(R.id.tempValue);
        }

        @Override
        public View getItem(int index, View view, ViewGroup viewGroup) {
            return super.getItem(index, view, viewGroup);
        }

        @Override
        public int getItemsCount() {
            // The count follows the list's current size, so it changes whenever the shared list is
            // refilled.
            return items.size();
        }

        @Override
        protected CharSequence getItemText(int i) {
            // The concatenation yields a String, which the listeners cast back and parse as an
            // int.
            return items.get(i) + "";
        }
    }

    /**
     * Read only by fillYears inside initViews, so it must be set before the view is built.
     */
    public void setMinYear(int minYear) {
        this.minYear = minYear;
    }

    /**
     * The current calendar year is the top of the year list and the only year whose months and
     * days are capped at today.
     */
    public int getMaxYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_myinfo_changebirth;
    }

    @Override
    public void initViews(View view) {
        this.yearWheel = view.findViewById(R.id.wv_birth_year);
        this.monthWheel = view.findViewById(R.id.wv_birth_month);
        this.dayWheel = view.findViewById(R.id.wv_birth_day);
        //占位
        this.birthLayout = view.findViewById(R.id.ly_myinfo_changebirth);
        //滚轮
        this.birthChildLayout = view.findViewById(R.id.ly_myinfo_changebirth_child);
        //确认
        this.confirmButton = view.findViewById(R.id.tv_btn_confirm);
        //取消
        this.cancelButton = view.findViewById(R.id.tv_btn_calcel);
        birthLayout.setOnClickListener(this);
        birthChildLayout.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        //初始化日期
        if (!dateInitialized) {
            // Runs only when setDate was not called first: the year starts at today's year and
            // month and day at January 1.
            resetToToday();
        }

        //填充年份集合
        fillYears(minYear);

        // getYearIndex also sets maxMonth for currentYear, which initMonths reads below; for the
        // current year in July that gives months 1 to 7.
        this.yearAdapter = new BirthWheelAdapter(mActivity, yearItems, getYearIndex(currentYear), selectedTextSize, normalTextSize);
        this.yearWheel.setVisibleItems(5);
        this.yearWheel.setViewAdapter(yearAdapter);
        this.yearWheel.setCurrentItem(getYearIndex(currentYear));

        //填充月份集合
        initMonths(maxMonth);

        // setMonth returns the month's index and, through updateDaysInMonth, sets maxDay for
        // currentYear and currentMonth, so fillDays must come after it; for February 1996 that
        // leaves 29 days.
        this.monthAdapter = new BirthWheelAdapter(mActivity, monthItems, setMonth(currentMonth), selectedTextSize, normalTextSize);
        monthWheel.setVisibleItems(5);
        monthWheel.setViewAdapter(monthAdapter);
        monthWheel.setCurrentItem(setMonth(currentMonth));
        //填充天数集合
        fillDays(maxDay);
        // Days count from 1, so day d sits at index d - 1.
        this.dayAdapter = new BirthWheelAdapter(mActivity, dayItems, currentDay - 1, selectedTextSize, normalTextSize);
        dayWheel.setVisibleItems(5);
        dayWheel.setViewAdapter(dayAdapter);
        dayWheel.setCurrentItem(currentDay - 1);
        //年数据切换监听
        this.yearWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Reads the text at the wheel's current item rather than using newValue; the items
                // are digit strings from fillYears, so parsing succeeds.
                String currentText = (String) yearAdapter.getItemText(wheel.getCurrentItem());
                selectedYear = currentText;
                updateTextSizes(selectedYear, yearAdapter);
                // setMonth later hands this stored year to updateDaysInMonth, so the leap-year
                // rule and the today cap follow the year on the wheel.
                currentYear = Integer.parseInt(currentText);
                //根据此年份更新最大月份
                getYearIndex(currentYear);
                //填充月份集合
                initMonths(maxMonth);
                //创建月份适配器
                monthAdapter = new BirthWheelAdapter(mActivity, monthItems, 0, selectedTextSize, normalTextSize);
                monthWheel.setVisibleItems(5);
                // A fresh adapter over the refilled monthItems replaces the old one, and the month
                // wheel restarts at index 0.
                monthWheel.setViewAdapter(monthAdapter);
                //给月份加载第一个月
                monthWheel.setCurrentItem(0);
            }
        });
        //年份的滚轮监听
        this.yearWheel.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                // Scrolling can end without a change, so the sizes are reapplied to the current
                // item's text.
                String currentText = (String) yearAdapter.getItemText(wheel.getCurrentItem());
                updateTextSizes(currentText, yearAdapter);
            }
        });
        //月份改变监听
        this.monthWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String currentText = (String) monthAdapter.getItemText(wheel.getCurrentItem());
                selectedMonth = currentText;
                updateTextSizes(selectedMonth, monthAdapter);
                // Called for its side effect: maxDay is recomputed for currentYear and this month,
                // e.g. 30 for April, before fillDays uses it.
                setMonth(Integer.parseInt(currentText));
                fillDays(maxDay);
                // The day wheel is rebuilt from the refilled dayItems and starts at day 1.
                dayAdapter = new BirthWheelAdapter(mActivity, dayItems, 0, selectedTextSize, normalTextSize);
                dayWheel.setVisibleItems(5);
                dayWheel.setViewAdapter(dayAdapter);
                dayWheel.setCurrentItem(0);
            }
        });
        //月份滚轮监听
        this.monthWheel.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) monthAdapter.getItemText(wheel.getCurrentItem());
                updateTextSizes(currentText, monthAdapter);
            }
        });
        //日
        this.dayWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String currentText = (String) dayAdapter.getItemText(wheel.getCurrentItem());
                updateTextSizes(currentText, dayAdapter);
                // Only the day text is kept; no other wheel depends on the day.
                selectedDay = currentText;
            }
        });
        //日监听
        this.dayWheel.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) dayAdapter.getItemText(wheel.getCurrentItem());
                updateTextSizes(currentText, dayAdapter);
            }
        });
    }

    /**
     * 填充年份集合（从最大年份递减到开始年，不含开始年）
     *
     * @param minYear 开始的年
     */
    public void fillYears(int minYear) {
        // Counts down from the max year and leaves out minYear itself, so minYear 1950 gives
        // the current year down to 1951. It appends to yearItems without clearing them.
        for (int i = getMaxYear(); i > minYear; i--) {
            yearItems.add(i + "");
        }
    }

    /**
     * 填充月份集合
     *
     * @param months 最大月份
     */
    public void initMonths(int months) {
        // Clearing first lets the year listener refill the same list on every year change; a
        // months of 0 leaves it empty.
        monthItems.clear();
        for (int i = 1; i <= months; i++) {
            monthItems.add(i + "");
        }
    }

    /**
     * 填充天的集合
     *
     * @param max 最大天数
     */
    public void fillDays(int max) {
        //清空天集合
        dayItems.clear();
        //填充最大天数
        for (int i = 1; i <= max; i++) {
            dayItems.add(i + "");
        }
    }

    /**
     * 设置点击完成之后的监听
     *
     * @param listener 监听
     */
    public void setBirthListener(BirthSelectedListener listener) {
        this.birthListener = listener;
    }

    @Override
    public void onClick(View v) {
        // The click is handled before the analytics helper records it.
        handleClick(v);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void handleClick(View view) {
        // By the time confirm can be pressed, initViews has set all three strings through setDate
        // or resetToToday, so the listener receives no null.
        if (view == confirmButton) {
            if (null != birthListener) {
                birthListener.onBirthSelected(selectedYear, selectedMonth, selectedDay);
            }
        } else if (view == birthChildLayout) {
            // 点击滚轮区域不关闭弹窗
            return;
        } else {
            // The outer placeholder area and cancel end here; only the wheel area returns early
            // and keeps the dialog open, and confirm falls through to the dismiss below.
            dismiss();
        }
        dismiss();
    }

    /**
     * Enlarges every built item view whose text equals value and shrinks the rest, e.g. value "5"
     * on the month wheel enlarges only the row reading 5. Each item view must be a TextView for
     * the cast, and a null value throws.
     */
    public void updateTextSizes(String value, BirthWheelAdapter adapter) {
        ArrayList<View> items = adapter.getItemViews();
        for (int i = 0, j = items.size(); i < j; i++) {
            TextView itemView = (TextView) items.get(i);
            if (value.equals(itemView.getText().toString())) {
                itemView.setTextSize(selectedTextSize);
            } else {
                itemView.setTextSize(normalTextSize);
            }
        }
    }

    /**
     * 获取当前月份
     *
     * @return 当前月份（1~12）
     */
    public int getMonth() {
        Calendar calendar = Calendar.getInstance();
        // Calendar months start at 0, so March gives 2 and this returns 3.
        return calendar.get(Calendar.MONTH) + 1;
    }

    /**
     * 获取今天是本月几号
     *
     * @return 当前日期
     */
    public int getCurrentDay() {
        Calendar calendar = Calendar.getInstance();
        // DATE is the day of the month, from 1 to 31.
        return calendar.get(Calendar.DATE);
    }

    /**
     * Fills maxMonth, maxDay and the selected year from today in the max year, then points the
     * month and day wheels and the selected month and day at January 1.
     */
    public void resetToToday() {
        // setDate fills the year, caps maxMonth at the current month and sets dateInitialized;
        // month and day are then moved back to 1.
        setDate(getMaxYear(), this.getMonth(), this.getCurrentDay());
        // maxDay still holds the cap setDate computed for today's month; initViews recomputes it
        // through setMonth(1) before filling days.
        this.currentDay = 1;
        this.currentMonth = 1;
        this.selectedDay = "1";
        this.selectedMonth = "1";
    }

    /**
     * Stores the date as ints and strings and marks it set so initViews keeps it; e.g.
     * setDate(1990, 2, 10) gives maxMonth 12 and maxDay 28, while a date in the current year caps
     * maxMonth at the current month.
     */
    public void setDate(int year, int month, int day) {
        this.selectedYear = year + "";
        this.selectedMonth = month + "";
        this.selectedDay = day + "";
        this.dateInitialized = true;
        this.currentYear = year;
        this.currentMonth = month;
        this.currentDay = day;
        if (year == getMaxYear()) {
            this.maxMonth = this.getMonth();
        } else {
            this.maxMonth = 12;
        }
        updateDaysInMonth(year, month);
    }

    /**
     * 更新该年份的最大月份，并返回年份在年滚轮中的索引
     */
    public int getYearIndex(int year) {
        // Only the current year limits months, e.g. in July maxMonth is 7; every other year gets
        // 12.
        if (year != getMaxYear()) {
            this.maxMonth = 12;
        } else {
            this.maxMonth = this.getMonth();
        }
        // The year list runs from the max year down to 1951, so the index is the max year minus
        // year. A year outside that range returns the loop count.
        int index = 0;
        for (int i = getMaxYear(); i > 1950; i--) {
            if (i == year) {
                return index;
            }
            index++;
        }
        return index;
    }

    /**
     * 更新该月的最大天数，并返回月份在月滚轮中的索引
     */
    public int setMonth(int month) {
        // Uses the stored currentYear, so callers must set it first, as the year listener does.
        updateDaysInMonth(currentYear, month);
        int index = 0;
        // For months 1 to maxMonth the result is month - 1: month 12 with maxMonth 12 finds no
        // match in 1 to 11 and falls out with index 11. A month above maxMonth also gives maxMonth
        // - 1, the last row.
        for (int i = 1; i < maxMonth; i++) {
            if (month == i) {
                return index;
            }
            index++;
        }
        return index;
    }

    public void updateDaysInMonth(int year, int month) {
        // Leap years are divisible by 4 but not by 100, or by 400: 1996 and 2000 are leap years,
        // 1900 is not.
        boolean isLeap = (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
        // The switch depends only on month, so every pass sets the same value; a month outside 1
        // to 12 leaves maxDay as it was.
        for (int i = 1; i <= 12; i++) {
            switch (month) {
                case 1:
                case 3:
                case 5:
                case 7:
                case 8:
                case 10:
                case 12:
                    this.maxDay = 31;
                    break;
                case 4:
                case 6:
                case 9:
                case 11:
                    this.maxDay = 30;
                    break;
                case 2:
                    if (isLeap) {
                        this.maxDay = 29;
                    } else {
                        this.maxDay = 28;
                    }
                    break;
            }
        }
        // In the current month of the current year no day after today is offered, e.g. on the 14th
        // maxDay becomes 14.
        if (year == getMaxYear() && month == this.getMonth()) {
            this.maxDay = this.getCurrentDay();
        }
    }

    /**
     * Receives the chosen year, month and day as unpadded decimal strings, such as "1990", "2" and
     * "10".
     */
    public interface BirthSelectedListener {
        void onBirthSelected(String year, String month, String day);
    }

}
