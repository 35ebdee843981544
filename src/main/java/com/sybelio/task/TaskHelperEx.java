/*
 * Static helpers that send work either to one shared background pool or to the main thread's
 * Handler, so no instance is needed.
 */
package com.sybelio.task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

public final class TaskHelperEx {
	
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * For example, 4 cores give at most 9 threads.
     */
    private static final int THREAD_MAX_SIZE = CPU_COUNT * 2 + 1;
    
    /**
     * With no core threads and a 256-slot queue, one worker drains the queue and more start only
     * when it is full; past that the oldest queued task is dropped without notice. Idle workers
     * stop at once, and threads are daemons.
     */
    private static final Executor executor = new ThreadPoolExecutor(0, THREAD_MAX_SIZE,
                               0, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(256),
                                Util.threadFactory("taskHelper", true),
                               new ThreadPoolExecutor.DiscardOldestPolicy());

    public static Handler mHandler = new Handler(Looper.getMainLooper());

    public static void exec(Runnable runnable) {
        try {
            // Submission errors are printed and swallowed, so the caller gets no signal.
            executor.execute(runnable);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
    
    public static void runUIRunable(Runnable runnable) {
		mHandler.post(runnable);
	}
	
	public static void runUIRunableDelayed(Runnable runnable,long millis) {
		mHandler.postDelayed(runnable,millis);
	}
	
	public static void removeCallbacks(Runnable runnable){
		mHandler.removeCallbacks(runnable);
	}

}
