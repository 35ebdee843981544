/*
 * Static helpers used across the app. They cover string and collection checks, package version and
 * meta-data lookups, dp and sp conversion, MD5 digests, storage space, apk install, gzip,
 * content-uri to path resolution, process checks, stack-trace text, bitmap sampling, Base64, URL
 * rewriting and a dialing confirmation dialog. The only shared state is the cached wifi
 * description. Several methods fall back to ContextProvider's application context. Many methods
 * catch failures and return "", null, zero or false instead of throwing.
 */
package com.sybelio.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

/**
 * General helpers of the library layer: strings, versions, sizes, digests, files and device facts.
 */
public final class Utils {

    /**
     * Last wifi description built by getWifiInfo; ProxyNetworkChangeReceiver clears it when the
     * network changes.
     */
    public static String wifiInfoMsg = "";

    /**
     * Authority of the app's FileProvider, which hands files (apk, pictures) to other apps.
     */
    public static final String FILE_PROVIDER_AUTHORITY = "com.sybenor.sybenor.file.path.share";

    public static boolean isStringEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * Null-safe equality: two nulls are equal, and null never equals a non-null string.
     */
    public static boolean isStringEquals(String a, String b) {
        if (a == null) {
            return b == null;
        }
        return a.equals(b);
    }

    /**
     * A string is valid when it holds something other than blanks and is not the text "null".
     */
    public static boolean isStrValid(String str) {
        // Trimming drops surrounding whitespace, so "  " and " NULL " are both invalid while " a "
        // is valid.
        return str != null && str.trim().length() > 0 && !"null".equalsIgnoreCase(str.trim());
    }

    public static boolean isCollectionEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isArrayEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // versionCode is the int field; a failed lookup or a null context returns 0.
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo getPackageInfo(Context context) {
        if (context == null) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Application meta-data value as text, or "" when the key is missing.
     */
    public static String getMetaData(Context context, String key) {
        if (context == null || isStringEmpty(key)) {
            return "";
        }
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            // Any type stored in meta-data, such as an integer or boolean, is turned into text
            // with String.valueOf.
            if (ai.metaData != null && ai.metaData.get(key) != null) {
                return String.valueOf(ai.metaData.get(key));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static int dip2px(float dpValue) {
        return dip2px(ContextProvider.getApplicationContext(), dpValue);
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context == null ? 1f : context.getResources().getDisplayMetrics().density;
        // Without a context the scale is 1, so dp come back unchanged. Adding 0.5 rounds positive
        // values to nearest: 10 dp at density 2.625 gives 26.25 + 0.5, truncated to 26.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int sp2px(float spValue) {
        Context context = ContextProvider.getApplicationContext();
        // scaledDensity includes the user's font size setting, so sp follow text scaling while
        // dip2px does not.
        float scale = context == null ? 1f : context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scale + 0.5f);
    }

    public static void adjustRenderMode(View view, int layerType) {
        if (view != null) {
            // Passing null as the Paint keeps the default paint for the layer.
            view.setLayerType(layerType, null);
        }
    }

    public static String md5(String text) {
        if (text == null) {
            return "";
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // Text is encoded as UTF-8 before hashing; a digest or encoding failure returns ""
            // instead of throwing.
            return toHex(digest.digest(text.getBytes("UTF-8")));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Lower-case hex MD5 of a file's bytes, or null when it can't be read.
     */
    public static String MD5File(String path) {
        if (isStringEmpty(path)) {
            return null;
        }
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        InputStream in = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            byte[] buffer = new byte[8192];
            int len;
            // The file is read in 8 KB chunks, so large files are hashed without loading them
            // whole.
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            return toHex(digest.digest());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            IOUtils.closeStream(in);
        }
    }

    /**
     * True when the file's MD5 equals md5, ignoring case. An empty md5 never matches.
     */
    public static boolean isSameMD5(String path, String md5) {
        if (isStringEmpty(md5)) {
            return false;
        }
        String fileMd5 = MD5File(path);
        return fileMd5 != null && fileMd5.equalsIgnoreCase(md5);
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking with 0xff turns the signed byte into 0..255, so a byte of -1 prints as "ff"
            // rather than a negative value; each byte gives exactly two lower-case digits.
            sb.append(String.format(Locale.US, "%02x", b & 0xff));
        }
        return sb.toString();
    }

    public static long getSDCARDAvailableSize() {
        try {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            // getAvailableBytes counts only space usable by apps; any failure, such as missing
            // storage, reports 0 bytes.
            return stat.getAvailableBytes();
        } catch (Exception e) {
            return 0;
        }
    }

    public static long getSystemAvailableSize() {
        try {
            File path = Environment.getDataDirectory();
            StatFs stat = new StatFs(path.getPath());
            // Same as the sd card check, but for the internal data partition.
            return stat.getAvailableBytes();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Starts the package installer for an apk file.
     */
    public static void install(File file) {
        Context context = ContextProvider.getApplicationContext();
        if (context == null || file == null || !file.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The application context is not an activity, so NEW_TASK is needed to start the installer
        // from it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = androidx.core.content.FileProvider.getUriForFile(context,
                    FILE_PROVIDER_AUTHORITY, file);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // startActivity throws if no activity handles the intent; that exception is not caught
        // here.
        context.startActivity(intent);
    }

    public static byte[] GZipCompress(String text) {
        if (text == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        GZIPOutputStream gzip = null;
        try {
            gzip = new GZIPOutputStream(out);
            gzip.write(text.getBytes("UTF-8"));
            // finish writes the gzip trailer, so the bytes read afterwards form a complete stream.
            gzip.finish();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            IOUtils.closeStream(gzip);
        }
        return out.toByteArray();
    }

    /**
     * File path behind a content or file uri (documents, media store, downloads).
     */
    public static String getImageAbsolutePath(Context context, Uri imageUri) {
        if (context == null || imageUri == null) {
            return null;
        }
        if (DocumentsContract.isDocumentUri(context, imageUri)) {
            String authority = imageUri.getAuthority();
            String docId = DocumentsContract.getDocumentId(imageUri);
            if ("com.android.externalstorage.documents".equals(authority)) {
                // Document ids here look like "primary:DCIM/x.jpg"; only the primary volume maps
                // to the external storage directory, and other volumes fall through to null.
                String[] split = docId.split(":");
                if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(authority)) {
                try {
                    // The downloads provider uses a numeric document id; a non-numeric id makes
                    // Long.valueOf throw, and the method returns null.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                            Long.valueOf(docId));
                    return getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            } else if ("com.android.providers.media.documents".equals(authority)) {
                // Media ids look like "image:42": the type picks the media store table, and the
                // number is matched against its _ID column.
                String[] split = docId.split(":");
                Uri contentUri = null;
                if ("image".equals(split[0])) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                if (contentUri != null && split.length > 1) {
                    // _ID has the same column name in all three tables, so the Images constant
                    // serves video and audio too.
                    return getDataColumn(context, contentUri, MediaStore.Images.Media._ID + "=?", new String[]{split[1]});
                }
            }
        } else if ("content".equalsIgnoreCase(imageUri.getScheme())) {
            return getDataColumn(context, imageUri, null, null);
        } else if ("file".equalsIgnoreCase(imageUri.getScheme())) {
            return imageUri.getPath();
        }
        return null;
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        // The DATA column holds the file path; the Images constant is used for every table because
        // the column name is shared.
        String column = MediaStore.Images.Media.DATA;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                // Only the first row is read; a provider without the column throws, which is
                // caught and gives null.
                return cursor.getString(cursor.getColumnIndexOrThrow(column));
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
     * A file uri for a picked content uri when its path is known; otherwise the uri itself.
     */
    public static Uri getData(Context context, Uri uri) {
        String path = getImageAbsolutePath(context, uri);
        if (!isStringEmpty(path)) {
            return Uri.fromFile(new File(path));
        }
        return uri;
    }

    /**
     * True when the notification text colour of the system is light, i.e. the background is dark.
     */
    public static boolean isDarkNotificationTheme(Context context) {
        try {
            TypedValue value = new TypedValue();
            context.getTheme().resolveAttribute(android.R.attr.textColorPrimary, value, true);
            int color = value.data;
            // The luma weights 0.299, 0.587 and 0.114 give perceived brightness from 0 to 255.
            // Pure white text gives 255, above the cut-off of 180, meaning a dark background.
            int gray = (int) (Color.red(color) * 0.299 + Color.green(color) * 0.587 + Color.blue(color) * 0.114);
            return gray > 180;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * JSON string literal of text, quotes and escapes included.
     */
    public static String quote(String text) {
        // JSONObject.quote escapes quotes, backslashes and control characters and wraps the result
        // in double quotes.
        return JSONObject.quote(text);
    }

    public static String now() {
        // Seventeen digits from year to milliseconds, with no separators, in the default time
        // zone.
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.getDefault()).format(new Date());
    }

    public static boolean isRunningForeground(Context context) {
        if (context == null) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null || am.getRunningAppProcesses() == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            // The first process whose name equals the package name decides; other processes of the
            // app, such as those named with a ":" suffix, are not matched.
            if (info.processName.equals(context.getPackageName())) {
                return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    public static String getCurrentProcessName(Context context) {
        // From Android P the name comes directly from Application; earlier releases search the
        // running processes for this pid and return "" when none matches.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return android.app.Application.getProcessName();
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            int pid = android.os.Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return "";
    }

    public static String getMessageInfoFromThrowable(Throwable throwable) {
        if (throwable == null) {
            return "";
        }
        StringWriter writer = new StringWriter();
        // The full stack trace, causes included, is captured as text instead of printed.
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    public static String getErrorInfoFromException(Exception e) {
        // Both wrappers give the same text; they differ only in the type they accept.
        return getMessageInfoFromThrowable(e);
    }

    public static String getErrorInfoFromError(Error e) {
        return getMessageInfoFromThrowable(e);
    }

    public static String convertStreamToString(InputStream is) throws IOException {
        if (is == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int len;
        while ((len = is.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        // The whole stream is buffered in memory and decoded as UTF-8; the stream is not closed
        // here, which is left to the caller.
        return out.toString("UTF-8");
    }

    /**
     * Decodes an image file, halving its size until it fits within the screen.
     */
    public static Bitmap decodeBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the width and height, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int max = Math.max(DeviceInfo.getScreenWidth(), DeviceInfo.getScreenHeight());
        if (max <= 0) {
            // A zero screen size, as when no context is known yet, falls back to 1920 pixels.
            max = 1920;
        }
        int sample = 1;
        // The sample size doubles until both sides fit. A 4000x3000 image with a 1920 bound tries
        // 2 (2000x1500, still too wide) and then 4 (1000x750).
        while (options.outWidth / sample > max || options.outHeight / sample > max) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    public static String base64Encode(String text) {
        if (text == null) {
            return "";
        }
        try {
            // NO_WRAP keeps the output on one line, without the line breaks Base64 adds by
            // default.
            return android.util.Base64.encodeToString(text.getBytes("UTF-8"), android.util.Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Appends the parameters every page of the app gets (client_type, client_name, native_version)
     * to url's query, leaving out those the url already has.
     */
    public static String buildUrlByDefaultParams(String url) {
        if (isStringEmpty(url)) {
            return url;
        }
        try {
            Uri uri = Uri.parse(url);
            Uri.Builder builder = uri.buildUpon();
            // getQueryParameter returns null only when the name is absent, so an existing empty
            // value such as "client_type=" is kept and not duplicated.
            if (uri.getQueryParameter("client_type") == null) {
                builder.appendQueryParameter("client_type", "mobile");
            }
            String appKey = com.sybelio.config.BaseAppInfoConfig.getAppKey();
            // An unset app key leaves client_name out rather than adding an empty value.
            if (uri.getQueryParameter("client_name") == null && !isStringEmpty(appKey)) {
                builder.appendQueryParameter("client_name", appKey);
            }
            if (uri.getQueryParameter("native_version") == null) {
                builder.appendQueryParameter("native_version",
                        getVersionName(com.sybelio.utils.ContextProvider.getApplicationContext()));
            }
            return builder.build().toString();
        } catch (Exception e) {
            e.printStackTrace();
            return url;
        }
    }

    /**
     * Loads web pages over https: an http url of the configured host is rewritten to https.
     */
    public static String changeWebviewHost(String url) {
        if (isStringEmpty(url)) {
            return url;
        }
        return filterNoHttps17Zuoye(url);
    }

    /**
     * Rewrites "http://" of a url whose host is the configured api host to "https://".
     */
    public static String filterNoHttps17Zuoye(String url) {
        if (isStringEmpty(url) || !url.startsWith("http://")) {
            return url;
        }
        try {
            String host = Uri.parse(url).getHost();
            String baseHost = Uri.parse(com.sybelio.config.BaseAppInfoConfig.getHost()).getHost();
            String baseScheme = Uri.parse(com.sybelio.config.BaseAppInfoConfig.getHost()).getScheme();
            if (host != null && host.equals(baseHost) && "https".equals(baseScheme)) {
                return "https://" + url.substring("http://".length());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return url;
    }

    public static boolean checkApkExist(Context context, String packageName) {
        if (context == null || isStringEmpty(packageName)) {
            return false;
        }
        try {
            // GET_UNINSTALLED_PACKAGES also finds packages that were removed with their data kept;
            // a missing package throws NameNotFoundException, which is read as false.
            context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Asks before dialling: cancel runs cancelListener, confirm runs okListener.
     */
    public static Dialog getAlertDialog(Activity activity, final View.OnClickListener cancelListener,
                                        final View.OnClickListener okListener) {
        final AlertDialog dialog = new AlertDialog.Builder(activity).setMessage("确认拨打电话？").create();
        // Each handler passes the clicked dialog button to the listener as its View; with a null
        // listener the click only closes the dialog.
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "取消", (d, which) -> {
            if (cancelListener != null) {
                cancelListener.onClick(dialog.getButton(which));
            }
        });
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "确定", (d, which) -> {
            if (okListener != null) {
                okListener.onClick(dialog.getButton(which));
            }
        });
        return dialog;
    }

    public static String getCpuArchitecture() {
        String[] abis = Build.SUPPORTED_ABIS;
        // The first supported ABI is the device's preferred one; an empty list gives "".
        return abis != null && abis.length > 0 ? abis[0] : "";
    }

    /**
     * Total memory in bytes.
     */
    public static long getTotalMemory(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        if (am != null) {
            am.getMemoryInfo(info);
        }
        // When the ActivityManager is unavailable, the info stays unfilled and totalMem is 0.
        return info.totalMem;
    }

    /**
     * Volume level of a stream as a percentage.
     */
    public static int getVolume(Context context, int streamType) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (am == null) {
            return 0;
        }
        int max = am.getStreamMaxVolume(streamType);
        // Integer math truncates: volume 7 of max 15 gives 700 / 15 = 46 percent. Checking for a
        // max of 0 avoids division by zero.
        return max == 0 ? 0 : am.getStreamVolume(streamType) * 100 / max;
    }

    /**
     * JSON text with the current wifi's BSSID and SSID; "" without wifi. Kept in wifiInfoMsg
     * until the network changes.
     */
    public static String getWifiInfo(Context context) {
        // A cached value short-circuits the system query entirely.
        if (!isStringEmpty(wifiInfoMsg)) {
            return wifiInfoMsg;
        }
        try {
            WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wm == null ? null : wm.getConnectionInfo();
            // A network id of -1 means no wifi network is connected; nothing is cached then, so
            // the next call queries again.
            if (info == null || info.getNetworkId() == -1) {
                return "";
            }
            JSONObject object = new JSONObject();
            object.put("BSSID", info.getBSSID());
            object.put("SSID", info.getSSID());
            wifiInfoMsg = object.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return wifiInfoMsg;
    }

    /**
     * Wraps a Java value for a JSONObject: maps and collections become JSON objects and arrays.
     */
    public static Object wrap(Object value) {
        if (value instanceof Map) {
            return new JSONObject((Map<?, ?>) value);
        }
        if (value instanceof Collection) {
            return new JSONArray((Collection<?>) value);
        }
        // Other values go through JSONObject.wrap, which handles primitives, strings, arrays and
        // null; a value it can't wrap becomes null.
        return JSONObject.wrap(value);
    }

    private Utils() {
    }
}
