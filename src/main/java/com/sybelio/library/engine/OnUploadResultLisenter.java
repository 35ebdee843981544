/*
 * Reports upload success with path and checksum, or failure with code.
 */
package com.sybelio.library.engine;

public interface OnUploadResultLisenter {
	void onUploadSuccess(String filePath, String fileMd5);

	void onUploadError(int code, String key);
}
