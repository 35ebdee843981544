/*
 * Launches the system camera, gallery and crop screens for picture selection, and remembers the
 * file Uris the camera and crop results are written to. The single instance holds captureUri and
 * cropUri between starting an Activity for a result and the caller reading getCaptureUri or
 * getCropPath, so those reads only make sense after the matching openCamera or cropImage call. On
 * Android N and later, file Uris are converted through FileProvider and read and write grant flags
 * are added. The launch methods report problems as a PictureClipStatus instead of throwing.
 * getImageContentUri maps a file to a MediaStore content Uri and routes the lookup through Hugo's
 * logAndExecute.
 */
package com.sybenor.sybenor.helper;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.cloud.permission.library.FileProvider;
import com.sybelio.download.CacheManager;
import com.sybelio.logger.YrLogger;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.common.toast.ToastUtils;
import com.sybenor.sybenor.utils.CommonUtils;
import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 图片截取管理类
 */

public class PictureClipManager {
    /**
     * Request codes for startActivityForResult; the caller's onActivityResult uses them to tell
     * the results apart. cropImage passes 102 inline.
     */
    private static final int CAPTURE_REQUEST_CODE = 100;
    private static final int ALBUM_REQUEST_CODE = 101;

    /**
     * Static description of the getImageContentUri join point, set once by initJoinPoints in the
     * static block.
     */
    private static JoinPoint.StaticPart imageUriJoinPoint;

    /**
     * 关于创建实例
     */
    private static volatile PictureClipManager instance = null;

    static {
        initJoinPoints();
    }

    public enum PictureClipStatus {
        // 打开拍照或相机成功
        enPictureClipStatus_Open_Success,

        // 打开拍照或相机失败
        enPictureClipStatus_Open_Failed,

        // SDCard不存在
        enPictureClipStatus_SdCard_Not_Exist,

        // SDCard空间不足
        enPictureClipStatus_SdCard_No_Memory,

        // 参数错乱
        enPictureClipStatus_Params_Error,
    }

    private YrLogger logger = new YrLogger("HeadPortraitManager");

    /**
     * Set by openCamera. On N and later it is a FileProvider content Uri, otherwise a file Uri. It
     * is null if the Pictures directory could not be created.
     */
    private Uri captureUri = null;
    /**
     * Replaced on every buildCropIntent call, so getCropPath reflects the most recent crop
     * request.
     */
    private Uri cropUri = null;

    private PictureClipManager() {
    }

    /**
     * The method is synchronized, so two threads calling it at once cannot create two instances.
     */
    public static synchronized PictureClipManager getInstance() {
        if (instance == null) {
            instance = new PictureClipManager();
        }
        return instance;
    }

    public Uri getCaptureUri() {
        return captureUri;
    }

    /**
     * Returns an empty string when no crop has been started yet.
     */
    public String getCropPath() {
        return cropUri != null ? cropUri.getPath() : "";
    }

    @Deprecated
    public PictureClipStatus openCamera(Activity context) {
        if (context != null) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                captureUri = createCaptureUri();
                if (captureUri != null) {
                    captureUri = FileProvider.getUriForFile(context, "com.sybenor.sybenor.file.path.share", new File(captureUri.getPath()));
                }
            } else {
                captureUri = createCaptureUri();
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
            // startActivityForResult throws when no app handles the intent; that is reported as
            // Open_Failed instead of crashing.
            try {
                context.startActivityForResult(intent, CAPTURE_REQUEST_CODE);
            } catch (Exception e) {
                e.printStackTrace();
                return PictureClipStatus.enPictureClipStatus_Open_Failed;
            }
            return PictureClipStatus.enPictureClipStatus_Open_Success;
        }
        return PictureClipStatus.enPictureClipStatus_Params_Error;
    }

    public PictureClipStatus cropImage(Activity context, Uri sourceUri, int cropSize) {
        // This check runs before the sourceUri null check, so failing it gives Open_Failed rather
        // than Params_Error.
        if (!CommonUtils.canPickContent(context)) {
            return PictureClipStatus.enPictureClipStatus_Open_Failed;
        }
        if (sourceUri != null) {
            try {
                // 102 is the crop request code, distinct from the capture and album codes.
                context.startActivityForResult(buildCropIntent(context, sourceUri, cropSize), 102);
            } catch (Exception e) {
                e.printStackTrace();
                return PictureClipStatus.enPictureClipStatus_Open_Failed;
            }
            return PictureClipStatus.enPictureClipStatus_Open_Success;
        }
        return PictureClipStatus.enPictureClipStatus_Params_Error;
    }

    @Deprecated
    public PictureClipStatus openAlbum(Activity context) {
        if (context != null) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            try {
                context.startActivityForResult(intent, ALBUM_REQUEST_CODE);
            } catch (Exception e) {
                e.printStackTrace();
                // Besides the failure status, the user sees a toast that no album app is
                // available.
                ToastUtils.showNonEmpty(context.getString(R.string.album_not_installed));
                return PictureClipStatus.enPictureClipStatus_Open_Failed;
            }
            return PictureClipStatus.enPictureClipStatus_Open_Success;
        }
        return PictureClipStatus.enPictureClipStatus_Params_Error;
    }

    /**
     * A nonzero cropSize forces a square 1:1 crop whose output side is at least 100: for example
     * 80 becomes 100 and 300 stays 300, and negative sizes also become 100. Zero leaves aspect and
     * size unset. Each call sets a fresh cropUri as the output and sets return-data to false, so
     * the result must be read from cropUri rather than from the intent.
     */
    private Intent buildCropIntent(Context context, Uri imageUri, int cropSize) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(imageUri, "image/*");
        intent.putExtra("crop", "true");
        if (cropSize != 0) {
            int size = cropSize > 100 ? cropSize : 100;
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("outputX", size);
            intent.putExtra("outputY", size);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            cropUri = createCropUri();
            if (cropUri != null) {
                cropUri = FileProvider.getUriForFile(context, "com.sybenor.sybenor.file.path.share", new File(cropUri.getPath()));
            }
        } else {
            cropUri = createCropUri();
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG);
        intent.putExtra("noFaceDetection", true);
        intent.putExtra("return-data", false);
        return intent;
    }

    /**
     * Builds an IMG_yyyyMMdd_HHmmss.jpg path in the public Pictures directory. It returns null
     * only when the directory is missing and mkdirs fails, and the file itself is not created
     * here.
     */
    private Uri createCaptureUri() {
        File picDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!picDir.exists()) {
            if (!picDir.mkdirs()) {
                logger.e("failed to create directory");
                return null;
            }
        }
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File imgFile = new File(picDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
        return Uri.fromFile(imgFile);
    }

    /**
     * Names the crop file after the current time in milliseconds since the epoch, inside the cache
     * directory from CacheManager.
     */
    private Uri createCropUri() {
        File cropDir = CacheManager.getInstance().getCacheDirectory();
        long cropFileName = new Date().getTime();
        File cropFile = new File(cropDir + File.separator + cropFileName + ".jpg");
        return Uri.fromFile(cropFile);
    }

    /**
     * The state array holds this, context, imageFile and the JoinPoint. The advice returns an
     * Object, which is cast back to Uri.
     */
    private Uri getImageContentUri(Context context, File imageFile) {
        try {
            JoinPoint pointCut = Factory.makeJP(imageUriJoinPoint, this, this, context, imageFile);
            Hugo hugo = Hugo.aspectOf();
            Object[] state = {this, context, imageFile, pointCut};
            return (Uri) hugo.logAndExecute(new PictureClipClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Queries MediaStore for a row whose DATA equals the file's absolute path. If one exists, it
     * returns the images base Uri with the id appended; for example, id 42 gives
     * .../images/media/42. Otherwise it inserts a row for an existing file and returns the
     * insert's Uri, or null if the file is absent. An exception is printed and gives null, and
     * finally closes the cursor on every path.
     */
    static final Uri queryImageContentUri(PictureClipManager thiz, Context context, File imageFile, JoinPoint joinPoint) {
        String filePath = imageFile.getAbsolutePath();
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID},
                    MediaStore.Images.Media.DATA + "=? ",
                    new String[]{filePath}, null);
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndex finds _ID because it is the only column in the projection.
                int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
                Uri baseUri = Uri.parse("content://media/external/images/media");
                return Uri.withAppendedPath(baseUri, "" + id);
            } else {
                if (imageFile.exists()) {
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.DATA, filePath);
                    return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                } else {
                    return null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Must run before any getImageContentUri call, because makeJP reads the static part built
     * here; the static block makes sure of that.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("PictureClipManager.java", PictureClipManager.class);
        imageUriJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getImageContentUri", "com.sybenor.sybenor.helper.PictureClipManager", "android.content.Context:java.io.File", "context:imageFile", "", "android.net.Uri"), 205);
    }

    /** 将受检异常原样抛出 */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Generic erasure turns the cast into a no-op, so any Throwable, checked or not, is thrown
        // unchanged.
        throw (T) thrown;
    }
}
