/*
 * Shows one bitmap through a ZoomDrawable that the view scales and translates in response to
 * touch. A GestureDetector fed from onTouchEvent handles panning, Scroller-driven flings,
 * double-tap zoom toggling and single-tap clicks. A separate touch listener handles two-finger
 * pinch scaling and tells the gesture listener to ignore gestures until the next down event. Zoom
 * limits are recomputed from view width and bitmap width whenever the bitmap, size or zoomable
 * flag changes. Animated zoom is sampled in onDraw, and the shared animating flag blocks scrolls
 * and flings while it runs.
 */
package com.sybenor.sybenor.yiqixue.image;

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

import com.sybelio.utils.Utils;

import java.io.File;

public class ZoomImageView extends View {

	private static final float DEFAULT_SCALE = 1.0F;
	private static final int ANIMATION_DURATION = 300;
	private static final float POINTER_DISTANCE_THRESHOLD = 10.0F;
	private static final float MAX_SCALE = 3.0F;
	private static final float MIN_SCALE = 1.0F;
	/**
	 * Bitmaps wider or taller than this switch the view to a software layer through
	 * Utils.adjustRenderMode; for example, 2048x800 qualifies.
	 */
	private static final int MAX_TEXTURE_SIZE = 1024;

	/**
	 * Set only by updateZoomBounds; fitZoom is the scale at which the bitmap width equals the view
	 * width.
	 */
	private float minZoom = DEFAULT_SCALE;
	private float fitZoom = DEFAULT_SCALE;
	private float maxZoom = DEFAULT_SCALE;

	private boolean zoomable = true;

	private int bitmapWidth;

	private Bitmap bitmap;

	/**
	 * Built from null so the field is non-null before any image is set, because onDraw,
	 * computeScroll and the listeners dereference it; replaced on each setImageBitmap.
	 */
	ZoomDrawable zoomDrawable = new ZoomDrawable(null);
	private Scroller scroller;
	private ScaleAnimation2 zoomAnimation;
	private GestureDetector gestureDetector;
	private ScrollGestureListener scrollListener;
	private OnClickListener clickListener;
	/**
	 * Set when a zoom animation starts and cleared on its end or by stopAnimation; onDraw and the
	 * scroll and fling handlers read it.
	 */
	boolean animating;

	public ZoomImageView(Context context) {
		super(context);
		initialize();
	}

	public ZoomImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initialize();
	}

	public ZoomImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	/**
	 * 目前调用没任何效果。
	 */
	public void startAnimation(Bitmap bm) {
	}

	/**
	 * A null bitmap is ignored and the previous image stays; otherwise the old drawable is
	 * detached and unscheduled so it can no longer invalidate this view, and the scale is reset to
	 * fitZoom.
	 */
	public void setImageBitmap(Bitmap bm) {
		if (bm == null) {
			return;
		}
		bitmap = bm;

		if(bitmap.getWidth()>MAX_TEXTURE_SIZE || bitmap.getHeight() >MAX_TEXTURE_SIZE){
			Utils.adjustRenderMode(ZoomImageView.this, View.LAYER_TYPE_SOFTWARE);
		}

		zoomDrawable.setCallback(null);
		unscheduleDrawable(zoomDrawable);
		bitmapWidth = bm.getWidth();
		zoomDrawable = new ZoomDrawable(bm);
		zoomDrawable.setCallback(ZoomImageView.this);
		// Before layout the width and height are 0; onSizeChanged later resets the bounds and zoom
		// limits.
		zoomDrawable.setBounds(0, 0, getWidth(), getHeight());
		updateZoomBounds();
	}
	
	public void setImageFile(File file) throws OutOfMemoryError, Exception {
		
		// A null decode result leaves the current image unchanged, while thrown errors propagate
		// to the caller.
		Bitmap bm = Utils.decodeBitmap(file.getAbsolutePath());
		if(bm!=null){
			setImageBitmap(bm);
		}
	}

	/**
	 * Sets whether the ImageView can be zoomed. Default is true.
	 */
	public void setZoomable(boolean zoomable) {
		this.zoomable = zoomable;
		// Recomputing applies the change at once, which also resets the scale to fitZoom.
		updateZoomBounds();
	}


	@Override
    public boolean onTouchEvent(MotionEvent e) {
		// The gesture listener's onDown always returns true, so down events never reach View's own
		// click handling.
		if (gestureDetector.onTouchEvent(e)) {
			return true;
		}
		return super.onTouchEvent(e);
    }
	
	@Override
	public void setOnClickListener(OnClickListener l) {
		// The listener is stored rather than passed to super; it fires only from
		// onSingleTapConfirmed, which waits out the double-tap timeout.
		clickListener = l;
	}


	@Override
	protected void onDraw(Canvas canvas) {
		// while the zoom animation runs, keep redrawing with its current scale
		if (animating) {
			// Invalidating from onDraw schedules the next frame, so redraws continue until
			// onAnimationEnd or stopAnimation clears animating.
			invalidate();
			zoomDrawable.setScale(zoomAnimation.getCurrentScale());
		}
		zoomDrawable.draw(canvas);
    }

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (zoomDrawable != null) {
			zoomDrawable.setBounds(0, 0, w, h);
			// fitZoom depends on the view width, so a resize recomputes limits; view 1080 with
			// bitmap 540 gives fitZoom 2.0.
			updateZoomBounds();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		stopAnimation();
		zoomDrawable.setCallback(null);
		if (bitmap != null) {
			// The bitmap is recycled here, so a view reattached later needs a new bitmap set
			// before drawing it.
			bitmap.recycle();
		}
	}

	@Override
	protected boolean verifyDrawable(Drawable who) {
		super.verifyDrawable(who);
		// Returns true for any drawable so invalidations that ZoomDrawable raises through its
		// callback are accepted.
		return true;
	}

	@Override
	public void computeScroll() {
		// The flag is cleared every frame and set again only when the fling actually moved the
		// translation.
		zoomDrawable.setAnimating(false);
		if (scroller.computeScrollOffset()) {
			int x = scroller.getCurrX();
			int y = scroller.getCurrY();
			if (x != zoomDrawable.getTranslateX() || y != zoomDrawable.getTranslateY()) {
				zoomDrawable.setTranslate(x, y);
				zoomDrawable.setAnimating(true);
				awakenScrollBars();
				postInvalidate();
			} else if (!scroller.isFinished()) {
				scroller.abortAnimation();
			}
		}
	}

	@Override
	protected int computeVerticalScrollOffset() {
		// Offsets are negated translations: a translation of -200 reports offset 200, paired with
		// the drawable's intrinsic size as range for awakenScrollBars.
		return (int) (-zoomDrawable.getTranslateY());
	}

	@Override
	protected int computeVerticalScrollRange() {
		return zoomDrawable.getIntrinsicHeight();
	}

	@Override
	protected int computeHorizontalScrollOffset() {
		return (int) (-zoomDrawable.getTranslateX());
	}

	@Override
	protected int computeHorizontalScrollRange() {
		return zoomDrawable.getIntrinsicWidth();
	}
	
	
	private void initialize() {
		scroller = new Scroller(getContext());
		scrollListener = new ScrollGestureListener();
		gestureDetector = new GestureDetector(scrollListener);
		setZoomable(true);
		// Android calls this touch listener before onTouchEvent, so events it consumes during a
		// pinch never reach the gesture detector.
		setOnTouchListener(new MulitPointTouchListener());
	}


	private void updateZoomBounds() {
		if (zoomable) {
			// Example: view 1080, bitmap 2160 gives fitZoom 0.5, so min is 0.5 and max 3; bitmap
			// 540 gives 2.0, min 1, max 3.
			fitZoom = (float) getWidth() / (float) bitmapWidth;
			if (fitZoom > DEFAULT_SCALE) {
				maxZoom = Math.max(fitZoom, MAX_SCALE);
				minZoom = MIN_SCALE;
			} else {
				maxZoom = MAX_SCALE;
				minZoom = fitZoom;
			}
		} else {
			// With zooming off every limit is 1, so the bounce after a pinch pulls the scale back
			// to 1.
			minZoom = MIN_SCALE;
			fitZoom = DEFAULT_SCALE;
			maxZoom = DEFAULT_SCALE;
		}
		// Any user zoom is discarded here in favour of the fit scale.
		zoomDrawable.setScale(fitZoom);
		invalidate();
	}

	private void stopAnimation() {
		zoomDrawable.setAnimating(false);

		if (!scroller.isFinished()) {
			scroller.abortAnimation();
		}
		zoomAnimation = null;
		// Clearing animating ends the onDraw re-invalidation loop.
		animating = false;
	}

	private void animateZoom(boolean bounce) {
		float scale = zoomDrawable.getScale();
		float targetScale;
		if (bounce) {
			// After a pinch the scale is clamped into minZoom..maxZoom; for example 3.6 with max 3
			// animates to 3.
			targetScale = Math.max(minZoom, Math.min(maxZoom, scale));
		} else if (scale >=  (fitZoom + DEFAULT_SCALE) / 2.0F) {
			targetScale = Math.min(fitZoom, DEFAULT_SCALE);
		} else {
			targetScale = Math.max(fitZoom, DEFAULT_SCALE);
		}
		// No animation is started when the scale is already at the target.
		if (targetScale == scale) {
			return;
		}
		zoomAnimation = new ScaleAnimation2(scale, targetScale);
		zoomAnimation.setInterpolator(new DecelerateInterpolator(1.0F));
		zoomAnimation.setDuration(ANIMATION_DURATION);
		zoomAnimation.setAnimationListener(new 	Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(final Animation animation){
				zoomDrawable.setAnimating(true);
				animating = true;
			} 
			
			@Override
			public void onAnimationRepeat(final Animation animation){
			} 
			
			@Override
			public void onAnimationEnd(final Animation animation){
				zoomDrawable.setAnimating(false);
				animating = false;
			} 
		});
		// Set here as well, since onAnimationStart only fires once getTransformation runs from the
		// draw that invalidate triggers.
		animating = true;
		zoomAnimation.start();
		invalidate();
	}

	/**
	 * Used only as a timer: applyTransformation stores the interpolated scale in currentScale, for
	 * example 1.0 to 3.0 at interpolated time 0.5 gives 2.0; the DecelerateInterpolator makes that
	 * time non-linear in elapsed time.
	 */
	static class ScaleAnimation2 extends Animation {

		private Transformation t;
		private final float startScale;
		private final float endScale;
		private float currentScale;

		public ScaleAnimation2(float start, float end) {
			super();
			currentScale = start;
			startScale = start;
			endScale = end;
		}

		public float getCurrentScale() {
			getTransformation(System.currentTimeMillis(), t);
			return currentScale;
		}

		@Override
		protected void applyTransformation(float interpolatedTime, Transformation t) {
			currentScale = startScale + (endScale - startScale) * interpolatedTime;
		}
	}
	
	class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {

		/**
		 * Set by the pinch listener and cleared on each onDown, so taps and scrolls are suppressed
		 * until the next gesture starts.
		 */
		private boolean ignoreGesture;

		public void setIgnoreGesture(boolean ignoreGesture) {
			this.ignoreGesture = ignoreGesture;
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			if (outerView().animating || ignoreGesture) {
			    return false;
			}
			float oldX = outerView().zoomDrawable.getTranslateX();
			float oldY = outerView().zoomDrawable.getTranslateY();
			outerView().zoomDrawable.setTranslate(
			    outerView().zoomDrawable.getTranslateX() - distanceX,
			    outerView().zoomDrawable.getTranslateY() - distanceY
			);
			// Invalidates only when the translation actually changed after setTranslate.
			if (oldX != outerView().zoomDrawable.getTranslateX() || oldY != outerView().zoomDrawable.getTranslateY()) {
				outerView().invalidate();
			}
			return true;
		}

		@Override
		public boolean onDoubleTap(MotionEvent e) {
			if (ignoreGesture) {
			    return false;
			}
			outerView().zoomDrawable.setFocus(e.getX(), e.getY());
			outerView().animateZoom(false);
			return true;
		}

		@Override
		public boolean onSingleTapConfirmed(MotionEvent e) {
			if (ignoreGesture) {
			    return false;
			}
		    if (!ignoreGesture && outerView().clickListener != null) {
				outerView().clickListener.onClick(outerView());
			}
			return true;
		}

		@Override
		public void onLongPress(MotionEvent e) {
		}

		@Override
        public boolean onFling(final MotionEvent e1, final MotionEvent e2, final float velocityX, final float velocityY) {
        	if (outerView().animating || ignoreGesture) {
			    return false;
			}
			// animating is already false here, so this aborts any running fling before the new
			// one, bounded by the drawable's translation limits and applied in computeScroll.
			outerView().stopAnimation();
			outerView().scroller.fling(
			    (int)outerView().zoomDrawable.getTranslateX(), (int)outerView().zoomDrawable.getTranslateY(),
			    (int)(velocityX * 1.0F), (int)(velocityY * 1.0F),
			    (int)outerView().zoomDrawable.getMinX(), (int)outerView().zoomDrawable.getMaxX(), (int)outerView().zoomDrawable.getMinY(), (int)outerView().zoomDrawable.getMaxY()
			);
			outerView().invalidate();
			return true;
        }

		@Override
		public boolean onDown(MotionEvent e) {
			// A new touch halts a running fling so the finger holds the image.
			if (!outerView().scroller.isFinished()) {
			    outerView().scroller.abortAnimation();
			}
			ignoreGesture = false;
			return true;
		}

		private ZoomImageView outerView() {
			return ZoomImageView.this;
		}
	}

	class MulitPointTouchListener implements OnTouchListener {

		private final PointF midpoint = new PointF();
		private float initialDistance = DEFAULT_SCALE;
		private float initialScale = DEFAULT_SCALE;
		private boolean pinching;

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			try {
				final int action = event.getAction() & MotionEvent.ACTION_MASK;
				
				switch (action) {
					case MotionEvent.ACTION_POINTER_DOWN:
						// a second finger starts a pinch around the midpoint of both pointers
						outerView().scrollListener.setIgnoreGesture(true);
						initialDistance = pointerDistance(event);
						// Below 10 pixels no pinch starts, which keeps the later ratio from
						// dividing by a near-zero distance; gestures stay ignored until the next
						// down.
						if (initialDistance > POINTER_DISTANCE_THRESHOLD) {
							computeMidpoint(midpoint, event);
							outerView().zoomDrawable.setFocus(midpoint.x, midpoint.y);
							initialScale = outerView().zoomDrawable.getScale();
							pinching = true;
							return true;
						}
						return false;

					case MotionEvent.ACTION_UP:
					// Lifting any finger ends the pinch and bounces the scale into bounds;
					// returning false still passes the event on.
					case MotionEvent.ACTION_POINTER_UP:
						if (pinching) {
							outerView().animateZoom(true);
						}
						pinching = false;
						return false;

					case MotionEvent.ACTION_MOVE:
						if (pinching) {
							// Example: initial distance 200, now 300, initial scale 1.5 gives
							// 2.25; the scale is not clamped until release.
							float scale = pointerDistance(event) / initialDistance * initialScale;
							outerView().zoomDrawable.setScale(scale);
							outerView().invalidate();
							return true;
						}
						return false;

					default:
						return false;

					}
				} catch (MyIllegalArgumentException e) {
					// Thrown when fewer than two pointers are present; the event is then left
					// unconsumed.
					e.printStackTrace();
				}
				return false;
		}

		private float pointerDistance(MotionEvent e) throws MyIllegalArgumentException {
			if(e.getPointerCount() < 2){
				throw new MyIllegalArgumentException("It is one IllegalArgumentException, event.getPointerCount() < 2");
			}
			// Only pointer indices 0 and 1 count, so a third finger is ignored.
			float dx = e.getX(0) - e.getX(1);
			float dy = e.getY(0) - e.getY(1);
			return (float) Math.sqrt(dx * dx + dy * dy);
		}

		private void computeMidpoint(PointF point, MotionEvent event) throws MyIllegalArgumentException {
			if(event.getPointerCount() < 2){
				throw new  MyIllegalArgumentException("It is one IllegalArgumentException, event.getPointerCount() < 2");
			}
			float x = event.getX(0) + event.getX(1);
			float y = event.getY(0) + event.getY(1);
			point.set(x / 2, y / 2);
		}
		
		private ZoomImageView outerView() {
			return ZoomImageView.this;
		}
	}


	/**
	 * Checked exception raised by the pointer-count checks and caught in onTouch.
	 */
	class MyIllegalArgumentException extends Exception {

		private static final long serialVersionUID = 4556373224624899856L;

		public MyIllegalArgumentException() {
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
}
