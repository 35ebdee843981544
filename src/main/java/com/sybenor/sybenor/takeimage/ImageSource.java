package com.sybenor.sybenor.takeimage;

import android.graphics.Bitmap;

/**
 * A picture to crop that lives in a file: CropImageActivity decodes it for the crop view and names
 * the cropped copy after it.
 */
public interface ImageSource {

	/** Decodes the picture no wider than minSideLength (-1: any) and within maxNumOfPixels. */
	Bitmap decodeBitmap(int minSideLength, int maxNumOfPixels);

	String getSourcePath();
}
