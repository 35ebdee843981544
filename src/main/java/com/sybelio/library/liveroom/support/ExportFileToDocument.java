/*
 * Copies either text or a downloaded resource into the public Downloads folder. export parses a
 * JSON command. A "content" command goes straight to saveContentToDownloads. A "url" command first
 * resolves the resource through CacheResource and then calls saveFileToDownloads from the
 * completion callback. Both save methods use MediaStore on Android 10 (API 29) and later, and fall
 * back to a direct file write when MediaStore cannot create the entry; on older versions they
 * write the file directly. Success and failure are reported with a Toast, and exceptions are
 * printed rather than thrown.
 */
package com.sybelio.library.liveroom.support;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.sybelio.download.CacheResource;
import com.sybelio.download.CompletedResource;
import com.sybelio.download.GetResourcesObserver;
import com.sybelio.library.liveroom.common.utils.system.StringUtil;
import com.sybelio.statuscode.StatusMessage;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.IOUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.json.JSONObject;

/**
 * 将内容或文件导出到下载目录
 */
public class ExportFileToDocument {

    /**
     * The extension is taken from the name as a URL, so "notes.txt" gives "txt" and maps to
     * "text/plain". An unknown or missing extension makes the result null.
     */
    public static String getMimeType(String fileName) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(fileName);
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }


    /**
     * Expects a JSON string with type, content, fileName and url. A malformed string is caught by
     * the outer catch and only printed.
     */
    public static void export(String action) {
        try {
            // optString returns an empty string for missing keys, so a command without a type
            // matches neither branch and does nothing. The two type checks are independent of each
            // other.
            JSONObject jsonObject = new JSONObject(action);
            String type = jsonObject.optString("type");
            String content = jsonObject.optString("content");
            String fileName = jsonObject.optString("fileName");
            String url = jsonObject.optString("url");
            // 保存内容
            if ("content".equals(type) && StringUtil.isNotEmpty(content)) {
                saveContentToDownloads(ContextProvider.getApplicationContext(), fileName, content);
            }
            // 保存网络链接
            if ("url".equals(type) && StringUtil.isNotEmpty(url)) {
                // Resolution is asynchronous, so export returns before the file is saved. The
                // result arrives through the callbacks below.
                CacheResource.getInstance().getCacheResource(new GetResourcesObserver() {
                    @Override
                    public void onResourcesCompleted(String s, CompletedResource completedResource) {
                        // Copies the completed local file into Downloads under the name from the
                        // command, not under the downloaded file's own name.
                        saveFileToDownloads(ContextProvider.getApplicationContext(), fileName, completedResource.getCompleteFile().getPath());
                    }

                    @Override
                    public void onResourcesError(String s, StatusMessage statusMessage) {
                        // A failure is shown to the user as the first callback argument; the
                        // StatusMessage is ignored.
                        Toast.makeText(ContextProvider.getApplicationContext(), s, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onProgress(int i, String s) {
                    }
                }, url);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * 保存字符串内容
     */
    public static void saveContentToDownloads(Context context, String fileName, String content) {

        InputStream inputStream = null;
        try {
            // getBytes uses the platform default charset, which is UTF-8 on Android.
            inputStream = new ByteArrayInputStream(content.getBytes());
            // When the MediaStore insert fails, no bytes have been read from the stream yet, so
            // the legacy write still starts at the beginning.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // 对于Android 10及以上，优先使用MediaStore API
                if (!saveFileUsingMediaStore(context, fileName, inputStream)) {
                    // 如果MediaStore API失败，尝试使用传统方式作为后备
                    saveFileToDownloadsLegacy(fileName, inputStream);
                }
            } else {
                // 对于Android 9及以下，使用传统方式
                saveFileToDownloadsLegacy(fileName, inputStream);
            }
            // Reached only when no exception was raised on either path.
            Toast.makeText(context, "文件保存成功", Toast.LENGTH_SHORT).show();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            Toast.makeText(context, "文件保存失败：" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
        } finally {
            // The input stream is closed on both success and failure; each writer closes only its
            // own output stream.
            IOUtils.closeStream(inputStream);
        }
    }

    /**
     * 将指定路径的文件保存到下载目录
     *
     * @param context  上下文
     * @param fileName 文件名
     * @param filePath 原文件路径
     */
    public static void saveFileToDownloads(Context context, String fileName, String filePath) {
        // A missing or unreadable path throws here and ends in the failure Toast.
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(filePath);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // 对于Android 10及以上，优先使用MediaStore API
                if (!saveFileUsingMediaStore(context, fileName, fileInputStream)) {
                    // 如果MediaStore API失败，尝试使用传统方式作为后备
                    saveFileToDownloadsLegacy(fileName, fileInputStream);
                }
            } else {
                // 对于Android 9及以下，使用传统方式
                saveFileToDownloadsLegacy(fileName, fileInputStream);
            }
            Toast.makeText(context, "文件保存成功", Toast.LENGTH_SHORT).show();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            Toast.makeText(context, "文件保存失败：" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
        } finally {
            IOUtils.closeStream(fileInputStream);
        }

    }

    /**
     * 传统方式保存文件，适用于Android 9及以下
     */
    private static boolean saveFileToDownloadsLegacy(String fileName, InputStream inputStream) throws Throwable {
        // The public Downloads folder is created when missing. The result of mkdirs is not
        // checked, so a failure shows up later when the file is opened.
        File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        if (!downloadsDir.exists()) {
            downloadsDir.mkdirs();
        }
        // An existing file with the same name is overwritten.
        File file = new File(downloadsDir, fileName);
        String basePath = downloadsDir.getCanonicalPath();
        // Comparing canonical paths rejects names that resolve outside Downloads. For example,
        // "../a.txt" resolves to the parent folder, throws IOException and produces the failure
        // Toast.
        if (!file.getCanonicalPath().startsWith(basePath + File.separator)) {
            throw new IOException("Invalid file name: " + fileName);
        }
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            IOUtils.copy(inputStream, outputStream);
        } finally {
            IOUtils.closeStream(outputStream);
        }
        // Returns true whenever it finishes; every failure surfaces as an exception instead.
        return true;
    }


    /**
     * Returns false only when the entry cannot be inserted, which is what makes the callers fall
     * back to the legacy write.
     */
    private static boolean saveFileUsingMediaStore(Context context, String fileName, InputStream inputStream) throws Throwable {
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, getMimeType(fileName));
        // IS_PENDING 1 keeps the new entry hidden from other apps while its bytes are being
        // written.
        contentValues.put(MediaStore.MediaColumns.IS_PENDING, 1);
        // Target collection: the external volume's Downloads table.
        Uri collection = Uri.parse("content://media/external/downloads");
        // insert returns null when the provider cannot create the row.
        Uri fileUri = context.getContentResolver().insert(collection, contentValues);
        if (fileUri != null) {
            OutputStream outputStream = null;
            try {
                outputStream = context.getContentResolver().openOutputStream(fileUri);
                if (outputStream != null) {
                    IOUtils.copy(inputStream, outputStream);
                    // 更新IS_PENDING状态为0，表示文件写入完成
                    contentValues.clear();
                    contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0);
                    // Clearing the pending flag after the copy publishes the finished file.
                    context.getContentResolver().update(fileUri, contentValues, null, null);
                }
            } finally {
                IOUtils.closeStream(outputStream);
            }
            return true;
        }
        return false;
    }

}
