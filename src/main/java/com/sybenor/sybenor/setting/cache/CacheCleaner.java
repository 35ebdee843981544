/*
 * Measures and clears the app's on-disk caches. getCacheSizeText adds up three sources: the
 * image_manager_disk_cache directory, the two WebView directories summed by getWebCacheSize, and
 * the CacheManager directory. It then turns the total into text with formatSize. clearCache asks
 * the image and video cache helpers to clear their caches, then deletes the WebView databases and
 * directories and the CacheManager directory. Every member is static, so the class is used without
 * instances.
 */
package com.sybenor.sybenor.setting.cache;

import android.app.Activity;
import android.content.Context;

import com.sybelio.download.CacheManager;
import com.sybelio.utils.FileUtils;
import com.sybenor.sybenor.utils.ActivityUtils2;
import com.sybenor.sybenor.utils.YLogUtil;

import java.io.File;
import java.math.BigDecimal;

public class CacheCleaner {

    private final static String  WEB_CACHE_DIR = "/webcache/";
    private static final String WEB_VIEW_DIR = "/WebView/";


    /**
     * Private so the class is never instantiated.
     */
    private CacheCleaner(){}

    /**
     * 获取缓存大小
     */
    public static String getCacheSizeText(Context context) {
        long webView = getWebCacheSize(context); // webview 自带缓存
        long glideSize = 0L;
        // A missing or unreadable directory throws here; the exception is swallowed so this source
        // counts as 0 and the other sizes still add up.
        try{
            glideSize = FileUtils.sizeOf(new File(context.getCacheDir() + "/image_manager_disk_cache"));
        }catch(Exception e){}
        final String path = CacheManager.getInstance().getCacheDirectory().getAbsolutePath();
        long customWebCacheSize = 0l;
        try{
            customWebCacheSize = FileUtils.sizeOf(new File(path));
        }catch (Exception e){

        }
        YLogUtil.logInfo("glideSize = " +glideSize+ ", webView = " + webView+",customWebCacheSize = " +customWebCacheSize );
        // The three byte counts are summed before formatting, e.g. 1,048,576 + 524,288 + 0 bytes
        // gives 1.5 MB, shown as "1.50MB".
        String cacheSizeText = formatSize(glideSize + webView + customWebCacheSize);
        return cacheSizeText;
    }

    /**
     * 清理缓存
     */
    public static synchronized boolean clearCache(Activity activity){
        // Returns false without deleting anything when ActivityUtils2 reports the activity
        // invalid, or when getExternalCacheDir returns null because shared storage is unavailable.
        if(ActivityUtils2.isActivityInvalid(activity))return false;
        if(activity.getExternalCacheDir() == null) return false;
        // The method is synchronized on the class, so two clears never interleave. If a step
        // throws, the deletions already done stay done and the result is false.
        try{
            ImageCacheHelper.getInstance().clearCache(activity);
            VideoCacheHelper.getInstance().clearCache();
            //清除 webview 缓存
            File webCacheDir = new File(activity.getFilesDir().getAbsolutePath() + WEB_CACHE_DIR);
            File webViewDir = new File(activity.getCacheDir().getAbsolutePath() + WEB_VIEW_DIR);
            activity.deleteDatabase("WebView.db");
            activity.deleteDatabase("WebViewCache.db");
            FileUtils.deleteDirectory(webCacheDir);
            FileUtils.deleteDirectory(webViewDir);
            FileUtils.deleteDirectory(new File(CacheManager.getInstance().getCacheDirectory().getAbsolutePath()));
            return true;
        }catch(Exception e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取WebView缓存大小
     */
    private static long getWebCacheSize(Context context) {
        // Each directory is read in its own try block, so a failure on files/webcache still lets
        // cache/WebView add its size, and the reverse.
        long size = 0L;
        try {
            size = FileUtils.sizeOf(new File(context.getFilesDir().getAbsolutePath() + WEB_CACHE_DIR));
        }catch(Exception e){

        }
        try {
            size = size + FileUtils.sizeOf(new File(context.getCacheDir().getAbsolutePath() + WEB_VIEW_DIR));
        }catch(Exception e){

        }
        return size;
    }

    /**
     * 格式化单位
     */
    private static String formatSize(double size) {
        // Uses 1024-based units with two decimals, rounded half up. Anything under 1024 bytes,
        // including an empty cache of 0, returns an empty string rather than "0KB". For example,
        // 1536 bytes gives 1.5 KB, which prints as "1.50KB".
        double kiloByte = size / 1024;
        if(kiloByte < 1) {
            return "";
        }
        double megaByte = kiloByte / 1024;
        if(megaByte < 1) {
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if(gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if(teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        // Totals of 1024 GB and more are shown in TB, e.g. 2,199,023,255,552 bytes gives "2.00TB".
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }
}
