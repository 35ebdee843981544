package com.sybelio.library.takevideo.videoslimmer;

/**
 * Parts of a path or url: the suffix after the last dot (the whole text when there is none) and
 * the file name without folder and suffix.
 */
public class UrlUtil {

    public static String getSuffix(String url) {
        if (url == null) {
            return "";
        }
        String path = stripQuery(url);
        int dot = path.lastIndexOf('.');
        if (dot < 0 || dot < path.lastIndexOf('/')) {
            return path;
        }
        return path.substring(dot + 1);
    }

    public static String getFileName(String url) {
        if (url == null) {
            return "";
        }
        String path = stripQuery(url);
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? name : name.substring(0, dot);
    }

    private static String stripQuery(String url) {
        int q = url.indexOf('?');
        return q < 0 ? url : url.substring(0, q);
    }
}
