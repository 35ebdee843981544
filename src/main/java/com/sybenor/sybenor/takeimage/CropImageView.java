/*
 * Shows an image that can be zoomed and panned, with HighlightView overlays drawn on top and moved
 * by touch. Every zoom, layout or image change copies the current image matrix into each
 * highlight, and every pan adds its offset, before the highlight's draw rectangle is recomputed.
 * Touch handling reads the hosting CropImageActivity's locked and selectMode flags. In select
 * mode, touching focuses one highlight and lifting picks it. Otherwise, a press grabs a highlight
 * and moves drag it, with the view panned to keep it on screen.
 */
package com.sybenor.sybenor.takeimage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.util.ArrayList;
import org.aspectj.lang.JoinPoint;

/**
 * Adds support for highlights
 */
public class CropImageView extends ImageViewTouchBase {

	/**
	 * Position of the previous touch event; each move passes only the change since this point,
	 * then overwrites it.
	 */
	float lastTouchX;
	float lastTouchY;
	/**
	 * Edge code that getEdgeAt returned for the pressed highlight, handed unchanged to
	 * handleMotion on every move.
	 */
	int dragMode;
	public ArrayList<HighlightView> highlightViews = new ArrayList<HighlightView>();
	HighlightView activeHighlight = null;

	public CropImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (displayedBitmap.getBitmap() != null) {
			for (HighlightView hv : highlightViews) {
				hv.matrix.set(getImageMatrix());
				hv.updateDrawRect();
			}
		}
	}

	@Override
	protected void onZoom(float scale, float centerX, float centerY) {
		super.onZoom(scale, centerX, centerY);
		for (HighlightView hv : highlightViews) {
			hv.matrix.set(getImageMatrix());
			hv.updateDrawRect();
		}
	}

	@Override
	protected void onImageChanged() {
		super.onImageChanged();
		for (HighlightView hv : highlightViews) {
			hv.matrix.set(getImageMatrix());
			hv.updateDrawRect();
		}
	}

	@Override
	protected void onImageUpdated() {
		super.onImageUpdated();
		for (HighlightView hv : highlightViews) {
			hv.matrix.set(getImageMatrix());
			hv.updateDrawRect();
		}
	}

	@Override
	protected void onTranslate(float deltaX, float deltaY) {
		super.onTranslate(deltaX, deltaY);
		for (HighlightView hv : highlightViews) {
			// Adds the pan offset to each highlight's matrix rather than copying the image matrix,
			// so overlays move by the same delta as the picture.
			hv.matrix.postTranslate(deltaX, deltaY);
			hv.updateDrawRect();
		}
	}

	/**
	 * Clears focus on every highlight, then focuses only the first one in list order that the
	 * touch hits, so at most one ends up focused.
	 */
	private void selectHighlightAt(MotionEvent event) {
		int i;
		for (i = 0; i < highlightViews.size(); i++) {
			HighlightView hv = highlightViews.get(i);
			hv.setFocused(false);
			hv.updateDrawRect();
		}

		for (i = 0; i < highlightViews.size(); i++) {
			HighlightView hv = highlightViews.get(i);
			int edge = hv.getEdgeAt(event.getX(), event.getY());
			// 1: the touch point is outside this highlight
			if (edge == 1) {
				continue;
			} else {
				if (!hv.isFocused()) {
					hv.setFocused(true);
					hv.updateDrawRect();
				}
				break;
			}
		}
		invalidate();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The cast requires the hosting context to be a CropImageActivity; while it is locked,
		// returning false leaves the event unhandled.
		CropImageActivity cropImageActivity = (CropImageActivity) getContext();
		if (cropImageActivity.locked) {
			return false;
		}

		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN :
				if (cropImageActivity.selectMode) {
					selectHighlightAt(event);
				} else {
					// assign the activeHighlight to the pressed hv
					for (int i = 0; i < highlightViews.size(); i++) {
						HighlightView hv = highlightViews.get(i);
						int edge = hv.getEdgeAt(event.getX(), event.getY());
						// The first highlight in list order that the press lands on wins.
						if (edge != 1) {
							dragMode = edge;
							activeHighlight = hv;
							lastTouchX = event.getX();
							lastTouchY = event.getY();
							activeHighlight.invalidateView();
							break;
						}
					}
				}
				break;
			case MotionEvent.ACTION_UP :
				if (cropImageActivity.selectMode) {
					// Lifting commits the focused highlight as the activity's selection, hides all
					// others and ends select mode; the early return skips resetting
					// activeHighlight and the recentering below.
					for (int i = 0; i < highlightViews.size(); i++) {
						HighlightView hv = highlightViews.get(i);
						if (hv.isFocused()) {
							cropImageActivity.selectedHighlight = hv;
							for (int j = 0; j < highlightViews.size(); j++) {
								if (j != i) {
									highlightViews.get(j).setHidden(true);
								}
							}
							cropImageActivity.selectMode = false;
							return true;
						}
					}
				} else {
					if (activeHighlight != null) {
						activeHighlight.invalidateView();
					}
				}
				activeHighlight = null;
				break;
			case MotionEvent.ACTION_MOVE :
				if (cropImageActivity.selectMode) {
					selectHighlightAt(event);
				} else {
					if (activeHighlight != null) {
						// Deltas are relative to the previous event: moving from x 100 to x 112
						// passes 12, then the stored point is updated so the next move is
						// incremental.
						activeHighlight.handleMotion(dragMode, event.getX() - lastTouchX, event.getY() - lastTouchY);
						lastTouchX = event.getX();
						lastTouchY = event.getY();
						keepInBounds(activeHighlight);
					}
				}
				break;
		}

		switch (event.getAction()) {
			case MotionEvent.ACTION_UP :
				centerImage(true, true);
				break;
			case MotionEvent.ACTION_MOVE :
				// if we're not zoomed then there's no point in even allowing
				// the user to move the image around. This call to center puts
				// it back to the normalized location.
				if (getScale() == 1F) {
					centerImage(true, true);
				}
				break;
		}

		return true;
	}

	// don't let the crop window go outside the bounds of the image
	private void keepInBounds(HighlightView hv) {
		Rect r = hv.drawRect;
		// Positive left or top means the rectangle sticks out past the start edges; negative right
		// or bottom means past the end edges. For example, getLeft() 0 and r.left -20 give left
		// 20, so panBy(20, 0) runs; the start edge wins if both sides overflow.
		int left = Math.max(0, getLeft() - r.left);
		int right = Math.min(0, getRight() - r.right);
		int top = Math.max(0, getTop() - r.top);
		int bottom = Math.min(0, getBottom() - r.bottom);

		if (left == 0)
			left = right;
		if (top == 0)
			top = bottom;
		if (left != 0 || top != 0) {
			panBy(left, top);
		}
	}

	@SuppressWarnings("unused")
	private void zoomToHighlight(HighlightView hv) {
		Rect r = hv.drawRect;
		float width = r.width();
		float height = r.height();

		// Targets the zoom where the rectangle fills 60% of the view: 300x400 in a 1000x800 view
		// at scale 1 gives min(2, 1.2) = 1.2, never below 1.
		float scaleW = getWidth() / width * .6F;
		float scaleH = getHeight() / height * .6F;
		float maxZoom = Math.min(scaleW, scaleH) * getScale();

		if (maxZoom < 1)
			maxZoom = 1;

		// Zooms only when the target differs by more than 10% of itself (1.2 against 1 gives
		// 0.167), animating 300 ms about the rectangle's centre mapped to view coordinates.
		if (Math.abs(maxZoom - getScale()) / maxZoom > .1) {
			float[] coordinates = new float[] {hv.cropRect.centerX(), hv.cropRect.centerY()};
			getImageMatrix().mapPoints(coordinates);
			float animationMsec = 300;
			zoomTo(maxZoom, coordinates[0], coordinates[1], animationMsec);
		}
		keepInBounds(hv);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		for (int i = 0; i < highlightViews.size(); i++) {
			highlightViews.get(i).draw(canvas);
		}
	}

	public void addHighlight(HighlightView hv) {
		highlightViews.add(hv);
		invalidate();
	}

	public void clearHighlights() {
		if (!highlightViews.isEmpty()) {
			highlightViews.clear();
			invalidate();
		}
	}


	// The woven methods' bodies as their closures call them; each hands on to the plain method.
	static final void layoutHighlights(CropImageView view, boolean changed, int left, int top, int right, int bottom, JoinPoint joinPoint) {
		view.onLayout(changed, left, top, right, bottom);
	}

	static final boolean handleTouch(CropImageView view, MotionEvent event, JoinPoint joinPoint) {
		return view.onTouchEvent(event);
	}

	static final void drawHighlights(CropImageView view, Canvas canvas, JoinPoint joinPoint) {
		view.onDraw(canvas);
	}
}
