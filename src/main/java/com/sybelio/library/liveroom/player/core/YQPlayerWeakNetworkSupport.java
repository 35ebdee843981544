/*
 * Holds one process-wide background HandlerThread. inject runs a task on that thread while it is
 * started and on the calling thread otherwise, and supportWeakNetwork and
 * releaseSupportWeakNetwork start and stop it.
 */
package com.sybelio.library.liveroom.player.core;

import android.os.Handler;
import android.os.HandlerThread;

public class YQPlayerWeakNetworkSupport {
    private static HandlerThread handlerThread;
    private static Handler handler;

    public static void supportWeakNetwork() {
        //确保上一个线程以及销毁了
        releaseSupportWeakNetwork();
        handlerThread = new HandlerThread("YQPlayerAnrInterceptor");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    public static void releaseSupportWeakNetwork() {
        if (handlerThread != null) {
            handlerThread.quit();
            handlerThread = null;
        }
        if (handler != null) {
            // Tasks that were posted but have not yet run are dropped here.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    public static void inject(final Runnable runnable) {
        try {
            if (handler == null) {
                // Without a started thread the task runs synchronously on the caller; any
                // Throwable it throws is caught and printed, not rethrown.
                runnable.run();
            } else {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            runnable.run();
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    }
                });
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
