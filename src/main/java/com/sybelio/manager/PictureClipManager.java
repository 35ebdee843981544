/*
 * One process-wide instance builds the intents and remembers where each result will land: the
 * camera's output file and uri, and the crop's output file. Each camera or crop call makes a new
 * file under the app's external Pictures folder and overwrites the remembered path. Callers
 * therefore read getCameraUri, getmCameraPath or getPictureClipPath after the matching result
 * arrives and before starting another capture or crop. When there is no context or folder, those
 * calls start nothing and no result comes back.
 */
package com.sybelio.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.sybelio.utils.Utils;

import java.io.File;

/**
 * Takes a picture (10100), picks one from the album (10101) and crops it (10102); the results come
 * back to the activity or fragment's onActivityResult with these codes.
 */
public class PictureClipManager {

    public static final int REQUEST_CAMERA = 10100;
    public static final int REQUEST_ALBUM = 10101;
    public static final int REQUEST_CROP = 10102;

    /**
     * Created on the first getInstance and kept for the process, so the remembered paths survive
     * between starting an activity and handling its result.
     */
    private static PictureClipManager sInstance;

    private String mCameraPath;
    private Uri mCameraUri;
    private String mPictureClipPath;

    public static synchronized PictureClipManager getInstance() {
        if (sInstance == null) {
            sInstance = new PictureClipManager();
        }
        return sInstance;
    }

    private PictureClipManager() {
    }

    public void openCamera(Activity activity) {
        Intent intent = buildCameraIntent(activity);
        if (intent != null) {
            activity.startActivityForResult(intent, REQUEST_CAMERA);
        }
    }

    public void openCameraFromFragment(Fragment fragment) {
        // getContext() is null while the fragment is not attached, and then no camera is opened.
        Intent intent = buildCameraIntent(fragment.getContext());
        if (intent != null) {
            fragment.startActivityForResult(intent, REQUEST_CAMERA);
        }
    }

    public void openCategory(Activity activity) {
        activity.startActivityForResult(buildAlbumIntent(), REQUEST_ALBUM);
    }

    public void openCategoryFromFragment(Fragment fragment) {
        fragment.startActivityForResult(buildAlbumIntent(), REQUEST_ALBUM);
    }

    /**
     * Crops sourceUri; a cropSize above 0 asks for a square of that many pixels.
     */
    public void cropImage(Activity activity, Uri sourceUri, int cropSize) {
        Intent intent = buildCropIntent(activity, sourceUri, cropSize);
        if (intent != null) {
            activity.startActivityForResult(intent, REQUEST_CROP);
        }
    }

    public void cropImageFromFragment(Fragment fragment, Uri sourceUri, int cropSize) {
        Intent intent = buildCropIntent(fragment.getContext(), sourceUri, cropSize);
        if (intent != null) {
            fragment.startActivityForResult(intent, REQUEST_CROP);
        }
    }

    public Uri getCameraUri() {
        return mCameraUri;
    }

    public String getmCameraPath() {
        return mCameraPath;
    }

    public String getPictureClipPath() {
        return mPictureClipPath;
    }

    public String getFilePathByUri(Context context, Uri uri) {
        return Utils.getImageAbsolutePath(context, uri);
    }

    /**
     * A new file for a picture in the app's picture folder, or null when there is none.
     */
    public File getOutputMediaFile() {
        Context context = com.sybelio.utils.ContextProvider.getApplicationContext();
        File dir = context == null ? null : context.getExternalFilesDir("Pictures");
        // Returns null when external storage is unavailable or the folder can't be made; an
        // existing folder is reused. The file name carries System.currentTimeMillis().
        if (dir == null || (!dir.exists() && !dir.mkdirs())) {
            return null;
        }
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
    }

    private Intent buildCameraIntent(Context context) {
        File file = getOutputMediaFile();
        if (context == null || file == null) {
            return null;
        }
        mCameraPath = file.getAbsolutePath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            mCameraUri = FileProvider.getUriForFile(context, Utils.FILE_PROVIDER_AUTHORITY, file);
        } else {
            mCameraUri = Uri.fromFile(file);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mCameraUri);
        return intent;
    }

    private static Intent buildAlbumIntent() {
        // The picked image comes back as the data uri of the REQUEST_ALBUM result intent.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        return intent;
    }

    private Intent buildCropIntent(Context context, Uri sourceUri, int cropSize) {
        File out = getOutputMediaFile();
        if (context == null || sourceUri == null || out == null) {
            return null;
        }
        mPictureClipPath = out.getAbsolutePath();
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(sourceUri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("crop", "true");
        // With cropSize 300 the crop is fixed at 1:1 and scaled to 300 by 300 pixels; 0 or less
        // leaves both the ratio and the size to the crop activity.
        if (cropSize > 0) {
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("outputX", cropSize);
            intent.putExtra("outputY", cropSize);
        }
        // The cropped image is written to the out file rather than returned in the result intent,
        // so it is read through getPictureClipPath.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(out));
        intent.putExtra("outputFormat", "JPEG");
        return intent;
    }
}
