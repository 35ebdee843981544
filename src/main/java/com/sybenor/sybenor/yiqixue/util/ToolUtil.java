/*
 * Helpers with no shared state: one starts a runnable on a new thread, one works out a
 * BitmapFactory sample size from an image's decoded bounds, and one picks the server environment
 * name from settings.
 */
package com.sybenor.sybenor.yiqixue.util;

import android.graphics.BitmapFactory;

import com.sybelio.utils.SharedPreferencesManager;
import com.sybenor.sybenor.aspect.AppSettings;

import hugo.weaving.DebugLog;

/**
 * 功能：工具方法集合
 */
public class ToolUtil {

    public static void runInBackground(String threadPriority, String taskTag, Runnable task) {
        // Each call starts its own new thread; nothing waits for the task or collects its result.
        new Thread(new BackgroundJob(task)).start();
    }

    static class BackgroundJob implements Runnable {

        private final Runnable task;

        public BackgroundJob(Runnable task) {
            this.task = task;
        }

        @Override
        @DebugLog
        public void run() {
            this.task.run();
        }
    }

    /**
     * Returns a sample size for the requested size: the closest larger power of two up to 8,
     * beyond that the next multiple of 8.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // options must already hold outWidth and outHeight. Trace: 4000x3000 with reqWidth 1000
        // and reqHeight -1 gives 3, rounded up to 4; a computed 11 becomes (11+7)/8*8 = 16.
        final int initialSize = computeSampleSize(options, reqWidth, reqHeight);

        int roundedSize;
        if (initialSize <= 8) {
            roundedSize = 1;
            while (roundedSize < initialSize) {
                roundedSize <<= 1;
            }
        } else {
            roundedSize = (initialSize + 7) / 8 * 8;
        }

        return roundedSize;
    }

    private static int computeSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
        double w = options.outWidth;
        double h = options.outHeight;

        // -1 means no pixel budget. Otherwise this is the smallest factor that fits the budget:
        // 4000x3000 with 1,000,000 gives ceil(sqrt(12)) = 4.
        int lowerBound = (maxNumOfPixels == -1) ? 1 : (int) Math.ceil(Math.sqrt(w * h / maxNumOfPixels));
        // Largest factor that keeps both sides at least minSideLength: min(4000/1000, 3000/1000) =
        // 3; 128 when there is no limit.
        int upperBound = (minSideLength == -1) ? 128 : (int) Math.min(Math.floor(w / minSideLength), Math.floor(h / minSideLength));

        if (upperBound < lowerBound) {
            // return the larger one when there is no overlapping zone.
            return lowerBound;
        }

        if ((maxNumOfPixels == -1) && (minSideLength == -1)) {
            return 1;
        } else if (minSideLength == -1) {
            return lowerBound;
        } else {
            return upperBound;
        }
    }

    public static String getServerName() {
        String result = AppSettings.environmentName;
        // Before the license is accepted, environmentName is kept. After that, setting_server
        // picks 0 prod, 1 test (also the default when unset) or 2 staging, and any other stored
        // value keeps environmentName.
        if (AppSettings.isLicenseAccepted()) {
            int server = SharedPreferencesManager.getInt("shared_preferences_set", "setting_server", 1);
            switch (server) {
                case 0:
                    result = "prod";
                    break;
                case 1:
                    result = "test";
                    break;
                case 2:
                    result = "staging";
                    break;
            }
        }
        return result;
    }
}
