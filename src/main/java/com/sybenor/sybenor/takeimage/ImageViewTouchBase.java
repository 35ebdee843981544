/*
 * Displays a bitmap through a matrix built from two parts. baseMatrix fits the bitmap into the
 * view and is rebuilt on each layout and each new bitmap. suppMatrix holds zoom and pan and is
 * kept across layouts. Every change recombines the two into displayMatrix through
 * getImageViewMatrix and passes the result to setImageMatrix. zoomTo, centerImage and panBy all
 * act on suppMatrix, and subclasses hear of changes through four empty hooks. The timed zoom runs
 * its steps on the view's Handler, which is bound to the thread that created the view.
 */
package com.sybenor.sybenor.takeimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image view under CropImageView: fits the bitmap into the view through a base matrix and applies
 * the user's zoom and pan through a second matrix; subclasses hear each change through the on*
 * hooks.
 */
public abstract class ImageViewTouchBase extends ImageView {

	/** The bitmap shown, null when cleared. */
	public static class DisplayedBitmap {
		private Bitmap bitmap;

		public Bitmap getBitmap() {
			return bitmap;
		}
	}

	protected final DisplayedBitmap displayedBitmap = new DisplayedBitmap();
	protected final Matrix baseMatrix = new Matrix();
	protected final Matrix suppMatrix = new Matrix();
	private final Matrix displayMatrix = new Matrix();
	/**
	 * Scratch buffer reused by getScale on every call.
	 */
	private final float[] matrixValues = new float[9];
	protected final Handler handler = new Handler();

	public ImageViewTouchBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The MATRIX scale type makes the view draw with the matrix given to setImageMatrix
		// instead of fitting the image itself.
		setScaleType(ScaleType.MATRIX);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (displayedBitmap.bitmap != null) {
			// The base fit depends on the view size, so it is recomputed after layout. suppMatrix
			// is kept, so zoom and pan survive a resize.
			computeBaseMatrix(displayedBitmap.bitmap, baseMatrix);
			setImageMatrix(getImageViewMatrix());
		}
	}

	/** Shows the bitmap fitted to the view; resetSupp drops any zoom and pan. */
	public void setImageBitmapResetBase(Bitmap bitmap, boolean resetSupp) {
		displayedBitmap.bitmap = bitmap;
		super.setImageBitmap(bitmap);
		if (bitmap != null) {
			computeBaseMatrix(bitmap, baseMatrix);
		} else {
			baseMatrix.reset();
		}
		if (resetSupp) {
			suppMatrix.reset();
		}
		setImageMatrix(getImageViewMatrix());
		onImageChanged();
	}

	public void clearImage() {
		setImageBitmapResetBase(null, true);
	}

	protected Matrix getImageViewMatrix() {
		// Base first, then supp: postConcat applies suppMatrix after the fit, so zoom and pan act
		// in view coordinates. The same instance is returned on every call.
		displayMatrix.set(baseMatrix);
		displayMatrix.postConcat(suppMatrix);
		return displayMatrix;
	}

	/** The user's zoom, 1 when the image is just fitted. */
	public float getScale() {
		suppMatrix.getValues(matrixValues);
		// Only the X scale of suppMatrix is read. It equals the zoom as long as suppMatrix holds
		// only uniform scales and translations, which is all that zoomTo and postTranslate apply.
		return matrixValues[Matrix.MSCALE_X];
	}

	/** Centers the image on the chosen axes where it is smaller than the view, else closes gaps at the edges. */
	public void centerImage(boolean horizontal, boolean vertical) {
		Bitmap bitmap = displayedBitmap.bitmap;
		if (bitmap == null) {
			return;
		}
		RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
		getImageViewMatrix().mapRect(rect);
		float deltaX = 0, deltaY = 0;
		if (vertical) {
			int viewHeight = getHeight();
			if (rect.height() < viewHeight) {
				// Example: view 1000 high, image 600 high with its top at 100: deltaY = (1000 -
				// 600) / 2 - 100 = 100, which moves the top to 200.
				deltaY = (viewHeight - rect.height()) / 2 - rect.top;
			} else if (rect.top > 0) {
				// When the image is at least as tall as the view, a gap at the top is closed
				// first, and a gap at the bottom only if there is none at the top.
				deltaY = -rect.top;
			} else if (rect.bottom < viewHeight) {
				deltaY = viewHeight - rect.bottom;
			}
		}
		if (horizontal) {
			int viewWidth = getWidth();
			if (rect.width() < viewWidth) {
				deltaX = (viewWidth - rect.width()) / 2 - rect.left;
			} else if (rect.left > 0) {
				deltaX = -rect.left;
			} else if (rect.right < viewWidth) {
				deltaX = viewWidth - rect.right;
			}
		}
		if (deltaX != 0 || deltaY != 0) {
			postTranslate(deltaX, deltaY);
		}
		setImageMatrix(getImageViewMatrix());
		onImageUpdated();
	}

	public void panBy(float dx, float dy) {
		postTranslate(dx, dy);
		setImageMatrix(getImageViewMatrix());
	}

	protected void postTranslate(float dx, float dy) {
		suppMatrix.postTranslate(dx, dy);
		onTranslate(dx, dy);
	}

	protected void zoomTo(float scale, float centerX, float centerY) {
		float deltaScale = scale / getScale();
		suppMatrix.postScale(deltaScale, deltaScale, centerX, centerY);
		setImageMatrix(getImageViewMatrix());
		// After scaling, centerImage pulls the image back to fill the view or sit centered, so the
		// zoom point may shift on screen.
		centerImage(true, true);
		onZoom(scale, centerX, centerY);
	}

	/** Zooms to scale around the point, stepping over durationMs. */
	protected void zoomTo(final float scale, final float centerX, final float centerY, final float durationMs) {
		final float oldScale = getScale();
		// Linear steps: going from 1 to 3 over 300 ms gives 2/300 per ms, so at 150 ms the scale
		// is 2.
		final float incrementPerMs = (scale - oldScale) / durationMs;
		final long startTime = SystemClock.uptimeMillis();
		handler.post(new Runnable() {
			public void run() {
				// Elapsed time is capped at durationMs, so the last step lands exactly on scale
				// and the runnable stops reposting itself.
				float currentMs = Math.min(durationMs, SystemClock.uptimeMillis() - startTime);
				zoomTo(oldScale + incrementPerMs * currentMs, centerX, centerY);
				if (currentMs < durationMs) {
					handler.post(this);
				}
			}
		});
	}

	private void computeBaseMatrix(Bitmap bitmap, Matrix matrix) {
		float viewWidth = getWidth();
		float viewHeight = getHeight();
		matrix.reset();
		// Before the first layout the size is 0, so the matrix stays identity until onLayout
		// recomputes it.
		if (viewWidth <= 0 || viewHeight <= 0) {
			return;
		}
		float w = bitmap.getWidth();
		float h = bitmap.getHeight();
		// Fits the whole bitmap and enlarges it at most 3 times. Example: view 1080x1920, bitmap
		// 360x480: min(3, 3) and min(4, 3) give 3, so the image becomes 1080x1440 and is shifted
		// down by 240.
		float scale = Math.min(Math.min(viewWidth / w, 3.0f), Math.min(viewHeight / h, 3.0f));
		matrix.postScale(scale, scale);
		matrix.postTranslate((viewWidth - w * scale) / 2F, (viewHeight - h * scale) / 2F);
	}

	protected void onZoom(float scale, float centerX, float centerY) {
	}

	protected void onImageChanged() {
	}

	protected void onImageUpdated() {
	}

	protected void onTranslate(float deltaX, float deltaY) {
	}
}
