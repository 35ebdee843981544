/*
 * Recursively counts the regular files under a path; folders themselves add nothing.
 */
package com.sybelio.library.liveroom.manager.download;

import java.io.File;

/**
 * Counts the files under a folder (a file counts as one).
 */
public class FileCounter {

    private final File mRoot;

    public FileCounter(String path) {
        mRoot = new File(path);
    }

    public int searchFiles() {
        return count(mRoot);
    }

    /**
     * A missing path gives 0 and a file gives 1. A folder sums its children, and one whose listing
     * fails counts 0. Example: root holding a.txt and sub/b.txt gives 2.
     */
    private static int count(File file) {
        if (!file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return 1;
        }
        int total = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += count(child);
            }
        }
        return total;
    }
}
