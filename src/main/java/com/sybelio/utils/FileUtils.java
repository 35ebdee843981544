/*
 * Static file-system helpers built on java.io.File: cache directories and files, recursive
 * deletion, size totals, copying, bitmap saving, signature and extension checks, directory listing
 * and text reading. Deletion is a mutual recursion. forceDelete hands directories to
 * deleteDirectory, which calls cleanDirectory, which calls forceDelete on each child. Stream
 * copying and quiet closing go through IOUtils, and text decoding goes through
 * Utils.convertStreamToString.
 */
package com.sybelio.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.sybelio.download.SdCardNotFoundException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * File helpers of the library layer: cache folders, copy, delete, size and small reads/writes.
 */
public final class FileUtils {

    /**
     * The app's cache folder on external storage.
     *
     * @throws SdCardNotFoundException when no external storage is mounted
     */
    public static File getExternalCacheDir(Context context) throws SdCardNotFoundException {
        // The mount check runs before the null check on context, so a missing card throws even
        // when context is null; with a card mounted, a null context yields null.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            throw new SdCardNotFoundException("external storage not mounted");
        }
        return context == null ? null : context.getExternalCacheDir();
    }

    public static File getInternalCacheDir(Context context) {
        return context == null ? null : context.getCacheDir();
    }

    public static File getExternalCacheFile(Context context, String fileName) throws SdCardNotFoundException {
        File dir = getExternalCacheDir(context);
        return dir == null ? null : new File(dir, fileName);
    }

    public static File getInternalCacheFile(Context context, String fileName) {
        File dir = getInternalCacheDir(context);
        return dir == null ? null : new File(dir, fileName);
    }

    /**
     * Deletes a file, or a directory with all it holds.
     */
    public static void forceDelete(File file) throws IOException {
        if (file == null) {
            return;
        }
        if (file.isDirectory()) {
            deleteDirectory(file);
        } else {
            // Existence is captured before deleting so that an already absent file is not a
            // failure. delete returns false in both cases, and only a file that was present and
            // survives throws.
            boolean present = file.exists();
            if (!file.delete() && present) {
                throw new IOException("Unable to delete file: " + file);
            }
        }
    }

    public static void deleteDirectory(File directory) throws IOException {
        if (directory == null || !directory.exists()) {
            return;
        }
        // The children go first because File.delete only removes empty directories.
        cleanDirectory(directory);
        if (!directory.delete()) {
            throw new IOException("Unable to delete directory " + directory + ".");
        }
    }

    public static void cleanDirectory(File directory) throws IOException {
        if (directory == null || !directory.exists()) {
            throw new IllegalArgumentException(directory + " does not exist");
        }
        if (!directory.isDirectory()) {
            throw new IllegalArgumentException(directory + " is not a directory");
        }
        File[] files = directory.listFiles();
        if (files == null) {
            throw new IOException("Failed to list contents of " + directory);
        }
        // Every child is attempted even after a failure; only the last IOException caught is
        // rethrown after the loop.
        IOException exception = null;
        for (File file : files) {
            try {
                forceDelete(file);
            } catch (IOException ioe) {
                exception = ioe;
            }
        }
        if (exception != null) {
            throw exception;
        }
    }

    /**
     * Deletes the file at path quietly; true when nothing is left there.
     */
    public static boolean delFile(String path) {
        if (Utils.isStringEmpty(path)) {
            return false;
        }
        File file = new File(path);
        try {
            forceDelete(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Success is judged by whether the path still exists, not by the exception, so an already
        // missing path returns true.
        return !file.exists();
    }

    /**
     * Bytes of a file, or of everything under a directory.
     */
    public static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null when the directory can't be listed; such a directory counts as
        // zero bytes. Each child adds its own total through recursion.
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    public static void copyFile(File srcFile, File destFile) throws IOException {
        if (srcFile == null || destFile == null) {
            throw new NullPointerException("Source and destination must not be null");
        }
        if (!srcFile.exists()) {
            throw new FileNotFoundException("Source '" + srcFile + "' does not exist");
        }
        File parent = destFile.getParentFile();
        // Missing parent directories are created; if mkdirs fails, it throws before any stream is
        // opened.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("Destination '" + parent + "' directory cannot be created");
        }
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(srcFile);
            out = new FileOutputStream(destFile);
            IOUtils.copy(in, out);
        } finally {
            IOUtils.closeStream(in);
            IOUtils.closeStream(out);
        }
        // Equal lengths after both streams close are the only completeness check; contents are not
        // compared byte by byte.
        if (srcFile.length() != destFile.length()) {
            throw new IOException("Failed to copy full contents from '" + srcFile + "' to '" + destFile + "'");
        }
    }

    /**
     * True when the file starts with the GIF signature.
     */
    public static boolean isGif(File file) {
        if (file == null || !file.isFile()) {
            return false;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            byte[] head = new byte[3];
            // Reading fewer than three bytes, as with a file shorter than the signature, counts as
            // not a GIF.
            return in.read(head) == 3 && head[0] == 'G' && head[1] == 'I' && head[2] == 'F';
        } catch (IOException e) {
            return false;
        } finally {
            IOUtils.closeStream(in);
        }
    }

    /**
     * Writes a bitmap as PNG to path; true on success.
     */
    public static boolean saveFile(Bitmap bitmap, String path) {
        if (bitmap == null || Utils.isStringEmpty(path)) {
            return false;
        }
        FileOutputStream out = null;
        try {
            File file = new File(path);
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                // The mkdirs result is ignored; if the directory still doesn't exist, opening the
                // stream throws and false is returned.
                parent.mkdirs();
            }
            out = new FileOutputStream(file);
            // PNG is lossless, so the quality value 100 has no effect; the boolean comes straight
            // from Bitmap.compress.
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            IOUtils.closeStream(out);
        }
    }

    /**
     * The extension of a name or url, dot included ("a/b.png?x=1" gives ".png"), or "".
     */
    public static String stripFileExtension(String name) {
        if (Utils.isStringEmpty(name)) {
            return "";
        }
        String path = name;
        // The query is cut first so that a dot inside it is not taken for the extension.
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        int slash = path.lastIndexOf('/');
        int dot = path.lastIndexOf('.');
        // A dot at or before the last slash belongs to a directory name, and -1 for both means
        // neither exists. Either way there is no extension, e.g. "a.b/c" gives "".
        if (dot <= slash) {
            return "";
        }
        return path.substring(dot);
    }

    /**
     * The last part of a path, e.g. "a/b/report.pdf" gives "report.pdf".
     */
    public static String getFileName(String path) {
        return Utils.isStringEmpty(path) ? "" : new File(path).getName();
    }

    /**
     * Paths of the files in dir whose names end with suffix.
     */
    public static List<String> getFileList(String dir, String suffix) {
        List<String> list = new ArrayList<>();
        if (Utils.isStringEmpty(dir)) {
            return list;
        }
        File[] files = new File(dir).listFiles();
        if (files == null) {
            return list;
        }
        for (File file : files) {
            // An empty or null suffix accepts every regular file; subdirectories are never listed
            // and the scan does not recurse.
            if (file.isFile() && (Utils.isStringEmpty(suffix) || file.getName().endsWith(suffix))) {
                list.add(file.getAbsolutePath());
            }
        }
        return list;
    }

    /**
     * Text of a file, or "" when it can't be read.
     */
    public static String read(String path) {
        if (Utils.isStringEmpty(path)) {
            return "";
        }
        InputStream in = null;
        try {
            in = new FileInputStream(path);
            String text = Utils.convertStreamToString(in);
            // A read or open error, a missing file included, yields "" rather than an exception.
            return text == null ? "" : text;
        } catch (IOException e) {
            return "";
        } finally {
            IOUtils.closeStream(in);
        }
    }

    private FileUtils() {
    }
}
