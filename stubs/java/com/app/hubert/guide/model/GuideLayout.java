// Stand-in part of NewbieGuide: the overlay view that shows one GuidePage.
package com.app.hubert.guide.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Fills its parent with the page's background colour, cuts out each highlighted view and places
 * each RelativeGuide layout beside it. A tap anywhere calls the given listener.
 */
public class GuideLayout extends FrameLayout {
    private final GuidePage page;
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GuideLayout(Context context, GuidePage page, View.OnClickListener onTap) {
        super(context);
        this.page = page;
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        setClickable(true);
        setOnClickListener(onTap);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(new Runnable() {
            @Override
            public void run() {
                for (GuidePage.Item item : page.highLights) {
                    if (item.relativeGuide != null) {
                        addView(item.relativeGuide.getGuideLayout(GuideLayout.this, rectOf(item.view)));
                    }
                }
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(page.backgroundColor);
        for (GuidePage.Item item : page.highLights) {
            RectF rect = rectOf(item.view);
            if (item.shape == HighLight.Shape.CIRCLE) {
                canvas.drawCircle(rect.centerX(), rect.centerY(), Math.max(rect.width(), rect.height()) / 2f, clearPaint);
            } else {
                canvas.drawRoundRect(rect, item.round, item.round, clearPaint);
            }
        }
    }

    /** The view's bounds in this layout's coordinates. */
    private RectF rectOf(View view) {
        int[] target = new int[2];
        int[] self = new int[2];
        view.getLocationInWindow(target);
        getLocationInWindow(self);
        float left = target[0] - self[0];
        float top = target[1] - self[1];
        return new RectF(left, top, left + view.getWidth(), top + view.getHeight());
    }

    /** Adds the overlay over the whole of the given parent. */
    public void showIn(ViewGroup parent) {
        parent.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
