/*
 * Image file helpers: a size check, an EXIF rotation lookup and bitmap rotation. compressFile
 * combines them: it decodes a file, turns it upright with the two rotation helpers and re-encodes
 * it. Its failures come back in a StatusMessage with code 1 and are not thrown.
 */
package com.sybelio.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import com.sybelio.statuscode.StatusMessage;

import java.io.File;
import java.io.FileOutputStream;

public final class BitmapUtils {

    /**
     * True when the file is larger than limitMb megabytes.
     */
    public static boolean imgSizeLimit(String path, int limitMb) {
        if (Utils.isStringEmpty(path)) {
            return false;
        }
        // The long multiplier avoids int overflow: limitMb 5 gives 5,242,880 bytes. A missing file
        // has length 0 and so is never over the limit.
        return new File(path).length() > limitMb * 1024L * 1024L;
    }

    /**
     * Rotation in degrees recorded in the image's EXIF orientation.
     */
    public static int readPictureDegree(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Only the three pure rotations map to degrees; flipped or transposed orientations
            // fall to 0.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (Exception e) {
            // An unreadable file or missing EXIF data counts as no rotation.
            return 0;
        }
    }

    public static Bitmap rotaingImageView(int angle, Bitmap bitmap) {
        // Returns the same bitmap when there is nothing to rotate; otherwise a new one is made and
        // the input is left for the caller.
        if (bitmap == null || angle == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Re-encodes srcPath into destPath with format and quality (0-100), upright by its EXIF
     * rotation. On failure the returned message carries the exception or error.
     */
    public static StatusMessage compressFile(String srcPath, String destPath, Bitmap.CompressFormat format, int quality) {
        // Code 0 stands for success; each failure path below sets 1.
        StatusMessage message = new StatusMessage(0);
        FileOutputStream out = null;
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeFile(srcPath);
            if (bitmap == null) {
                message.setStatusCode(1);
                message.setStatusMessage("decode failed");
                message.setException(new IllegalArgumentException("Can't decode " + srcPath));
                message.setError(new Error("decode failed"));
                return message;
            }
            bitmap = rotaingImageView(readPictureDegree(srcPath), bitmap);
            out = new FileOutputStream(destPath);
            bitmap.compress(format, quality, out);
        } catch (Exception e) {
            message.setStatusCode(1);
            message.setException(e);
            message.setError(new Error(e.getMessage()));
        } catch (OutOfMemoryError e) {
            message.setStatusCode(1);
            message.setException(new RuntimeException(e));
            message.setError(e);
        } finally {
            IOUtils.closeStream(out);
            // The bitmap is made here and never returned, so it is recycled on every path.
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
        return message;
    }

    private BitmapUtils() {
    }
}
