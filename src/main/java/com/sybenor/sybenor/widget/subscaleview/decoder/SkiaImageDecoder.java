/*
 * Decodes a whole image from a Uri into one Bitmap with BitmapFactory. File Uris and Uris with no
 * scheme are read from their path, and all others go through the ContentResolver; if no bitmap
 * results, it throws.
 */
package com.sybenor.sybenor.widget.subscaleview.decoder;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.InputStream;

/**
 * Decodes a whole image from a file or content Uri with BitmapFactory, in the configured pixel
 * format (RGB_565 unless told).
 */
public class SkiaImageDecoder implements BitmapDecoder {

    private final Bitmap.Config bitmapConfig;

    public SkiaImageDecoder() {
        this(null);
    }

    public SkiaImageDecoder(Bitmap.Config bitmapConfig) {
        // Null, including from the no-argument constructor, falls back to RGB_565.
        this.bitmapConfig = bitmapConfig == null ? Bitmap.Config.RGB_565 : bitmapConfig;
    }

    @Override
    public Bitmap decode(Context context, Uri uri) throws Exception {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = bitmapConfig;
        Bitmap bitmap;
        // A Uri with no scheme is treated as a plain file path.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            InputStream inputStream = new FileInputStream(uri.getPath());
            try {
                bitmap = BitmapFactory.decodeStream(inputStream, null, options);
            } finally {
                inputStream.close();
            }
        } else {
            InputStream inputStream = context.getContentResolver().openInputStream(uri);
            try {
                bitmap = BitmapFactory.decodeStream(inputStream, null, options);
            } finally {
                // openInputStream may return null, so the close is guarded here.
                if (inputStream != null) {
                    inputStream.close();
                }
            }
        }
        // BitmapFactory returns null for data it cannot decode; the exception turns that into a
        // failure the caller can catch and log.
        if (bitmap == null) {
            throw new RuntimeException("Skia image decoder returned null bitmap - image format may not be supported");
        }
        return bitmap;
    }
}
