/*
 * Displays an image file in a WebView through a small HTML page whose img element points at the
 * file. The img is sized to a scaled-down bitmap copy, which is also set as the view's background.
 * setImageFile decodes the file, picks a scale that never enlarges it, resizes the layout params
 * and loads the page. Taps and long presses pass through a GestureDetector to the listeners kept
 * by the overridden setters. Detaching recycles the scaled bitmap, and attaching rebuilds it from
 * the remembered file.
 */
package com.sybenor.sybenor.takeimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.sybelio.utils.Utils;

import java.io.File;
import org.aspectj.lang.JoinPoint;

/**
 * Shows an image file (such as a GIF) in a WebView, with a scaled-down copy of
 * the image as the background.
 */
public class GifImageView extends WebView {
	private static final String FILE_PREFIX = "file://";
	private static final String MIME_TYPE = "text/html";
	private static final String ENCODING = "utf-8";
	/**
	 * Placeholders in order: background, img width, img height, img source.
	 */
	private static final String HTML_TEMPLATE = "<html><body style=\"padding: 0px; margin: 0px;\"" + "background=\"%s\"><img width=\"%dpx\" " + "height=\"%dpx\" src=\"%s\"></body></html>";

	private GestureDetector gestureDetector;
	private Bitmap scaledBitmap;
	private File imageFile;
	private OnClickListener clickListener;
	private OnLongClickListener longClickListener;

	public GifImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}

	public GifImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public GifImageView(Context context) {
		super(context);
		initView();
	}

	private void initView() {
		gestureDetector = new GestureDetector(new TapGestureListener());
		setHorizontalScrollBarEnabled(false);
		setVerticalScrollBarEnabled(false);
	}

	public void setImageFile(File file) {
		imageFile = file;
		// The old bitmap is recycled and removed as background before decoding, so a failed decode
		// leaves no background but keeps imageFile for a retry on attach.
		if (scaledBitmap != null) {
			scaledBitmap.recycle();
			scaledBitmap = null;
			setBackgroundDrawable(null);
		}

		// load the image to measure it
		Bitmap image = BitmapFactory.decodeFile(file.getAbsolutePath());

		if (image == null) {
			// something went wrong with loading this bitmap
			return;
		}

		// calculate the correct scale
		int width = image.getWidth();
		int height = image.getHeight();
		DisplayMetrics m = getResources().getDisplayMetrics();
		float scale = 1F;
		// Portrait images are fit to screen width only; others are fit to both dimensions. On a
		// 1080x1920 screen, 1440x960 gives min(0.75, 2) = 0.75, so 1080x720; 800x1200 gives 1.35,
		// which is clamped to 1 below.
		if (width < height) {
			scale = (float) m.widthPixels / (float) width;
		} else {
			scale = Math.min((float) m.widthPixels / (float) width, (float) m.heightPixels / (float) height);
		}
		// 确保最大的尺寸只能缩小，不能放大
		scale = Math.min(1F, scale);
		int scaledWidth = (int) (width * scale);
		int scaledHeight = (int) (height * scale);

		// draw scaled image
		scaledBitmap = Bitmap.createScaledBitmap(image, scaledWidth, scaledHeight, false);
		// createScaledBitmap can return the source itself when the size is unchanged, so the
		// original is recycled only when a new bitmap was made.
		if (scaledBitmap != image) {
			image.recycle();
		}

		setBackgroundColor(Color.TRANSPARENT);
		BitmapDrawable d = new BitmapDrawable(scaledBitmap);
		d.setTileModeY(Shader.TileMode.CLAMP);
		setBackgroundDrawable(d);

		// Requires the view to already have layout params, and fixes its size to the scaled
		// bitmap.
		ViewGroup.LayoutParams lp = getLayoutParams();
		lp.width = scaledWidth;
		lp.height = scaledHeight;
		setLayoutParams(lp);

		// now load the gif into the web view with the actual download
		// size but shrunk with the html
		String filePrefix = FILE_PREFIX + file.getAbsolutePath();
		// The background placeholder gets 0, and sizes go from device pixels to CSS pixels: 1080
		// wide at density 2.0 becomes 540px.
		String html = String.format(HTML_TEMPLATE, 0, (int) (scaledWidth / m.density), (int) (scaledHeight / m.density), filePrefix);
		// 调整一下绘制模式，改变绘制方式(软件绘制或图形加速绘制)。
		Utils.adjustRenderMode(this, View.LAYER_TYPE_SOFTWARE);
		loadDataWithBaseURL(null, html, MIME_TYPE, ENCODING, null);
	}

	// intercept click and long click so webview doesn't handle them
	@Override
	public void setOnClickListener(OnClickListener l) {
		// Listeners are only stored and never passed to super, so only TapGestureListener fires
		// them.
		this.clickListener = l;
	}

	@Override
	public void setOnLongClickListener(OnLongClickListener l) {
		this.longClickListener = l;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Because onDown returns true, the detector reports each down as handled and super never
		// receives it; scrolls and flings return false, so those moves reach the WebView.
		if (gestureDetector.onTouchEvent(event)) {
			return true;
		} else {
			return super.onTouchEvent(event);
		}
	}

	// The woven methods' bodies as their closures call them; each hands on to the plain method.
	static final void assignLongClickListener(GifImageView view, OnLongClickListener l, JoinPoint joinPoint) {
		view.setOnLongClickListener(l);
	}

	static final boolean handleTouch(GifImageView view, MotionEvent event, JoinPoint joinPoint) {
		return view.onTouchEvent(event);
	}

	static final void releaseBitmap(GifImageView view, JoinPoint joinPoint) {
		view.onDetachedFromWindow();
	}

	class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
		// The woven methods' bodies as their closures call them; each hands on to the plain method.
		static final boolean acceptDown(TapGestureListener listener, MotionEvent e, JoinPoint joinPoint) {
			return listener.onDown(e);
		}

		static final boolean performClick(TapGestureListener listener, MotionEvent e, JoinPoint joinPoint) {
			return listener.onSingleTapConfirmed(e);
		}

		static final boolean ignoreScroll(TapGestureListener listener, MotionEvent e1, MotionEvent e2, float distanceX, float distanceY, JoinPoint joinPoint) {
			return listener.onScroll(e1, e2, distanceX, distanceY);
		}

		static final boolean ignoreFling(TapGestureListener listener, MotionEvent e1, MotionEvent e2, float velocityX, float velocityY, JoinPoint joinPoint) {
			return listener.onFling(e1, e2, velocityX, velocityY);
		}

		static final void performLongClick(TapGestureListener listener, MotionEvent e, JoinPoint joinPoint) {
			listener.onLongPress(e);
		}

		@Override
		public boolean onDown(MotionEvent e) {
			// Claiming the down lets the detector go on to report confirmed taps and long presses.
			return true;
		}

		@Override
		public boolean onSingleTapConfirmed(MotionEvent e) {
			// The detector confirms a single tap only after ruling out a double tap; without a
			// stored listener the tap is left unhandled.
			if (clickListener != null) {
				clickListener.onClick(GifImageView.this);
				return true;
			} else {
				return false;
			}
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			return false;
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			return false;
		}

		@Override
		public void onLongPress(MotionEvent e) {
			if (longClickListener != null) {
				longClickListener.onLongClick(GifImageView.this);
			}
		}
	}

	// release the background bitmap and the WebView's memory when detached
	@Override
	protected void onDetachedFromWindow() {
		// Recycling happens before super, and freeMemory asks the WebView to release what it can.
		if (scaledBitmap != null) {
			scaledBitmap.recycle();
			scaledBitmap = null;
			setBackgroundDrawable(null);
		}
		freeMemory();
		super.onDetachedFromWindow();
	}

	// reload the image released at detach
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Rebuilds only when detach freed the bitmap and a file had been set.
		if (scaledBitmap == null && imageFile != null) {
			setImageFile(imageFile);
		}
	}

}
