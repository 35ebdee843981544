/*
 * Static logging facade for the player. While logging is enabled, d, e and i send messages to
 * Android logcat under a tag built from the version and an optional suffix, and every call also
 * appends the message to a file store when one has been set. setLogFileDir replaces the file
 * store, reset destroys it, and storeLock serialises every use of it across threads. d and e also
 * keep the time of the last logcat write and pause briefly when called again within the same
 * millisecond.
 */
package com.sybelio.library.liveroom.player.log;

import android.util.Log;

import com.sybelio.library.liveroom.player.utils.YQFileStore;

/**
 * 播放系统的日志类
 */
public class MediaPlayerLog {
    /**
     * Only read through isTest; disableTest switches it off, and nothing here switches it back on.
     */
    private static boolean test = true;
    /**
     * Gates only the logcat output, since file writes in d, e and i still happen when it is false;
     * once disabled, this class cannot re-enable it.
     */
    private static boolean enableLog = true;
    private static String version = "1.0";
    /**
     * Time of the last logcat write by d or e, compared against the clock on the next such call.
     */
    private static long time = System.currentTimeMillis();
    private static YQFileStore fileStore;
    private static final Object lock = new Object();
    private static final Object storeLock = new Object();

    public static boolean isTest(){
        return test;
    }

    /**
     * 取消测试模式
     */
    public static void disableTest(){
        test = false;
    }

    /**
     * 停止打印日志
     */
    public static void disableLog(){
        enableLog = false;
    }

    public static boolean isEnableLog() {
        return enableLog;
    }

    /**
     * 设置保存日志文件目录
     *
     * @param logFileDir 日志文件输出路径
     */
    public static void setLogFileDir(String logFileDir) {
        synchronized (storeLock) {
            if (fileStore != null) {
                // The old store is destroyed before the new one is made, so this class holds at
                // most one store at a time.
                fileStore.onDestory();
                fileStore = null;
            }
            fileStore = new YQFileStore(logFileDir);
        }
    }

    public static void clearWeekHistory(String logFileDir) {
        synchronized (storeLock) {
            if (fileStore != null) {
                // Does nothing until setLogFileDir has created a store.
                fileStore.clearWeekHistory(logFileDir);
            }
        }
    }

    /**
     * 释放日志文件资源
     */
    public static void reset() {
        synchronized (storeLock) {
            if (fileStore != null) {
                fileStore.onDestory();
                fileStore = null;
            }
        }
    }

    /**
     * Writes to the file only, never to logcat.
     */
    public static void log(String content) {
        synchronized (storeLock) {
            if (fileStore != null) {
                fileStore.write(content);
            }
        }
    }

    /**
     * 打印日志对外接口
     *
     * @param message 日志
     */
    public static void d(String message) {
        if (enableLog) {
            // If the previous logcat write fell in the same millisecond, sleep 2 ms so consecutive
            // entries get different times; for example, two calls at 1000 ms give the second a
            // time of at least 1002.
            if (System.currentTimeMillis() - time == 0) {
                try {
                    synchronized (lock) {
                        Thread.sleep(2);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            time = System.currentTimeMillis();
            // This form's tag reads YQPlayer(v1.0)::view; the two-argument forms append a hyphen
            // and the given tag, for example YQPlayer(v1.0)::view-net.
            Log.d("YQPlayer(v" + version + ")" + "::view", message);
        }

        // The file copy is written even when logcat output is disabled.
        synchronized (storeLock) {
            if (fileStore != null) {
                fileStore.write(message);
            }
        }
    }

    /**
     * 打印日志对外接口
     *
     * @param message 日志
     */
    public static void d(String tag, String message) {
        if (enableLog) {
            if (System.currentTimeMillis() - time == 0) {
                try {
                    synchronized (lock) {
                        Thread.sleep(2);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            time = System.currentTimeMillis();
            Log.d("YQPlayer(v" + version + ")" + "::view-" + tag, message);
        }

        synchronized (storeLock) {
            if (fileStore != null) {
                fileStore.write(message);
            }
        }
    }

    public static void e(String message) {
        if (enableLog) {
            if (System.currentTimeMillis() - time == 0) {
                try {
                    synchronized (lock) {
                        Thread.sleep(2);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            time = System.currentTimeMillis();
            Log.e("YQPlayer(v" + version + ")" + "::view", message);
        }

        synchronized (storeLock) {
            if (fileStore != null) {
                fileStore.write(message);
            }
        }
    }

    public static void e(String tag, String message) {
        if (enableLog) {
            if (System.currentTimeMillis() - time == 0) {
                try {
                    synchronized (lock) {
                        Thread.sleep(2);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            time = System.currentTimeMillis();
            Log.e("YQPlayer(v" + version + ")" + "::view-" + tag, message);
        }

        synchronized (storeLock) {
            if (fileStore != null) {
                fileStore.write(message);
            }
        }
    }

    public static void i(String tag, String message) {
        if (enableLog) {
            // Unlike d and e, this skips the same-millisecond pause and does not update time.
            Log.i("YQPlayer(v" + version + ")" + "::view-" + tag, message);
        }

        synchronized (storeLock) {
            if (fileStore != null) {
                fileStore.write(message);
            }
        }
    }

}
