package com.sybenor.sybenor.webkit.file;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * The file path behind a content uri that FileExporter has just written (its "_data" column), or
 * the uri's own path when the provider keeps none.
 */
final class UriPathResolver {

    private UriPathResolver() {
    }

    static String getPath(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null);
        if (cursor == null) {
            return uri.getPath();
        }
        try {
            if (cursor.moveToFirst()) {
                String path = cursor.getString(0);
                if (path != null) {
                    return path;
                }
            }
            return uri.getPath();
        } finally {
            cursor.close();
        }
    }
}
