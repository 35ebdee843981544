/*
 * Draws a diamond over the normal image and fills it from the bottom up to a height fraction set
 * through updateHeight. Each updateHeight call clamps the fraction and schedules a redraw, and
 * onDraw paints the partly filled diamond on top of what ImageView drew.
 */
package com.sybelio.library.pulltorefresh.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

public class ClipImageView extends ImageView {

	private Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {

		}
	};

	/**
	 * A value of -1 means updateHeight has not been called yet, so onDraw adds no overlay.
	 */
	private float mHeightRate = -1;

	public ClipImageView(Context context) {
		super(context);
	}

	/**
	 * Clamps rate to the range 0 to 1, so -0.2 becomes 0 and 1.4 becomes 1.0, then invalidates to
	 * trigger onDraw.
	 */
	public void updateHeight(float rate) {
		if (rate < 0) {
			mHeightRate = 0;
		} else if (rate > 1.0f) {
			mHeightRate = 1.0f;
		} else {
			mHeightRate = rate;
		}
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (mHeightRate < 0) {
			return;
		}
		int width = getWidth();
		int height = getHeight();
		if (width <= 0 || height <= 0) {
			return;
		}
		// A fresh offscreen bitmap the size of the view is made on every draw, so the clip path
		// only affects this overlay.
		Bitmap cacheBmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas tempCanva = new Canvas(cacheBmp);
		Paint backPaint = new Paint();
		backPaint.setARGB(0xFF, 0x6E, 0xC5, 0xCC);
		// Diamond-shaped clip, filled from the bottom up to the current height rate
		Path path = new Path();
		path.moveTo((float) width / 2, 0);
		path.lineTo(width, (float) height / 2);
		path.lineTo((float) width / 2, height);
		path.lineTo(0, (float) height / 2);
		tempCanva.clipPath(path);
		// The top edge is height × (1 − rate), so with a height of 100 and a rate of 0.25 it sits
		// at 75 and only the bottom quarter of the diamond is filled.
		tempCanva.drawRect(new Rect(0, (int) (getHeight() * (1.0f - mHeightRate)), width, height), backPaint);
		canvas.drawBitmap(cacheBmp, 0, 0, null);
	}
}
