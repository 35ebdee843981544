/*
 * Uploads locally stored log files one at a time on a background task. The constructor, and later
 * setFileAndSuffix, collect the matching files under the app's external files directory.
 * StatReport then drains that list in a loop: it deletes empty files, passes other content to the
 * IStatReport and deletes each file once its upload completes. While the network is down the loop
 * sleeps with growing delays, and when the list is empty it signals the reporter once and ends.
 */
package com.sybelio.statreport;

import android.content.Context;

import com.sybelio.logger.YrLogger;
import com.sybelio.network.NetworkUtils;
import com.sybelio.network.api.ApiListener;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.task.TaskHelperEx;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.FileUtils;
import com.sybelio.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * 这个类主要是用于log的上传
 */
public class StatReportLogBase {
    /**
     * Back-off delays in milliseconds, doubling from one to eight minutes; getDelayedTimer walks
     * through them in order and wraps around.
     */
    private static final int[] DELAY_TIMER_ARRAY = { 60000, 120000, 240000, 480000 };
    private static final int STATREPORT_DELAY = 60000;
    /**
     * Index of the next wait in DELAY_TIMER_ARRAY; it is reset to 0 whenever the network is
     * available, so each outage starts again at one minute.
     */
    private int mCurrentRetryTime = 0;
    private YrLogger mLogger;

    /**
     * Queue of pending file paths; the loop consumes it from the head, and setFileAndSuffix
     * replaces it.
     */
    private List<String> mLogPathList;
    private Context mContext = null;
    private IStatReport mIStatReport = null;

    private boolean mIsStatReportLog = false;
    private String subSuffix;
    // 端内日志添加到队列中
    public StatReportLogBase(Context context, String filePath, String sub_suffix, IStatReport iStatReport) {
        this.mLogger = new YrLogger("StatReportBase");
        this.mContext = context;
        this.mIStatReport = iStatReport;
        this.subSuffix = sub_suffix;
        // filePath is appended directly to the external files directory, so it needs its own
        // leading separator.
        this.mLogPathList = FileUtils.getFileList(ContextProvider.getApplicationContext()
                .getExternalFilesDir(null) + filePath, sub_suffix);
    }

    public String getSubSuffix() {
        return subSuffix;
    }

    public void setIStatReport(IStatReport mIStatReport) {
        this.mIStatReport = mIStatReport;
    }

    public void setFileAndSuffix(String filePath, String sub_suffix){
        this.subSuffix = sub_suffix;
        this.mLogPathList = FileUtils.getFileList(ContextProvider.getApplicationContext()
                .getExternalFilesDir(null) + filePath, sub_suffix);
    }

    public void StatReport() {

        // Nothing starts when the context or the reporter is missing or no files were found; the
        // size check has no null check, so the list must exist here.
        if (mIsStatReportLog || !(mContext != null & mIStatReport != null) || mLogPathList.size() <= 0) {
            return;
        }

        TaskHelperEx.exec(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    // Connectivity is checked again on every pass, so an outage during the drain
                    // pauses the loop before the next file instead of ending it.
                    if (NetworkUtils.isNetworkAvailable(mContext)) {
                        mCurrentRetryTime = 0;
                        if (mLogPathList != null && mLogPathList.size() > 0) {
                            // 提取第一个日志路径
                            final String path = mLogPathList.get(0);
                            try {
                                mLogPathList.remove(0);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            YrLogger.d("ReportLogPath", "log_path:" + path);
                            // 读取数据
                            String content = FileUtils.read(path);
                            // 判断日志内容是否为空
                            if (Utils.isStringEmpty(content)) {
                                // Empty files are deleted without calling the reporter; whether or
                                // not the deletion fails, the loop moves on to the next path.
                                try {
                                    // 删除本地文件
                                    FileUtils.forceDelete(new File(path));
                                    continue;
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    continue;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    continue;
                                }
                            }

                            if (mIStatReport != null) {
                                // The file is deleted only in onApiCompleted. onApiError leaves it
                                // on disk, but its path has already left the queue, so it is not
                                // retried in this run.
                                mIStatReport.StatReportLog(new ApiListener() {
                                    @Override
                                    public void onApiError(int errorCode) {

                                    }

                                    @Override
                                    public void onApiCompleted(ApiResponseData data) {
                                        try {
                                            YrLogger.d("ReportLogPath", "del_path:" + path);
                                            FileUtils.forceDelete(new File(path));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                }, content);
                            }
                            mLogger.d(StatReportLogBase.this.getClass() + " : path = " + path);
                            try {
                                Thread.sleep(100);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            mLogger.d(StatReportLogBase.this.getClass() + " : no logs to report");
                            // 没有日志可上传时也通知上报方
                            if (mIStatReport != null) {
                                // A null listener with empty content signals that the queue is
                                // drained; the task then ends.
                                mIStatReport.StatReportLog(null, "");
                            }
                            return;
                        }
                    } else {
                        try {
                            // After the network is lost, the waits are 60000, 120000, 240000 and
                            // 480000 ms, then 60000 again, until a check finds the network.
                            int delayedTimer = getDelayedTimer();
                            mLogger.d(StatReportLogBase.this.getClass() + " : delay " + delayedTimer +"ms");
                            Thread.sleep(delayedTimer);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    private int getDelayedTimer() {
        if (mCurrentRetryTime < 0 || mCurrentRetryTime > DELAY_TIMER_ARRAY.length) {
            mCurrentRetryTime = 0;
        }

        int retryTimer = DELAY_TIMER_ARRAY[mCurrentRetryTime];
        mCurrentRetryTime++;
        // The modulo keeps the index inside the array, so the call after the last delay returns
        // the first one.
        mCurrentRetryTime = mCurrentRetryTime % DELAY_TIMER_ARRAY.length;

        return retryTimer;
    }

    private void StatReportNext() {
        if (mLogPathList == null || mLogPathList.isEmpty()) {
            return;
        }

        mLogPathList.remove(0);
        mIsStatReportLog = false;
        StatReport();
    }
    
    /**
     * Log内容不是json格式时转换成json格式的
     * @param logContent log content
     */
    protected String generateLogByType(String logContent){
        // The base behaviour returns content unchanged; subclasses override it to reshape
        // multi-line content.
        return logContent;
    };

}
