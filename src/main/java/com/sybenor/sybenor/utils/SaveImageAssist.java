package com.sybenor.sybenor.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;

import com.sybelio.download.CacheManager;
import com.sybelio.download.CacheResource;
import com.sybelio.utils.FileUtils;
import com.sybelio.utils.StorageManager;
import com.sybelio.utils.Utils;
import com.sybenor.sybenor.common.toast.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Saves images into the pictures directory, either from one URL or from a JSON array walked one
 * entry at a time. Results for the array path go to callback.
 */
public class SaveImageAssist {
    public static final String GIF_SUFFIX = ".gif";
    public static final String JPG_SUFFIX = ".jpg";

    public ResultCallback callback;

    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }

    /**
     * Handles array[index] and then index + 1, so entries are saved one after another, never in
     * parallel. An index out of range gives an empty url, which shows the empty-address toast and
     * ends the walk.
     */
    public void saveImageFromArray(final Context context, final JSONArray array, final int index) {
        if (array == null) {
            return;
        }
        String url = "";
        if (index >= 0 && index < array.length()) {
            url = array.opt(index).toString();
        }

        if (Utils.isStringEmpty(url)) {
            ToastUtils.showNonEmpty("图片的下载地址为空");
            return;
        }

        // 判断是否为 base64 编码的字符串
        if (url.toLowerCase().startsWith("data:image")) {
            JSONObject reportData = new JSONObject();
            try {
                String src = url;
                // The payload of a data URI follows "base64,". If that marker is missing, ary[1]
                // throws and the catch block reports failure.
                String[] ary = src.split("base64,");
                // Set to -1 first so a report sent from the catch block carries the failure code.
                reportData.put("code", -1);
                String contents = ary[1];
                byte[] decode = Base64.decode(contents, Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                saveBitmap(context, url, bitmap);
                reportData.put("code", 0);
                reportData.put("msg", "");
                reportData.put("url", url);
                if (callback != null) {
                    callback.onSaveResult(true, url, reportData.toString());
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (callback != null) {
                    callback.onSaveResult(false, url, reportData.toString());
                }
            }

            // Inline data is handled synchronously, so the next entry starts here. Downloaded
            // entries continue from the observer instead.
            int n = index + 1;
            if (n < array.length()) {
                saveImageFromArray(context, array, n);
            }
            return;
        }

        // The observer moves on to the next index after the copy finishes or after a download
        // error.
        CacheResource.getInstance().getCacheResource(new SaveImageAssist$1(this, context, array, index), url);
    }

    /**
     * Copies the downloaded file on a background task, which then moves on to index + 1.
     */
    public void saveFileAndContinue(final Context context, final String url, final File file, final JSONArray array, final int index) {
        new SaveImageAssist$2(this, url, file, context, index, array).execute(new Void[0]);
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 into the cache directory, named "<current
     * millis>.jpg", then hands it to saveToAlbum.
     */
    public void saveBitmap(Context context, String originUrl, Bitmap bitmap) {
        File rootFile = CacheManager.getInstance().getCacheDirectory();
        try {
            File file = new File(rootFile, System.currentTimeMillis() + JPG_SUFFIX);
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                saveToAlbum(context, file.getAbsolutePath(), file);
                fos.flush();
            } finally {
                fos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onSaveResult(false, originUrl, "");
            }
        }
    }

    /**
     * Saves a single image and reports only through toasts; ResultCallback is not used on this
     * path. The class lock covers only starting the download.
     */
    public static synchronized void saveImageFromUrl(final Context context, final String url) {
        if (Utils.isStringEmpty(url)) {
            ToastUtils.showNonEmpty("图片的下载地址为空");
            return;
        }
        CacheResource.getInstance().getCacheResource(new SaveImageAssist$3(context), url);
    }

    public static void saveToAlbum(final Context context, final String url, final File file) {
        new SaveImageAssist$4(url, file, context).execute(new Void[0]);
    }

    /**
     * Runs on a worker thread. Returns true only when the copy succeeds; an IOException gives
     * false.
     */
    static Boolean copyToPictures(String url, File sourceFile, Context context) {

        File destDir = new File(StorageManager.DIRECTORY_PICTURES);
        if (!destDir.exists()) {
            destDir.mkdir();
        }

        // When the url yields no extension, the file content decides between .gif and .jpg.
        String ext = FileUtils.stripFileExtension(url);
        if (Utils.isStringEmpty(ext)) {
            if (FileUtils.isGif(sourceFile)) {
                ext = GIF_SUFFIX;
            } else {
                ext = JPG_SUFFIX;
            }
        }

        // The parts are joined without a separator, so DIRECTORY_PICTURES must end with one for
        // the file to land inside that directory.
        File destF = new File(StorageManager.DIRECTORY_PICTURES + Utils.now() + ext);
        try {
            FileUtils.copyFile(sourceFile, destF);
            if (context != null && !((Activity) context).isFinishing()) {
                // Asks the media scanner to index the new file so it shows up in the gallery.
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + destF.getAbsolutePath())));
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * extra is the JSON report for inline images, the status message on download errors, and an
     * empty string otherwise.
     */
    public interface ResultCallback {
        void onSaveResult(boolean result, String url, String extra);
    }
}
