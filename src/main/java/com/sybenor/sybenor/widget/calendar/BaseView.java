/*
 * Abstract calendar view that builds a set of text and fill paints, restyles them from a
 * CalendarConfig, and tracks single-finger touches. The constructor creates the paints with
 * built-in defaults; setup then overwrites their colors and sizes and fixes the row height and
 * text baseline. onTouchEvent and onPreviewHook do not run their logic inline. Each packs the
 * view, its arguments and a join point, built from static parts prepared at class load, into a
 * closure and hands it to Hugo's logAndExecute. Subclasses supply drawSelected and drawDays and
 * read the shared paints, itemHeight, textBaseline, items and currentIndex.
 */
package com.sybenor.sybenor.widget.calendar;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

public abstract class BaseView extends View implements View.OnClickListener, View.OnLongClickListener {
    static final int DEFAULT_TEXT_SIZE = 11;
    /**
     * Null until setup is called; setup is the only place in this class that assigns it.
     */
    CalendarConfig config;

    CalendarLayout parentLayout;

    /**
     * Calendars shown by this view; may be null, which isCurrentSelection treats as no selection.
     */
    List<Calendar> items;

    /**
     * Join point shapes for the two intercepted methods, each passed to Factory.makeJP on every
     * call.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart touchEventStaticPart;
    private static org.aspectj.lang.JoinPoint.StaticPart previewHookStaticPart;

    static {
        // Runs at class load, so both static parts exist before the first onTouchEvent or
        // onPreviewHook call.
        initJoinPoints();
    }
    protected int itemHeight;
    protected int itemWidth;
    protected Paint dayTextPaint;
    protected Paint lunarTextPaint;
    protected Paint weekdayPaint;
    protected Paint holidayPaint;
    protected Paint weekTextPaint;
    protected Paint hintPaint;
    protected Paint selectedBackgroundPaint;
    protected Paint todayBackgroundPaint;
    protected Paint schemeDotPaint;
    protected Paint dividerPaint;
    protected Paint selectedDayPaint;
    protected Paint selectedDayBoldPaint;
    protected Paint todayTextPaint;
    protected Paint todayTextBoldPaint;
    /**
     * Vertical offset inside a row at which day text is drawn; recomputed by setItemHeight
     * whenever the row height changes.
     */
    protected float textBaseline;
    /**
     * Position of the last ACTION_DOWN or ACTION_UP, in view coordinates.
     */
    float downX;
    float downY;
    /**
     * Stays true from a down event until a move drifts more than 50 px vertically; only the next
     * down sets it true again.
     */
    boolean touchInBounds;
    /**
     * Compared with items.indexOf in isCurrentSelection; starts at -1.
     */
    int currentIndex;

    /**
     * Builds one method-execution static part per intercepted method, describing its name,
     * declaring type, parameter and return types.
     */
    private static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("BaseView.java", BaseView.class);
        touchEventStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onTouchEvent", "com.sybenor.sybenor.widget.calendar.BaseView", "android.view.MotionEvent",
                "event", "", "boolean"), 264);
        previewHookStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onPreviewHook", "com.sybenor.sybenor.widget.calendar.BaseView", "", "", "", "void"), 297);
    }

    public BaseView(Context context) {
        // Delegates with no attributes, so the paints get only the defaults from initPaints.
        this(context, null);
    }

    public BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Every paint is allocated before initPaints runs, because initPaints configures these
        // objects in place.
        dayTextPaint = new Paint();
        lunarTextPaint = new Paint();
        weekdayPaint = new Paint();
        holidayPaint = new Paint();
        weekTextPaint = new Paint();
        hintPaint = new Paint();
        selectedBackgroundPaint = new Paint();
        todayBackgroundPaint = new Paint();
        schemeDotPaint = new Paint();
        dividerPaint = new Paint();
        selectedDayPaint = new Paint();
        selectedDayBoldPaint = new Paint();
        todayTextPaint = new Paint();
        todayTextBoldPaint = new Paint();
        // Before any touch, the in-bounds flag starts set and the selection index is -1.
        touchInBounds = true;
        currentIndex = -1;
        initPaints(context);
    }

    private void initPaints(Context context) {
        // Defaults used until setup runs: centered, anti-aliased text at 11 dp (the same value as
        // DEFAULT_TEXT_SIZE), with fixed colors for day, lunar, selected and today text.
        dayTextPaint.setAntiAlias(true);
        dayTextPaint.setTextAlign(Paint.Align.CENTER);
        dayTextPaint.setColor(0xff878e9f);
        dayTextPaint.setTextSize(DensityUtil.dpToPx(context, 11.0F));
        lunarTextPaint.setAntiAlias(true);
        lunarTextPaint.setTextAlign(Paint.Align.CENTER);
        lunarTextPaint.setColor(0xff878e9f);
        lunarTextPaint.setTextSize(DensityUtil.dpToPx(context, 11.0F));
        weekdayPaint.setAntiAlias(true);
        weekdayPaint.setTextAlign(Paint.Align.CENTER);
        holidayPaint.setAntiAlias(true);
        holidayPaint.setTextAlign(Paint.Align.CENTER);
        weekTextPaint.setAntiAlias(true);
        weekTextPaint.setTextAlign(Paint.Align.CENTER);
        hintPaint.setAntiAlias(true);
        hintPaint.setTextAlign(Paint.Align.CENTER);
        selectedDayPaint.setAntiAlias(true);
        selectedDayPaint.setStyle(Paint.Style.FILL);
        selectedDayPaint.setTextAlign(Paint.Align.CENTER);
        selectedDayPaint.setColor(0xffed5353);
        selectedDayPaint.setFakeBoldText(true);
        selectedDayPaint.setTextSize(DensityUtil.dpToPx(context, 11.0F));
        selectedDayBoldPaint.setAntiAlias(true);
        selectedDayBoldPaint.setStyle(Paint.Style.FILL);
        selectedDayBoldPaint.setTextAlign(Paint.Align.CENTER);
        selectedDayBoldPaint.setColor(0xffed5353);
        selectedDayBoldPaint.setFakeBoldText(true);
        selectedDayBoldPaint.setTextSize(DensityUtil.dpToPx(context, 11.0F));
        selectedBackgroundPaint.setAntiAlias(true);
        selectedBackgroundPaint.setStyle(Paint.Style.FILL);
        todayBackgroundPaint.setAntiAlias(true);
        todayBackgroundPaint.setStyle(Paint.Style.FILL);
        schemeDotPaint.setAntiAlias(true);
        schemeDotPaint.setStyle(Paint.Style.FILL);
        todayTextPaint.setAntiAlias(true);
        todayTextPaint.setTextAlign(Paint.Align.CENTER);
        todayTextPaint.setColor(0xffff0000);
        todayTextPaint.setTextSize(DensityUtil.dpToPx(context, 11.0F));
        todayTextBoldPaint.setAntiAlias(true);
        todayTextBoldPaint.setTextAlign(Paint.Align.CENTER);
        todayTextBoldPaint.setColor(0xffff0000);
        todayTextBoldPaint.setFakeBoldText(true);
        todayTextBoldPaint.setTextSize(DensityUtil.dpToPx(context, 11.0F));
        dividerPaint.setAntiAlias(true);
        dividerPaint.setStyle(Paint.Style.FILL);
        // Stroke width is in pixels, so divider lines are 2 px wide on every density.
        dividerPaint.setStrokeWidth(2);
        // The view registers itself, so its own onClick and onLongClick receive every tap and long
        // press.
        setOnClickListener(this);
        setOnLongClickListener(this);
    }

    /**
     * Overwrites the defaults with config's values: config.x() sizes the day, lunar, today and
     * selected-day text, and config.y() sizes the weekday, holiday, bold today, week and hint
     * text.
     */
    void setup(CalendarConfig config) {
        this.config = config;
        todayTextPaint.setColor(config.b());
        todayTextBoldPaint.setColor(config.c());
        dayTextPaint.setColor(config.h());
        lunarTextPaint.setColor(config.g());
        weekdayPaint.setColor(config.k());
        holidayPaint.setColor(config.j());
        selectedDayBoldPaint.setColor(config.i());
        weekTextPaint.setColor(config.l());
        hintPaint.setColor(config.f());
        selectedBackgroundPaint.setColor(config.m());
        // Selected background, today background and scheme dot all share the one color from
        // config.m().
        todayBackgroundPaint.setColor(config.m());
        schemeDotPaint.setColor(config.m());
        selectedDayPaint.setColor(config.e());
        dayTextPaint.setTextSize(config.x());
        lunarTextPaint.setTextSize(config.x());
        todayTextPaint.setTextSize(config.x());
        selectedDayPaint.setTextSize(config.x());
        selectedDayBoldPaint.setTextSize(config.x());
        weekdayPaint.setTextSize(config.y());
        holidayPaint.setTextSize(config.y());
        todayTextBoldPaint.setTextSize(config.y());
        weekTextPaint.setTextSize(config.y());
        hintPaint.setTextSize(config.y());
        dividerPaint.setStyle(Paint.Style.FILL);
        dividerPaint.setColor(config.n());
        // Runs last so the baseline is computed from dayTextPaint's configured text size, not the
        // 11 dp default.
        setItemHeight(config.z());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            BaseView ajc$this = this;

            BaseViewTouchClosure closure = new BaseViewTouchClosure(
                                                                    new Object[] { ajc$this, event,
                                                                                   org.aspectj.runtime.reflect.Factory.makeJP(touchEventStaticPart, ajc$this, ajc$this, event) } );

            return org.aspectj.runtime.internal.Conversions.booleanValue(hugo.weaving.internal.Hugo.aspectOf().logAndExecute(closure.linkClosureAndJoinPoint(
                                                                                                                                     69648 )));
        } catch (Throwable undeclared$) {
            // rethrow$ never returns, so this throw is never reached; it only ends the method for
            // flow analysis.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Takes the same view, event and join point that onTouchEvent packs into its closure. With
     * more than one pointer it returns false and skips View's handling. Every single-pointer event
     * goes on to View.onTouchEvent, and that result is returned.
     */
    static final boolean handleTouchEvent(BaseView baseView, MotionEvent event,
                                          org.aspectj.lang.JoinPoint aspectjjoinPoint) {
        boolean handled = true;
        boolean stillInBounds = false;
        if (event.getPointerCount() > 1) {
            handled = false;
        } else {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN /*0*/:
                    // A new gesture records its start point and clears any earlier drift.
                    baseView.downX = event.getX();
                    baseView.downY = event.getY();
                    baseView.touchInBounds = true;
                    break;
                case MotionEvent.ACTION_UP /*1*/:
                    // Overwrites the start point with the release point, so downX and downY hold
                    // the up position afterwards.
                    baseView.downX = event.getX();
                    baseView.downY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE /*2*/:
                    // Once the touch has drifted, the flag stays false for the rest of the
                    // gesture. Example: down at y 100, then a move to y 160 gives 60 > 50 and
                    // clears it; a later move to y 120 leaves it false.
                    if (baseView.touchInBounds) {
                        if (Math.abs(event.getY() - baseView.downY) <= 50.0f) {
                            stillInBounds = true;
                        }
                        baseView.touchInBounds = stillInBounds;
                        break;
                    }
                    break;
            }
            // Reaches View's implementation through super$onTouchEvent, because a static method
            // cannot use super.
            handled = baseView.super$onTouchEvent(event);
        }
        return handled;
    }

    /**
     * Wraps this view and a join point in a BaseViewUpdateClosure and passes it to Hugo's
     * logAndExecute; any result is discarded.
     */
    protected void onPreviewHook() {
        try {
            BaseView ajc$this = this;
            BaseViewUpdateClosure closure = new BaseViewUpdateClosure(
                                                                     new Object[] { ajc$this,
                                                                                    org.aspectj.runtime.reflect.Factory.makeJP(previewHookStaticPart, ajc$this,
                                                                                                                               ajc$this) } );


            hugo.weaving.internal.Hugo.aspectOf().logAndExecute(closure.linkClosureAndJoinPoint(
                                                                                                 69648 ));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void onPreviewHookAdvice(BaseView baseView, org.aspectj.lang.JoinPoint aspectjjoinPoint) {
    }

    abstract void drawSelected();

    abstract void drawDays();

    /**
     * Centers text vertically in a row: half the row height, minus descent, plus half the full
     * font height. Example: height 101, descent 8, top -30, bottom 9 gives 101/2 = 50 by integer
     * division, then 50 - 8 + 19.5 = 61.5.
     */
    private void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
        Paint.FontMetrics metrics = dayTextPaint.getFontMetrics();
        textBaseline =
                (itemHeight / 2) - metrics.descent + ((metrics.bottom - metrics.top) / 2.0f);
    }

    /**
     * True when the calendar's position in items equals currentIndex; false whenever items is
     * null. indexOf compares with equals, so an equal calendar object also matches.
     */
    protected boolean isCurrentSelection(Calendar calendar) {
        List<Calendar> items = this.items;
        return items != null && items.indexOf(calendar) == currentIndex;
    }

    // Rethrows any throwable from the advice chain without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Lets the static touch handler reach View's own onTouchEvent.
    private boolean super$onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }
}
