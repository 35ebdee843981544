package com.sybenor.sybenor.yiqixue.image;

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

import hugo.weaving.DebugLog;
import org.aspectj.lang.JoinPoint;

/**
 * 功能: 通过WebView显示Gif图片
 */
public class GifImageView extends WebView {

    /**
     * HTML内容编码
     */
    private static final String ENCODING = "utf-8";
    /**
     * HTML文档格式
     */
    private static final String MIME_TYPE = "text/html";

    /**
     * 本地文件路径前缀
     */
    private static final String FILE_PREFIX = "file://";

    /**
     * Gif图片HTML模板
     *
     * <p>
     * <strong>形参</strong> <br/>
     * 1 <b>String</b> 背景图片URL <br/>
     * 2 <b>int</b> Gif图片宽度 (像素) <br/>
     * 3 <b>int</b> Gif图片高度 (像素) <br/>
     * 4 <b>String</b> Gif图片URL <br/>
     *
     */
    private static final String HTML_TEMPLATE = "<html><body style=\"padding: 0px; margin: 0px;\"" + "background=\"%s\">" + "<img width=\"%dpx\" height=\"%dpx\" src=\"%s\">" + "</body></html>";

    /**
     * Scaled first frame behind the background drawable; this view owns it and recycles it when it
     * is replaced or the view is detached.
     */
    private Bitmap bitmap;
    /**
     * Kept here instead of being passed to View, so the listener fires only from a confirmed
     * single tap.
     */
    private OnClickListener clickListener;
    private GestureDetector gestureDetector;

    public GifImageView(Context context) {
        super(context);
        init();
    }

    public GifImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        gestureDetector = new GestureDetector(new TapGestureListener());
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);
    }

    /**
     * The view must already have layout params, because the scaled size is written into
     * getLayoutParams() and set back.
     */
    public void setImageFile(File file) {
        // Releases the bitmap from a previous call before a new one replaces it, and takes it off
        // the background, so a file that fails to decode leaves no recycled bitmap to draw.
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
            setBackgroundDrawable(null);
        }

        Bitmap firstBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());

        int bitmapWidth = firstBitmap.getWidth();
        int bitmapHeight = firstBitmap.getHeight();
        DisplayMetrics dm = getResources().getDisplayMetrics();

        // Shrink to the screen width (and for landscape images also the screen height), never enlarge
        float scale = 1;
        // Example on a 720x1280 screen: a 1080x1920 portrait image gets 720/1080 ≈ 0.667 and
        // becomes 720x1280. A 2000x1000 landscape image gets min(1, 0.36, 1.28) = 0.36 and becomes
        // 720x360. A 500x400 image keeps scale 1.
        if (bitmapWidth < bitmapHeight) {
            scale = Math.min(1, (float) dm.widthPixels / bitmapWidth);
        } else {
            scale = Math.min(scale, (float) dm.widthPixels / bitmapWidth);
            scale = Math.min(scale, (float) dm.heightPixels / bitmapHeight);
        }
        int drawSpaceRight = (int) (bitmapWidth * scale);
        int drawSpaceBottom = (int) (bitmapHeight * scale);

        bitmap = Bitmap.createScaledBitmap(firstBitmap, drawSpaceRight, drawSpaceBottom, false);
        // createScaledBitmap returns the source itself when the size is unchanged, as with scale
        // 1, so recycling it then would recycle the bitmap now shown.
        if (bitmap != firstBitmap) {
            firstBitmap.recycle();
        }

        setBackgroundColor(Color.TRANSPARENT);
        BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
        bitmapDrawable.setTileModeY(Shader.TileMode.CLAMP);
        setBackgroundDrawable(bitmapDrawable);

        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // The view is sized to exactly the scaled bitmap, in pixels.
        layoutParams.width = drawSpaceRight;
        layoutParams.height = drawSpaceBottom;
        setLayoutParams(layoutParams);

        final String url = FILE_PREFIX + file.getAbsolutePath();
        // The img size in the HTML is in CSS pixels, which the WebView multiplies by screen
        // density, so dividing by density makes the page image match the bitmap: 720 px at density
        // 2.0 becomes width 360. The same file URL also fills the first slot as the page
        // background.
        final String data = String.format(HTML_TEMPLATE, url, (int) (drawSpaceRight / dm.density), (int) (drawSpaceBottom / dm.density), url);
        Utils.adjustRenderMode(this, View.LAYER_TYPE_SOFTWARE);
        loadDataWithBaseURL(null, data, MIME_TYPE, ENCODING, null);
    }

    /**
     * Does not call super, so View's own click handling never sees this listener; only
     * onSingleTapConfirmed invokes it.
     */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        clickListener = listener;
    }

    @DebugLog
    @Override
    public boolean onTouchEvent( MotionEvent event ) {
        // Because onDown returns true, the detector reports each down as handled and WebView does
        // not get it. Events the detector leaves unhandled, such as moves passed to onScroll, go
        // to WebView's handling.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        } else {
            return super.onTouchEvent(event);
        }
    }

    @DebugLog
    @Override
    protected void onDetachedFromWindow() {
        // Frees the bitmap before super so a detached view holds no decoded pixels; setImageFile
        // must run again to show an image.
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
            setBackgroundDrawable(null);
        }
        freeMemory();
        super.onDetachedFromWindow();
    }

    // The woven methods' bodies as their closures call them; each hands on to the plain method.
    static final boolean onTouchEventBody(GifImageView view, MotionEvent event, JoinPoint joinPoint) {
        return view.onTouchEvent(event);
    }

    static final void releaseBitmapBody(GifImageView view, JoinPoint joinPoint) {
        // Despite its name, runs the whole detach path, including freeMemory and the superclass
        // call.
        view.onDetachedFromWindow();
    }

    /**
     * Inner class so it can read the enclosing view's clickListener and pass that view to onClick.
     */
    class TapGestureListener extends GestureDetector.SimpleOnGestureListener {

        // The woven methods' bodies as their closures call them; each hands on to the plain method.
        static final boolean onSingleTapConfirmedBody(TapGestureListener listener, MotionEvent e, JoinPoint joinPoint) {
            return listener.onSingleTapConfirmed(e);
        }

        static final boolean onScrollBody(TapGestureListener listener, MotionEvent e1, MotionEvent e2, float distanceX, float distanceY, JoinPoint joinPoint) {
            return listener.onScroll(e1, e2, distanceX, distanceY);
        }

        static final boolean onFlingBody(TapGestureListener listener, MotionEvent e1, MotionEvent e2, float velocityX, float velocityY, JoinPoint joinPoint) {
            return listener.onFling(e1, e2, velocityX, velocityY);
        }

        @DebugLog
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @DebugLog
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Runs only after the double-tap timeout passes with no second tap; with no listener
            // set it returns false.
            if (clickListener != null) {
                clickListener.onClick(GifImageView.this);
                return true;
            }
            return false;
        }

        @DebugLog
        @Override
        public boolean onScroll( MotionEvent e1, MotionEvent e2, float distanceX, float distanceY ) {
            // Returning false leaves the move unhandled, so onTouchEvent hands it to WebView.
            return false;
        }

        @DebugLog
        @Override
        public boolean onFling( MotionEvent e1, MotionEvent e2, float velocityX, float velocityY ) {
            return false;
        }

    }

}
