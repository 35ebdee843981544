/*
 * Singleton entry point for choosing a picture, either from the gallery or with the camera.
 * configure sets process-wide ImagePicker defaults. pickImages asks for storage permissions and
 * hands the flow to ImagePickerAspect. requestCameraPermission asks for camera and storage
 * permissions and hands the flow to CameraPermissionListener, which calls back into launchCamera
 * through callLaunchCamera. Both public requestCameraPermission overloads build an AspectJ
 * JoinPoint and run through Hugo.logAndExecute; the body of the three-argument overload calls the
 * four-argument overload with crop false. Results reach callers through the ImageUrlCallBack
 * interface.
 */
package com.sybenor.sybenor.imagepicker;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.sybenor.sybenor.SybeNorApp;
import com.sybenor.sybenor.permission.PermissionHelper;
import com.sybenor.sybenor.utils.avoidonresult.AvoidOnResultHelper;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ImagePickerHelper {

    private static JoinPoint.StaticPart requestCameraStaticPart;
    private static JoinPoint.StaticPart requestCameraCropStaticPart;

    static {
        initStaticParts();
    }

    /**
     * The instance is created lazily inside the synchronized getInstance, so concurrent first
     * calls still create only one instance.
     */
    private static volatile ImagePickerHelper instance = null;

    private static void initStaticParts() {
        Factory factory = new Factory("ImagePickerHelper.java", ImagePickerHelper.class);
        requestCameraStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "requestCameraPermission", "com.sybenor.sybenor.imagepicker.ImagePickerHelper",
                "android.app.Activity:int:com.sybenor.sybenor.imagepicker.ImagePickerHelper$ImageUrlCallBack",
                "activity:requestCode:callBack", "", "void"), 83);
        requestCameraCropStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "requestCameraPermission", "com.sybenor.sybenor.imagepicker.ImagePickerHelper",
                "android.app.Activity:int:boolean:com.sybenor.sybenor.imagepicker.ImagePickerHelper$ImageUrlCallBack",
                "activity:requestCode:crop:callBack", "", "void"), 87);
    }

    // 供 CameraPermissionListener 调用私有的 launchCamera
    static void callLaunchCamera(ImagePickerHelper helper, Activity activity, int requestCode,
                                 ImageUrlCallBack callBack) {
        helper.launchCamera(activity, requestCode, callBack);
    }

    private ImagePickerHelper() {

    }

    public static synchronized ImagePickerHelper getInstance() {
        if (instance == null) {
            instance = new ImagePickerHelper();
        }
        return instance;
    }

    /**
     * This sets the global picker defaults. It registers GlideImageLoader and allows a select
     * limit of 1 with no camera tile in the grid. It uses a rectangular crop frame of 800 by 800
     * and a saved crop of 300 by 300. The crop value set here is overwritten on each grant by both
     * permission listeners with the caller's flag.
     */
    public void configure() {
        // 设置Image选择器
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(false);
        imagePicker.setCrop(false);
        imagePicker.setSaveRectangle(true);
        imagePicker.setSelectLimit(1);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        imagePicker.setOutPutX(300);
        imagePicker.setOutPutY(300);
    }


    private void launchCameraFromFragment(Fragment fragment, int requestCode, ImageUrlCallBack callBack) {
        launchCamera(fragment.getActivity(), requestCode, callBack);
    }


    /**
     * The method returns silently when the device reports no camera feature. Any exception is
     * printed and swallowed, so in both cases callBack is never called. requestCode plays no part
     * on this path; the result comes back through AvoidOnResultHelper to an ImageResultListener.
     */
    private void launchCamera(Activity activity, int requestCode, ImageUrlCallBack callBack) {

        try {
            if (!SybeNorApp.getInstance().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
                return;
            }
            Intent intent = new Intent(activity, ImageGridActivity.class);
            intent.putExtra("TAKE", true);
            new AvoidOnResultHelper(activity).startForResult(intent, new ImageResultListener(this, callBack));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static final void requestCameraPermissionBody(ImagePickerHelper helper, Activity activity, int requestCode,
                                                  ImageUrlCallBack callBack, JoinPoint joinPoint) {
        // The three-argument form always requests without crop. It delegates to the four-argument
        // public method, which starts its own JoinPoint logged through Hugo.
        helper.requestCameraPermission(activity, requestCode, false, callBack);
    }

    public void requestCameraPermission(Activity activity, int requestCode, ImageUrlCallBack callBack) {
        try {
            JoinPoint joinPoint = Factory.makeJP(requestCameraStaticPart, this, this,
                    new Object[]{activity, Conversions.intObject(requestCode), callBack});
            Hugo hugo = Hugo.aspectOf();
            // The receiver comes first, then the arguments in declaration order with requestCode
            // boxed, then the JoinPoint.
            Object[] state = {this, activity, Conversions.intObject(requestCode), callBack, joinPoint};
            // 方法体经 Hugo 切面执行
            hugo.logAndExecute(new ImagePickerActivityClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }



    /**
     * This opens the gallery without crop through pickImages, which requests only the two storage
     * permissions and not CAMERA.
     */
    public void requestCameraPermissionFromActivity(FragmentActivity activity, int requestCode,
                                                    ImageUrlCallBack callBack) {
        pickImages(activity, requestCode, false, callBack);
    }

    public void requestCameraPermissionFromFragment(Fragment fragment, int requestCode,
                                                    ImageUrlCallBack callBack) {
        // fragment.getActivity() is passed on as it is, so the fragment must be attached for the
        // activity to be non-null.
        pickImages(fragment.getActivity(), requestCode, false, callBack);
    }

    static final void requestCameraPermissionBody(ImagePickerHelper helper, Activity activity, int requestCode,
                                                  boolean crop, ImageUrlCallBack callBack, JoinPoint joinPoint) {
        // A grant applies crop and launches the camera through CameraPermissionListener. A denial
        // does nothing.
        PermissionHelper.requestPermissions(activity,
                new CameraPermissionListener(helper, crop, activity, requestCode, callBack),
                new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    public void requestCameraPermission(Activity activity, int requestCode, boolean crop,
                                        ImageUrlCallBack callBack) {
        try {
            JoinPoint joinPoint = Factory.makeJP(requestCameraCropStaticPart, this, this,
                    new Object[]{activity, Conversions.intObject(requestCode), Conversions.booleanObject(crop),
                            callBack});
            Hugo hugo = Hugo.aspectOf();
            Object[] state = {this, activity, Conversions.intObject(requestCode), Conversions.booleanObject(crop),
                    callBack, joinPoint};
            hugo.logAndExecute(new ImagePickerPermissionClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }


    public void pickImages(Activity activity, int requestCode, boolean isCrop, ImageUrlCallBack callBack) {
        // On a grant, ImagePickerAspect opens ImageGridActivity in single mode with isCrop
        // applied. With a null callBack the result goes to the activity's onActivityResult under
        // requestCode instead.
        PermissionHelper.requestPermissions(activity,
                new ImagePickerAspect(this, isCrop, activity, callBack, requestCode),
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }


    public static boolean hasCamera() {
        // This counts cameras through android.hardware.Camera, and a count of 0 gives false. The
        // check is separate from the FEATURE_CAMERA_ANY test that launchCamera uses.
        return Camera.getNumberOfCameras() > 0;
    }

    // 原样抛出 Throwable，无需声明受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The callback receives the raw resultCode and Intent from the picker or camera screen,
     * without parsing them.
     */
    public interface ImageUrlCallBack {
        void onResult(int resultCode, Intent data);
    }


}
