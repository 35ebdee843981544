/*
 * Saves text or an existing file into the shared Downloads folder, or queues a URL download,
 * driven by a small JSON request. exportWithPermissionCheck gates on storage permission, then
 * exportFromJson dispatches by "type": content goes to saveContentToDownloads, which runs
 * saveContentToDownloadsBody inside an AspectJ closure under the Hugo aspect, and URLs go to
 * DownloadManager. Both save paths first pick a free name with findAvailableFileName. On Android Q
 * and later they then insert into the MediaStore downloads collection and fall back to a direct
 * file write when that gives no path; earlier versions write the file directly. Outcomes are
 * reported to the user by toast.
 */
package com.sybenor.sybenor.webkit.file;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import com.sybelio.library.liveroom.common.utils.system.StringUtil;
import com.sybelio.utils.IOUtils;
import com.sybelio.view.toast.YQZYToast;
import com.sybenor.sybenor.permission.PermissionHelper;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.json.JSONObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class FileExporter {

    static {
        Factory factory = new Factory("ExportFileToDocument.java", FileExporter.class);
        // Describes the method-execution join point for the three-argument save method once, so
        // each call only adds its runtime arguments through makeJP.
        saveContentStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "saveContentToDownloads",
                "com.sybenor.sybenor.webkit.utils.ExportFileToDocument", "android.content.Context:java.lang.String:java.lang.String",
                "context:fileName:content", "", "void"), 91);
    }

    /**
     * Encodes content with the platform default charset (UTF-8 on Android) and stores it under a
     * free name; any failure, including a null content, is caught and shown as a failure toast
     * rather than thrown.
     */
    static final void saveContentToDownloadsBody(
            Context context, String fileName, String content,
            JoinPoint joinPoint) {
        ByteArrayInputStream inputStream = null;
        try {
            String availableName = findAvailableFileName(context, fileName);
            inputStream = new ByteArrayInputStream(content.getBytes());
            String savedPath;
            // On Q and later the MediaStore insert is tried first; an empty returned path sends
            // the same stream to the direct file write instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                savedPath = saveViaMediaStore(context, availableName, inputStream);
                if (StringUtil.isEmpty(savedPath)) {
                    savedPath = writeToDownloadsFolder(context, availableName, inputStream);
                }
            } else {
                savedPath = writeToDownloadsFolder(context, availableName, inputStream);
            }
            YQZYToast.getCustomToast("文件保存成功：" + savedPath).show();
        } catch (Throwable err) {
            err.printStackTrace();
            YQZYToast.getCustomToast("文件保存失败：" + err.getMessage()).show();
        } finally {
            // Runs after success and after a caught failure alike; inputStream is still null if
            // the name lookup or encoding threw.
            IOUtils.closeStream(inputStream);
        }

    }

    /**
     * With WRITE_EXTERNAL_STORAGE already granted the export runs at once; otherwise the request
     * is deferred into a PermissionExportCallback, which resumes it only if the user grants.
     */
    public static void exportWithPermissionCheck(Activity activity, String json) {
        if (PermissionHelper.isPermissionGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
            exportFromJson(activity, json);
        } else {
            PermissionHelper.requestPermissions(activity, new PermissionExportCallback(activity, json),
                    new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
        }
    }

    /**
     * Expects JSON such as {"type":"content","fileName":"a.txt","content":"hi"} or type "url" with
     * a url field; optString yields "" for missing keys, so a missing or unknown type does
     * nothing, and malformed JSON is only printed, with no toast.
     */
    public static void exportFromJson(Activity activity, String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            String type = jsonObject.optString("type");
            String content = jsonObject.optString("content");
            String fileName = jsonObject.optString("fileName");
            String url = jsonObject.optString("url");
            if ("content".equals(type) && StringUtil.isNotEmpty(content)) {
                saveContentToDownloads(activity, fileName, content);
            }
            if ("url".equals(type) && StringUtil.isNotEmpty(url)) {
                // Only http and https URLs reach DownloadManager; anything else, such as a file:
                // or relative URL, produces the invalid-address toast.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    enqueueDownload(activity, url, fileName);
                } else {
                    YQZYToast.getCustomToast("文件保存失败，下载地址无效：" + url).show();
                }
            }
        } catch (Throwable err) {
            err.printStackTrace();
        }
    }

    /**
     * Wraps the arguments and a fresh join point in a SaveContentInvoker and lets the Hugo
     * aspect's logAndExecute run saveContentToDownloadsBody; anything escaping that call is
     * rethrown unwrapped.
     */
    public static void saveContentToDownloads(Context context, String fileName, String content) {
        try {
            JoinPoint joinPoint = Factory.makeJP(saveContentStaticPart, null, null, new Object[]{context, fileName, content});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] objects = new Object[]{context, fileName, content, joinPoint};
            aspect.logAndExecute(new SaveContentInvoker(objects).linkClosureAndJoinPoint(65536));
        } catch (Throwable err) {
            throw rethrow(err);
        }
    }

    /**
     * Same flow as saveContentToDownloadsBody but streams an existing file from filePath, and it
     * is called directly rather than through the aspect; a missing file makes FileInputStream
     * throw, which becomes a failure toast.
     */
    public static void saveFileToDownloads(Context context, String fileName, String filePath) {
        FileInputStream fileStream = null;
        try {
            String availableName = findAvailableFileName(context, fileName);
            fileStream = new FileInputStream(filePath);
            String savedPath;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                savedPath = saveViaMediaStore(context, availableName, fileStream);
                if (StringUtil.isEmpty(savedPath)) {
                    savedPath = writeToDownloadsFolder(context, availableName, fileStream);
                }
            } else {
                savedPath = writeToDownloadsFolder(context, availableName, fileStream);
            }
            YQZYToast.getCustomToast("文件保存成功：" + savedPath).show();
        } catch (Throwable err) {
            err.printStackTrace();
            YQZYToast.getCustomToast("文件保存失败：" + err.getMessage()).show();
        } finally {
            IOUtils.closeStream(fileStream);
        }
    }

    /**
     * Writes the stream into the public Downloads directory, creating it if needed, and returns
     * the new file's path; the caller owns and closes inputStream.
     */
    private static String writeToDownloadsFolder(Context context, String fileName, InputStream inputStream) throws Throwable {
        File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        if (!downloadsDir.exists()) {
            downloadsDir.mkdirs();
        }
        File target = new File(downloadsDir, fileName);
        // Comparing canonical parents rejects names that do not resolve directly inside Downloads,
        // e.g. "../a.txt" or "sub/a.txt" throw IOException before anything is written.
        File parent = target.getCanonicalFile().getParentFile();
        if (parent == null || !parent.equals(downloadsDir.getCanonicalFile())) {
            throw new IOException("Invalid file name: " + fileName);
        }
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(target);
            IOUtils.copy(inputStream, fileOutputStream);
            // Asks the media scanner to index the new file so media providers can list it; no
            // completion callback is passed.
            MediaScannerConnection.scanFile(context, new String[]{target.getAbsolutePath()}, null, null);
            return target.getPath();
        } finally {
            IOUtils.closeStream(fileOutputStream);
        }
    }

    // Inserts "_index" before the last extension, or appends it when there is none.
    public static String addIndexSuffix(String input, int index) {
        // Index 0 is the first attempt in findAvailableFileName, so the plain name is tried before
        // any suffix; a null input returns null here.
        if (index == 0) {
            return input;
        }
        // Example: ("a.tar.gz", 2) splits into [a, tar, gz] and the suffix goes after the
        // second-to-last part, giving "a.tar_2.gz"; ("notes", 1) takes the early return and gives
        // "notes_1".
        String[] split = input.split("\\.");
        // String.split drops trailing empty parts, so "file." has one part and becomes "file._1",
        // while ".bashrc" splits to ["", "bashrc"] and becomes "_1.bashrc".
        if (split.length < 2) {
            return input + "_" + index;
        }
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < split.length; i++) {
            if (i != 0) {
                stringBuffer.append(".");
                stringBuffer.append(split[i]);
            } else {
                stringBuffer.append(split[i]);
            }
            if (split.length >= 2 && i == split.length - 2) {
                stringBuffer.append("_");
                stringBuffer.append(index);
            }
        }
        return stringBuffer.toString();
    }

    /**
     * Strips any directory part with File.getName, then tries suffixes 0, 1, 2, ... until the
     * check for the running Android version reports the name free; e.g. with "report.pdf" taken
     * and "report_1.pdf" free it returns "report_1.pdf". Any exception while probing ends the
     * search and returns the stripped base name.
     */
    public static String findAvailableFileName(Context context, String baseName) {
        if (baseName != null) {
            baseName = new File(baseName).getName();
        }
        try {
            int attempt = 0;
            while (true) {
                String candidate = addIndexSuffix(baseName, attempt);
                // Q and later look up the MediaStore downloads collection by display name; earlier
                // versions look for a file in the public Downloads directory.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (!existsInMediaStore(context, candidate)) {
                        return candidate;
                    }
                } else if (!existsInDownloadsDir(context, candidate)) {
                    return candidate;
                }
                attempt++;
            }
        } catch (Throwable err) {
            err.printStackTrace();
        }
        return baseName;
    }

    /**
     * Counts rows in the external downloads collection whose display name equals fileName; a null
     * cursor counts as not existing.
     */
    public static boolean existsInMediaStore(Context context, String fileName) {
        ContentResolver resolver = context.getContentResolver();
        Uri uri = Uri.parse("content://media/external/downloads");
        Cursor cursor = resolver.query(uri, new String[]{"_display_name"}, "_display_name=?", new String[]{fileName}, null);
        boolean exists = false;
        if (cursor != null) {
            try {
                exists = cursor.getCount() > 0;
            } catch (Throwable err) {
                // If counting fails, the cursor is closed before rethrowing, and a close error is
                // attached as suppressed so the original error is kept.
                try {
                    cursor.close();
                } catch (Throwable closeErr) {
                    err.addSuppressed(closeErr);
                }
                throw err;
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return exists;
    }

    public static boolean existsInDownloadsDir(Context context, String fileName) {
        File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // A null public Downloads directory counts as the name being free.
        if (downloadsDir != null) {
            return new File(downloadsDir, fileName).exists();
        }
        return false;
    }

    /**
     * Inserts a downloads row with display name and MIME type, copies the stream into it and
     * returns a resolved path; it returns "" when the insert gives no Uri, in which case the
     * stream is still unread for the caller's fallback.
     */
    private static String saveViaMediaStore(Context context, String fileName, InputStream inputStream) throws Throwable {
        ContentValues contentValues = new ContentValues();
        contentValues.put("_display_name", fileName);
        contentValues.put("mime_type", getMimeTypeFromUrl(fileName));
        // is_pending 1 keeps the row hidden from other apps while bytes are written; it is set
        // back to 0 only after an output stream opened and the copy finished.
        contentValues.put("is_pending", 1);
        Uri itemUri = context.getContentResolver().insert(Uri.parse("content://media/external/downloads"), contentValues);
        if (itemUri != null) {
            OutputStream outputStream = null;
            try {
                outputStream = context.getContentResolver().openOutputStream(itemUri);
                if (outputStream != null) {
                    IOUtils.copy(inputStream, outputStream);
                    contentValues.clear();
                    contentValues.put("is_pending", 0);
                    context.getContentResolver().update(itemUri, contentValues, null, null);
                }
                // A failed path lookup is printed and replaced by the Uri's own path, so a row
                // that was written is still reported as saved.
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        return UriPathResolver.getPath(context, itemUri);
                    }
                    return itemUri.getPath();
                } catch (Throwable err) {
                    err.printStackTrace();
                    return itemUri.getPath();
                }
            } finally {
                IOUtils.closeStream(outputStream);
            }
        }
        return "";
    }

    /**
     * Picks a free name when the request is enqueued, then lets DownloadManager fetch the URL into
     * public Downloads over mobile or Wi-Fi with a notification during and after the transfer; the
     * result is reported only through that notification, not by this method.
     */
    public static void enqueueDownload(Context context, String url, String fileName) {
        String availableFileName = findAvailableFileName(context, fileName);
        DownloadManager.Request req = new DownloadManager.Request(Uri.parse(url));
        req.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, availableFileName);
        req.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        req.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(req);
        YQZYToast.getCustomToast("开始下载，请在系统通知中查看结果").show();
    }

    /**
     * Built once in the static initializer and shared by every saveContentToDownloads call, which
     * pairs it with that call's arguments.
     */
    private static JoinPoint.StaticPart saveContentStaticPart;

    /**
     * Derives the MIME type from the name's extension, e.g. "a.pdf" gives application/pdf; an
     * unknown or missing extension gives null.
     */
    public static String getMimeTypeFromUrl(String url) {
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url));
    }

    // Rethrows a checked throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as is; the
        // RuntimeException return type only lets callers write throw rethrow(err).
        throw (T) thrown;
    }
}
