package com.sybelio.utils;

import android.os.Environment;

import java.io.File;

public final class StorageManager {

    /**
     * The public Pictures folder, with a trailing separator so names can be appended directly.
     */
    public static final String DIRECTORY_PICTURES = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_PICTURES).getAbsolutePath() + File.separator;

    public static boolean isSDCardWritable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    private StorageManager() {
    }
}
