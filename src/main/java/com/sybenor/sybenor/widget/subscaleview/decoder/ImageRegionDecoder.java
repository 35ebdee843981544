package com.sybenor.sybenor.widget.subscaleview.decoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

/**
 * Interface for image decoding classes that decode regions of an image.
 */
public interface ImageRegionDecoder {

    /**
     * Initialise the decoder.
     *
     * @param context Application context.
     * @param uri     URI of the source image.
     * @return The dimensions of the image.
     * @throws Exception if initialisation fails.
     */
    Point init(Context context, Uri uri) throws Exception;

    /**
     * Decode a region of the image with the given sample size.
     *
     * @param sRect      The region of the original source image to be loaded.
     * @param sampleSize Sample size for loading the image.
     * @return The decoded region for display.
     */
    Bitmap decode(Rect sRect, int sampleSize);

    /**
     * Whether the decoder is ready to decode regions.
     */
    boolean isReady();

    /**
     * Called when the decoder is no longer required.
     */
    void recycle();

}
