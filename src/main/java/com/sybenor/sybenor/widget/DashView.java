/*
 * Draws a dashed straight line, horizontal or vertical, from dash gap, length, stroke width,
 * colour and orientation. These are read once from styled attributes in the two-argument
 * constructor, which the one-argument constructor also reaches. onMeasure stores the padded
 * content size in fields and sizes the view to that length by the stroke width. onDraw then draws
 * one dash at a time, translating the canvas by length plus gap after each, until the offset
 * passes the content extent.
 */
package com.sybenor.sybenor.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.sybenor.sybenor.R;

import hugo.weaving.DebugLog;
import org.aspectj.lang.JoinPoint;

/**
 * 实现虚线效果View
 */
public class DashView extends View {

    private static final String TAG = "DashView";
    /**
     * Defaults go straight to getDimension as fallbacks, so they count as pixels, not dp.
     */
    public static final int DEFAULT_STROKE_WIDTH = 10;
    public static final int DEFAULT_DASH_GAP = 100;
    public static final int DEFAULT_DASH_LENGTH = 100;
    public static final int DEFAULT_COLOR = 0xFF9E9E9E;
    public static final int DEFAULT_ORIENTATION = 0;
    public static final int ORIENTATION_HORIZONTAL = 0;
    public static final int ORIENTATION_VERTICAL = 1;
    private float strokeWidth;
    private float dashGap;
    private float dashLength;
    private int dashColor;
    private int orientation;//0，横虚线  1，坚虚线

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DashView(Context context) {
        this(context, null);
    }

    @Override
    @DebugLog
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        contentWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        contentHeight = Math.max(0, MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom());
        if (orientation == ORIENTATION_HORIZONTAL) {
            // For a 300px width spec with 10px padding on each side, this measures 280 wide and
            // strokeWidth tall, truncated to an int.
            setMeasuredDimension(contentWidth, (int) strokeWidth);
        } else {
            setMeasuredDimension((int) strokeWidth, contentHeight);
        }
    }

    @Override
    @DebugLog
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Any orientation value other than 1 draws horizontally.
        if (orientation != ORIENTATION_VERTICAL) {
            drawHorizontalLine(canvas);
        } else {
            drawVerticalLine(canvas);
        }
    }

    @DebugLog
    public void drawHorizontalLine(Canvas canvas) {
        // save and restore undo the loop's translations, so later drawing on this canvas is not
        // shifted.
        canvas.save();
        float[] pts = {0f, 0f, dashLength, 0f};//横线
        // The stroke is centred on y = 0, so shifting by half its width keeps it inside the view's
        // height.
        canvas.translate(0, strokeWidth / 2);
        // With contentWidth 280, length 100 and gap 100, i takes 0 and 200, drawing dashes from 0
        // to 100 and from 200 to 300; at 400 the loop stops.
        for (float i = 0f; i <= contentWidth; i += dashLength + dashGap) {
            canvas.drawLines(pts, paint);//绘制直线
            canvas.translate(dashLength + dashGap, 0);//移动当前坐标，为了画下一条线段
        }
        canvas.restore();
    }

    public void drawVerticalLine(Canvas canvas) {
        canvas.save();
        float[] pts = {0f, 0f, 0f, dashLength};//竖线
        canvas.translate(strokeWidth / 2, 0);
        for (float i = 0f; i <= contentHeight; i += dashLength + dashGap) {
            canvas.drawLines(pts, paint);//绘制直线
            canvas.translate(0, dashLength + dashGap);//移动当前坐标，为了画下一条线段
        }
        canvas.restore();
    }

    /**
     * Written by onMeasure and read by the draw loops; 0 before the first measure.
     */
    private int contentWidth;
    private int contentHeight;


    public DashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.DashView);
        // attribute indices within R.styleable.DashView
        dashGap = typedArray.getDimension(1, DEFAULT_DASH_GAP);
        strokeWidth = typedArray.getDimension(3, DEFAULT_STROKE_WIDTH);
        dashLength = typedArray.getDimension(4, DEFAULT_DASH_LENGTH);
        dashColor = typedArray.getColor(2, DEFAULT_COLOR);
        orientation = typedArray.getInteger(0, DEFAULT_ORIENTATION);
        paint.setColor(dashColor);
        paint.setStrokeWidth(strokeWidth);
        typedArray.recycle();
    }

    // The woven methods' bodies as their closures call them; each hands on to the plain method.
    static final void onMeasureAdvice(DashView view, int widthMeasureSpec, int heightMeasureSpec, JoinPoint joinPoint) {
        view.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    static final void drawHorizontalLineAdvice(DashView view, Canvas canvas, JoinPoint joinPoint) {
        view.drawHorizontalLine(canvas);
    }

    static final void drawVerticalLineAdvice(DashView view, Canvas canvas, JoinPoint joinPoint) {
        view.drawVerticalLine(canvas);
    }
}
