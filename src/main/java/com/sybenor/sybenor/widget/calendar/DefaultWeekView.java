/*
 * Draws one day cell of a week row: a padded filled rectangle for the selected day, a coloured dot
 * with scheme text in the top-right corner, and the day number above its lunar text. Each of the
 * three drawing overrides builds an AspectJ join point from a static part prepared in the class
 * initializer. It wraps that join point and its arguments in a closure run by Hugo's
 * logAndExecute. The static helpers with matching parameter lists hold the drawing code and read
 * the view's state through this_. The constructor sets the paints, dot radius, padding and
 * baseline that those helpers rely on.
 */
package com.sybenor.sybenor.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import hugo.weaving.internal.Hugo;

public final class DefaultWeekView extends WeekView {

    // Join point info for the traced drawing methods
    private static JoinPoint.StaticPart onDrawSelectedJoinPoint;
    private static JoinPoint.StaticPart onDrawSchemeJoinPoint;
    private static JoinPoint.StaticPart onDrawTextJoinPoint;

    /**
     * Paint for the scheme text drawn over the dot: 12dp, anti-aliased, fake bold.
     */
    private Paint textPaint = new Paint();
    /**
     * Paint for the filled scheme circle; drawSchemeDot replaces its colour with the day's scheme
     * colour before every draw.
     */
    private Paint dotPaint = new Paint();
    /**
     * Dot radius in pixels, converted from 7dp.
     */
    private float dotRadius;
    /**
     * Inset in pixels, from 4dp, kept from every cell edge by the selection rectangle and the dot.
     */
    private int padding;
    /**
     * Offset below the top padding where the scheme text baseline sits, set once in the
     * constructor.
     */
    private float textBaseline;

    static {
        // The static parts must exist before any draw method runs, because makeJP reads them.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("DefaultWeekView.java", DefaultWeekView.class);
        onDrawSelectedJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onDrawSelected", "com.sybenor.sybenor.widget.calendar.DefaultWeekView",
                "android.graphics.Canvas:com.sybenor.sybenor.widget.calendar.Calendar:int:boolean",
                "canvas:calendar:x:hasScheme", "", "boolean"), 45);
        onDrawSchemeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onDrawScheme", "com.sybenor.sybenor.widget.calendar.DefaultWeekView",
                "android.graphics.Canvas:com.sybenor.sybenor.widget.calendar.Calendar:int", "canvas:calendar:x", "", "void"),
                53);
        onDrawTextJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onDrawText", "com.sybenor.sybenor.widget.calendar.DefaultWeekView",
                "android.graphics.Canvas:com.sybenor.sybenor.widget.calendar.Calendar:int:boolean",
                "canvas:calendar:x:hasScheme", "", "void"), 74);
    }

    public DefaultWeekView(Context context) {
        super(context);

        textPaint.setTextSize(DensityUtil.dpToPx(context, 12.0F));
        textPaint.setColor(0xff4a5060);
        textPaint.setAntiAlias(true);
        textPaint.setFakeBoldText(true);

        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setTextAlign(Paint.Align.CENTER);
        dotPaint.setColor(0xffed5353);

        // The dot size and padding are fixed here in pixels, so a density change needs a new view.
        dotRadius = DensityUtil.dpToPx(getContext(), 7.0F);
        padding = DensityUtil.dpToPx(getContext(), 4.0F);
        Paint.FontMetrics metrics = dotPaint.getFontMetrics();
        // Example with dotRadius 21px, descent 5, bottom - top 30 and 1dp = 3px: 21 - 5 + 15 + 3
        // gives a baseline of 34px, drawn at padding + 34.
        textBaseline = dotRadius - metrics.descent + (metrics.bottom - metrics.top) / 2 + DensityUtil.dpToPx(getContext(), 1.0F);
    }

    @Override

    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        try {
            // Conversions boxes the int and boolean so they fit the join point's Object[] of
            // arguments.
            JoinPoint joinPoint = Factory.makeJP(onDrawSelectedJoinPoint, this, this,
                    new Object[]{canvas, calendar, Conversions.intObject(x), Conversions.booleanObject(hasScheme)});
            // logAndExecute returns an Object, so the result is unboxed with
            // Conversions.booleanValue. The array order (this, canvas, calendar, x, hasScheme,
            // joinPoint) matches drawSelectedBackground's parameters.
            return Conversions.booleanValue(Hugo.aspectOf().logAndExecute(new DrawSelectedClosure(new Object[]{
                    this, canvas, calendar, Conversions.intObject(x), Conversions.booleanObject(hasScheme), joinPoint
            }).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // rethrow passes any Throwable on unchanged, including checked ones; writing throw
            // here only tells the compiler the method ends.
            throw rethrow(throwable);
        }
    }

    /**
     * Example: x = 100, itemWidth = 120, itemHeight = 150 and padding = 12 give a rectangle from
     * (112, 12) to (208, 138). It always returns true.
     */
    static final boolean drawSelectedBackground(DefaultWeekView this_, Canvas canvas, Calendar calendar, int x, boolean hasScheme, JoinPoint joinPoint) {
        // Forces FILL on the inherited selectedPaint, whatever style it held before.
        this_.selectedPaint.setStyle(Paint.Style.FILL);
        canvas.drawRect(x + this_.padding, this_.padding, x + this_.itemWidth - this_.padding, this_.itemHeight - this_.padding, this_.selectedPaint);
        return true;
    }

    @Override

    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onDrawSchemeJoinPoint, this, this,
                    new Object[]{canvas, calendar, Conversions.intObject(x)});
            Hugo.aspectOf().logAndExecute(new DrawSchemeClosure(new Object[]{
                    this, canvas, calendar, Conversions.intObject(x), joinPoint
            }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The circle centre sits half a radius left of the right padding line and one radius below the
     * top padding. Example: x = 100, itemWidth = 120, padding = 12, dotRadius = 21 give centre
     * (197.5, 33). The text is centred on the same x by subtracting half its measured width.
     */
    static final void drawSchemeDot(DefaultWeekView this_, Canvas canvas, Calendar calendar, int x, JoinPoint joinPoint) {
        this_.dotPaint.setColor(calendar.getSchemeColor());
        canvas.drawCircle(x + this_.itemWidth - this_.padding - this_.dotRadius / 2, this_.padding + this_.dotRadius, this_.dotRadius, this_.dotPaint);
        canvas.drawText(calendar.getSchemeText(), x + this_.itemWidth - this_.padding - this_.dotRadius / 2 - this_.textWidth(calendar.getSchemeText()) / 2, this_.padding + this_.textBaseline, this_.textPaint);
    }

    /**
     * Measured with textPaint, the same paint used to draw the scheme text, so the centring
     * matches what is drawn.
     */
    private float textWidth(String text) {
        return textPaint.measureText(text);
    }


    /**
     * mX is the cell's horizontal centre. The day number sits itemHeight / 6 above textY and the
     * lunar text itemHeight / 10 below it. Paint choice runs today first, then
     * calendar.hasScheme(), then the normal paint.
     */
    static final void drawDateText(DefaultWeekView this_, Canvas canvas, Calendar calendar, int x, boolean hasScheme, JoinPoint joinPoint) {
        int mX = x + this_.itemWidth / 2;
        // Integer division truncates toward zero: itemHeight 150 gives -25 and itemHeight 100
        // gives -16.
        int mY = -this_.itemHeight / 6;
        // When the hasScheme argument is true, the selected paints are used. In that branch the
        // lunar text ignores calendar.hasScheme().
        if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), mX, this_.textY + mY, calendar.isToday() ? this_.currentDayTextColor : (calendar.hasScheme() ? this_.selectedSchemeTextColor : this_.normalTextColor));
            canvas.drawText(calendar.getLunarText(), mX, this_.textY + this_.itemHeight / 10, calendar.isToday() ? this_.currentDayLunarTextColor : this_.selectedLunarTextColor);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), mX, this_.textY + mY, calendar.isToday() ? this_.currentDayTextColor : (calendar.hasScheme() ? this_.schemeTextColor : this_.normalTextColor));
            canvas.drawText(calendar.getLunarText(), mX, this_.textY + this_.itemHeight / 10, calendar.isToday() ? this_.currentDayLunarTextColor : (calendar.hasScheme() ? this_.schemeLunarTextColor : this_.lunarTextColor));
        }
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        try {
            // Same join point and closure pattern as onDrawSelected, with no result to unbox.
            JoinPoint joinPoint = Factory.makeJP(onDrawTextJoinPoint, this, this,
                    new Object[]{canvas, calendar, Conversions.intObject(x), Conversions.booleanObject(hasScheme)});
            Hugo.aspectOf().logAndExecute(new DrawTextClosure(new Object[]{
                    this, canvas, calendar, Conversions.intObject(x), Conversions.booleanObject(hasScheme), joinPoint
            }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // as-is and the declared RuntimeException is never returned.
        throw (T) thrown;
    }
}
