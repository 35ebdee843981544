/*
 * Reads, rotates, compresses and saves images on local storage. compressImage decodes a source
 * file, turns it upright from its EXIF orientation, encodes it at the given format and quality,
 * and writes the bytes to a destination. compressToCache uses it to make a quality-30 JPEG in the
 * cache directory and falls back to the source path when that fails. The rotation helpers recycle
 * the input bitmap only when they return a different one. saveBitmapToGallery writes a JPEG into
 * DCIM and announces it to the media scanner.
 */
package com.sybenor.sybenor.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.sybelio.download.CacheManager;
import com.sybelio.download.SdCardNotFoundException;
import com.sybelio.statuscode.StatusMessage;
import com.sybelio.utils.FileUtils;
import com.sybelio.utils.SpaceNotEnoughException;
import com.sybelio.utils.Utils;
import com.sybenor.sybenor.SybeNorApp;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {
    public static StatusMessage compressImage(String srcFileName, String mDesFileName, Bitmap.CompressFormat format, int quality) {
        // Equal source and destination paths return an error status at once, before any file is
        // read.
        if (Utils.isStringEquals(srcFileName, mDesFileName)) {
            return new StatusMessage(0, srcFileName, new Exception("输入输出文件名不可相同！"), null);
        }
        Bitmap bitmap = null;
        // Quality is clamped to 0..100, so 150 becomes 100 and -5 becomes 0; a null format falls
        // back to JPEG.
        if (quality < 0) {
            quality = 0;
        }
        if (quality > 100) {
            quality = 100;
        }
        if (format == null) {
            format = Bitmap.CompressFormat.JPEG;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The status starts out holding the destination path. Below, it is switched to the source
        // path when no file was written, and that is how callers tell success from failure.
        StatusMessage statusMessage = new StatusMessage(mDesFileName);
        File mCompressedFile = null;
        try {
            // If decoding returns null, rotateBitmap returns null as well and the compress call
            // throws, which lands in the Exception branch.
            bitmap = BitmapFactory.decodeFile(srcFileName);
            rotateFileBitmap(srcFileName, bitmap)
                    .compress(format, quality, baos);
            mCompressedFile = writeBytesToFile(baos.toByteArray(), mDesFileName);
        } catch (Exception e) {
            e.printStackTrace();
            statusMessage.setException(e);
        } catch (Error e) {
            e.printStackTrace();
            statusMessage.setError(e);
        } finally {
            // rotateBitmap may already have recycled this bitmap after making a rotated copy,
            // hence the isRecycled check.
            if (null != bitmap && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
            try {
                if (baos != null) {
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (null == mCompressedFile) {
            statusMessage.setStatusMessage(srcFileName);
        }
        return statusMessage;
    }

    private static Bitmap rotateFileBitmap(String filename, Bitmap bitmap) {
        return rotateBitmap(bitmap, getExifRotation(filename));
    }

    /**
     * Maps the EXIF orientation tag to 90, 180 or 270 degrees. Normal or mirrored orientations, a
     * missing tag or an unreadable file all give 0.
     */
    public static int getExifRotation(String path) {
        int orientation = 0;
        try {
            ExifInterface exif = new ExifInterface(path);
            int attribute = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (attribute) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    orientation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    orientation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    orientation = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return orientation;
    }

    public static String compressToCache(Context context, String sourceFilePath) {
        String resultFilePath = sourceFilePath;
        File tempFile = null;
        StringBuffer buffer = new StringBuffer("");
        try {
            // The size passed to CacheManager is 30% of the source size, so a 1,000,000-byte file
            // asks for 300,000.
            long fileSize = FileUtils.sizeOf(new File(sourceFilePath));
            tempFile = CacheManager.getCacheDirectory(context, (long) (fileSize * 0.3));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (SpaceNotEnoughException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            buffer.append(e.getMessage());
        } catch (SdCardNotFoundException e) {
            e.printStackTrace();
        }
        // tempFile stays null when any of the caught exceptions occurred, and in that case the
        // source path is returned unchanged.
        if (tempFile != null) {
            // The name comes from the current time in ms, so two calls in the same millisecond
            // target the same file.
            final String cacheFile = tempFile.getPath() + "/" + System.currentTimeMillis() + ".jpg";
            StatusMessage statusMessage = compressImage(sourceFilePath, cacheFile, Bitmap.CompressFormat.JPEG, 30);
            // A status equal to the source path means compressImage wrote nothing. In that case
            // diagnostics go into buffer and the source path is kept; otherwise the cache file
            // path is returned.
            if (statusMessage != null && Utils.isStringEquals(statusMessage.getStatusMessage(), sourceFilePath)) {
                try {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // Reads only the image's height and width, without allocating pixel memory.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(sourceFilePath, options);
                    buffer.append("h=").append(options.outHeight).append("|");
                    buffer.append("w=").append(options.outWidth).append("|");
                } catch (Exception e) {
                    buffer.append("option=").append(Utils.getErrorInfoFromException(e)).append("|");
                }
                if (statusMessage.getException() != null) {
                    buffer.append("compress_exception=").append(Utils.getErrorInfoFromException(statusMessage.getException())).append("|");
                }
                if (statusMessage.getError() != null) {
                    buffer.append("compress_error=").append(Utils.getErrorInfoFromError(statusMessage.getError())).append("|");
                }
                // The heap limit, converted from bytes to KiB.
                int maxmemory=(int)(Runtime.getRuntime().maxMemory()/1024);
                buffer.append("maxMemory=").append(maxmemory).append("|");
            } else {
                resultFilePath = cacheFile;
            }
        } else {
            buffer.append("no enough space!");
        }
        return resultFilePath;
    }

    /**
     * Gives the same result as getExifRotation for the same file.
     */
    public static int readExifOrientation(String path) {
        int orientation = 0;
        try {
            ExifInterface exif = new ExifInterface(path);
            int attribute = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (attribute) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    orientation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    orientation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    orientation = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return orientation;
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, int rotation) {
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        Bitmap rotatedBitmap = null;
        try {
            // A filtered copy. An OutOfMemoryError here leaves rotatedBitmap null, so the original
            // is returned unrotated.
            rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (OutOfMemoryError ignored) {
        }
        if (rotatedBitmap == null) {
            rotatedBitmap = bitmap;
        }
        // createBitmap can return the source itself, for instance an immutable bitmap with an
        // identity matrix. So the input is recycled only when a distinct bitmap was produced, and
        // callers must not use the input after a successful rotation.
        if (bitmap != rotatedBitmap) {
            bitmap.recycle();
        }
        return rotatedBitmap;
    }

    /**
     * Unlike rotateBitmap, this keeps the source and lets a null bitmap or an OutOfMemoryError
     * reach the caller.
     */
    public static Bitmap rotateBitmapWithMatrix(int angle, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static File writeBytesToFile(byte[] bs, String outputFile) throws Exception {
        BufferedOutputStream writer = null;
        File ret = null;
        try {
            ret = new File(outputFile);
            // Creates or overwrites the file; its parent directory must already exist.
            writer = new BufferedOutputStream(new FileOutputStream(ret));
            writer.write(bs);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure is rethrown wrapped in a plain Exception, and the finally block closes
            // the stream before it propagates.
            throw new Exception(e);
        } finally {
            try {
                if (writer != null) {
                    writer.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return ret;
    }

    /**
     * Saves the bitmap as JPEG at quality 100 in the external DCIM directory, then registers that
     * file with the media store through the media scanner, so the gallery holds no second copy.
     * Returns the absolute path, or null if writing fails.
     */
    public static String saveBitmapToGallery(Bitmap bitmap, String fileName) {
        File path = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM
                + File.separator);
        if (!path.exists()) {
            // mkdir creates only the last directory level.
            path.mkdir();
        }
        FileOutputStream out = null;
        String filename = "";
        File image;
        try {
            // A null or empty name falls back to the current millis plus .jpg.
            if (TextUtils.isEmpty(fileName)) {
                filename = System.currentTimeMillis() + ".jpg";
            } else {
                filename = fileName;
            }
            image = new File(path, filename);
            // An existing file of that name is returned as is and never overwritten, so saving
            // twice under the same name keeps the first image.
            if (image.exists()) {
                return image.getAbsolutePath();
            }
            out = new FileOutputStream(image);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Throwable e) {
            // Any failure while opening or compressing closes the stream, if it was opened, and
            // returns null.
            try {
                e.getStackTrace();
            } finally {
                try {
                    if (null != out) {
                        out.close();
                    }
                } catch (Throwable closeException) {
                    closeException.printStackTrace();
                }
            }
            return null;
        }
        try {
            out.close();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // The saved path is announced twice, once through MediaScannerConnection and once through
        // the scan-file broadcast.
        MediaScannerConnection.scanFile(SybeNorApp.getInstance(), new String[]{image.getAbsolutePath()}, null, null);
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(image));
        SybeNorApp.getInstance().sendBroadcast(intent);
        return image.getAbsolutePath();
    }
}
