package com.sybenor.sybenor.widget.subscaleview.decoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Interface for image decoding classes.
 */
public interface BitmapDecoder {

    /**
     * Decode an image.
     *
     * @param context Application context.
     * @param uri     URI of an image file.
     * @return Decoded bitmap.
     * @throws Exception if loading the bitmap fails.
     */
    Bitmap decode(Context context, Uri uri) throws Exception;

}
