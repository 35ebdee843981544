/*
 * Base for platform share objects: it stores an app id and key, gives an empty activity-result
 * hook, and supplies image and file helpers to subclasses. The thumbnail helpers read the icon URL
 * and resource id from YQShareManager. For a web URL they try the CacheManager file and ask
 * CacheResource to fetch it on a miss; other text is decoded as base64. When none of this yields a
 * bitmap they use the bundled resource. The decode and resize helpers share calculateRate, which
 * returns -1 when an image fits within MAX_WIDTH by MAX_HEIGHT and otherwise the larger overshoot
 * ratio. The file helpers prepare a cleared share directory and a FileProvider URI that another
 * package may read.
 */
package com.sybelio.library.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.util.Patterns;
import android.webkit.URLUtil;

import androidx.core.content.FileProvider;

import com.sybelio.download.CacheManager;
import com.sybelio.download.CacheResource;
import com.sybelio.download.GetResourcesObserver;
import com.sybelio.utils.Base64;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.FileUtils;
import com.sybelio.utils.Utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;

/**
 * 功能描述：各种分享对像的的基类
 */

public abstract class AbsShareObject implements IShareObject {

    /**
     * Side length in pixels of the square thumbnails built by getThumbImg and getLocalThumePath.
     */
    protected static final int THUMB_SIZE = 150;
    /**
     * Width above which compressBitmapAndGetByteArray scales an image down before JPEG encoding.
     */
    private static final int BITMAP_MAX_WIDTH = 500;
    /**
     * Default byte budget for the encoded thumbnail, used by the no-argument getThumbBitmap and
     * whenever a size of zero or less is passed.
     */
    private static final int BITMAP_MAX_SIZE = 32000;
    protected String appId = "";
    protected String appKey = "";
    /**
     * Bitmap memory size (15 MB) below which resizeBitmap returns its input unchanged.
     */
    protected static int IMAGE_SIZE = 15 * 1024 * 1024;
    /**
     * Bounds that calculateRate compares against when sampling decodes and resizing bitmaps.
     */
    protected static int MAX_WIDTH = 1024;
    protected static int MAX_HEIGHT = 1024;

    public AbsShareObject(String mAppId,String mAppKey){
        this.appId = mAppId;
        this.appKey = mAppKey;
    }


    /**
     * Empty default, so share objects that receive no activity results need not override it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    public String getAppKey(){
        return appKey;
    }

    public String getAppId(){
        return appId;
    }

    /**
     * Picks the icon from a cached web URL or from base64 text, falling back to the built-in
     * resource. Returns JPEG bytes no larger than i where quality allows, or null only if every
     * decode fails.
     */
    protected byte[] getThumbBitmap(int i) {
        String iconUrl = YQShareManager.getInstance().getShareIconUrl();
        Bitmap shareIcon = null;
        if (!Utils.isStringEmpty(iconUrl)) {
            if (Patterns.WEB_URL.matcher(iconUrl).matches() || URLUtil.isValidUrl(iconUrl)) {//网络url
                File file = CacheManager.getInstance().getCacheFile(iconUrl);
                if (file != null && file.exists()) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.outHeight = THUMB_SIZE;
                    options.outWidth = THUMB_SIZE;
                    shareIcon = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                }else{
                    // On a cache miss a download is requested with no observer, so this call still
                    // falls back to the bundled icon; a later call may find the cached file.
                    CacheResource.getInstance().getCacheResource(null,iconUrl);
                }

            }else{//base 64
                try {
                    // Takes the text after the first comma, so a header such as
                    // "data:image/png;base64," is dropped; with no comma the whole string is
                    // decoded, and text after a second comma is ignored.
                    String[] shareIconParams = iconUrl.split(",");
                    String shareIconCode = "";
                    if(shareIconParams.length > 1){
                        shareIconCode  = shareIconParams[1];
                    }else{
                        shareIconCode = shareIconParams[0];
                    }
                    byte[] iconDataByte = Base64.decode(shareIconCode,0);
                    shareIcon = BitmapFactory.decodeByteArray(iconDataByte, 0, iconDataByte.length);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (shareIcon == null) {
            shareIcon = BitmapFactory.decodeResource(ContextProvider.getApplicationContext().getResources(), YQShareManager.getInstance().getShareIconId());
        }
        return compressBitmapAndGetByteArray(shareIcon,i);
    }
    /**
     * Uses the 32000-byte default budget.
     */
    protected byte[] getThumbBitmap() {


        return getThumbBitmap(BITMAP_MAX_SIZE);
    }

    /**
     * Same lookup as getThumbBitmap, except that any non-empty URL, web or not, is used as a cache
     * key; the result is then scaled to a THUMB_SIZE square.
     */
    protected Bitmap getThumbImg(){
        String iconUrl = YQShareManager.getInstance().getShareIconUrl();
        Bitmap shareIcon = null;
        if (!Utils.isStringEmpty(iconUrl)) {
            File file = CacheManager.getInstance().getCacheFile(iconUrl);
            if (file != null && file.exists()) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.outHeight = THUMB_SIZE;
                options.outWidth = THUMB_SIZE;
                shareIcon = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            }else{
                CacheResource.getInstance().getCacheResource((GetResourcesObserver)null,iconUrl);
            }
        }
        if (shareIcon == null) {
            shareIcon = BitmapFactory.decodeResource(ContextProvider.getApplicationContext().getResources(), YQShareManager.getInstance().getShareIconId());
        }
        Bitmap result = Bitmap.createScaledBitmap(shareIcon, THUMB_SIZE, THUMB_SIZE, true);
        // createScaledBitmap can return the same object when no scaling is needed, so the source
        // is recycled only when a new bitmap was made.
        if (result != shareIcon) {
            shareIcon.recycle();
        }
        return result;
    }

    /**
     * The cache file is keyed by the icon resource id joined with the QQ app key and id, so a
     * change to any of them gives a new file.
     */
    protected String getLocalThumePath(){
        //本地图片处理，拷贝到fileprovider能访问的路径和缩放图片
        File iconFile = CacheManager.getInstance().getCacheFile(YQShareManager.getInstance().getShareIconId()
                +YQShareConstant.QQ_APPKEY+YQShareConstant.QQ_APPID);
        // A missing or zero-length file is rebuilt by decoding the bundled icon, scaling it to
        // 150x150 and saving it; otherwise the existing file is reused.
        if(!iconFile.exists() || iconFile.length() == 0){
            Bitmap localBitmap = BitmapFactory.decodeResource(ContextProvider.getApplicationContext().getResources(), YQShareManager.getInstance().getShareIconId());
            localBitmap = Bitmap.createScaledBitmap(localBitmap, THUMB_SIZE, THUMB_SIZE, true);
            FileUtils.saveFile(localBitmap,iconFile.getAbsolutePath());
        }
        return iconFile.getAbsolutePath();
    }


    protected byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value does not shrink the output here.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Recycling after compress leaves the bytes intact in output; callers must not use bmp
        // afterwards when needRecycle is true.
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    protected Bitmap getBitmapFromPath(String path) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the dimensions, without allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            // Example: a 2048x1536 file gives rates 2.0 and 1.5, so inSampleSize is 2; an image
            // within 1024x1024 gets -1 and decodes at full size. The cast truncates, so 3000x1000
            // gives 2.93 and a sample size of 2.
            int sampleSize = (int)calculateRate(options.outWidth, options.outHeight, MAX_WIDTH, MAX_HEIGHT);
            if (sampleSize > 0) {
                options.inSampleSize = sampleSize;
            }
            options.inJustDecodeBounds = false;
            return BitmapFactory.decodeFile(path, options);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while decoding yields null.
            return null;
        }
    }

    /**
     * Same two-pass sampled decode as getBitmapFromPath, applied to an in-memory byte array.
     */
    protected  Bitmap getBitmapFromByte(byte[] data) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            int sampleSize = (int) calculateRate(options.outWidth, options.outHeight, MAX_WIDTH, MAX_HEIGHT);
            if (sampleSize > 0) {
                options.inSampleSize = sampleSize;
            }
            options.inJustDecodeBounds = false;
            return BitmapFactory.decodeByteArray(data, 0, data.length, options);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    protected Bitmap resizeBitmap(Bitmap bitmap) {
        // Only bitmaps whose pixel memory reaches IMAGE_SIZE are scaled; smaller ones come back as
        // the same object.
        if (bitmap.getByteCount() < IMAGE_SIZE) {
            return bitmap;
        }

        int ow = bitmap.getWidth();
        int oh = bitmap.getHeight();

        float rate = calculateRate(ow, oh, MAX_WIDTH, MAX_HEIGHT);

        // -1 means the bitmap already fits within 1024x1024 despite its byte count, so it is kept.
        if (rate < 0) {
            return bitmap;
        }

        // Scales by the inverse of the larger ratio and keeps the aspect: 4096x2048 gives rate 4
        // and scale 0.25, producing 1024x512. The input bitmap is not recycled.
        float mRate = 1 / rate;
        Matrix matr = new Matrix();
        matr.postScale(mRate, mRate);
        return Bitmap.createBitmap(bitmap, 0, 0, ow, oh, matr, false);
    }


    /**
     * Returns -1 when both sides fit; otherwise returns the larger of the width and height ratios,
     * so scaling by its inverse brings both sides within bounds.
     */
    private float calculateRate(final float ow, final float oh, final float width,
            final float height) {
        if (ow <= width && oh <= height) {
            return -1;
        }

        float rate;
        float rate_width = ow / width;
        float rate_height = oh / height;

        if (rate_width > rate_height) {
            rate = rate_width;
        } else {
            rate = rate_height;
        }
        return rate;
    }

    //关闭IO流
    private void closeIO(InputStream is) {
        if (is != null) {
            try {
                is.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The guard lets callers pass null or an already recycled bitmap.
     */
    protected void reclyBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * Appends the current time in milliseconds to type, or uses the time alone when type is null,
     * giving a per-call identifier.
     */
    protected String buildTransaction(String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * True on API level 24 and above.
     */
    public boolean checkAndroidNotBelowN(){
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public String getFileUri(Context context, File file, String packageName) {
        if(file == null || !file.exists()){
            return null;
        }
        // The authority is this app's package name plus ".fileprovider", which must match a
        // provider declared for the app; FileProvider throws if the file lies outside its
        // configured paths.
        Uri fileUri = FileProvider.getUriForFile(context, context.getPackageName()+".fileprovider", file);
        // Grants the target package read access to the URI so it can open the file.
        context.grantUriPermission(packageName, fileUri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION);
        String path = fileUri.toString();
        // A non-empty URI string is returned; the absolute path is only a fallback.
        if (!Utils.isStringEmpty(path)) {
            return path;
        } else {
            return file.getAbsolutePath();
        }
    }

    protected String createFileDir(Context context,String dirType,String picName){
        try {
            // getExternalFilesDir can return null when external storage is unavailable; the
            // resulting exception is caught below and "" is returned.
            String picPath = context.getExternalFilesDir(dirType).getAbsolutePath() + "/share/";
            File path = new File(picPath);
            if (!path.exists()) {
                path.mkdirs();
            }else{
                // An existing share directory is emptied, so each call deletes files written by
                // earlier calls before handing out the new path.
                FileUtils.cleanDirectory(path);
            }
            picPath = picPath + picName;
            return picPath;
        } catch (Throwable e) {
            e.printStackTrace();
            return "";
        }
    }

    private static byte[] compressBitmapAndGetByteArray(Bitmap oldBitmap, int size) {
        if (oldBitmap == null) {
            return null;
        }

        Bitmap bitmap;
        int oldWidth = oldBitmap.getWidth();
        int oldHeight = oldBitmap.getHeight();
        // Example: a 1200x800 icon gives scale 2.4 and is scaled to 500x333; anything 500 wide or
        // narrower is encoded as is.
        float scale = oldWidth * 1.0f / BITMAP_MAX_WIDTH;
        if (scale > 1.0f) {
            int newWidth = (int) Math.floor(oldWidth / scale);
            int newHeight = (int) Math.floor(oldHeight / scale);
            bitmap = Bitmap.createScaledBitmap(oldBitmap, newWidth, newHeight, true);
        } else {
            bitmap = oldBitmap;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        if (size<=0){
            size = BITMAP_MAX_SIZE;
        }

        // Each pass re-encodes from scratch at 2 lower quality until the output fits within size
        // or quality reaches zero.
        while (baos.toByteArray().length > size && quality > 0) {
            baos.reset();
            quality -= 2;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        byte[] result = baos.toByteArray();
        try {
            baos.close();
            // Recycles the encoded bitmap, which is the caller's bitmap itself when no scaling
            // happened; when a scaled copy was made, the original is left alone.
            bitmap.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
