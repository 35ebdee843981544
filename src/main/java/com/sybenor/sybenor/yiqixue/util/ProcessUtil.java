/*
 * Works out once which process the code runs in and caches it in static fields. init resolves the
 * name and sets the main and download flags; isMainProcess, isDownloadProcess and getProcessName
 * only read these fields, so before a successful init they return false, false and null. The name
 * comes from /proc/self/cmdline, else from the running-process list on Lollipop and later, else
 * from the application info. isUiProcessRunning separately scans running processes for the main
 * process name.
 */
package com.sybenor.sybenor.yiqixue.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.List;

/**
 * 功能：进程相关信息处理
 */
public class ProcessUtil {

    /**
     * 是否是主进程
     */
    private static boolean  mainProcessFlag     = false;
    /**
     * 是否是下载进程
     */
    private static boolean  downloadProcessFlag = false;
    /**
     * 是否初始化
     */
    private static boolean  initialized         = false;
    /**
     * 当前进程名称
     */
    private static String   processName;
    /**
     * 主进程名称
     */
    private static String   mainProcessName     = "com.ddcode.student";
    /**
     * 下载进程名称后缀
     */
    private static String   downloadProcessSuffix  = ":yqdownload";

    /**
     * 是否位主进程
     *
     * @return
     */
    public static boolean isMainProcess() {
        return mainProcessFlag;
    }

    /**
     * 是否是下载进程
     *
     * @return
     */

    public static boolean isDownloadProcess(){
        return downloadProcessFlag;
    }

    /**
     * 初始化
     *
     * @param context
     */
    public static void init(Context context) {
        if (initialized) {
            Log.d("RuntimeCheck check", "is init");
            return;
        }
        String name = getCurrentProcessName(context);
        // An empty name leaves initialized false, so a later init call tries again.
        if (TextUtils.isEmpty(name)) {
            return;
        }
        processName = name;
        Log.d("RuntimeCheck name: ", "" + processName);
        if (TextUtils.equals(name, mainProcessName)) {
            mainProcessFlag = true;
        }
        // Main is an exact match and download is a substring match:
        // "com.ddcode.student:yqdownload" sets only the download flag.
        if(!TextUtils.isEmpty(name) && name.contains(downloadProcessSuffix)){
            downloadProcessFlag = true;
        }
        initialized = true;
    }

    /**
     * 获取当前进程名
     *
     * @return
     */
    public static String getProcessName() {
        return processName;
    }


    public static String getCurrentProcessName(Context context) {
        File cmdline = new File("/proc/self/cmdline");
        if (cmdline.exists() && !cmdline.isDirectory()) {
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new InputStreamReader(new FileInputStream(cmdline)));
                // cmdline holds the name followed by NUL bytes, not a newline, so readLine returns
                // them too. trim removes them because it strips every character at or below
                // U+0020.
                String procName = reader.readLine();
                if (!TextUtils.isEmpty(procName)) {
                    return procName.trim();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (null != reader) {
                    try {
                        reader.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // try other way
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Reached when the file is missing, unreadable or empty.
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

            if (null != activityManager) {
                List<ActivityManager.RunningAppProcessInfo> appList = activityManager.getRunningAppProcesses();

                if (null != appList) {
                    for (ActivityManager.RunningAppProcessInfo appProcess : appList) {
                        // Finds this process by matching its pid.
                        if (appProcess.pid == Process.myPid()) {
                            return appProcess.processName.trim();
                        }
                    }
                }
            }
        }

        // Last resort: the application's default process name, which can differ from the current
        // one when code runs in a separate process.
        return context.getApplicationInfo().processName;
    }

    /**
     * 判断主进程是否存在
     * @param context
     * @return
     */
    public static boolean isUiProcessRunning(Context context) {
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = am.getRunningAppProcesses();
        // Exact name match over the processes the system reports to this caller.
        for (ActivityManager.RunningAppProcessInfo appProcess : runningAppProcesses) {
            String processName = appProcess.processName;
            if (TextUtils.equals(mainProcessName, processName)) {
                Log.d("RuntimeCheck", "isUIProcessExist");
                return true;
            }
        }
        return false;
    }

}
