package com.sybenor.sybenor.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.sybelio.download.CacheManager;
import com.sybelio.logger.YrLogger;
import com.sybenor.sybenor.imagepicker.ImagePickerHelper;
import com.sybenor.sybenor.utils.avoidonresult.AvoidOnResultHelper;

import java.io.File;
import java.util.Date;

/**
 * Shared singleton. cropOutputUri is instance state, so each crop call overwrites the previous
 * one's output location.
 */
public class AlbumSelectUtil {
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

    /**
     * Synchronized so concurrent first calls cannot create two instances.
     */
    public static synchronized AlbumSelectUtil getInstance() {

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
        // Returns before any intent is built, so nothing is launched on bad input.
        if (activity == null || data == null) {
            return PictureClipStatus.enPictureClipStatus_Params_Error;
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        configureCropIntent(activity, intent, data, cropType);

        // Success only means the crop screen was started. The cropped image arrives later through
        // callBack.
        try {
            new AvoidOnResultHelper(activity).startForResult(intent, new AlbumSelectUtil$1(this, callBack));
        } catch (Exception ex) {
            ex.printStackTrace();
            return PictureClipStatus.enPictureClipStatus_Open_Failed;
        }
        // The launch succeeded, but the callback may still report a cancelled or failed crop.
        return PictureClipStatus.enPictureClipStatus_Open_Success;
    }

    public PictureClipStatus pickPicture(Activity activity, ImagePickerHelper.ImageUrlCallBack callBack) {
        if(activity == null){
            return PictureClipStatus.enPictureClipStatus_Params_Error;
        }
        // The pick result goes to AlbumSelectUtil$2, which chains into CropImageActivity rather
        // than the system crop intent.
        Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickIntent.setType("image/*");

        try {
            new AvoidOnResultHelper(activity).startForResult(pickIntent, new AlbumSelectUtil$2(this, activity, callBack));
        } catch (Exception ex) {
            ex.printStackTrace();
            return PictureClipStatus.enPictureClipStatus_Open_Failed;
        }
        return PictureClipStatus.enPictureClipStatus_Open_Success;
    }

    final void startForResult(Activity activity, Intent intent, ImagePickerHelper.ImageUrlCallBack callBack) {
        // resultCode and data are forwarded to callBack unchanged.
        new AvoidOnResultHelper(activity).startForResult(intent, (resultCode, data) -> callBack.onResult(resultCode, data));
    }

    /**
     * 配置裁剪图片的Intent
     *
     * @param intent intent
     */
    private void configureCropIntent(Activity activity, Intent intent, Uri data, int cropType) {
        Uri tempUri = null;
        // A null intent is left untouched, and cropOutputUri keeps its old value.
        if (null != intent) {
            // Both branches create a new output file. The newer platform branch also grants read
            // and write access to the receiver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                tempUri = createCropOutputUri();
            } else {
                tempUri = createCropOutputUri();
            }
            intent.setDataAndType(data, "image/*");
            intent.putExtra("crop", "true");
            // A nonzero cropType forces a 1:1 crop at 200x200. A cropType of 0 leaves the ratio
            // and size free.
            if (0 != cropType) {
                intent.putExtra("aspectX", 1);//X方向上的比例
                intent.putExtra("aspectY", 1);//Y方向上的比例
                intent.putExtra("outputX", CROP_SIZE_SMALL); //裁剪区的宽
                intent.putExtra("outputY", CROP_SIZE_SMALL); //裁剪区的高
            }
            // The latest output location is kept on the singleton, replacing any earlier one.
            cropOutputUri = tempUri;
            intent.putExtra(MediaStore.EXTRA_OUTPUT, tempUri);
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG);
            intent.putExtra("noFaceDetection", true);//是否取消人脸识别功能
            // With false, the image is written to EXTRA_OUTPUT and not returned inside the result
            // intent.
            intent.putExtra("return-data", false);
        }
    }

    /**
     * 生成图片的输出Uri
     *
     * @return 缓存目录下以时间命名的jpg文件的Uri
     */
    private Uri createCropOutputUri() {

        // The file goes in the CacheManager cache directory.
        String firstPortraitFolderPath =
                CacheManager.getInstance().getCacheDirectory() + File.separator;
        // The name is the current time in milliseconds, so two calls in the same millisecond
        // produce the same file.
        String firstPortraitFile =
                new Date().getTime() + ".jpg";
        File path = new File(firstPortraitFolderPath + firstPortraitFile);
        // This builds a file scheme Uri from the path. It does not create the file.
        return Uri.fromFile(path);
    }

    /**
     * Status returned by cropPicture and pickPicture, describing whether the screen was launched
     * or why not.
     */
    public enum PictureClipStatus {
        enPictureClipStatus_Open_Success,//打开裁剪图片的界面成功
        enPictureClipStatus_Open_Failed,//打开裁剪图片的界面失败
        enPictureClipStatus_SdCard_Not_Exist,//内存卡未挂载
        enPictureClipStatus_SdCard_No_Memory,//内存卡余量不足
        enPictureClipStatus_Params_Error//传参错误
    }
}
