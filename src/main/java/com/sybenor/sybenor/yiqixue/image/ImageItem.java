/*
 * Hosts one image in a black frame that holds two child views inflated from a layout: a GIF view
 * and a zoomable view, and each load shows one of them and hides the other. loadImageFile picks
 * the path by asking FileUtils whether the file is a GIF. An optional open animation scales the
 * visible child from zero to full size around a point; setAnimationSettings has to be called
 * before a load, because playViewAnimation does nothing while the rect is null or a size is not
 * positive. setAnimationSettings and doAnimationForView both pass through Hugo's logAndExecute
 * with an AspectJ closure, which then runs the static bodies storeAnimationRect and
 * playViewAnimation.
 */
package com.sybenor.sybenor.yiqixue.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.sybelio.logger.YrLogger;
import com.sybelio.utils.FileUtils;
import com.sybenor.sybenor.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.io.File;

import hugo.weaving.internal.Hugo;

/**
 * 负责加载一张图，并提供一些可能的功能。
 * 当前此类中实现了简单的打开动画播放。
 */

public class ImageItem extends FrameLayout {
    private YrLogger logger = new YrLogger("ImageItem");

    /**
     * Both are found in the inflated layout by either constructor, and the load methods switch
     * their visibility.
     */
    private ZoomImageView zoomImageView = null;
    private GifImageView gifImageView = null;

    // -- 动画播放相关配置
    // 动画朝这个点开放
    private Rect animationRect = null;
    // 图片真实的宽度和高度
    private int imageWidth = 0;
    private int imageHeight = 0;

    /**
     * Inflating with this frame as the root attaches the layout and returns the frame itself, so
     * the lookups below search the new children.
     */
    public ImageItem(Context context) {
        super(context);

        LayoutInflater inflater = LayoutInflater.from(context);

        View parent = inflater.inflate(R.layout.image_item, ImageItem.this);
        setBackgroundColor(Color.BLACK);

        gifImageView = (GifImageView) parent.findViewById(R.id.gifImageView);
        zoomImageView = (ZoomImageView) parent.findViewById(R.id.zoomImageView);
        ScrollView gifScrollView = (ScrollView) parent.findViewById(R.id.gifScrollView);

        // Only this constructor turns off the bars of the GIF scroll container; the attribute
        // constructor leaves them as the layout sets them.
        gifScrollView.setVerticalScrollBarEnabled(false);
        gifScrollView.setHorizontalScrollBarEnabled(false);
    }

    /**
     * Used when the item is declared in XML. It inflates the same layout but never looks up or
     * changes the GIF scroll container.
     */
    public ImageItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.image_item, this, true);
        gifImageView = (GifImageView) view.findViewById(R.id.gifImageView);
        zoomImageView = (ZoomImageView) view.findViewById(R.id.zoomImageView);
    }

    /**
     * Picks the view by content type: GIF files go to loadGifFile and all other files to
     * loadZoomImageFile. isAnimation must be non-null, because loadGifFile unboxes it at once.
     */
    public void loadImageFile(File file, Boolean isAnimation) {
        if (FileUtils.isGif(file)) {
            loadGifFile(file, isAnimation);
        } else {
            loadZoomImageFile(file, isAnimation);
        }

    }

    /**
     * A GIF shown without animation goes to the GIF view. When animation is requested, the file is
     * passed to loadZoomImageFile instead, so the open animation runs on the zoom view.
     */
    private void loadGifFile(File file, Boolean isAnimation) {
        if (!isAnimation) {
            zoomImageView.setVisibility(View.GONE);
            gifImageView.setVisibility(View.VISIBLE);
            try {
                // Any exception from reading is logged and swallowed, and the visibility changes
                // above stay in place.
                gifImageView.setImageFile(file);
                if (isAnimation) {
                    doAnimationForView(gifImageView);
                }
            } catch (Exception ex) {
                logger.e("Could not read gif" + ex);
            }
        } else {
            loadZoomImageFile(file, isAnimation);
        }
    }

    /**
     * Hides the GIF view and keeps the zoom view invisible while the bitmap is set and the
     * optional animation starts, then shows it. A null file skips loading but still shows the zoom
     * view. On an error the method logs and returns with the zoom view still invisible.
     */
    private void loadZoomImageFile(File file, Boolean isAnimation) {
        gifImageView.setVisibility(View.GONE);
        zoomImageView.setVisibility(View.INVISIBLE);
        try {
            if (file != null) {
                zoomImageView.setImageFile(file);
                zoomImageView.setZoomable(true);
                if (isAnimation) {
                    doAnimationForView(zoomImageView);
                }
            }
            zoomImageView.setVisibility(View.VISIBLE);
        } catch (OutOfMemoryError ex) {
            // Out-of-memory is caught separately from other exceptions, so the log can name the
            // file's path.
            logger.e("Out of memory when loading image " + file.getAbsolutePath() + ex);
        } catch (Exception ex) {
            logger.e("Could not read image" + ex);
        }
    }

    /**
     * Shows a bitmap that is already in memory on the zoom view, with zooming turned off and the
     * GIF view hidden. No animation is played.
     */
    public void setImageView(Bitmap bitmap) {
        zoomImageView.setVisibility(View.VISIBLE);
        gifImageView.setVisibility(View.GONE);
        zoomImageView.setImageBitmap(bitmap);
        zoomImageView.setZoomable(false);
    }

    /**
     * Body run by ImageItemAnimationAdvice once Hugo proceeds. It stores the rect and size that
     * playViewAnimation reads later.
     */
    static final void storeAnimationRect(ImageItem imageItem, Rect rect, int width, int height, JoinPoint joinPoint) {
        imageItem.animationRect = rect;
        imageItem.imageWidth = width;
        imageItem.imageHeight = height;
    }

    /**
     * Records the rect the open animation grows from and the image size. It builds a join point
     * that carries the three arguments, packs them with this item into the closure's state, and
     * lets Hugo run the closure.
     */
    public void setAnimationSettings(Rect startRect, int width, int height) {
        try {
            JoinPoint joinPoint = Factory.makeJP(animationJoinPoint, this, this,
                    new Object[]{startRect, Conversions.intObject(width), Conversions.intObject(height)});
            // 交由 Hugo 记录日志后执行原方法体
            Hugo hugo = Hugo.aspectOf();
            Object[] state = {this, startRect, Conversions.intObject(width), Conversions.intObject(height), joinPoint};
            // The state order must match what ImageItemAnimationAdvice reads: item, rect, boxed
            // width, boxed height, join point.
            hugo.logAndExecute(new ImageItemAnimationAdvice(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the aspect is rethrown unchanged through the unchecked helper, so
            // checked exceptions pass without a throws clause.
            throw rethrow(throwable);
        }
    }

    /**
     * Follows the same route as setAnimationSettings to play the open animation on the given
     * child. It is called only from the load paths, and only when animation is requested.
     */
    private void doAnimationForView(View targetView) {
        try {
            JoinPoint joinPoint = Factory.makeJP(doAnimationJoinPoint, this, this, targetView);
            // 交由 Hugo 记录日志后执行原方法体
            Hugo hugo = Hugo.aspectOf();
            // The order matches what ImageItemViewAnimationAdvice reads: item, target view, join
            // point.
            Object[] state = {this, targetView, joinPoint};
            hugo.logAndExecute(new ImageItemViewAnimationAdvice(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Scales the view from 0 to 1 over 300 ms around a pivot given as fractions of the parent: the
     * rect's centre divided by the image size. For example, a rect centred at (270, 480) with a
     * 1080 by 1920 image gives pivots of 0.25 and 0.25. With no rect, or with a size that is not
     * positive, no animation starts.
     */
    static final void playViewAnimation(ImageItem imageItem, View targetView, JoinPoint joinPoint) {
        if (imageItem.animationRect != null && imageItem.imageWidth > 0 && imageItem.imageHeight > 0) {
            // The 1.0f factor forces float division; integer division would floor the fraction to
            // 0 for any centre inside the image.
            float animationCenterX = imageItem.animationRect.centerX() * 1.0f / imageItem.imageWidth;
            float animationCenterY = imageItem.animationRect.centerY() * 1.0f / imageItem.imageHeight;
            ScaleAnimation scaleAnimation = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_PARENT, animationCenterX,
                    Animation.RELATIVE_TO_PARENT, animationCenterY);
            scaleAnimation.setDuration(300);
            scaleAnimation.setStartOffset(0);
            targetView.startAnimation(scaleAnimation);
        }
    }

    /**
     * Also passes the listener to both children, so taps on either image view reach the same
     * handler as taps on the frame.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(l);
        gifImageView.setOnClickListener(l);
        zoomImageView.setOnClickListener(l);
    }

    // 在不声明受检异常的情况下重新抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so the throwable leaves as it
        // is. The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Static join-point descriptors, built once by initJoinPoints and reused on each call to make
     * runtime join points.
     */
    private static JoinPoint.StaticPart animationJoinPoint;
    private static JoinPoint.StaticPart doAnimationJoinPoint;

    static {
        // Runs when the class loads, before any instance can call the two advised methods.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // The factory records this source file name and class. Each signature gives a method's
        // name, declaring type, parameter types and names, and return type, and these match the
        // two methods above.
        Factory factory = new Factory("ImageItem.java", ImageItem.class);
        animationJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAnimationSettings", "com.sybenor.sybenor.yiqixue.image.ImageItem", "android.graphics.Rect:int:int", "startRect:width:height", "", "void"), 118);
        doAnimationJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "doAnimationForView", "com.sybenor.sybenor.yiqixue.image.ImageItem", "android.view.View", "imgView", "", "void"), 124);
    }
}
