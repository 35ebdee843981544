/*
 * Wraps a native face detector in static methods that share one AtomicBoolean ready flag.
 * initBitmap finds blazeFace.mnn under the AIImageSdk.getFile directory, starts the detector, and
 * sets the flag only on success. detectBitmap turns the native result arrays into BBox objects,
 * and destoryBitmap frees the detector and clears the flag. Callers must run initBitmap before
 * detecting, and again after destroying.
 */
package com.sybelio.facedetection;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.sybelio.facedetection.model.BBox;
import com.sybelio.library.os.sdk.ai.image.AIImageSdk;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FaceDetectionUtil {

    private static final String TAG = "FaceDetection";

    private static final AtomicBoolean isInitBitmap = new AtomicBoolean(false);

    /**
     * 初始化 Bitmap 人脸检测模型
     */
    public static boolean initBitmap(Context context) {
        if (isInitBitmap.get()) {
            return true;
        }
        try {
            File dir = AIImageSdk.getFile(context);
            if (!dir.exists()) {
                Log.e(TAG, "FaceDetectionUtil: isInitBitmap fail [model dir not exists]");
                return false;
            }
            String filePath = new File(dir, "blazeFace.mnn").getAbsolutePath();
            // Passes input flag 0 and a thread count of 4. The native codes -1, -2 and -100 each
            // get their own log message, and any other nonzero code is an unknown failure.
            int code = initBitmap(filePath, 0, 4);
            if (code == -1) {
                Log.e(TAG, "FaceDetectionUtil: isInitBitmap fail [create net failed]");
                return false;
            }
            if (code == -2) {
                Log.e(TAG, "FaceDetectionUtil: isInitBitmap fail [create session failed]");
                return false;
            }
            if (code == -100) {
                Log.e(TAG, "FaceDetectionUtil: isInitBitmap fail [can not find java class]");
                return false;
            }
            if (code != 0) {
                Log.e(TAG, "FaceDetectionUtil: isInitBitmap fail [unknown failed]");
                return false;
            }
        } catch (Throwable throwable) {
            Log.e(TAG, "isInitBitmap failed", throwable);
            return false;
        }
        // 返回 0 表示初始化成功
        isInitBitmap.compareAndSet(false, true);
        return true;
    }

    /**
     * 人脸识别
     *
     * @param bitmap 传入的bitmap，原始bitmap，此函数不会回收
     */
    public static List<BBox> detectBitmap(Bitmap bitmap) throws IllegalStateException {
        List<BBox> boxes = new ArrayList<>();
        if (!isInitBitmap.get()) {
            return boxes;
        }
        // The bitmap must be non-null because its size is read here. A rotation and a score of 0
        // are passed.
        Object[] objs = detectBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), 0f, 0f);
        // One String element is a native error message. Otherwise, index 0 holds an array of int
        // boxes, and indexes 1 and 2 hold the matching angles and scores.
        if (objs.length == 1 && objs[0] instanceof String) {
            Log.e(TAG, (String) objs[0]);
            return boxes;
        } else {
            try {
                Object[] faceBoxes = (Object[]) objs[0];
                float[] angles = (float[]) objs[1];
                float[] scores = (float[]) objs[2];
                // Each box needs six ints. A cast or index failure is logged, and the boxes built
                // before it are still returned.
                for (int i = 0; i < faceBoxes.length; i++) {
                    int[] faceBox = (int[]) faceBoxes[i];
                    float angle = angles[i];
                    float score = scores[i];
                    BBox bbox = new BBox(faceBox, angle, score, null);
                    boxes.add(bbox);
                }
            } catch (Exception e) {
                Log.e(TAG, e.getMessage(), e);
            }
        }
        return boxes;
    }

    /**
     * 销毁 initBitmap 创建的实例，并重置初始化状态
     */
    public static void destoryBitmap() {
        // Native state is freed first, and clearing the flag then makes detectBitmap return an
        // empty list.
        destroyBitmap();
        isInitBitmap.set(false);
    }

    // 初始化
    private static native int initBitmap(String modelPath, int inputResFlag, int threadCount);

    // Bitmap检测
    private static native Object[] detectBitmap(Bitmap bitmap, int bitmapWidth, int bitmapHeight, float rotateAngle, float score);

    // Bitmap销毁
    private static native void destroyBitmap();

}
