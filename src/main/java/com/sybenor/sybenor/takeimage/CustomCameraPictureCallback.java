/*
 * Handles the JPEG bytes the camera delivers after CustomCameraView.takePicture. The body decodes
 * the bytes to a Bitmap, recompresses it through the view's compressBitmap, writes the result to
 * disk and reports to the view's TakePictureCallback. onPictureTaken itself only builds a join
 * point and state array for the Hugo aspect, which runs onPictureTakenBody. The body reads and
 * writes the owner's package-private capturing, focusState and takePictureCallback fields, sharing
 * that state with takePicture and the touch listener.
 */
package com.sybenor.sybenor.takeimage;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;

import com.sybelio.view.toast.YQZYToast;
import com.sybenor.sybenor.utils.YLogUtil;

import hugo.weaving.internal.Hugo;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Saves each capture as temp.jpg under imageDir in the cache, where CropImageActivity reads it,
 * overwriting the previous one.
 */
class CustomCameraPictureCallback implements Camera.PictureCallback {

    /**
     * Static part for the traced onPictureTaken, built once when the class loads.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart pictureJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("CustomCameraView.java", CustomCameraPictureCallback.class);
        pictureJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onPictureTaken", "com.sybenor.sybenor.takeimage.CustomCameraView$4", "[B:android.hardware.Camera",
                        "data:camera", "", "void"), 596);
    }

    final CustomCameraView owner;

    CustomCameraPictureCallback(CustomCameraView customCameraView) {
        this.owner = customCameraView;
    }

    // Body of onPictureTaken, run by the tracing aspect through its closure.
    static final void onPictureTakenBody(CustomCameraPictureCallback callback, byte[] data, Camera camera,
                                         org.aspectj.lang.JoinPoint joinPoint) {
        // The whole JPEG is decoded into memory at full resolution before being recompressed.
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        // imageDir begins and ends with a slash and is concatenated, not joined, so the directory
        // is the cache path followed by /ImgRec/.
        String imgPath = callback.owner.getContext().getCacheDir().getAbsolutePath()
                + callback.owner.imageDir;

        File file = new File(imgPath);
        // The result of mkdirs is not checked; if the directory still does not exist, opening the
        // stream below throws and the catch handles it.
        if (!file.exists()) {
            file.mkdirs();
        }

        file = file.getAbsoluteFile();
        file = new File(file, "temp.jpg");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // compressBitmap is private to the view, so the static accessor is used. The
            // compressed JPEG is buffered fully in memory and written in one call.
            fos.write(CustomCameraView.accessCompressBitmap(callback.owner, bitmap).toByteArray());
            fos.close();

            // The decoded bitmap is recycled only on this success path and must not be used after
            // this line.
            bitmap.recycle();

            // With a callback registered, capturing stays true and the callback receives true.
            // Without one, capturing is cleared here so taps work again.
            if (callback.owner.takePictureCallback != null) {
                callback.owner.takePictureCallback.onResult(true);
            } else {
                callback.owner.capturing = false;
            }
        } catch (Exception e) {
            // Any exception reaches this block, from opening the stream through to the callback's
            // own onResult.
            YLogUtil.logInfoWithTag("CustomCameraView", "" + e);
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception ignored) {
                }
            }
            // Every failure is reported to the user as lack of storage space, whatever its actual
            // cause.
            YQZYToast.getCustomToast("存储空间不足！").show();
            // capturing is cleared on every failure. focusState is reset and the callback told
            // false only when a callback is registered.
            callback.owner.capturing = false;
            if (callback.owner.takePictureCallback != null) {
                callback.owner.focusState = CustomCameraView.MODE.NONE;
                callback.owner.takePictureCallback.onResult(false);
            }
        }
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(pictureJoinPoint, this, this, data, camera);
            Hugo aspect = Hugo.aspectOf();
            Object[] state = {this, data, camera, joinPoint};
            // The closure runs onPictureTakenBody with the unpacked array.
            aspect.logAndExecute(new CustomCameraAnonPictureCallback(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
