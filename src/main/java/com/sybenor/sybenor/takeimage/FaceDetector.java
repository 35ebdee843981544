package com.sybenor.sybenor.takeimage;

/**
 * Face finder of the crop screen; CropImageActivity releases it when it closes.
 */
public class FaceDetector {

	private android.media.FaceDetector detector;

	public FaceDetector(int width, int height, int maxFaces) {
		detector = new android.media.FaceDetector(width, height, maxFaces);
	}

	public void release() {
		detector = null;
	}
}
