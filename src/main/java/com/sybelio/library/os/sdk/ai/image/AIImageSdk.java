/*
 * Drives a native image-analysis engine from Java. It unpacks bundled model files into app storage
 * and starts the engine with their paths. Callers then register per-model work, feed camera
 * frames, and receive results through one callback. init must run on the main thread and calls
 * getFile, which re-extracts face_model.zip from assets when files/model is missing or the version
 * stored in preferences differs from the one hard-coded here. init reports failures (-100, -101)
 * only through the stored callback, so they reach the caller only if setCallBack ran first.
 */
package com.sybelio.library.os.sdk.ai.image;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.sybelio.library.os.sdk.ai.image.model.AIImageFormat;
import com.sybelio.library.os.sdk.ai.image.model.AIModelParam;

import java.io.File;

import org.apache.commons.io.FileUtils;

public class AIImageSdk {

    private static final String TAG = "AIImageSdk";

    public static final String MODEL_DIR = "model";
    public static final String MODEL_FILE = "face_model.zip";
    private static final String FACE_DETECTION = "FACE_DETECTION";
    private static final String FACE_DETECTION_VERSION_NAME = "FACE_DETECTION_VERSION_NAME";
    public static final String MNN_FACE_MODEL = "blazeFace.mnn";
    private static final String MNN_LMK_MODEL = "lmkEmotion.mnn";
    private static final String MNN_PFLD_MODEL = "pfld.mnn";
    private static final String MNN_GESTURE_MODEL = "gesture.mnn";

    /**
     * This copy lets init report its own failure codes. The same object is also handed to native
     * code through setNativeCallBack.
     */
    private static AIImageSdkCallBack aiImageSdkCallBack;

    static {
        // The two libraries load in this order, and any load error is swallowed without logging.
        try {
            System.loadLibrary("augus");
            System.loadLibrary("ai_image_sdk");
        } catch (Throwable e) {

        }
    }

    /**
     * 回调方法
     */
    public static void setCallBack(AIImageSdkCallBack callBack) {
        aiImageSdkCallBack = callBack;
        setNativeCallBack(callBack);
    }

    private static synchronized native void setNativeCallBack(AIImageSdkCallBack callBack);

    private static synchronized native void init(String faceModel, String lmkModel, String pfldModel, String gestureModel, int thread, boolean debug, String cacheDir);

    public synchronized static void init(Context context, String cacheDir, int thread, boolean debug) {
        // The main-thread check throws IllegalStateException before any file or native work is
        // done.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("init方法，必须在主线程中运行！！！");
        }
        try {
            // This call may copy and unzip the model archive, so the first init after install or
            // after a version change does disk work.
            File modelFileDir = getFile(context);
            // Only the directory's existence is checked; the four .mnn paths go to native code
            // without checking that each file exists.
            if (modelFileDir.exists()) {
                File file = new File(cacheDir);
                if (!file.exists() || !file.isDirectory()) {
                    file.mkdirs();
                }
                File faceModelFile = new File(modelFileDir, MNN_FACE_MODEL);
                File lmkModelFile = new File(modelFileDir, MNN_LMK_MODEL);
                File pfldModelFile = new File(modelFileDir, MNN_PFLD_MODEL);
                File gestureModelFile = new File(modelFileDir, MNN_GESTURE_MODEL);
                init(faceModelFile.getAbsolutePath(),
                        lmkModelFile.getAbsolutePath(),
                        pfldModelFile.getAbsolutePath(),
                        gestureModelFile.getAbsolutePath(),
                        thread, debug, cacheDir);
            } else {
                Log.e(TAG, "FaceDetectionUtil: init fail [model dir not exists]");
                if (aiImageSdkCallBack != null) {
                    // -100 means the model directory is absent. This happens, for example, after
                    // getFile's extraction failed and deleted it.
                    aiImageSdkCallBack.initResult(-100);
                }
            }
        } catch (Throwable throwable) {
            Log.e(TAG, "init failed--" + throwable.getMessage());
            throwable.printStackTrace();
            if (aiImageSdkCallBack != null) {
                // -101 covers any Throwable raised here, including errors thrown from the native
                // init.
                aiImageSdkCallBack.initResult(-101);
            }
        }

    }

    public static native String getKey(int key);

    public synchronized static native void unInit();

    public synchronized static native boolean setModelParam(AIModelParam modelParam);

    /***
     * 设置是否是agora拉流
     */
    public synchronized static native void setInputVideoFrameIsAgora(boolean openAgora, String channelId);

    public static native void setFrameRate(int frameRate);

    public static void feed(byte[] yuvBytes, AIImageFormat format, int width, int height) {
        // The enum is reduced to its int code for native code, so a null format throws
        // NullPointerException here.
        feed(yuvBytes, format.value, width, height);
    }

    private synchronized static native void feed(byte[] yuvBytes, int format, int width, int height);

    private static native boolean hasBeRegistered(int modelType);

    public static boolean hasBeRegistered(ModelType modelType) {
        // This wrapper and the two below pass ModelType.value, the int code the native side
        // expects.
        return hasBeRegistered(modelType.value);
    }

    private static synchronized native void unRegisterModel(int modelType);

    public static void unRegisterModel(ModelType modelType) {
        unRegisterModel(modelType.value);
    }

    private static synchronized native void registerModel(int modelType, int width, int height);

    public static void registerModel(ModelType modelType, int width, int height) {
        registerModel(modelType.value, width, height);
    }

    public static File getFile(Context context) {
        // The archive is unzipped into filesDir itself, so modelDir only appears if the archive's
        // entries start with model/.
        File modelDir = new File(context.getFilesDir(), MODEL_DIR);
        File zipFile = new File(context.getFilesDir(), MODEL_FILE);
        SharedPreferences sp = context.getSharedPreferences(FACE_DETECTION, Context.MODE_PRIVATE);
        String versionName = sp.getString(FACE_DETECTION_VERSION_NAME, "");
        // On first run no version is stored, so this check fails and extraction runs. Later runs
        // skip it while the directory exists and the stored version matches.
        if (!modelDir.exists() || !"1.1.5".equals(versionName)) {
            try {
                FileUtils.copyInputStreamToFile(context.getAssets().open(MODEL_FILE), zipFile);
                ZipUtil.unzip(zipFile.getAbsolutePath(), context.getFilesDir().getAbsolutePath());
                // The version is recorded only after unzip succeeds, so a failed extraction is
                // retried on the next call.
                sp.edit().putString(FACE_DETECTION_VERSION_NAME, "1.1.5").apply();
            } catch (Throwable throwable) {
                try {
                    // Deleting the directory keeps a partial extraction from passing the exists
                    // check. init then reports -100 instead of loading incomplete models.
                    FileUtils.deleteDirectory(modelDir);
                } catch (Throwable ignore) {

                }
                Log.e(TAG, throwable.getMessage(), throwable);
            }
        }
        return modelDir;
    }

    public static String getVersion() {
        String augusVersion = getAugusVersion();
        // An empty native version string is replaced with a fixed not-initialized message, and the
        // SDK version is appended either way.
        String version = TextUtils.isEmpty(augusVersion) ? "未初始化成功" : augusVersion;
        return version + "   ai_image SDK 1.1.5";
    }

    private static native String getAugusVersion();
}
