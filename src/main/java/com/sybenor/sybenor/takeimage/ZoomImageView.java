/*
 * Shows one bitmap through a ZoomBitmapDrawable and lets the user pinch to zoom, double-tap to
 * toggle between fit-to-width and 1.0 scale, and drag or fling to pan. Touches reach
 * MulitPointTouchListener first, which handles two-finger pinches; the rest go through
 * onTouchEvent into a GestureDetector driving ScrollGestureListener, and the pinch listener sets
 * that listener's ignoreEvents flag so a pinch is not also read as a scroll or tap. updateScale
 * derives the min, fit and max scales from the view and image widths, animateScale tweens toward a
 * target with ScaleAnimation2, which drawImage samples each frame, and flings run through a
 * Scroller read in computeScroll. Most overrides hand their call with an AspectJ join point to
 * Hugo's logAndExecute, while the static methods taking a trailing JoinPoint hold the bodies.
 */
package com.sybenor.sybenor.takeimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;
import android.widget.Scroller;

import com.sybelio.utils.BitmapUtils;
import com.sybelio.utils.Utils;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.io.File;

/**
 * 可支持双指缩放的imageview
 */
public class ZoomImageView extends View {
    /**
     * Only the starting value of minScale; updateScale overwrites it.
     */
    private static final float MIN_SCALE = 1.0f;

    /**
     * Length of a scale tween in milliseconds.
     */
    private static final int ANIMATION_DURATION = 300;

    /**
     * Pixel distance two fingers must exceed to start a pinch, which also keeps startSpacing away
     * from zero before it is used as a divisor.
     */
    private static final float MIN_PINCH_SPACING = 10;

    /**
     * Upper zoom limit, unless the fit scale alone is larger.
     */
    private static final float MAX_SCALE = 3.0f;

    private static final float DEFAULT_SCALE = 1.0f;

    /**
     * A bitmap wider or taller than this makes setImageBitmap call Utils.adjustRenderMode on this
     * view.
     */
    private static final int MAX_TEXTURE_SIZE = 1024;

    static {
        // Sets the join point statics declared at the bottom of the class before any logged method
        // can run.
        initJoinPoints();
    }

    /**
     * True from animateScale until the animation listener's end callback or stopScroll; while set,
     * drawImage samples scaleAnimation and scroll and fling are ignored.
     */
    boolean animating;

    /**
     * Holds fling positions; computeScroll copies them into the drawable's translation.
     */
    private Scroller scroller;

    private GestureDetector gestureDetector;

    /**
     * Also carries the ignoreEvents flag that the pinch listener sets and onDown clears.
     */
    private ScrollGestureListener gestureListener;

    /**
     * Stored here instead of on View, so only a confirmed single tap in handleSingleTap invokes
     * it.
     */
    private OnClickListener clickListener;

    private OnLongClickListener longClickListener;

    /**
     * Starts with a null bitmap so that updateScale, drawing and touch handling have a drawable
     * before any image is set; setImageBitmap replaces it.
     */
    ZoomBitmapDrawable drawable = new ZoomBitmapDrawable(null);

    /**
     * Kept so releaseBitmap can recycle it on detach, which makes this view the owner of every
     * bitmap handed to it.
     */
    private Bitmap bitmap;

    /**
     * Zoom bounds and the fit-to-width scale, all recomputed by updateScale.
     */
    private float minScale = MIN_SCALE;

    private float fitScale = DEFAULT_SCALE;

    private float maxScale = DEFAULT_SCALE;

    private boolean zoomable = true;

    /**
     * Width of the current bitmap in pixels, divided into the view width by updateScale; 0 until
     * the first bitmap.
     */
    private int imageWidth;

    /**
     * Current scale tween, or null when none is running; drawImage reads it while animating is
     * true.
     */
    private ScaleAnimation2 scaleAnimation;

    public ZoomImageView(Context context) {
        super(context);
        init();
    }

    public void setImageBitmap(Bitmap bm) {
        // A null bitmap is ignored and the current image stays.
        if (bm == null) {
            return;
        }

        bitmap = bm;

        // Either dimension over the limit is enough.
        if (bm.getWidth() > MAX_TEXTURE_SIZE || bm.getHeight() > MAX_TEXTURE_SIZE) {
            Utils.adjustRenderMode(this, 1);
        }

        // Detaching the old drawable first stops its invalidate and schedule callbacks reaching
        // this view, and drops any runnables it had scheduled.
        drawable.setCallback(null);
        unscheduleDrawable(drawable);
        imageWidth = bm.getWidth();
        drawable = new ZoomBitmapDrawable(bm);
        drawable.setCallback(this);
        // Before layout the view size is 0 by 0; onSizeChanged resets the bounds once the real
        // size is known.
        drawable.setBounds(0, 0, getWidth(), getHeight());

        // Recomputes the limits for the new image width and resets the scale to fit.
        updateScale();
    }

    public void setImageFile(File file) throws OutOfMemoryError, Exception {
        // If decoding yields null, nothing changes and the current image stays.
        Bitmap bitmap = Utils.decodeBitmap(file.getAbsolutePath());
        if (bitmap != null) {
            if (file != null) {
                // Rotates the decoded bitmap by the angle BitmapUtils.readPictureDegree reports
                // for the file before showing it.
                bitmap = BitmapUtils.rotaingImageView(BitmapUtils.readPictureDegree(file.getPath()), bitmap);
            }
            setImageBitmap(bitmap);
        }
    }

    /**
     * With zoomable false all three scales become 1.0, so a released pinch animates back to 1.0
     * and a double tap has no other target.
     */
    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
        updateScale();
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void animateBitmap(Bitmap bm) {
        try {
            JoinPoint joinPoint = Factory.makeJP(JP_START_ANIMATION, this, this, bm);
            Hugo.aspectOf().logAndExecute(new ZoomImageSetBitmap(new Object[]{this, bm, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void animateBitmapBody(ZoomImageView view, Bitmap bm, JoinPoint joinPoint) {
    }

    private void init() {
        // The scroller, detector and gesture listener must exist before setZoomable, because
        // updateScale and the touch path use the drawable and these objects.
        scroller = new Scroller(getContext());
        gestureListener = new ScrollGestureListener();
        gestureDetector = new GestureDetector(gestureListener);
        setZoomable(true);

        // The touch listener sees each event before onTouchEvent; when it returns true during a
        // pinch, View skips onTouchEvent, so the gesture detector does not see those events.
        setOnTouchListener(new MulitPointTouchListener());
    }

    /**
     * Example: a 1080-pixel-wide view with a 540-pixel image gives fit 2.0, so max is max(2.0,
     * 3.0) = 3.0 and min 1.0; a 2160-pixel image gives fit 0.5, max 3.0 and min 0.5; a 270-pixel
     * image gives fit 4.0, which also becomes the max.
     */
    private void updateScale() {
        if (zoomable) {
            fitScale = (float) getWidth() / imageWidth;
            if (fitScale > DEFAULT_SCALE) {
                maxScale = Math.max(fitScale, MAX_SCALE);
                minScale = DEFAULT_SCALE;
            } else {
                maxScale = MAX_SCALE;
                minScale = fitScale;
            }
        } else {
            minScale = DEFAULT_SCALE;
            fitScale = DEFAULT_SCALE;
            maxScale = DEFAULT_SCALE;
        }

        // Each call resets the drawable to the fit scale, so a resize or a setZoomable call
        // discards the user's current zoom.
        drawable.setScale(fitScale);
        invalidate();
    }

    /**
     * Ends any fling and drops the running scale tween, re-enabling painting and clearing
     * animating; called before a new fling and when the view is detached.
     */
    private void stopScroll() {
        drawable.setPaintDisabled(false);

        if (!scroller.isFinished()) {
            scroller.abortAnimation();
        }

        scaleAnimation = null;
        animating = false;
    }

    /**
     * With flag true, the current scale is clamped into [minScale, maxScale], as after a pinch;
     * with flag false, it toggles between fitScale and 1.0 around their midpoint. Example with fit
     * 0.5: the midpoint is 0.75, so a scale of 1.0 targets min(0.5, 1.0) = 0.5 and a scale of 0.5
     * targets max(0.5, 1.0) = 1.0.
     */
    private void animateScale(boolean flag) {
        float scale = drawable.getScale();
        float newScale;

        if (flag) {
            newScale = Math.max(minScale, Math.min(maxScale, scale));
        } else {
            if (scale >= ((fitScale + DEFAULT_SCALE) / 2)) {
                newScale = Math.min(fitScale, DEFAULT_SCALE);
            } else {
                newScale = Math.max(fitScale, DEFAULT_SCALE);
            }
        }

        // Exact float match; when already at the target, no tween starts and animating stays
        // false.
        if (newScale == scale) {
            return;
        }

        scaleAnimation = new ScaleAnimation2(scale, newScale);
        scaleAnimation.setInterpolator(new DecelerateInterpolator(1));
        scaleAnimation.setDuration(ANIMATION_DURATION);
        // The listener disables drawable painting and raises animating at the start, then reverses
        // both at the end.
        scaleAnimation.setAnimationListener(new ScaleAnimationListener(this));

        animating = true;
        // The animation is not attached with startAnimation, so only drawImage calling getScale on
        // each frame advances it; the invalidate below starts that loop.
        scaleAnimation.start();
        invalidate();
    }

    /**
     * The gesture detector gets each event first and View's default handling only what it leaves
     * unconsumed; handleDown returns true, so ACTION_DOWN is always consumed and the rest of that
     * gesture keeps coming here.
     */
    static final boolean dispatchTouchToGesture(ZoomImageView view, MotionEvent motionEvent, JoinPoint joinPoint) {
        if (view.gestureDetector.onTouchEvent(motionEvent)) {
            return true;
        }
        return view.superOnTouchEvent(motionEvent);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionevent) {
        try {
            JoinPoint joinPoint = Factory.makeJP(JP_ON_TOUCH_EVENT, this, this, motionevent);
            // The aspect returns an Object, unboxed here into the boolean the framework expects.
            return Conversions.booleanValue(Hugo.aspectOf().logAndExecute(new ZoomImageTouchResult(new Object[]{this, motionevent, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            JoinPoint joinPoint = Factory.makeJP(JP_ON_DRAW, this, this, canvas);
            Hugo.aspectOf().logAndExecute(new ZoomImageDrawCanvas(new Object[]{this, canvas, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        try {
            // The four sizes are boxed into an array to form the join point's arguments.
            JoinPoint joinPoint = Factory.makeJP(JP_ON_SIZE_CHANGED, this, this,
                    new Object[]{Conversions.intObject(w), Conversions.intObject(h), Conversions.intObject(oldw),
                    Conversions.intObject(oldh)});
            Hugo.aspectOf().logAndExecute(new ZoomImageSetBoundsAdvice(new Object[]{this, Conversions.intObject(w),
                    Conversions.intObject(h), Conversions.intObject(oldw), Conversions.intObject(oldh), joinPoint})
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Gives the drawable the new view size, then recomputes the scale limits for the new width.
     */
    static final void applySizeChange(ZoomImageView view, int w, int h, int oldw, int oldh, JoinPoint joinPoint) {
        view.superOnSizeChanged(w, h, oldw, oldh);

        ZoomBitmapDrawable drawable = view.drawable;
        if (drawable != null) {
            drawable.setBounds(0, 0, w, h);
            view.updateScale();
        }
    }

    /**
     * Runs on detach: stops any fling or tween, unhooks the drawable's callback and recycles the
     * bitmap. A recycled bitmap cannot be drawn again, so a view reattached later needs a new
     * image set.
     */
    static final void releaseBitmap(ZoomImageView view, JoinPoint joinPoint) {
        view.superOnDetachedFromWindow();
        view.stopScroll();
        view.drawable.setCallback(null);
        Bitmap bitmap = view.bitmap;
        if (bitmap != null) {
            bitmap.recycle();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        try {
            JoinPoint joinPoint = Factory.makeJP(JP_ON_DETACHED_FROM_WINDOW, this, this);
            Hugo.aspectOf().logAndExecute(new ZoomImageReset(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        // Returning true whatever the superclass says makes View honor invalidate and schedule
        // requests from any drawable that has this view as its callback.
        super.verifyDrawable(who);
        return true;
    }

    /**
     * View calls this during each draw pass to advance the fling. Painting is re-enabled at the
     * start of every call and disabled again only on a frame where the fling moved the image; if
     * the scroller is still running but its position equals the current translation, the fling is
     * aborted.
     */
    @Override
    public void computeScroll() {
        drawable.setPaintDisabled(false);

        if (scroller.computeScrollOffset()) {
            int x = scroller.getCurrX();
            int y = scroller.getCurrY();

            if (x != drawable.getTranslateX() || y != drawable.getTranslateY()) {
                drawable.setTranslation(x, y);
                drawable.setPaintDisabled(true);
                awakenScrollBars();
                // Requests the next frame, which calls this method again until the scroller
                // finishes.
                postInvalidate();
            } else if (!scroller.isFinished()) {
                scroller.abortAnimation();
            }
        }
    }

    @Override
    protected int computeVerticalScrollOffset() {
        // Scroll offsets are the negated translation, so a translation of -200 reads as an offset
        // of 200 for the scroll bars that awakenScrollBars shows.
        return (int) -drawable.getTranslateY();
    }

    @Override
    protected int computeVerticalScrollRange() {
        return drawable.getIntrinsicHeight();
    }

    /**
     * The horizontal counterpart of computeVerticalScrollOffset, reached through the logged
     * override below.
     */
    static final int computeHorizontalScrollOffset(ZoomImageView view, JoinPoint joinPoint) {
        return (int) -view.drawable.getTranslateX();
    }

    @Override
    protected int computeHorizontalScrollOffset() {
        try {
            JoinPoint joinPoint = Factory.makeJP(JP_COMPUTE_HORIZONTAL_SCROLL_OFFSET, this, this);
            return Conversions.intValue(Hugo.aspectOf().logAndExecute(new ZoomImageValueB(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The horizontal counterpart of computeVerticalScrollRange, using the drawable's intrinsic
     * width.
     */
    static final int computeHorizontalScrollRange(ZoomImageView view, JoinPoint joinPoint) {
        return view.drawable.getIntrinsicWidth();
    }

    @Override
    protected int computeHorizontalScrollRange() {
        try {
            JoinPoint joinPoint = Factory.makeJP(JP_COMPUTE_HORIZONTAL_SCROLL_RANGE, this, this);
            return Conversions.intValue(Hugo.aspectOf().logAndExecute(new ZoomImageValueC(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Not passed to super, so View's own click handling never calls it; only handleSingleTap does.
     */
    @Override
    public void setOnClickListener(final OnClickListener l) {
        this.clickListener = l;
    }

    public ZoomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * While a tween runs, invalidating before drawing schedules the next frame, and the drawable
     * takes the tween's scale for the current time before it paints.
     */
    static final void drawImage(ZoomImageView view, Canvas canvas, JoinPoint joinPoint) {
        if (view.animating) {
            view.invalidate();
            view.drawable.setScale(view.scaleAnimation.getScale());
        }

        view.drawable.draw(canvas);
    }

    /**
     * Kept locally instead of on View, so only handleLongPress calls it.
     */
    static final void storeLongClickListener(ZoomImageView view, final OnLongClickListener l, JoinPoint joinPoint) {
        view.longClickListener = l;
    }

    @Override
    public void setOnLongClickListener(final OnLongClickListener l) {
        try {
            JoinPoint joinPoint = Factory.makeJP(JP_SET_ON_LONG_CLICK_LISTENER, this, this, l);
            Hugo.aspectOf().logAndExecute(new ZoomImageSetLongClick(new Object[]{this, l, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Rethrows any throwable from the logging aspect without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Static helper methods cannot use super, so these wrappers give them the superclass
     * implementations.
     */
    private boolean superOnTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    private void superOnSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    private void superOnDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Handles two-finger pinch zoom before the gesture detector sees events; its state lives from
     * one second-finger-down to the next pointer release.
     */
    class MulitPointTouchListener implements OnTouchListener {
        private static JoinPoint.StaticPart JP_ON_TOUCH;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("ZoomImageView.java", MulitPointTouchListener.class);
            JP_ON_TOUCH = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onTouch", "com.sybenor.sybenor.takeimage.ZoomImageView$MulitPointTouchListener",
                    "android.view.View:android.view.MotionEvent", "v:event", "", "boolean"), 332);
        }

        /**
         * Reused for every pinch to hold the focal point between the two fingers.
         */
        private final PointF midPoint = new PointF();

        /**
         * The masked action ignores the pointer index bits. A second finger sets ignoreEvents so
         * the gesture listener drops the rest of this gesture, and a pinch starts only if the
         * fingers are more than 10 pixels apart. Returning true consumes the event; returning
         * false lets it reach onTouchEvent.
         */
        static final boolean handleTouch(MulitPointTouchListener listener, View v, MotionEvent ev, JoinPoint joinPoint) {
            ZoomImageView view = listener.outer();
            try {
                int action = ev.getAction() & MotionEvent.ACTION_MASK;
                switch (action) {
                    case MotionEvent.ACTION_POINTER_DOWN:
                        view.gestureListener.setIgnoreEvents(true);
                        listener.startSpacing = listener.getFingerSpacing(ev);

                        if (listener.startSpacing > MIN_PINCH_SPACING) {
                            listener.calculateMidPoint(listener.midPoint, ev);
                            view.drawable.setFocusPoint(listener.midPoint.x, listener.midPoint.y);
                            listener.startScale = view.drawable.getScale();
                            listener.isScaling = true;

                            return true;
                        }

                        break;

                    case MotionEvent.ACTION_MOVE:
                        if (listener.isScaling) {
                            // The new scale is the spacing ratio times the scale at pinch start: a
                            // start spacing of 200, a start scale of 1.5 and a current spacing of
                            // 300 give 1.5 × 1.5 = 2.25. It is not clamped until release.
                            float scale = listener.getFingerSpacing(ev) / listener.startSpacing;
                            scale *= listener.startScale;
                            view.drawable.setScale(scale);
                            view.invalidate();

                            return true;
                        }
                        break;

                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_POINTER_UP:
                        if (listener.isScaling) {
                            // On release the pinched scale animates back inside [minScale,
                            // maxScale].
                            view.animateScale(true);
                        }

                        listener.isScaling = false;
                        break;
                }
            } catch (MyIllegalArgumentException e) {
                // A missing second pointer ends up here; the event is then left unconsumed.
                e.printStackTrace();
            }

            return false;
        }

        /**
         * Spacing at pinch start; MIN_PINCH_SPACING keeps it above 10 whenever isScaling is true.
         */
        private float startSpacing = 1f;

        private boolean isScaling;

        private float startScale = 1f;

        @Override
        public boolean onTouch(View v, MotionEvent ev) {
            try {
                JoinPoint joinPoint = Factory.makeJP(JP_ON_TOUCH, this, this, v, ev);
                return Conversions.booleanValue(Hugo.aspectOf().logAndExecute(new ZoomImageListenerTouch(new Object[]{this, v, ev, joinPoint}).linkClosureAndJoinPoint(69648)));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * Distance between pointers 0 and 1: for (0,0) and (30,40) it is 50.
         */
        private float getFingerSpacing(MotionEvent event) throws MyIllegalArgumentException {
            if (event.getPointerCount() < 2) {
                throw new MyIllegalArgumentException("It is one IllegalArgumentException, event.getPointerCount() < 2");
            }
            float x = event.getX(0) - event.getX(1);
            float y = event.getY(0) - event.getY(1);
            return (float) Math.sqrt(x * x + y * y);
        }

        /**
         * Writes the average of pointers 0 and 1 into point, so (0,0) and (30,40) give (15,20).
         */
        private void calculateMidPoint(PointF point, MotionEvent event) throws MyIllegalArgumentException {
            if (event.getPointerCount() < 2) {
                throw new MyIllegalArgumentException("It is one IllegalArgumentException, event.getPointerCount() < 2");
            }
            float x = event.getX(0) + event.getX(1);
            float y = event.getY(0) + event.getY(1);
            point.set(x / 2, y / 2);
        }

        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Lets the static helpers reach the enclosing view.
         */
        private ZoomImageView outer() {
            return ZoomImageView.this;
        }
    }

    /**
     * Turns detector callbacks into pan, fling, zoom toggle, click and long-click actions on the
     * enclosing view, muted by ignoreEvents during a pinch.
     */
    class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {
        private static JoinPoint.StaticPart JP_ON_SCROLL;

        private static JoinPoint.StaticPart JP_ON_DOUBLE_TAP;

        private static JoinPoint.StaticPart JP_ON_SINGLE_TAP_CONFIRMED;

        private static JoinPoint.StaticPart JP_ON_LONG_PRESS;

        private static JoinPoint.StaticPart JP_ON_FLING;

        private static JoinPoint.StaticPart JP_ON_DOWN;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("ZoomImageView.java", ScrollGestureListener.class);
            JP_ON_SCROLL = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onScroll", "com.sybenor.sybenor.takeimage.ZoomImageView$ScrollGestureListener",
                    "android.view.MotionEvent:android.view.MotionEvent:float:float", "e1:e2:distanceX:distanceY", "",
                    "boolean"), 436);
            JP_ON_DOUBLE_TAP = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onDoubleTap", "com.sybenor.sybenor.takeimage.ZoomImageView$ScrollGestureListener",
                    "android.view.MotionEvent", "e", "", "boolean"), 452);
            JP_ON_SINGLE_TAP_CONFIRMED = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onSingleTapConfirmed", "com.sybenor.sybenor.takeimage.ZoomImageView$ScrollGestureListener",
                    "android.view.MotionEvent", "e", "", "boolean"), 462);
            JP_ON_LONG_PRESS = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onLongPress", "com.sybenor.sybenor.takeimage.ZoomImageView$ScrollGestureListener",
                    "android.view.MotionEvent", "e", "", "void"), 473);
            JP_ON_FLING = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onFling", "com.sybenor.sybenor.takeimage.ZoomImageView$ScrollGestureListener",
                    "android.view.MotionEvent:android.view.MotionEvent:float:float", "e1:e2:velocityX:velocityY", "",
                    "boolean"), 483);
            JP_ON_DOWN = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onDown", "com.sybenor.sybenor.takeimage.ZoomImageView$ScrollGestureListener",
                    "android.view.MotionEvent", "e", "", "boolean"), 500);
        }

        /**
         * The detector reports distances as previous minus current position, so subtracting them
         * moves the image with the finger: a 20-pixel drag right gives distanceX -20 and adds 20
         * to the translation. A redraw is requested only if setTranslation actually changed the
         * translation, but the scroll is reported as consumed either way.
         */
        static final boolean scrollImage(ScrollGestureListener listener, MotionEvent e1, MotionEvent e2, float distanceX, float distanceY, JoinPoint joinPoint) {
            ZoomImageView view = listener.outer();
            if (view.animating || listener.ignoreEvents) {
                return false;
            }

            float tx = view.drawable.getTranslateX();
            float ty = view.drawable.getTranslateY();

            view.drawable.setTranslation(view.drawable.getTranslateX() - distanceX, view.drawable.getTranslateY() - distanceY);

            if (tx != view.drawable.getTranslateX() || ty != view.drawable.getTranslateY()) {
                view.invalidate();
            }

            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            try {
                JoinPoint joinPoint = Factory.makeJP(JP_ON_SCROLL, this, this,
                        new Object[]{e1, e2, Conversions.floatObject(distanceX), Conversions.floatObject(distanceY)});
                return Conversions.booleanValue(Hugo.aspectOf().logAndExecute(new ZoomImageGestureScaleResult(new Object[]{this, e1, e2,
                        Conversions.floatObject(distanceX), Conversions.floatObject(distanceY), joinPoint}).linkClosureAndJoinPoint(69648)));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * Zooms around the tap point by setting the focus before the fit and 1.0 toggle in
         * animateScale(false).
         */
        static final boolean handleDoubleTap(ScrollGestureListener listener, MotionEvent e, JoinPoint joinPoint) {
            if (listener.ignoreEvents) {
                return false;
            }

            listener.outer().drawable.setFocusPoint(e.getX(), e.getY());
            listener.outer().animateScale(false);

            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            try {
                JoinPoint joinPoint = Factory.makeJP(JP_ON_DOUBLE_TAP, this, this, e);
                return Conversions.booleanValue(Hugo.aspectOf().logAndExecute(new ZoomImageGestureTapResult(new Object[]{this, e, joinPoint}).linkClosureAndJoinPoint(69648)));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * Set when a second finger goes down and cleared at the next onDown; while true, scroll,
         * fling, double tap, single tap and long press do nothing.
         */
        private boolean ignoreEvents;

        /**
         * The detector confirms a single tap only when no second tap follows, so a double tap
         * never also clicks.
         */
        static final boolean handleSingleTap(ScrollGestureListener listener, MotionEvent e, JoinPoint joinPoint) {
            final boolean single = listener.ignoreEvents;
            if (single) {
                return false;
            }

            if (!single && listener.outer().clickListener != null) {
                listener.outer().clickListener.onClick(listener.outer());
            }

            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            try {
                JoinPoint joinPoint = Factory.makeJP(JP_ON_SINGLE_TAP_CONFIRMED, this, this, e);
                return Conversions.booleanValue(Hugo.aspectOf().logAndExecute(new ZoomImageGestureDownResult(new Object[]{this, e, joinPoint}).linkClosureAndJoinPoint(69648)));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final void handleLongPress(ScrollGestureListener listener, MotionEvent e, JoinPoint joinPoint) {
            final boolean single = listener.ignoreEvents;
            if (single) {
                return;
            }

            if (!single && listener.outer().longClickListener != null) {
                listener.outer().longClickListener.onLongClick(listener.outer());
            }
        }

        @Override
        public void onLongPress(MotionEvent e) {
            try {
                JoinPoint joinPoint = Factory.makeJP(JP_ON_LONG_PRESS, this, this, e);
                Hugo.aspectOf().logAndExecute(new ZoomImageGestureUp(new Object[]{this, e, joinPoint}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * stopScroll aborts any running fling and re-enables painting first. Unlike scroll
         * distances, fling velocities already point in the direction of motion, so the fling
         * starts at the current translation bounded by the drawable's min and max. The invalidate
         * makes the next draw call computeScroll.
         */
        static final boolean handleFling(ScrollGestureListener listener, MotionEvent e1, MotionEvent e2, float velocityX, float velocityY, JoinPoint joinPoint) {
            ZoomImageView view = listener.outer();
            if (view.animating || listener.ignoreEvents) {
                return false;
            }

            view.stopScroll();
            view.scroller.fling((int) view.drawable.getTranslateX(), (int) view.drawable.getTranslateY(), (int) (velocityX * 1f), (int) (velocityY * 1f), (int) view.drawable.getMinX(), (int) view.drawable.getMaxX(), (int) view.drawable.getMinY(), (int) view.drawable.getMaxY());

            view.invalidate();
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            try {
                JoinPoint joinPoint = Factory.makeJP(JP_ON_FLING, this, this,
                        new Object[]{e1, e2, Conversions.floatObject(velocityX), Conversions.floatObject(velocityY)});
                return Conversions.booleanValue(Hugo.aspectOf().logAndExecute(new ZoomImageGestureScrollResult(new Object[]{this, e1, e2,
                        Conversions.floatObject(velocityX), Conversions.floatObject(velocityY), joinPoint}).linkClosureAndJoinPoint(69648)));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        public void setIgnoreEvents(boolean ignoreEvents) {
            this.ignoreEvents = ignoreEvents;
        }

        /**
         * A new touch stops a running fling and clears the pinch mute, and returning true keeps
         * the detector tracking the gesture.
         */
        static final boolean handleDown(ScrollGestureListener listener, MotionEvent e, JoinPoint joinPoint) {
            if (!listener.outer().scroller.isFinished()) {
                listener.outer().scroller.abortAnimation();
            }

            listener.ignoreEvents = false;
            return true;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            try {
                JoinPoint joinPoint = Factory.makeJP(JP_ON_DOWN, this, this, e);
                return Conversions.booleanValue(Hugo.aspectOf().logAndExecute(new ZoomImageGestureScaleEnd(new Object[]{this, e, joinPoint}).linkClosureAndJoinPoint(69648)));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        private ZoomImageView outer() {
            return ZoomImageView.this;
        }
    }

    /**
     * Tweens a scale value with no view transformation; the value is read through getScale rather
     * than applied to a view.
     */
    static class ScaleAnimation2 extends Animation {
        private static JoinPoint.StaticPart JP_APPLY_TRANSFORMATION;

        private final float startScale;

        private final float endScale;

        /**
         * Passed to getTransformation; applyTransformation here never reads it.
         */
        private Transformation transformation;

        /**
         * Last interpolated scale, equal to startScale until the first frame.
         */
        private float currentScale;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("ZoomImageView.java", ScaleAnimation2.class);
            JP_APPLY_TRANSFORMATION = factory.makeSJP("method-execution", factory.makeMethodSig("4", "applyTransformation", "com.sybenor.sybenor.takeimage.ZoomImageView$ScaleAnimation", "float:android.view.animation.Transformation", "interpolatedTime:t", "", "void"), 535);
        }

        public ScaleAnimation2(float startScale, float endScale) {
            currentScale = this.startScale = startScale;
            this.endScale = endScale;
        }

        /**
         * Advances the animation to the current wall-clock time, which updates currentScale and
         * fires the listener's start and end callbacks. With DecelerateInterpolator(1) the time t
         * becomes 1 − (1 − t)², so halfway through a tween from 1.0 to 3.0 gives 0.75 and a scale
         * of 2.5.
         */
        public float getScale() {
            getTransformation(System.currentTimeMillis(), transformation);
            return currentScale;
        }

        static final void interpolateScale(ScaleAnimation2 animation, float interpolatedTime, Transformation t, JoinPoint joinPoint) {
            // Linear in the interpolated time: from 1.0 to 3.0 at 0.5 gives 2.0.
            animation.currentScale = animation.startScale + (animation.endScale - animation.startScale) * interpolatedTime;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            try {
                JoinPoint joinPoint = Factory.makeJP(JP_APPLY_TRANSFORMATION, this, this, Conversions.floatObject(interpolatedTime), t);
                Hugo.aspectOf().logAndExecute(new ZoomImageListenerTransform(new Object[]{this, Conversions.floatObject(interpolatedTime), t, joinPoint}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * A checked exception, so getFingerSpacing and calculateMidPoint must declare it and
     * handleTouch must catch it.
     */
    class MyIllegalArgumentException extends Exception {

        private static final long serialVersionUID = 4556373224624899856L;

        public MyIllegalArgumentException() {
            super();
        }

        public MyIllegalArgumentException(String detailMessage, Throwable throwable) {
            super(detailMessage, throwable);
        }

        public MyIllegalArgumentException(String detailMessage) {
            super(detailMessage);
        }

        public MyIllegalArgumentException(Throwable throwable) {
            super(throwable);
        }

    }

    /**
     * Builds one static part per logged override, describing its signature to the aspect.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("ZoomImageView.java", ZoomImageView.class);
        JP_START_ANIMATION = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startAnimation", "com.sybenor.sybenor.takeimage.ZoomImageView", "android.graphics.Bitmap", "bm", "", "void"), 79);
        JP_ON_TOUCH_EVENT = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onTouchEvent", "com.sybenor.sybenor.takeimage.ZoomImageView", "android.view.MotionEvent", "event", "", "boolean"), 136);
        JP_SET_ON_LONG_CLICK_LISTENER = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setOnLongClickListener", "com.sybenor.sybenor.takeimage.ZoomImageView",
                        "android.view.View$OnLongClickListener", "l",
                        "", "void"), 154);
        JP_ON_DRAW = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDraw", "com.sybenor.sybenor.takeimage.ZoomImageView", "android.graphics.Canvas", "canvas", "", "void"), 159);
        JP_ON_SIZE_CHANGED = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onSizeChanged", "com.sybenor.sybenor.takeimage.ZoomImageView", "int:int:int:int", "w:h:oldw:oldh", "", "void"), 168);
        JP_ON_DETACHED_FROM_WINDOW = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDetachedFromWindow", "com.sybenor.sybenor.takeimage.ZoomImageView", "", "", "", "void"), 177);
        JP_COMPUTE_HORIZONTAL_SCROLL_OFFSET = factory.makeSJP("method-execution", factory.makeMethodSig("4", "computeHorizontalScrollOffset", "com.sybenor.sybenor.takeimage.ZoomImageView", "", "", "", "int"), 223);
        JP_COMPUTE_HORIZONTAL_SCROLL_RANGE = factory.makeSJP("method-execution", factory.makeMethodSig("4", "computeHorizontalScrollRange", "com.sybenor.sybenor.takeimage.ZoomImageView", "", "", "", "int"), 228);
    }

    /**
     * These fields have no initializer; the static block at the top assigns them first, and an
     * initializer such as = null added here would run later in textual order and erase them.
     */
    private static JoinPoint.StaticPart JP_START_ANIMATION;

    private static JoinPoint.StaticPart JP_ON_TOUCH_EVENT;

    private static JoinPoint.StaticPart JP_SET_ON_LONG_CLICK_LISTENER;

    private static JoinPoint.StaticPart JP_ON_DRAW;

    private static JoinPoint.StaticPart JP_ON_SIZE_CHANGED;

    private static JoinPoint.StaticPart JP_ON_DETACHED_FROM_WINDOW;

    private static JoinPoint.StaticPart JP_COMPUTE_HORIZONTAL_SCROLL_OFFSET;

    private static JoinPoint.StaticPart JP_COMPUTE_HORIZONTAL_SCROLL_RANGE;
}
