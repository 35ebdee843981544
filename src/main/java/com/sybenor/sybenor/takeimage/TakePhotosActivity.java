/*
 * Runs a full-screen camera screen that either takes a photo or picks one from the gallery, then
 * sends the image to CropImageActivity and passes the crop result back to its caller. View binding
 * waits for onResume, which calls setupViews whenever contentViewSet is false. The camera view's
 * handler clears that flag on its closed message, so the next resume rebuilds the views. A capture
 * goes through takePicture and then a crop request (code 111); a gallery pick (code 101) is
 * decoded once as a check before the same crop request. The orientation detector runs only between
 * onResume and onPause, and its rotation bucket goes with the capture to the crop screen.
 */
package com.sybenor.sybenor.takeimage;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.activity.XueBaseActivity;
import com.sybenor.sybenor.utils.YLogUtil;
import com.sybenor.sybenor.yiqixue.util.ToolUtil;
import hugo.weaving.DebugLog;
import org.aspectj.lang.JoinPoint;

public class TakePhotosActivity extends XueBaseActivity {
    private static final String TAG = "TakePhotosActivity";
    /**
     * Stays null until the first setupViews, which is why onDestroy and the flash listener check
     * it for null.
     */
    private CustomCameraView cameraView = null;
    private ImageView takePhotoButton;
    private ImageView cancelButton;
    private ImageView picButton;
    private ImageView flashButton;
    /**
     * Tracks the flash state last sent to the camera view; setupViews resets it to off.
     */
    private boolean flashOn;
    ImageView tipImage;

    /**
     * File path read from the gallery cursor; it is sent to the crop screen under "image_path".
     */
    private String imagePath = null;

    /**
     * Lets takePicture run once per setupViews: a click clears it, and only setupViews sets it
     * back to true.
     */
    private boolean readyToTakePhoto = true;

    MyOrientationDetector orientationDetector;

    /**
     * False means the next onResume must run setupViews; onCreate and the camera-closed message
     * both clear it.
     */
    private boolean contentViewSet = false;

    /**
     * Given to the camera view in setupViews so that a camera close makes the next resume rebind
     * the views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case CustomCameraView.CAMERA_CLOSED_MESSAGE:
                    contentViewSet = false;
                    break;
            }
            // Other message codes get only the default handling.
            super.handleMessage(msg);
        }
    };

    @Override
    @DebugLog
    protected void onCreate(Bundle savedInstanceState) {
        YLogUtil.logErrorWithTag(TAG, "TakePhotosActivity onCreate");
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds the content, so this call
        // has to come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.student_activity_take_photo);
        // Cleared so that the first onResume binds the views and opens the camera view; onCreate
        // itself does no binding.
        contentViewSet = false;

        // Created here but listens only while enabled in onResume.
        orientationDetector = new MyOrientationDetector(this);
    }

    @Override
    @DebugLog
    protected void onResume() {
        // The listener is enabled on every resume and disabled again in onPause.
        if(orientationDetector != null){
            orientationDetector.enable();
        }
        YLogUtil.logErrorWithTag(TAG, "TakePhotosActivity onResume");
        super.onResume();
        // For example, onCreate then onResume runs setupViews; a later pause and resume skips it,
        // unless CAMERA_CLOSED_MESSAGE arrived in between.
        if(contentViewSet == false){
            YLogUtil.logErrorWithTag(TAG, "TakePhotosActivity onResume setContentView");
            setupViews();
            contentViewSet = true;
        }
    }

    @Override
    @DebugLog
    protected void onDestroy() {
        YLogUtil.logErrorWithTag(TAG, "TakePhotosActivity onDestroy");
        if (cameraView != null) {
            // Frees the camera before the activity is torn down; this is skipped when setupViews
            // never ran.
            cameraView.releaseCamera();
        }
        if(orientationDetector != null){
            orientationDetector.disable();
        }
        super.onDestroy();
    }

    @Override
    @DebugLog
    protected void onPause() {
        if(orientationDetector != null){
            orientationDetector.disable();
        }
        super.onPause();
    }

    /**
     * Places two horizontal and two vertical grid lines at the thirds of the screen. With integer
     * division, a 1080x1920 screen gets y at 640 and 1280 and x at 360 and 720, while a height of
     * 1000 gives 333 and then (1000/3)*2 = 666.
     */
    private void setupViews() {
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        View view = findViewById(R.id.line1);
        int width = metric.widthPixels;     // 屏幕宽度（像素）
        int height = metric.heightPixels;   // 屏幕高度（像素）
        view.setX(0);
        view.setY(height / 3);
        view = findViewById(R.id.line2);
        view.setX(0);
        view.setY(height / 3 * 2);
        view = findViewById(R.id.line3);
        view.setX(width / 3);
        view.setY(0);
        view = findViewById(R.id.line4);
        view.setX(width / 3 * 2);
        view.setY(0);

        readyToTakePhoto = true;
        cameraView = (CustomCameraView) findViewById(R.id.SurfaceView_ShowPhoto);
        // The camera view is initialised before it gets the handler and before getMaxZoom is
        // queried.
        cameraView.initViews();
        cameraView.setHandler(handler);
        // A null max zoom is taken to mean the camera can't be used, so a permission-limit toast
        // is shown and the activity finishes before any button gets a listener.
        if(cameraView.getMaxZoom() == null){
            YQZYToast.getCustomToast(getResources().getString(R.string.student_camera_permission_limit)).show();
            YLogUtil.logErrorWithTag(TAG,"finish");
            finish();
            return;
        }
        takePhotoButton = (ImageView) findViewById(R.id.Button_TakePhoto);
        cancelButton = (ImageView) findViewById(R.id.ImageButton_CameraCancel);

        picButton = (ImageView) findViewById(R.id.ImageButton_pic);

        flashButton = (ImageView)findViewById(R.id.img_flash);
        tipImage = (ImageView) findViewById(R.id.img_tip);
        takePhotoButton.setOnClickListener(new btnTakePhotoOnClickListener());
        cancelButton.setOnClickListener(new btnCancelPhotoOnClickListener());
        picButton.setOnClickListener(new btnPicPhotoOnClickListener());
        flashButton.setOnClickListener(new btnFlashOnClickListener());
        // The flash always starts off on each rebind, and its icon is set to match.
        flashOn = false;
        flashButton.setImageResource(R.drawable.student_flash_off_btn_selector);
        // Both branches hide the tip image; only while the stored flag is false does the tip get a
        // click listener that hides it and writes true under the same keys.
        final boolean hasShowed = SharedPreferencesManager.getBoolean("shared_preferences_set", "shared_preferences_show_homework_photo_tip", false);
        if (hasShowed) {
            tipImage.setVisibility(View.GONE);
        } else {
            tipImage.setVisibility(View.GONE);
            tipImage.setOnClickListener(new View.OnClickListener() {
                @Override
                @DebugLog
                public void onClick(View v) {
                    tipImage.setVisibility(View.GONE);
                    SharedPreferencesManager.putBoolean("shared_preferences_set", "shared_preferences_show_homework_photo_tip", true);
                }
            });
        }
    }

    @Override
    @DebugLog
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    // The woven methods' bodies as their closures call them; each hands on to the plain method.
    static final void onCreate_aroundBody(TakePhotosActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        activity.onCreate(savedInstanceState);
    }

    static final void onResume_aroundBody(TakePhotosActivity activity, JoinPoint joinPoint) {
        activity.onResume();
    }

    static final void onPause_aroundBody(TakePhotosActivity activity, JoinPoint joinPoint) {
        activity.onPause();
    }

    static final void onDestroy_aroundBody(TakePhotosActivity activity, JoinPoint joinPoint) {
        activity.onDestroy();
    }

    static final void onSaveInstanceState_aroundBody(TakePhotosActivity activity, Bundle outState, JoinPoint joinPoint) {
        activity.onSaveInstanceState(outState);
    }

    static final void onActivityResult_aroundBody(TakePhotosActivity activity, int requestCode, int resultCode, Intent data, JoinPoint joinPoint) {
        activity.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Maps raw sensor degrees to one of 0, 90 or 270; the capture callback reads the value when it
     * starts the crop screen.
     */
    public class MyOrientationDetector extends OrientationEventListener {

        // The woven methods' bodies as their closures call them; each hands on to the plain method.
        static final void onOrientationChanged_aroundBody(MyOrientationDetector detector, int orientation, JoinPoint joinPoint) {
            detector.onOrientationChanged(orientation);
        }

        static final int getOrientation_aroundBody(MyOrientationDetector detector, JoinPoint joinPoint) {
            return detector.getOrientation();
        }

        /**
         * Latest bucket; it is 0 until the first sensor event arrives.
         */
        int rotation = 0;

        public MyOrientationDetector(Context ctx) {
            super(ctx);
        }

        @Override
        @DebugLog
        public void onOrientationChanged(int orientation) {
            // Examples: 60 gives 90, 300 gives 270, and 200 or 330 give 0.
            // OrientationEventListener's unknown value of -1, sent when the device lies flat, also
            // gives 0.
            if (orientation >= 45 && orientation < 135) {
                rotation = 90;
            } else if (orientation >= 225 && orientation < 315) {
                rotation = 270;
            } else {
                rotation = 0;
            }
        }

        @DebugLog
        public int getOrientation() {
            return rotation;
        }
    }

    @Override
    @DebugLog
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so a cancelled pick or crop leaves this screen
        // open.
        if (resultCode == RESULT_OK) {
            if (requestCode == 101) {// 选择相册
                if (data == null) {
                    return;
                }
                Uri mImageCaptureUri = data.getData();
                if (mImageCaptureUri == null) {
                    return;
                }
                // The query has no projection, and the string in column index 1 of the first row
                // is used as the path.
                Cursor cursor = managedQuery(mImageCaptureUri, null, null, null, null);
                if (cursor == null) {
                    return;
                }
                // On an empty cursor the getString below throws; the catch sets imagePath to null
                // and the method returns.
                cursor.moveToFirst();
                try {
                    imagePath = cursor.getString(1);
                } catch (Exception e) {
                    imagePath = null;
                    e.printStackTrace();
                }
                if(Utils.isStringEmpty(imagePath)){
                    return;
                }
                // Decodes in two passes. The first reads only the bounds into options and returns
                // no pixels, so ToolUtil can pick a sample size from them; the second decodes at
                // that sample size.
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
                options.inSampleSize = ToolUtil
                        .calculateInSampleSize(options, -1, 1000000);
                // Decode bitmap with inSampleSize set
                options.inJustDecodeBounds = false;
                options.inPurgeable = true;
                options.inInputShareable = true;
                bitmap = BitmapFactory.decodeFile(imagePath, options);
                // A null bitmap means the file could not be decoded at that size, so a toast asks
                // for another image; otherwise the crop screen gets the path under request code
                // 111.
                if (bitmap == null) {
                    YQZYToast.getCustomToast("图片大小不符合要求，请重新选择图片").show();
                } else {
                    Intent intent = new Intent(TakePhotosActivity.this,
                            CropImageActivity.class);
                    intent.putExtra("image_path", imagePath);
                    startActivityForResult(intent, 111);
                }
            } else if (requestCode == 111) {
                // The crop screen's own result intent is handed to this activity's caller before
                // finishing.
                Intent intent = new Intent();
                intent.putExtra("image_path", data.getStringExtra("image_path"));
                setResult(RESULT_OK, data);
                finish();
            }
        }
    }

    class btnTakePhotoOnClickListener implements View.OnClickListener {

        // The woven onClick's body as its closure calls it; hands on to the plain method.
        static final void onClick_aroundBody(btnTakePhotoOnClickListener listener, View v, JoinPoint joinPoint) {
            listener.onClick(v);
        }

        @Override
        @DebugLog
        public void onClick(View v) {
            // The guard blocks a second takePicture, but the result callback is set again on every
            // click.
            if (readyToTakePhoto) {
                cameraView.takePicture();
                readyToTakePhoto = false;
            }
            // The callback is set after takePicture has been called. On success it opens the crop
            // screen with the orientation bucket and no image_path extra, and the crop result
            // returns through onActivityResult as code 111.
            cameraView.setOnTakePictureInfo(new CustomCameraView.TakePictureCallback() {
                @Override
                @DebugLog
                public void onResult(boolean _success) {
                    if (_success) {
                        Intent intent = new Intent(TakePhotosActivity.this, CropImageActivity.class);
                        if (orientationDetector != null) {
                            intent.putExtra("orientation", orientationDetector.getOrientation());
                        }
                        TakePhotosActivity.this.startActivityForResult(intent, 111);
                    }
                }
            });
        }

    }


    class btnCancelPhotoOnClickListener implements View.OnClickListener {

        // The woven onClick's body as its closure calls it; hands on to the plain method.
        static final void onClick_aroundBody(btnCancelPhotoOnClickListener listener, View v, JoinPoint joinPoint) {
            listener.onClick(v);
        }

        @Override
        @DebugLog
        public void onClick(View v) {
            // Finishes without setResult, so the caller gets the default RESULT_CANCELED.
            TakePhotosActivity.this.finish();
        }

    }

    class btnPicPhotoOnClickListener implements View.OnClickListener {

        // The woven onClick's body as its closure calls it; hands on to the plain method.
        static final void onClick_aroundBody(btnPicPhotoOnClickListener listener, View v, JoinPoint joinPoint) {
            listener.onClick(v);
        }

        @Override
        @DebugLog
        public void onClick(View v) {
            // Opens the gallery picker for external images; its result arrives in onActivityResult
            // as code 101.
            Intent intent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            startActivityForResult(intent, 101);
        }

    }

    class btnFlashOnClickListener implements View.OnClickListener {

        // The woven onClick's body as its closure calls it; hands on to the plain method.
        static final void onClick_aroundBody(btnFlashOnClickListener listener, View v, JoinPoint joinPoint) {
            listener.onClick(v);
        }

        @Override
        @DebugLog
        public void onClick(View v) {
            // Clicks made before setupViews has bound the camera view are ignored.
            if (cameraView == null) {
                return;
            }
            // Each click flips the flash and swaps the icon to match the new state.
            if (!flashOn) {
                cameraView.setFlash(true);
                flashButton.setImageResource(R.drawable.student_flash_on);
                flashOn = true;
            } else {
                cameraView.setFlash(false);
                flashButton.setImageResource(R.drawable.student_flash_off_btn_selector);
                flashOn = false;
            }
        }

    }

}
