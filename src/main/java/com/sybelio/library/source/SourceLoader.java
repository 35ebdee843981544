package com.sybelio.library.source;

import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

/**
 * Serves web pages' resources from the downloaded resource package: a path the package holds is
 * read from its folder (SHARED_PREFRENCE_WEBVIEW_SOURCE_DOWNLOAD_PATH), anything else is left to
 * the network (null).
 */
public class SourceLoader {

    private static final SourceLoader sInstance = new SourceLoader();

    public static SourceLoader getInstance() {
        return sInstance;
    }

    public InputStream getInputStreamForLocal(String path) {
        if (Utils.isStringEmpty(path)) {
            return null;
        }
        String root = SharedPreferencesManager.getString(SourceConfig.SHARED_PREFERENCES_SET,
                SourceConfig.SHARED_PREFRENCE_WEBVIEW_SOURCE_DOWNLOAD_PATH, "");
        if (Utils.isStringEmpty(root)) {
            return null;
        }
        try {
            File rootDir = new File(root).getCanonicalFile();
            File file = new File(rootDir, path).getCanonicalFile();
            if (!file.getPath().startsWith(rootDir.getPath()) || !file.isFile()) {
                return null;
            }
            return new FileInputStream(file);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
