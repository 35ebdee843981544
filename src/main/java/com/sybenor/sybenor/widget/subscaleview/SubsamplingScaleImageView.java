/*
 * Shows one fully decoded bitmap that the user can pan and zoom, drawing it through a single
 * Matrix that onDraw rebuilds from orientation, scale and vTranslate. A Uri is decoded on a new
 * thread by a decoder from bitmapDecoderFactory, and the result is posted to the main looper,
 * where loadGeneration drops it if reset ran in the meantime; a Bitmap passed in is shown at once.
 * A scale of 0 marks an image that is not fitted yet: the next onDraw fits it with getMinScale and
 * then applies any scale and centre that setScaleAndCenter stored before the view was ready.
 * Touches feed a single-tap detector, a double-tap detector and a pinch detector, while
 * onTouchEvent itself handles one-finger drags and a delayed long-click message; every change to
 * scale or translation goes through fitToBounds.
 */
package com.sybenor.sybenor.widget.subscaleview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.sybenor.sybenor.widget.subscaleview.decoder.BitmapDecoder;
import com.sybenor.sybenor.widget.subscaleview.decoder.ObjectFactory;
import com.sybenor.sybenor.widget.subscaleview.decoder.ReflectiveFactory;
import com.sybenor.sybenor.widget.subscaleview.decoder.SkiaImageDecoder;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Zoomable image view: decodes the image off the UI thread, fits it into the view, and lets the
 * user pinch, double-tap and drag to zoom and pan. A single tap is a click; a press held without
 * moving is a long click.
 */
public class SubsamplingScaleImageView extends View {

    /**
     * Rotations in degrees, passed straight to Matrix.postRotate in onDraw; 90 and 270 swap the
     * shown width and height.
     */
    public static final int ORIENTATION_0 = 0;
    public static final int ORIENTATION_90 = 90;
    public static final int ORIENTATION_180 = 180;
    public static final int ORIENTATION_270 = 270;

    /**
     * The what of the delayed message that LongClickCallback turns into a long click;
     * LONG_CLICK_DELAY is its delay in milliseconds after ACTION_DOWN.
     */
    private static final int MESSAGE_LONG_CLICK = 1;
    private static final int LONG_CLICK_DELAY = 600;

    /**
     * Kept here rather than in View, and read by LongClickCallback; View holds it only during the
     * performLongClick call.
     */
    View.OnLongClickListener onLongClickListener;
    /**
     * Most pointers seen in the current gesture: set to 1 on down, raised on each extra finger,
     * and zeroed on up, on cancel or when a long click fires.
     */
    int touchCount;

    private Bitmap bitmap;
    /**
     * Raw bitmap size, before orientation; the shown size comes from sWidthShown and sHeightShown.
     */
    private int sWidth;
    private int sHeight;
    private int orientation = ORIENTATION_0;
    /**
     * View pixels per shown image pixel; 0 means not fitted yet, which onDraw replaces with
     * getMinScale.
     */
    private float scale;
    /**
     * Upper zoom bound; limitScale uses the min scale instead whenever this is smaller than it.
     */
    private float maxScale = 2F;
    /**
     * View position of the shown image's top-left corner, applied last in the draw matrix.
     */
    private final PointF vTranslate = new PointF();
    /**
     * Held by setScaleAndCenter until the view is ready and consumed once by the first fitting
     * draw; a pendingScale of 0 means no scale was asked for.
     */
    private PointF pendingCenter;
    private float pendingScale;
    /**
     * Makes the decoder for each Uri load; it builds SkiaImageDecoder by default, and
     * setBitmapDecoderClass replaces it.
     */
    private ObjectFactory<? extends BitmapDecoder> bitmapDecoderFactory = new ReflectiveFactory<>(SkiaImageDecoder.class);

    /**
     * Bound to the main looper, so long-click messages and posted LoadedTasks run on the UI thread
     * whatever thread sends them.
     */
    private final Handler handler;
    private final GestureDetector detector;
    private final GestureDetector singleTapDetector;
    private final ScaleGestureDetector scaleDetector;
    /**
     * FILTER_BITMAP_FLAG smooths the bitmap when the matrix scales it.
     */
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Matrix matrix = new Matrix();
    private final PointF lastTouch = new PointF();
    /**
     * Set once a drag passes the 5 px threshold; after that, every move pans.
     */
    private boolean dragged;
    /**
     * Bumped by each reset; load tasks capture it, so a result for an image that has since been
     * replaced is dropped.
     */
    private int loadGeneration;

    public SubsamplingScaleImageView(Context context) {
        this(context, null);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The handler, detectors and listeners are made once per view, and the inner listeners
        // read and change this view's fields.
        handler = new Handler(Looper.getMainLooper(), new LongClickCallback(this));
        detector = new GestureDetector(context, new ZoomGestureListener());
        singleTapDetector = new GestureDetector(context, new SingleTapListener(this));
        scaleDetector = new ScaleGestureDetector(context, new PinchListener());
    }

    /** Decodes the image at the uri in the background and shows it when ready. */
    public final void setImage(Uri uri) {
        // reset bumps loadGeneration first, so a load still running for an earlier image is
        // discarded when it arrives.
        reset();
        // A new thread per call; both the factory's make and the decoding run on it.
        new Thread(new BitmapLoadTask(this, uri)).start();
    }

    public final void setImage(Bitmap bitmap) {
        // This also bumps loadGeneration, so an earlier Uri load cannot later replace this bitmap.
        reset();
        onImageLoaded(bitmap);
    }

    /**
     * Applies to loads that have not yet reached make, since BitmapLoadTask reads the factory
     * inside run.
     */
    public final void setBitmapDecoderClass(Class<? extends BitmapDecoder> bitmapDecoderClass) {
        this.bitmapDecoderFactory = new ReflectiveFactory<>(bitmapDecoderClass);
    }

    /**
     * Leaves orientation, maxScale and any pending scale or centre untouched.
     */
    private void reset() {
        loadGeneration++;
        bitmap = null;
        sWidth = 0;
        sHeight = 0;
        scale = 0F;
        vTranslate.set(0F, 0F);
    }

    void onImageLoaded(Bitmap loaded) {
        // A failed decode arrives as null and leaves the view empty after the earlier reset.
        if (loaded == null) {
            return;
        }
        bitmap = loaded;
        sWidth = loaded.getWidth();
        sHeight = loaded.getHeight();
        // Forces the next draw to refit to the new size.
        scale = 0F;
        requestLayout();
        invalidate();
    }

    public final boolean isReady() {
        return bitmap != null && getWidth() > 0 && getHeight() > 0;
    }

    /** Width and height as shown, after the orientation. */
    private int sWidthShown() {
        // For example, a 400x300 bitmap at ORIENTATION_90 shows 300 wide and 400 tall.
        return orientation == ORIENTATION_90 || orientation == ORIENTATION_270 ? sHeight : sWidth;
    }

    private int sHeightShown() {
        return orientation == ORIENTATION_90 || orientation == ORIENTATION_270 ? sWidth : sHeight;
    }

    /** The scale at which the whole image fits the view. */
    public final float getMinScale() {
        // Returns 1 while the shown size or the view width is zero, which keeps the divisions
        // below off a zero shown size.
        if (sWidthShown() == 0 || sHeightShown() == 0 || getWidth() == 0) {
            return 1F;
        }
        // The smaller ratio lets both sides fit: a 1080x1920 view and a 2000x1000 shown image give
        // min(0.54, 1.92) = 0.54.
        return Math.min(getWidth() / (float) sWidthShown(), getHeight() / (float) sHeightShown());
    }

    public final void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
    }

    public final float getScale() {
        return scale;
    }

    public final int getSWidth() {
        return sWidth;
    }

    public final int getSHeight() {
        return sHeight;
    }

    public final void setOrientation(int orientation) {
        // The next draw refits to the new orientation and drops the current zoom and pan.
        this.orientation = orientation;
        scale = 0F;
        invalidate();
    }

    /** Zooms to scale (clamped) with the source point center in the middle of the view. */
    public final void setScaleAndCenter(float scale, PointF center) {
        // Before a bitmap and a layout exist, the request is kept for onDraw, which applies it
        // right after the first fit; a later call replaces an earlier one.
        if (!isReady()) {
            pendingScale = scale;
            pendingCenter = center;
            return;
        }
        this.scale = limitScale(scale);
        // The centre is in shown-image pixels, the same space getCenter returns; null picks the
        // middle of the shown image.
        PointF shown = center == null ? new PointF(sWidthShown() / 2F, sHeightShown() / 2F) : center;
        // Puts that point at the view's middle: a 1000x800 view, scale 2 and centre (300, 200)
        // give vTranslate (-100, 0) before fitToBounds clamps it.
        vTranslate.set(getWidth() / 2F - shown.x * this.scale, getHeight() / 2F - shown.y * this.scale);
        fitToBounds();
        invalidate();
    }

    public final void resetScaleAndCenter() {
        scale = 0F;
        invalidate();
    }

    /** The source point in the middle of the view. */
    public final PointF getCenter() {
        // Null until the image has been fitted.
        if (scale == 0F) {
            return null;
        }
        // The inverse of the translation set in setScaleAndCenter, so passing the result back
        // gives the same view.
        return new PointF((getWidth() / 2F - vTranslate.x) / scale, (getHeight() / 2F - vTranslate.y) / scale);
    }

    public final ImageViewState getState() {
        PointF center = getCenter();
        return center == null ? null : new ImageViewState(scale, center, orientation);
    }

    public void recycle() {
        // The bitmap is recycled first; reset then drops it and discards any load in flight, so
        // nothing is drawn until another setImage.
        if (bitmap != null) {
            bitmap.recycle();
        }
        reset();
    }

    private float limitScale(float target) {
        float min = getMinScale();
        // Clamps to [min, max(maxScale, min)]: with min 0.5 and maxScale 2, a target of 3 gives 2
        // and 0.2 gives 0.5; with min 3 and maxScale 2, every target gives 3.
        return Math.max(min, Math.min(Math.max(maxScale, min), target));
    }

    /** Keeps the image on screen: centred on an axis where it is smaller than the view, else no gap at the edges. */
    private void fitToBounds() {
        float w = sWidthShown() * scale;
        float h = sHeightShown() * scale;
        // Works per axis: an image narrower than the view is centred; otherwise the offset stays
        // in [view − size, 0] so no gap shows at an edge. With a 1000 px view and a 1500 px image,
        // an offset of 100 becomes 0 and −700 becomes −500, and a 600 px image is placed at 200.
        vTranslate.x = w <= getWidth() ? (getWidth() - w) / 2F : Math.max(getWidth() - w, Math.min(0F, vTranslate.x));
        vTranslate.y = h <= getHeight() ? (getHeight() - h) / 2F : Math.max(getHeight() - h, Math.min(0F, vTranslate.y));
    }

    /**
     * Reached only from the double-tap and pinch listeners, which onTouchEvent feeds only once
     * scale is non-zero, so the ratio below never divides by 0.
     */
    private void zoomAround(float newScale, float focusX, float focusY) {
        newScale = limitScale(newScale);
        float ratio = newScale / scale;
        // Keeps the image point under the focus still, since its offset from the focus scales by
        // ratio: scale 1, t 0, focus 500 and new scale 2 give t = −500. fitToBounds may then shift
        // the image near an edge.
        vTranslate.x = focusX - (focusX - vTranslate.x) * ratio;
        vTranslate.y = focusY - (focusY - vTranslate.y) * ratio;
        scale = newScale;
        fitToBounds();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // The first draw after a load, a reset, an orientation change or resetScaleAndCenter fits
        // the whole image, then applies any request made before the view was ready.
        if (scale == 0F) {
            scale = getMinScale();
            fitToBounds();
            if (pendingCenter != null || pendingScale > 0F) {
                // Without a pending scale, the fitted min scale is kept and only the centre moves.
                float target = pendingScale > 0F ? pendingScale : scale;
                PointF center = pendingCenter;
                // Cleared before the call so the request applies once; isReady now holds, so
                // setScaleAndCenter applies it instead of storing it again.
                pendingScale = 0F;
                pendingCenter = null;
                setScaleAndCenter(target, center);
            }
        }
        matrix.reset();
        // Rotating about the origin moves the image into negative coordinates, and each case
        // translates it back. At 90, (x, y) becomes (−y, x), so x spans [−sHeight, 0] and is moved
        // by sHeight; 180 moves by both sizes, and 270 moves y by sWidth.
        matrix.postRotate(orientation);
        switch (orientation) {
            case ORIENTATION_90:
                matrix.postTranslate(sHeight, 0);
                break;
            case ORIENTATION_180:
                matrix.postTranslate(sWidth, sHeight);
                break;
            case ORIENTATION_270:
                matrix.postTranslate(0, sWidth);
                break;
            default:
                break;
        }
        // Scale and then vTranslate come after the rotation, so vTranslate is in view pixels.
        matrix.postScale(scale, scale);
        matrix.postTranslate(vTranslate.x, vTranslate.y);
        canvas.drawBitmap(bitmap, matrix, bitmapPaint);
    }

    @Override
    public void setOnLongClickListener(View.OnLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }

    private void setSuperLongClickListener(View.OnLongClickListener listener) {
        super.setOnLongClickListener(listener);
    }

    /**
     * Both forward to setSuperLongClickListener; LongClickCallback uses one to set the View's
     * listener and the other to clear it.
     */
    static void access$7300(SubsamplingScaleImageView view, View.OnLongClickListener listener) {
        view.setSuperLongClickListener(listener);
    }

    static void access$8000(SubsamplingScaleImageView view, View.OnLongClickListener listener) {
        view.setSuperLongClickListener(listener);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Before an image is loaded and fitted, only single taps and View's default handling run,
        // so no pan or zoom can start.
        if (bitmap == null || scale == 0F) {
            return singleTapDetector.onTouchEvent(event) || super.onTouchEvent(event);
        }
        // Every detector sees every event, and the method then returns true so the rest of the
        // gesture keeps arriving.
        singleTapDetector.onTouchEvent(event);
        detector.onTouchEvent(event);
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchCount = 1;
                dragged = false;
                lastTouch.set(event.getX(), event.getY());
                // Cancelled by a second finger, a drag or lifting; otherwise LongClickCallback
                // fires after the delay.
                handler.sendEmptyMessageDelayed(MESSAGE_LONG_CLICK, LONG_CLICK_DELAY);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                touchCount = Math.max(touchCount, event.getPointerCount());
                handler.removeMessages(MESSAGE_LONG_CLICK);
                break;
            case MotionEvent.ACTION_MOVE:
                // Panning is one-finger only; during a pinch, PinchListener moves the image
                // through zoomAround.
                if (event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
                    float dx = event.getX() - lastTouch.x;
                    float dy = event.getY() - lastTouch.y;
                    // lastTouch moves only once the threshold is passed, so small moves add up:
                    // steps of 3 px and 3 px make a 6 px offset from the down point and start the
                    // drag.
                    if (dragged || Math.abs(dx) > 5 || Math.abs(dy) > 5) {
                        dragged = true;
                        handler.removeMessages(MESSAGE_LONG_CLICK);
                        vTranslate.offset(dx, dy);
                        fitToBounds();
                        invalidate();
                        lastTouch.set(event.getX(), event.getY());
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // After a finger lifts, the drag continues from a pointer that stays down (pointer
                // 1 if pointer 0 lifted, else pointer 0), so the next delta is measured from it.
                int remainingIndex = event.getActionIndex() == 0 ? 1 : 0;
                lastTouch.set(event.getX(remainingIndex), event.getY(remainingIndex));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handler.removeMessages(MESSAGE_LONG_CLICK);
                touchCount = 0;
                break;
            default:
                break;
        }
        return true;
    }

    /** Double tap zooms in to the maximum around the tap, or back out to fit. */
    private class ZoomGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            float min = getMinScale();
            float target = scale < (min + Math.max(maxScale, min)) / 2F ? Math.max(maxScale, min) : min;
            zoomAround(target, e.getX(), e.getY());
            return true;
        }
    }

    private class PinchListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Each step multiplies the current scale by the factor since the last event, clamped
            // by limitScale, around the pinch focus.
            zoomAround(scale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
            return true;
        }
    }

    /** Decodes on a worker thread and hands the bitmap back on the UI thread. */
    private static class BitmapLoadTask implements Runnable {
        private final SubsamplingScaleImageView view;
        private final Uri uri;
        private final int generation;

        BitmapLoadTask(SubsamplingScaleImageView view, Uri uri) {
            this.view = view;
            this.uri = uri;
            // Captured on the calling thread right after reset bumped loadGeneration, so it
            // identifies this load.
            this.generation = view.loadGeneration;
        }

        @Override
        public void run() {
            Bitmap decoded = null;
            try {
                // Any exception from making the decoder or from decoding is logged, and the load
                // then posts null.
                decoded = view.bitmapDecoderFactory.make().decode(view.getContext(), uri);
            } catch (Exception e) {
                android.util.Log.w("SubsamplingScaleImageView", "Failed to load bitmap", e);
            }
            // Posted even when decoding failed; onImageLoaded ignores null.
            LoadedTask task = new LoadedTask(view, decoded);
            task.generation = generation;
            view.handler.post(task);
        }
    }

    /**
     * Runs on the main looper; the generation check drops the result when setImage, recycle or
     * another reset came after the load started.
     */
    private static class LoadedTask implements Runnable {
        private final SubsamplingScaleImageView view;
        private final Bitmap bitmap;
        int generation;

        LoadedTask(SubsamplingScaleImageView view, Bitmap bitmap) {
            this.view = view;
            this.bitmap = bitmap;
        }

        @Override
        public void run() {
            if (generation != view.loadGeneration) {
                return;
            }
            view.onImageLoaded(bitmap);
        }
    }

    static class LongClickCallback implements Handler.Callback
    {
        final SubsamplingScaleImageView owner;

        LongClickCallback(final SubsamplingScaleImageView owner) {
            super();
            this.owner = owner;
        }

        // Message 1 fires a pending long click while a long-click listener is set.
        @Override
        public boolean handleMessage(final Message message) {
            // Messages with another what, or arriving after the listener is cleared, are ignored.
            if (message.what == MESSAGE_LONG_CLICK && this.owner.onLongClickListener != null) {
                // Ends the gesture's pointer count once the long click fires.
                this.owner.touchCount = 0;
                // The listener sits on View only while performLongClick runs and is cleared right
                // after.
                SubsamplingScaleImageView.access$7300(this.owner, this.owner.onLongClickListener);
                this.owner.performLongClick();
                SubsamplingScaleImageView.access$8000(this.owner, null);
            }
            // Returns true for every message, so the Handler does not run its own handleMessage.
            return true;
        }
    }

    /**
     * Gesture listener that turns a confirmed single tap into a click on the owning view.
     */
    static class SingleTapListener extends GestureDetector.SimpleOnGestureListener
    {
        /**
         * Built once in the static block below and shared by the join point of every tap.
         */
        private static JoinPoint.StaticPart joinPoints;
        final SubsamplingScaleImageView owner;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            final Factory factory = new Factory("SubsamplingScaleImageView.java", SingleTapListener.class);
            SingleTapListener.joinPoints = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSingleTapConfirmed", "com.sybenor.sybenor.widget.subscaleview.SubsamplingScaleImageView$3", "android.view.MotionEvent", "e", "", "boolean"), 604);
        }

        SingleTapListener(final SubsamplingScaleImageView owner) {
            super();
            this.owner = owner;
        }

        /**
         * The event is never used. The tap is always reported as consumed, whatever performClick does.
         */
        static final boolean performClickImpl(final SingleTapListener listener, final MotionEvent motionEvent, final JoinPoint joinPoint) {
            // performClick runs the view's click listener, if one is set; its result is ignored.
            listener.owner.performClick();
            return true;
        }

        /**
         * GestureDetector calls this only after the double-tap timeout passes with no second tap,
         * so a double tap zooms without also clicking.
         */
        @Override
        public boolean onSingleTapConfirmed(final MotionEvent motionEvent) {
            try {
                // A new join point is made for each tap from the static part, this listener and
                // the event.
                final JoinPoint joinPoint = Factory.makeJP(SingleTapListener.joinPoints, this, this, motionEvent);
                // Runs the click through the Hugo advice. The array order is this, event, join point.
                return Conversions.booleanValue(Hugo.aspectOf().logAndExecute(new Touch3EventClosure(new Object[] { this, motionEvent, joinPoint }).linkClosureAndJoinPoint(69648)));
            } catch (Throwable throwable) {
                // Rethrows the advice's throwable unchanged, including checked ones.
                throw rethrow(throwable);
            }
        }

        // Rethrows any throwable from the woven advice without wrapping it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
