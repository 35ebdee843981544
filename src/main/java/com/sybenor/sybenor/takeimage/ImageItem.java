/*
 * Shows one image file full-frame on black, using either a GIF view or a zoomable image view from
 * the student_image_item layout. setImageFile routes GIFs without animation to the GIF view and
 * every other case to the zoom view, and makes only the chosen view visible. The scale-in
 * animation runs only if setAnimationSettings has already stored a start rectangle and a positive
 * size. Click and long-click listeners are forwarded to the children, and three methods pass their
 * work to Hugo's logAndExecute through AspectJ join points.
 */
package com.sybenor.sybenor.takeimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.sybelio.logger.YrLogger;
import com.sybelio.utils.FileUtils;
import com.sybenor.sybenor.R;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.io.File;

public class ImageItem extends FrameLayout {
	private YrLogger logger = new YrLogger("ImageItem");
	private ZoomImageView zoomImageView = null;
	private GifImageView gifImageView = null;
	/**
	 * Set by setAnimationSettings; startScaleAnimation derives its pivot from these and does
	 * nothing while the rectangle is null or a size is not positive.
	 */
	private Rect startRect = null;
    private int animWidth = 0;
    private int animHeight = 0;
    /**
     * Join points for the three Hugo-routed methods, built once by initJoinPoints.
     */
    private static JoinPoint.StaticPart setAnimationSettingsJoinPoint;
    private static JoinPoint.StaticPart doAnimationForViewJoinPoint;
    private static JoinPoint.StaticPart setOnLongClickListenerJoinPoint;

	static {
	    initJoinPoints();
	}

	/**
	 * Inflating with this as the root attaches the layout to this view, so vView is this
	 * FrameLayout and the lookups find the inflated children.
	 */
	public ImageItem(Context context) {
		super(context);

		//设置view
		LayoutInflater inflater = LayoutInflater.from(context);
		View vView = inflater.inflate(R.layout.student_image_item, this);

		setBackgroundColor(Color.BLACK);

		gifImageView = (GifImageView) vView.findViewById(R.id.student_gifImageView);
		zoomImageView = (ZoomImageView) vView.findViewById(R.id.student_zoomImageView);
		
		//去掉滚动条
		ScrollView scrollView = (ScrollView) vView.findViewById(R.id.student_gifScrollView);
		scrollView.setVerticalScrollBarEnabled(false);
		scrollView.setHorizontalScrollBarEnabled(false);

	}

	/**
	 * Constructor for XML use; it inflates the same layout and finds the same two children.
	 */
	public ImageItem(Context context, AttributeSet attrs){
		super(context, attrs);
		
		setBackgroundColor(Color.BLACK);
		
		LayoutInflater inflater = LayoutInflater.from(context);
		View vView = inflater.inflate(R.layout.student_image_item, this, true);

		gifImageView = (GifImageView) vView.findViewById(R.id.student_gifImageView);
		zoomImageView = (ZoomImageView) vView.findViewById(R.id.student_zoomImageView);
	}

	/**
	 * animationOn is unboxed when the loaders test it, so passing null throws
	 * NullPointerException.
	 */
	public void setImageFile(File imageFile, Boolean animationOn) {
		if (FileUtils.isGif(imageFile)) {
			loadGif(imageFile, animationOn);
		} else {
			loadImage(imageFile, animationOn);
		}
	}

	private void loadGif(File gifFile, Boolean animationOn){
		// With animation on, the gif is shown as a still image
		if (animationOn) {
			loadImage(gifFile, animationOn);
			return;
		}

		// Without animation, the zoom view is taken out of layout and the GIF view is shown; a
		// read failure is logged rather than thrown.
		zoomImageView.setVisibility(View.GONE);
		gifImageView.setVisibility(View.VISIBLE);
		
		try {
			gifImageView.setImageFile(gifFile);
			if(animationOn){
				doAnimationForView(gifImageView);
			}
			
		} catch (Exception e) {
			logger.e("Could not read gif" + e);
		}
	}

	private void loadImage(File imageFile, Boolean animationOn){
		// The zoom view stays INVISIBLE while the file loads and becomes visible only if nothing
		// is thrown, so after an error it stays hidden. A null file skips loading but still shows
		// the view.
		gifImageView.setVisibility(View.GONE);
		zoomImageView.setVisibility(View.INVISIBLE);

		try {
			if (imageFile != null) {
				zoomImageView.setImageFile(imageFile);
				zoomImageView.setZoomable(true);
		        if(animationOn){
		            doAnimationForView(zoomImageView);
		        }
			}
			zoomImageView.setVisibility(View.VISIBLE);
		} catch (OutOfMemoryError e) {
			logger.e("Out of memory when loading image " + imageFile.getAbsolutePath() + e);
		}catch (Exception e) {
			logger.e("Could not read image" + e);
		}
	}

	/**
	 * Stores where the animation should grow from for the next animated load.
	 */
	public void setAnimationSettings(Rect rect, int width, int height) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setAnimationSettingsJoinPoint, this, this, new Object[]{rect, Conversions.intObject(width), Conversions.intObject(height)});
            Object[] state = {this, rect, Conversions.intObject(width), Conversions.intObject(height), joinPoint};
            Hugo.aspectOf().logAndExecute(new SetAnimationSettingsClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
	}
	
	static final void applyAnimationSettings(ImageItem _this, Rect rect, int width, int height, JoinPoint joinPoint) {
	    _this.startRect = rect;
        _this.animWidth = width;
        _this.animHeight = height;
	}

	private void doAnimationForView(View imgView) {
        try {
            JoinPoint joinPoint = Factory.makeJP(doAnimationForViewJoinPoint, this, this, imgView);
            Object[] state = {this, imgView, joinPoint};
            Hugo.aspectOf().logAndExecute(new DoAnimationForViewClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
	}
	
	/**
	 * Scales the view from 0 to 1 on both axes over 300 ms, pivoting at the start rectangle's
	 * centre as a fraction of the stored size. A centre of (540, 960) with 1080 by 1920 gives a
	 * pivot of (0.5, 0.5) of the parent.
	 */
	static final void startScaleAnimation(ImageItem _this, View imgView, JoinPoint joinPoint) {
	    if (_this.startRect != null && _this.animWidth > 0&& _this.animHeight > 0) {
            float scaleX = _this.startRect.centerX() * 1.0f / _this.animWidth;
            float scaleY = _this.startRect.centerY() * 1.0f / _this.animHeight;
            ScaleAnimation scaleAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, 
                    ScaleAnimation.RELATIVE_TO_PARENT, scaleX, 
                    ScaleAnimation.RELATIVE_TO_PARENT, scaleY);
            scaleAnimation.setDuration(300);
            scaleAnimation.setStartOffset(0);
            imgView.startAnimation(scaleAnimation);
        }
	}

	/**
	 * Shows a bitmap directly in the zoom view with zooming off and hides the GIF view.
	 */
	public void setImageView(Bitmap bitmap){
		zoomImageView.setVisibility(VISIBLE);
		gifImageView.setVisibility(GONE);
		zoomImageView.setImageBitmap(bitmap);
		zoomImageView.setZoomable(false);
	}

	/**
	 * Set on this frame and on both children, so a tap reaches the listener whichever child is
	 * showing.
	 */
	@Override
	public void setOnClickListener(View.OnClickListener onClickListener) {
		super.setOnClickListener(onClickListener);
		gifImageView.setOnClickListener(onClickListener);
		zoomImageView.setOnClickListener(onClickListener);

	}
	/**
	 * Sets the long-click listener on the two children only, not on this frame.
	 */
	static final void applyLongClickListener(ImageItem _this, View.OnLongClickListener l, JoinPoint joinPoint) {
        _this.gifImageView.setOnLongClickListener(l);
        _this.zoomImageView.setOnLongClickListener(l);
	}

	/**
	 * Hands the call to Hugo's logAndExecute through a closure and join point, and rethrows any
	 * failure unchanged.
	 */
	@Override
	public void setOnLongClickListener(View.OnLongClickListener l) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setOnLongClickListenerJoinPoint, this, this, l);
            Object[] state = {this, l, joinPoint};
            Hugo.aspectOf().logAndExecute(new SetOnLongClickListenerClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
	}
	
	/**
	 * Builds the static join points for setAnimationSettings, doAnimationForView and
	 * setOnLongClickListener once per class load.
	 */
	private static void initJoinPoints() {
        Factory factory = new Factory("ImageItem.java", ImageItem.class);
        setAnimationSettingsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAnimationSettings", "com.sybenor.sybenor.takeimage.ImageItem", "android.graphics.Rect:int:int", "startRect:width:height", "", "void"), 119);
        doAnimationForViewJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "doAnimationForView", "com.sybenor.sybenor.takeimage.ImageItem", "android.view.View", "imgView", "", "void"), 125);
        setOnLongClickListenerJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setOnLongClickListener", "com.sybenor.sybenor.takeimage.ImageItem", "android.view.View$OnLongClickListener", "l", "", "void"), 155);
    }

	// Rethrows a checked throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
