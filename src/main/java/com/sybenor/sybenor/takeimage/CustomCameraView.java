/*
 * Camera preview widget built on the android.hardware.Camera API. initViews inflates the preview
 * layout, registers this view for SurfaceHolder callbacks, attaches the touch listener and opens a
 * back-facing camera. surfaceCreated then configures parameters, starts the preview and an
 * autofocus, and surfaceDestroyed releases the camera and notifies the optional Handler.
 * Tap-to-focus runs from CustomCameraTouchListener into focusOnTouch, whose autofocus reports to
 * onAutoFocus; that method sets the indicator and schedules CustomCameraClearFocusTask.
 * takePicture hands a CustomCameraPictureCallback to the camera, and the helper classes share
 * state through the package-private fields camera, focusView, capturing, focusState and
 * takePictureCallback.
 */
package com.sybenor.sybenor.takeimage;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.utils.YLogUtil;

import hugo.weaving.internal.Hugo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * This class is the autofocus callback only for tap-to-focus. Autofocus started from the surface
 * callbacks reports to the separate callback classes instead.
 */
public class CustomCameraView extends FrameLayout implements Camera.AutoFocusCallback, SurfaceHolder.Callback {
    private static final String TAG = "CustomCameraView";
    /**
     * Appended directly to the cache directory path by the picture callback, so it must keep its
     * leading and trailing slashes.
     */
    public final String imageDir = "/ImgRec/";

    /**
     * Sent as an empty message to the Handler after surfaceDestroyed has released the camera.
     */
    public static final int CAMERA_CLOSED_MESSAGE = 111;

    /**
     * Optional; while it is null, no close message is sent.
     */
    private Handler handler;

    private Context context = null;
    /**
     * Null when no camera could be opened or after release. The touch listener and most methods
     * check it before use.
     */
    Camera camera = null;

    private SurfaceHolder surfaceHolder = null;
    private SurfaceView surfaceView = null;

    /**
     * Set by each onMeasure and zero before the first one. While either is zero, findPreviewSize
     * and findPictureSize compare against a target ratio of 0.
     */
    private int measuredWidth = 0;
    private int measuredHeight = 0;
    TakePictureCallback takePictureCallback = null;

    View focusView = null;

    private PreviewFrameLayout previewFrame = null;

    private boolean surfaceAvailable = false;

    /**
     * Set only when surfaceCreated gets through preview start and autofocus without an exception;
     * surfaceChanged starts autofocus only while it is true.
     */
    private boolean previewStarted;
    /**
     * Set by takePicture and cleared by the picture callback; the touch listener ignores taps
     * while it is set.
     */
    boolean capturing;

    /**
     * Tracks tap-to-focus. It is FOCUSING after a touch up, FOCUSED or FOCUSFAIL after
     * onAutoFocus, and NONE once a picture is requested or a capture fails with a callback
     * registered.
     */
    MODE focusState = MODE.NONE;

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    enum MODE {
        NONE, FOCUSING, FOCUSED, FOCUSFAIL;
    }

    /**
     * Receives true once the image file has been written and false after any failure in the
     * picture callback.
     */
    public interface TakePictureCallback {
        public void onResult(boolean success);
    }

    /**
     * Neither constructor inflates anything; initViews must be called before the view can show a
     * preview.
     */
    public CustomCameraView(Context context) {
        super(context);
        this.context = context;
        previewStarted = false;
        capturing = false;
        YLogUtil.logInfoWithTag(TAG, "INIT");
    }

    public CustomCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        if (!surfaceAvailable) {
            surfaceAvailable = true;
        }
        previewStarted = false;
        capturing = false;
    }

    /**
     * Must run before the surface is created. The SurfaceHolder callback and the camera are both
     * set up here, and surfaceCreated does nothing while camera is null. Calling it twice would
     * inflate the layout a second time into this frame.
     */
    public void initViews() {
        LayoutInflater.from(context).inflate(R.layout.student_preview_frame, this);
        previewFrame = (PreviewFrameLayout) findViewById(R.id.frame_layout);
        surfaceView = (SurfaceView) findViewById(R.id.camera_preview);
        focusView = findViewById(R.id.view_focus);

        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(this);
        // touchListener is a field initializer, so it already exists when initViews runs.
        previewFrame.setOnTouchListener(touchListener);

        // Without the camera system feature, camera stays null, and surfaceChanged later hides
        // this view.
        if (hasCamera()) {
            camera = getCameraInstance();
        }

        YLogUtil.logInfoWithTag(TAG, "INIT");
    }


    /**
     * Returns null both when no camera is open and when reading the parameters throws, so callers
     * must handle null.
     */
    public Integer getMaxZoom() {
        try {
            if (camera != null) {
                Camera.Parameters parameters = camera.getParameters();
                return parameters.getMaxZoom();
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A null zoom throws NullPointerException when unboxed while a camera is open; with no camera
     * the call does nothing.
     */
    public void setZoom(Integer zoom) {
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setZoom(zoom);
            camera.setParameters(parameters);
        }
    }

    /**
     * The order is required: the display is set before startPreview, configureCamera sets the
     * sizes before the preview starts, and autofocus is only valid once the preview runs. Any
     * exception leaves previewStarted false and the camera open.
     */
    public void surfaceCreated(SurfaceHolder holder) {
        YLogUtil.logInfoWithTag(TAG, "surfaceCreated");
        if (camera != null) {
            try {
                camera.setPreviewDisplay(surfaceHolder);
                focusState = MODE.FOCUSING;
                configureCamera();
                camera.startPreview();
                camera.autoFocus(new CustomCameraCreatedFocusCallback(this));
                previewStarted = true;
            } catch (IOException e) {
                previewStarted = false;
                System.out.println(e);
            } catch (Exception e) {
                previewStarted = false;
            }
        }
    }

    /**
     * Starts another autofocus on every surface change once the preview is running. With no camera
     * the whole view is hidden instead.
     */
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {
        YLogUtil.logInfoWithTag(TAG, "surfaceChanged");
        if (camera != null) {
            if (previewStarted) {
                try {
                    camera.autoFocus(new CustomCameraChangedFocusCallback(this));
                } catch (Exception e) {
                    YLogUtil.logErrorWithTag(TAG, "surfaceChanged autoFocus false");
                }
            }
        } else {
            setVisibility(View.GONE);
        }
    }

    /**
     * The preview callback is cleared and the preview stopped before release, and the field is
     * nulled so later calls see no camera. The close message goes out only when a camera was
     * actually released here.
     */
    public void surfaceDestroyed(SurfaceHolder holder) {
        YLogUtil.logInfoWithTag(TAG, "surfaceDestroyed");
        if (camera != null && holder != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
            surfaceAvailable = false;
            if (handler != null) {
                handler.sendEmptyMessage(CAMERA_CLOSED_MESSAGE);
            }
        }
    }

    /**
     * Static part for the traced onMeasure, built by initJoinPoints.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart sOnMeasureJoinPoint;

    static {
        initJoinPoints();
    }

    /**
     * Builds the static parts for both onMeasure and onAutoFocus; the static initializer runs it
     * when the class loads.
     */
    private static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("CustomCameraView.java", CustomCameraView.class);
        sOnMeasureJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onMeasure", "com.sybenor.sybenor.takeimage.CustomCameraView", "int:int",
                        "widthSpec:heightSpec", "", "void"), 223);
        sOnAutoFocusJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onAutoFocus", "com.sybenor.sybenor.takeimage.CustomCameraView", "boolean:android.hardware.Camera",
                        "success:_camera", "", "void"), 721);
    }

    // Body of onMeasure, run by the tracing aspect through its closure.
    static final void onMeasureBody(CustomCameraView view, int widthMeasureSpec, int heightMeasureSpec,
                                    org.aspectj.lang.JoinPoint joinPoint) {
        // Whatever size each spec carries becomes an EXACTLY spec, so the view always takes the
        // full size it is offered. For example, AT_MOST 1080 by 1920 is passed on as EXACTLY 1080
        // by 1920, and an UNSPECIFIED spec of size 0 stores 0.
        view.measuredWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        view.measuredHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        // The static body cannot call super directly, so it goes through the private
        // super$onMeasure bridge.
        view.super$onMeasure(View.MeasureSpec.makeMeasureSpec(view.measuredWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.measuredHeight, View.MeasureSpec.EXACTLY));
    }

    /**
     * Every measure pass goes through the Hugo aspect with both specs boxed.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(sOnMeasureJoinPoint, this, this,
                    org.aspectj.runtime.internal.Conversions.intObject(widthMeasureSpec), org.aspectj.runtime.internal.Conversions.intObject(heightMeasureSpec));
            Hugo aspect = Hugo.aspectOf();
            Object[] state = {this, org.aspectj.runtime.internal.Conversions.intObject(widthMeasureSpec), org.aspectj.runtime.internal.Conversions.intObject(heightMeasureSpec),
                    joinPoint};
            aspect.logAndExecute(new CustomCameraViewMeasure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * False also when the context is null.
     */
    private boolean hasCamera() {
        if (context != null && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            return true;
        }
        return false;
    }

    /**
     * Returns the open camera if there is one. Otherwise it opens the first back-facing camera
     * that opens without an exception, then falls back to camera 0. It returns null when that also
     * throws, including when the device reports no cameras.
     */
    private Camera getCameraInstance() {
        if (camera != null) {
            return this.camera;
        } else {
            Camera c = null;
            try {
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                int numberOfCameras = Camera.getNumberOfCameras();
                for (int i = 0; i < numberOfCameras; i++) {
                    Camera.getCameraInfo(i, cameraInfo);
                    if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                        try {
                            c = Camera.open(i);
                            break;
                        } catch (RuntimeException e) {
                        }
                    }
                }
                if (c == null) {
                    c = Camera.open(0);
                }
            } catch (Exception e) {
            }

            return c;
        }
    }

    /**
     * Called from surfaceCreated and after each successful focus in the two surface focus
     * callbacks. Continuous-picture focus is set only where supported; otherwise the current mode
     * stays. Preview and picture sizes are chosen by closeness of aspect ratio to the measured
     * view, each left unchanged when no size parses. The method ends by cancelling any autofocus
     * in progress.
     */
    final void configureCamera() {
        if (camera != null) {
            Camera.Parameters params = camera.getParameters();

            List<String> focusModes = params.getSupportedFocusModes();
            if (focusModes != null) {
                if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                    params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                }
            }

            params.setGpsTimestamp(new Date().getTime());

            Camera.Size size = findPreviewSize(params);
            if (size != null) {
                params.setPreviewSize(size.width, size.height);
            }
            Camera.Size maxPicSize = findPictureSize(params);
            if (maxPicSize != null) {
                params.setPictureSize(maxPicSize.width, maxPicSize.height);
            }
            // Set the preview's aspect ratio.
            double previewAspectRatio = (double) size.width / (double) size.height;

            previewFrame.setAspectRatio(previewAspectRatio);

            int orientation = this.context.getResources().getConfiguration().orientation;
            // Landscape keeps the default display orientation; portrait turns the preview by 90
            // degrees. setDisplayOrientation rotates only the preview, not the JPEG data.
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) { // 横屏
            } else { // 竖屏
                camera.setDisplayOrientation(90);
            }
            params.setPictureFormat(ImageFormat.JPEG);

            // All parameter changes are applied in this one setParameters call; the display
            // orientation was already set directly on the camera.
            camera.setParameters(params);
            camera.cancelAutoFocus();
            YLogUtil.logInfoWithTag(TAG, "cancelAutoFocus");
        }
    }

    /**
     * Reads the raw parameter string, such as "4000x3000,1920x1080", falls back to the singular
     * key, and returns the screen size when neither key exists. It keeps the entry whose
     * short-to-long ratio is nearest the view's and returns null when no entry parses. For a
     * 1080x1920 view the target is 0.5625, so 1920x1080 (0.5625) beats 4000x3000 (0.75).
     */
    private Camera.Size findPictureSize(Camera.Parameters parameters) {
        String pictureSizeValueString = parameters.get("picture-size-values");
        if (pictureSizeValueString == null) {
            pictureSizeValueString = parameters.get("picture-size-value");
        }
        if (pictureSizeValueString == null) {
            return camera.new Size(getScreenWH().widthPixels, getScreenWH().heightPixels);
        }
        float bestX = 0;
        float bestY = 0;
        float bestRatio = 0;
        float tmpRatio = 0;
        float viewRatio = 0;
        if (measuredWidth != 0 && measuredHeight != 0) {
            viewRatio = (float) Math.min(measuredWidth, measuredHeight) / (float) Math.max(measuredWidth, measuredHeight);
        }

        // Entries without an x or with non-numeric parts are skipped.
        String[] sizeValueNames = pictureSizeValueString.split("\\,", -1);
        for (String sizeValueName : sizeValueNames) {
            sizeValueName = sizeValueName.trim();

            int indexOfX = sizeValueName.indexOf('x');
            if (indexOfX != -1) {
                float tmpX = 0;
                float tmpY = 0;
                try {
                    tmpX = Float.parseFloat(sizeValueName.substring(0, indexOfX));
                    tmpY = Float.parseFloat(sizeValueName.substring(indexOfX + 1));
                } catch (NumberFormatException e) {
                    continue;
                }

                // The ratio does not depend on order, so 3000x4000 and 4000x3000 both give 0.75.
                tmpRatio = Math.min(tmpX, tmpY) / Math.max(tmpX, tmpY);

                // The first parsed entry is always taken. Later ones replace it only when strictly
                // closer, so on a tie the earlier entry wins.
                if (bestRatio == 0 || (bestRatio != 0 && Math.abs(tmpRatio - viewRatio) < Math.abs(bestRatio - viewRatio))) {
                    bestRatio = tmpRatio;
                    bestX = tmpX;
                    bestY = tmpY;
                }
            }
        }
        if (bestX > 0 && bestY > 0) {
            return camera.new Size((int) bestX, (int) bestY);
        }
        return null;
    }

    /**
     * Chooses the preview size by the same rules as findPictureSize, on the preview size keys.
     * Before the first measure the target ratio is 0, so the most elongated size wins; 1920x1080
     * (0.5625) beats 640x480 (0.75).
     */
    private Camera.Size findPreviewSize(Camera.Parameters parameters) {
        String previewSizeValueString = parameters.get("preview-size-values");
        if (previewSizeValueString == null) {
            previewSizeValueString = parameters.get("preview-size-value");
        }
        if (previewSizeValueString == null) {
            return camera.new Size(getScreenWH().widthPixels, getScreenWH().heightPixels);
        }
        float bestX = 0;
        float bestY = 0;
        float bestRatio = 0;
        float tmpRatio = 0;
        float viewRatio = 0;
        if (measuredWidth != 0 && measuredHeight != 0) {
            viewRatio = (float) Math.min(measuredWidth, measuredHeight) / (float) Math.max(measuredWidth, measuredHeight);

        }

        String[] sizeValueNames = previewSizeValueString.split("\\,", -1);
        for (String sizeValueName : sizeValueNames) {
            sizeValueName = sizeValueName.trim();

            int indexOfX = sizeValueName.indexOf('x');
            if (indexOfX != -1) {
                float tmpX = 0;
                float tmpY = 0;
                try {
                    tmpX = Float.parseFloat(sizeValueName.substring(0, indexOfX));
                    tmpY = Float.parseFloat(sizeValueName.substring(indexOfX + 1));
                } catch (NumberFormatException e) {
                    continue;
                }

                // Long-over-short and short-over-long listings of one size compare equally.
                tmpRatio = Math.min(tmpX, tmpY) / Math.max(tmpX, tmpY);
                if (bestRatio == 0 || (bestRatio != 0 && Math.abs(tmpRatio - viewRatio) < Math.abs(bestRatio - viewRatio))) {
                    bestRatio = tmpRatio;
                    bestX = tmpX;
                    bestY = tmpY;
                }

            }
        }
        // The float parts are truncated back to int for the Size.
        if (bestX > 0 && bestY > 0) {
            return camera.new Size((int) bestX, (int) bestY);
        }
        return null;
    }

    /**
     * Created during construction and attached to previewFrame in initViews.
     */
    OnTouchListener touchListener = new CustomCameraTouchListener(this);

    /**
     * Called on touch up, when the camera is known to be open. It builds a focus rect the size of
     * focusView and a metering rect 1.5 times larger, both around the raw touch point and scaled
     * to previewFrame's screen bounds. It switches to FOCUS_MODE_AUTO, which stays until the next
     * configureCamera. Exceptions from setParameters or autoFocus are swallowed, leaving
     * focusState at FOCUSING.
     */
    public void focusOnTouch(MotionEvent event) {

        YLogUtil.logInfoWithTag(TAG, "focusOnTouch");

        int[] location = new int[2];
        previewFrame.getLocationOnScreen(location);

        // Raw coordinates are used because the frame bounds come from getLocationOnScreen, so both
        // are in screen space.
        Rect focusRect = calculateFocusRect(focusView.getWidth(), focusView.getHeight(), 1.0f, event.getRawX(), event.getRawY(), location[0], location[0] + previewFrame.getWidth(), location[1],
                location[1] + previewFrame.getHeight());

        Rect meteringRect = calculateFocusRect(focusView.getWidth(), focusView.getHeight(), 1.5f, event.getRawX(), event.getRawY(), location[0],
                location[0] + previewFrame.getWidth(), location[1], location[1] + previewFrame.getHeight());

        Camera.Parameters parameters = camera.getParameters();
        parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        // Areas are set only when the device supports at least one; otherwise the camera picks its
        // own focus and metering region.
        if (parameters.getMaxNumFocusAreas() > 0) {
            List<Camera.Area> focusAreas = new ArrayList<Camera.Area>();
            // 1000 is the highest Camera.Area weight; with a single area the weight has no effect.
            focusAreas.add(new Camera.Area(focusRect, 1000));
            parameters.setFocusAreas(focusAreas);
            YLogUtil.logInfoWithTag(TAG, "focusAreas=" + focusAreas.size());
        }

        if (parameters.getMaxNumMeteringAreas() > 0) {
            List<Camera.Area> meteringAreas = new ArrayList<Camera.Area>();
            meteringAreas.add(new Camera.Area(meteringRect, 1000));
            parameters.setMeteringAreas(meteringAreas);
        }
        try {
            camera.setParameters(parameters);
            // The result arrives in this view's onAutoFocus, which updates focusState and the
            // indicator.
            camera.autoFocus(CustomCameraView.this);
        } catch (Exception e) {
        }
    }

    /**
     * Maps a screen rectangle to the camera area space of -1000 to 1000 across the given bounds.
     * Example: bounds 0..1080 by 0..1920, a 100x100 view, coefficient 1 and a touch at (540, 960)
     * give unitX 0.54 and unitY 0.96, so the result is (-92, -52, 93, 52).
     */
    public android.graphics.Rect calculateFocusRect(int focusViewWidth, int focusViewHeight, float coefficient, float x, float y, int screenLeft, int screenRight, int screenTop, int screenBottom) {
        int length = (int) (focusViewWidth * coefficient);
        int height = (int) (focusViewHeight * coefficient);
        int centerX = (screenRight + screenLeft) / 2;
        int centerY = (screenBottom + screenTop) / 2;
        double unitX = (screenRight - 1d * screenLeft) / 2000;
        double unitY = (screenBottom - 1d * screenTop) / 2000;

        int left = this.clamp((int) ((x - length / 2 - centerX) / unitX), -1000, 1000);
        int top = this.clamp((int) ((y - height / 2 - centerY) / unitY), -1000, 1000);
        // right and bottom are computed from the clamped left and top. A touch at the left edge
        // therefore gives left -1000 and right about -815, keeping the full width inside the
        // range.
        int right = this.clamp((int) (left + length / unitX), -1000, 1000);
        int bottom = this.clamp((int) (top + height / unitY), -1000, 1000);

        return new android.graphics.Rect(left, top, right, bottom);
    }

    /**
     * Both bounds are inclusive.
     */
    public int clamp(int x, int min, int max) {
        if (x > max) {
            return max;
        }
        if (x < min) {
            return min;
        }
        return x;
    }

    /**
     * Used as the fallback size when the camera lists no preview or picture sizes; width and
     * height follow the current orientation.
     */
    protected DisplayMetrics getScreenWH() {
        return getResources().getDisplayMetrics();
    }

    /**
     * capturing is set before the camera check. focusState resets as soon as the request is made;
     * the picture arrives later in CustomCameraPictureCallback.
     */
    public void takePicture() {
        capturing = true;
        if (camera != null) {
            // Only the JPEG callback is given; the shutter and raw callbacks are null.
            camera.takePicture(null, null, new CustomCameraPictureCallback(this));
            focusState = MODE.NONE;
        }
    }

    // Gives the picture callback access to compressBitmap.
    static ByteArrayOutputStream accessCompressBitmap(CustomCameraView view, Bitmap bitmap) {
        return view.compressBitmap(bitmap);
    }

    /**
     * Compresses at quality 100. Above 400 KB, both sides are divided by the square root of
     * kb/400, so the pixel count drops by that ratio, and the image is compressed again at quality
     * 100. Example: 1600 KB gives ratio 4, and 4000x3000 becomes 2000x1500. kb is whole kilobytes
     * because the division is integral.
     */
    private ByteArrayOutputStream compressBitmap(Bitmap originImage) {
        ByteArrayOutputStream baos;
        baos = new ByteArrayOutputStream();
        originImage.compress(Bitmap.CompressFormat.JPEG, 100, baos);

        int bytes = baos.toByteArray().length;
        double kb = bytes / 1024;
        if (kb > 400) {
            double ratio = kb / 400;
            Bitmap bmp = scaleBitmap(originImage, originImage.getWidth() / Math.sqrt(ratio), originImage.getHeight() / Math.sqrt(ratio));
            baos.reset();
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        }
        return baos;
    }

    /**
     * Scales by newWidth/width and newHeight/height through a matrix. createBitmap with filtering
     * enabled smooths the result, and the output comes out close to newWidth by newHeight.
     */
    public static Bitmap scaleBitmap(Bitmap origin, double newWidth, double newHeight) {
        int height = origin.getHeight();
        int width = origin.getWidth();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);// 使用后乘
        return Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
    }

    /**
     * With a callback registered, a successful save leaves capturing true and reports through the
     * callback instead of clearing it.
     */
    public void setOnTakePictureInfo(TakePictureCallback callback) {
        this.takePictureCallback = callback;
    }

    /**
     * Assigned in initJoinPoints, which runs earlier in class initialization. The field must keep
     * having no initializer, or one would overwrite that value.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart sOnAutoFocusJoinPoint;

    // Body of onAutoFocus, run by the tracing aspect through its closure.
    static final void onAutoFocusBody(CustomCameraView view, boolean success, Camera _camera,
                                      org.aspectj.lang.JoinPoint joinPoint) {
        // Handles only the tap-to-focus autofocus from focusOnTouch. It records the outcome, shows
        // the focused or failed drawable, and in both cases schedules the indicator to clear one
        // second later.
        YLogUtil.logInfoWithTag(TAG, "CustomCameraView onAutoFocus success = " + success);
        if (success) {
            view.focusState = MODE.FOCUSED;
            view.focusView.setBackgroundDrawable(view.getResources().getDrawable(R.drawable.student_ic_focus_focused));
        } else {
            view.focusState = MODE.FOCUSFAIL;
            view.focusView.setBackgroundDrawable(view.getResources().getDrawable(R.drawable.student_ic_focus_failed));
        }
        view.clearFocusIndicatorLater();
    }

    @Override
    public void onAutoFocus(boolean success, Camera _camera) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(sOnAutoFocusJoinPoint, this, this,
                    org.aspectj.runtime.internal.Conversions.booleanObject(success), _camera);
            Hugo aspect = Hugo.aspectOf();
            Object[] state = {this, org.aspectj.runtime.internal.Conversions.booleanObject(success), _camera, joinPoint};
            aspect.logAndExecute(new CustomCameraViewAdvice(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * new Handler() binds to the calling thread's Looper and throws if that thread has none. Each
     * result schedules its own clear task one second later.
     */
    private void clearFocusIndicatorLater() {
        android.os.Handler handler = new android.os.Handler();
        handler.postDelayed(new CustomCameraClearFocusTask(this), 1000);
    }

    /**
     * Unlike surfaceDestroyed, this neither stops the preview nor sends the close message.
     * Afterwards surfaceDestroyed finds camera null and does nothing.
     */
    public void releaseCamera() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    /**
     * Torch mode keeps the light on continuously instead of firing it with the capture; with no
     * camera open nothing happens.
     */
    public void setFlash(boolean flash) {
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            if (parameters != null) {
                if (flash) {
                    parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                    camera.setParameters(parameters);
                } else {
                    parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                    camera.setParameters(parameters);
                }
            }

        }
    }

    /**
     * Rethrows any Throwable unchanged and never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Lets the static onMeasureBody reach FrameLayout's onMeasure, which it cannot call through
     * super.
     */
    private void super$onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
