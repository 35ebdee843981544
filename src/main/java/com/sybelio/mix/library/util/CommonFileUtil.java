package com.sybelio.mix.library.util;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public final class CommonFileUtil {

    public static boolean deleteFile(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        return !file.exists() || file.delete();
    }

    /**
     * A stream on the file, or null when it can't be opened.
     */
    public static FileInputStream getFileInputStreamFromFile(String path) {
        try {
            return new FileInputStream(path);
        } catch (FileNotFoundException | NullPointerException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A stream writing the file (its folder is made), or null when it can't be opened.
     */
    public static FileOutputStream getFileOutputStreamFromFile(String path) {
        try {
            File file = new File(path);
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            return new FileOutputStream(file);
        } catch (FileNotFoundException | NullPointerException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A buffered stream writing the file (its folder is made), or null when it can't be opened.
     */
    public static BufferedOutputStream getBufferedOutputStreamFromFile(String path) {
        FileOutputStream out = getFileOutputStreamFromFile(path);
        return out == null ? null : new BufferedOutputStream(out);
    }

    private CommonFileUtil() {
    }
}
