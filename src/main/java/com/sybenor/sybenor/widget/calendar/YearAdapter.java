/*
 * Feeds Month items into year rows of a RecyclerView, routing both holder creation and binding
 * through Hugo's logAndExecute advice. Each overridden callback builds a JoinPoint from a static
 * part made once at class load. It then packs itself and its arguments into a state array and
 * passes a closure to the advice, which runs the static createViewHolder or bindItem. setConfig
 * must be called before any bind, because bindItem dereferences config.
 */
package com.sybenor.sybenor.widget.calendar;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybenor.sybenor.R;

import hugo.weaving.internal.Hugo;

@SuppressWarnings("unchecked")
final class YearAdapter extends BaseRecyclerAdapter<Month> {
    /**
     * Static descriptions of the two traced method executions, filled by initJoinPoints before any
     * instance can exist.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart createViewHolderPart;
    private static org.aspectj.lang.JoinPoint.StaticPart bindViewHolderPart;
    /**
     * Handed to every holder at creation and read again on each bind, so it must be set before the
     * adapter is used.
     */
    private CalendarConfig config;
    /**
     * Total height available to one row; bindItem subtracts padding from it to size the YearView.
     */
    private int height;
    /**
     * Replaced in the constructor by DensityUtil.dp2px for 56, so the 0 initializer is never what
     * a bind reads.
     */
    private int padding = 0;

    static {
        initJoinPoints();
    }

    // Static join point descriptions for the two traced adapter callbacks
    private static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("YearAdapter.java", YearAdapter.class);
        createViewHolderPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "onCreateDefaultViewHolder", "com.sybenor.sybenor.widget.calendar.YearAdapter",
                "android.view.ViewGroup:int", "parent:type", "", "androidx.recyclerview.widget.RecyclerView$ViewHolder"),
                32);
        bindViewHolderPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "onBindViewHolder", "com.sybenor.sybenor.widget.calendar.YearAdapter",
                "androidx.recyclerview.widget.RecyclerView$ViewHolder:com.sybenor.sybenor.widget.calendar.Month:int",
                "holder:item:position", "", "void"), 37);
    }

    YearAdapter(Context context) {
        super(context);
        padding = DensityUtil.dp2px(context, 56.0F);
    }

    void setConfig(CalendarConfig config) {
        this.config = config;
    }

    void setHeight(int height) {
        this.height = height;
    }

    /**
     * Inflates the year row layout without attaching it to parent, and gives the new holder the
     * current config.
     */
    static final RecyclerView.ViewHolder createViewHolder(YearAdapter adapter, ViewGroup parent, int viewType,
                                                          org.aspectj.lang.JoinPoint joinPoint) {
        return new YearViewHolder(adapter.inflater.inflate(R.layout.cv_item_list_year, parent, false), adapter.config);
    }

    // Runs the body through the Hugo tracing aspect
    @Override
    RecyclerView.ViewHolder onCreateDefaultViewHolder(final ViewGroup parent, final int viewType) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(createViewHolderPart, this, this, parent,
                    org.aspectj.runtime.internal.Conversions.intObject(viewType));
            Hugo hugo = Hugo.aspectOf();
            // Slot order must match the indexes YearAdapterCreateClosure reads: adapter, parent,
            // viewType, JoinPoint.
            Object[] state = {this, parent, org.aspectj.runtime.internal.Conversions.intObject(viewType), joinPoint};
            return (RecyclerView.ViewHolder) hugo.logAndExecute(
                    new YearAdapterCreateClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the advice, checked or not, is passed on unchanged.
            throw rethrow(throwable);
        }
    }

    /**
     * Pushes the config's schemes and colors into the holder's YearView, then the month data and
     * row height, then the month label text, size and color.
     */
    static final void bindItem(YearAdapter adapter, RecyclerView.ViewHolder holder, Month month, int position,
                               org.aspectj.lang.JoinPoint joinPoint) {
        YearViewHolder h = (YearViewHolder) holder;
        YearView yearView = h.yearView;
        yearView.setSchemes(adapter.config.schemes);
        yearView.setSchemeColor(adapter.config.getSchemeColor());
        yearView.setSelectColors(
                adapter.config.getSelectedTextColor(),
                adapter.config.getSelectedLunarColor()
        );
        yearView.setData(month.getDiff(), month.getCount(), month.getYear(), month.getMonth());
        // Example: with height 1000 and padding 168 pixels, the YearView is laid out 832 pixels
        // tall.
        yearView.getLayoutParams().height = adapter.height - adapter.padding;
        // Months are 1-based here: month 1 reads array index 0 and month 12 reads index 11; a
        // month outside the array's range throws ArrayIndexOutOfBoundsException.
        h.monthText.setText(adapter.context.getResources().getStringArray(R.array.month_string_array)[month.getMonth() - 1]);
        // Size is applied in raw pixels, so getMonthTextSize must already be a pixel value.
        h.monthText.setTextSize(TypedValue.COMPLEX_UNIT_PX, adapter.config.getMonthTextSize());
        h.monthText.setTextColor(adapter.config.getMonthTextColor());
    }

    // Runs the body through the Hugo tracing aspect
    @Override
    void onBindViewHolder(final RecyclerView.ViewHolder holder, final Month month, int position) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(bindViewHolderPart, this, this,
                    new Object[]{holder, month, org.aspectj.runtime.internal.Conversions.intObject(position)});
            Hugo hugo = Hugo.aspectOf();
            // Order must match YearAdapterBindClosure: adapter, holder, month, position,
            // JoinPoint.
            Object[] state = {this, holder, month, org.aspectj.runtime.internal.Conversions.intObject(position), joinPoint};
            hugo.logAndExecute(new YearAdapterBindClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Built once per recycled row: it looks up the YearView and the month label and calls setup
     * with the config, while values that change per item are set in bindItem.
     */
    private static class YearViewHolder extends RecyclerView.ViewHolder {

        TextView monthText;
        YearView yearView;

        YearViewHolder(View view, CalendarConfig config) {
            super(view);
            yearView = view.findViewById(R.id.selectView);
            yearView.setup(config);
            monthText = view.findViewById(R.id.tv_month);
        }
    }
}
