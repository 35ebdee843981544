package com.sybelio.library.takevideo.videoslimmer;

/**
 * Compresses a video: autoConvertVideo re-encodes src into destDir + name with a lower bit rate
 * and reports start, progress (percent), the result and errors on the main thread.
 */
public class VideoSlimmer {

    public interface ProgressListener {
        void onStart();

        void onFinish(boolean result);

        void onProgress(float progress);

        void onError(String message);
    }

    public static VideoSlimTask autoConvertVideo(String srcPath, String destDir, String name, ProgressListener listener) {
        VideoSlimTask task = new VideoSlimTask(srcPath, destDir + name, listener);
        task.execute();
        return task;
    }
}
