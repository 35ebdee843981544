/*
 * Singleton helper that opens the gallery or a crop screen for an image and reports the result
 * through ImagePickerHelper.ImageUrlCallBack, with AvoidOnResultHelper delivering activity results
 * to listener objects. pickPicture sends the gallery result to PickResultListener, which resolves
 * a file path and starts CropImageActivity through startForResult, so the caller's callback gets
 * that activity's result. cropPicture fills a system crop intent through configureCropIntent,
 * which stores the output Uri in cropOutputUri, and CropResultListener forwards the crop result to
 * the callback. Both listeners run their result bodies through Hugo.logAndExecute via AspectJ
 * closures.
 */
package com.sybenor.sybenor.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.sybelio.download.CacheManager;
import com.sybelio.logger.YrLogger;
import com.sybelio.utils.Utils;
import com.sybenor.sybenor.imagepicker.ImagePickerHelper;
import com.sybenor.sybenor.takeimage.CropImageActivity;
import com.sybenor.sybenor.utils.avoidonresult.AvoidOnResultHelper;

import java.io.File;
import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import hugo.weaving.internal.Hugo;

public class AlbumSelectUtil {
    /**
     * Created lazily in getInstance and held statically, so cropOutputUri is shared by all
     * callers.
     */
    private static AlbumSelectUtil sInstance;
    private static final int CROP_SIZE_SMALL = 200;
    private static final int CROP_SIZE_LARGE = 400;
    private static final int CROP_SIZE_MEDIUM = 300;

    private YrLogger logger = new YrLogger("HeadPortraitManager");

    private AlbumSelectUtil() {
    }

    private Uri photoUri = null;
    //裁剪输出的文件
    private Uri cropOutputUri = null;

    public static synchronized AlbumSelectUtil getInstance() {

        // getInstance is synchronized, so concurrent first calls still create one instance.
        if (null == sInstance) {
            sInstance = new AlbumSelectUtil();
        }

        return sInstance;
    }

    /**
     * 裁剪图片
     * @param data 待裁剪的图片
     */
    public PictureClipStatus cropPicture(Activity activity, Uri data, int cropType, ImagePickerHelper.ImageUrlCallBack callBack) {
        // A null activity or source Uri returns Params_Error before any intent is built.
        if (activity == null || data == null) {
            return PictureClipStatus.enPictureClipStatus_Params_Error;
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        // This also overwrites cropOutputUri with a new output Uri on every call, even when the
        // launch below fails.
        configureCropIntent(activity, intent, data, cropType);

        try {
            new AvoidOnResultHelper(activity).startForResult(intent, new CropResultListener(this, callBack));
        } catch (Exception ex) {
            ex.printStackTrace();
            return PictureClipStatus.enPictureClipStatus_Open_Failed;
        }
        // Open_Success means only that the crop screen was launched; the cropped result arrives
        // later through CropResultListener and the callback.
        return PictureClipStatus.enPictureClipStatus_Open_Success;
    }

    public PictureClipStatus pickPicture(Activity activity, ImagePickerHelper.ImageUrlCallBack callBack) {
        if(activity == null){
            return PictureClipStatus.enPictureClipStatus_Params_Error;
        }
        // The pick result goes to PickResultListener, which chains into CropImageActivity rather
        // than the system crop intent.
        Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickIntent.setType("image/*");

        try {
            // Exceptions from launching the picker are printed and become Open_Failed;
            // Open_Success means only that the picker opened.
            new AvoidOnResultHelper(activity).startForResult(pickIntent, new PickResultListener(this, activity, callBack));
        } catch (Exception ex) {
            ex.printStackTrace();
            return PictureClipStatus.enPictureClipStatus_Open_Failed;
        }
        return PictureClipStatus.enPictureClipStatus_Open_Success;
    }

    final void startForResult(Activity activity, Intent intent, ImagePickerHelper.ImageUrlCallBack callBack) {
        // Forwards the result code and intent unchanged; callBack must be non-null, since it is
        // only dereferenced when the result arrives.
        new AvoidOnResultHelper(activity).startForResult(intent, (resultCode, data) -> callBack.onResult(resultCode, data));
    }

    /**
     * 配置裁剪图片的Intent
     *
     * @param intent intent
     */
    private void configureCropIntent(Activity activity, Intent intent, Uri data, int cropType) {
        Uri tempUri = null;
        // A null intent makes this method do nothing, and cropOutputUri keeps its earlier value.
        if (null != intent) {
            // Both branches create a new output file. The newer platform branch hands it over as a
            // FileProvider Uri in the clip data too, so the read and write grants reach it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                // The cache file Uri is turned back into a File and wrapped by FileProvider, so
                // cropOutputUri holds a content Uri on this branch and a file Uri on the other.
                tempUri = FileProvider.getUriForFile(activity, Utils.FILE_PROVIDER_AUTHORITY, new File(createCropOutputUri().getPath()));
                intent.setClipData(ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, tempUri));
            } else {
                tempUri = createCropOutputUri();
            }
            intent.setDataAndType(data, "image/*");
            intent.putExtra("crop", "true");
            // cropType 0 leaves ratio and size free; any other value, such as 1, asks for a 1:1
            // crop of CROP_SIZE_SMALL, 200 by 200.
            if (0 != cropType) {
                intent.putExtra("aspectX", 1);//X方向上的比例
                intent.putExtra("aspectY", 1);//Y方向上的比例
                intent.putExtra("outputX", CROP_SIZE_SMALL); //裁剪区的宽
                intent.putExtra("outputY", CROP_SIZE_SMALL); //裁剪区的高
            }
            cropOutputUri = tempUri;
            // The crop output is requested at tempUri, the same value just stored in
            // cropOutputUri.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, tempUri);
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG);
            intent.putExtra("noFaceDetection", true);//是否取消人脸识别功能
            intent.putExtra("return-data", false);
        }
    }

    /**
     * 生成图片的输出Uri
     *
     * @return 缓存目录下以时间命名的jpg文件的Uri
     */
    private Uri createCropOutputUri() {

        // Builds a Uri named after the current time in milliseconds, so a time of 1234 ms gives
        // 1234.jpg in the cache directory; no file is created, and two calls in one millisecond
        // give the same name.
        String firstPortraitFolderPath =
                CacheManager.getInstance().getCacheDirectory() + File.separator;
        String firstPortraitFile =
                new Date().getTime() + ".jpg";
        File path = new File(firstPortraitFolderPath + firstPortraitFile);
        return Uri.fromFile(path);
    }

    public enum PictureClipStatus {
        enPictureClipStatus_Open_Success,//打开裁剪图片的界面成功
        enPictureClipStatus_Open_Failed,//打开裁剪图片的界面失败
        enPictureClipStatus_SdCard_Not_Exist,//内存卡未挂载
        enPictureClipStatus_SdCard_No_Memory,//内存卡余量不足
        enPictureClipStatus_Params_Error//传参错误
    }

    /**
     * Forwards the system crop result to the caller's callback, with onResult wrapping that call
     * in Hugo's logAndExecute.
     */
    static class CropResultListener implements AvoidOnResultHelper.OnResultListener {
        private static JoinPoint.StaticPart onResultStaticPart;
        final AlbumSelectUtil albumSelectUtil;
        final ImagePickerHelper.ImageUrlCallBack callback;

        static {
            initStaticParts();
        }

        // Join point descriptor for the traced result callback
        private static void initStaticParts() {
            Factory factory = new Factory("AlbumSelectUtil.java", CropResultListener.class);
            // The static initializer builds this descriptor once, before any onResult call passes
            // it to Factory.makeJP.
            onResultStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onActivityResult", "com.sybenor.sybenor.utils.AlbumSelectUtil$1",
                            "int:android.content.Intent", "resultCode:data", "", "void"), 54);
        }

        CropResultListener(AlbumSelectUtil util, ImagePickerHelper.ImageUrlCallBack imageUrlCallBack) {
            this.albumSelectUtil = util;
            this.callback = imageUrlCallBack;
        }

        static final void onResultAroundBody(CropResultListener listener, int resultCode, Intent intent, JoinPoint joinPoint) {
            // The result code and intent pass through unchecked, so the callback also runs for a
            // cancelled crop and must test resultCode itself.
            listener.callback.onResult(resultCode, intent);
        }

        @Override
        public void onResult(int resultCode, Intent intent) {
            try {
                // Boxing the result code lets it travel in the Object[] state and the join point
                // arguments.
                JoinPoint joinPoint = Factory.makeJP(onResultStaticPart, this, this, Conversions.intObject(resultCode), intent);
                Hugo hugo = Hugo.aspectOf();
                // The order {listener, boxed result code, intent, join point} must match the indices
                // AlbumSelectFirstClosure reads.
                Object[] state = {this, Conversions.intObject(resultCode), intent, joinPoint};
                // Runs the body through the Hugo tracing aspect
                hugo.logAndExecute(new AlbumSelectFirstClosure(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        // Rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The unchecked cast lets a checked throwable from logAndExecute leave onResult
            // unwrapped.
            throw (T) thrown;
        }
    }

    /**
     * Receives the gallery pick result and chains it into CropImageActivity, keeping the activity
     * to launch that second step from.
     */
    static class PickResultListener implements AvoidOnResultHelper.OnResultListener {
        private static JoinPoint.StaticPart onResultStaticPart;
        final AlbumSelectUtil albumSelectUtil;
        final Activity activity;
        final ImagePickerHelper.ImageUrlCallBack callback;

        static {
            initStaticParts();
        }

        // Join point descriptor for the traced result callback
        private static void initStaticParts() {
            Factory factory = new Factory("AlbumSelectUtil.java", PickResultListener.class);
            onResultStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onActivityResult", "com.sybenor.sybenor.utils.AlbumSelectUtil$2",
                            "int:android.content.Intent", "resultCode:data", "", "void"), 77);
        }

        PickResultListener(AlbumSelectUtil util, Activity activity, ImagePickerHelper.ImageUrlCallBack imageUrlCallBack) {
            this.albumSelectUtil = util;
            this.activity = activity;
            this.callback = imageUrlCallBack;
        }

        static final void onResultAroundBody(PickResultListener listener, int resultCode, Intent intent, JoinPoint joinPoint) {
            // resultCode is not checked; a result without an intent or without a data Uri stops
            // here, and the callback is never called.
            if (intent != null && intent.getData() != null) {
                // The picked content Uri is resolved to a file path, which CropImageActivity
                // receives as the image_path extra.
                String result = Utils.getImageAbsolutePath(listener.activity, intent.getData());
                Intent cropIntent = new Intent(listener.activity, CropImageActivity.class);
                cropIntent.putExtra("image_path", result);
                // The callback is handed on, so it receives CropImageActivity's result code and
                // intent rather than the pick result.
                listener.albumSelectUtil.startForResult(listener.activity, cropIntent, listener.callback);
            }
        }

        @Override
        public void onResult(int resultCode, Intent intent) {
            try {
                JoinPoint joinPoint = Factory.makeJP(onResultStaticPart, this, this, Conversions.intObject(resultCode), intent);
                Hugo hugo = Hugo.aspectOf();
                // The order {listener, boxed result code, intent, join point} must match the indices
                // AlbumSelectSecondClosure reads.
                Object[] state = {this, Conversions.intObject(resultCode), intent, joinPoint};
                // Runs the body through the Hugo tracing aspect
                hugo.logAndExecute(new AlbumSelectSecondClosure(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        // Rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
