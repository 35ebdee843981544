/*
 * Measures a file, or a whole folder tree, in bytes and converts the total to the unit asked for.
 * It also deletes a path together with everything under it. Both operations walk folders
 * recursively through listFiles.
 */
package com.sybelio.library.takevideo.videoslimmer;

import java.io.File;

/**
 * Sizes and deletion of the video files.
 */
public class FileUtil {

    public static final int SIZETYPE_B = 1;
    public static final int SIZETYPE_KB = 2;
    public static final int SIZETYPE_MB = 3;
    public static final int SIZETYPE_GB = 4;

    /** Size of a file, or of all files under a folder, in the unit sizeType names. */
    public static double getFileOrFilesSize(String filePath, int sizeType) {
        long size = filePath == null ? 0 : sizeOf(new File(filePath));
        switch (sizeType) {
            case SIZETYPE_KB:
                // The units step by 1024: 2,621,440 bytes is 2560 KB or 2.5 MB.
                return size / 1024d;
            case SIZETYPE_MB:
                return size / 1048576d;
            case SIZETYPE_GB:
                return size / 1073741824d;
            default:
                // SIZETYPE_B, and any unknown type, returns plain bytes.
                return size;
        }
    }

    private static long sizeOf(File file) {
        if (!file.exists()) {
            // A missing path counts as 0 bytes rather than raising an error.
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        // listFiles returns null for a folder that cannot be listed, and such a folder adds
        // nothing to the total.
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    public static boolean delete(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        // Children are deleted first because File.delete fails on a folder that is not empty. The
        // return value tells only whether the path itself was removed.
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child.getAbsolutePath());
                }
            }
        }
        return file.delete();
    }
}
