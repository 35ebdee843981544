/*
 * Runs as a queued background job that drives an app update. It builds one shared update
 * notification, downloads a new APK in silent or visible mode, checks it and installs it, and
 * separately schedules periodic log uploads and update checks. Each queued intent goes to
 * onHandleWork, which always rebuilds the notification and records the URL, then acts on the
 * service type: start a download, set up log and update timers, or stop. DownloadTask reports back
 * through the GetResourcesObserver callbacks, which update the notification in place and send
 * UpdateReturnInfo messages to AppBaseUpdateManager's handler. The download mode, URL,
 * notification manager, notification and running task are static, so every job instance and
 * callback reads the same state.
 */
package com.sybelio.download.update.manager;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.SafeJobIntentService;

import com.sybelio.download.CacheResource;
import com.sybelio.download.CompletedResource;
import com.sybelio.download.DownloadTask;
import com.sybelio.download.GetResourcesObserver;
import com.sybelio.download.update.config.AppBaseLayoutConfig;
import com.sybelio.download.update.request.UpdateApiResponseData;
import com.sybelio.download.update.request.UpdateReturnInfo;
import com.sybelio.download.update.request.UpdateStateListener;
import com.sybelio.framework.R;
import com.sybelio.logger.YrLogger;
import com.sybelio.logger.upload.LogHandlerManager;
import com.sybelio.logger.upload.UpLoadLogManager;
import com.sybelio.network.NetworkUtils;
import com.sybelio.statuscode.StatusMessage;
import com.sybelio.task.TaskHelperEx;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.TimerControler;
import com.sybelio.utils.Utils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Passes itself to each DownloadTask it creates, so progress, completion and error callbacks
 * arrive here and share the static state below.
 */
public class UpdateVersionJobService extends SafeJobIntentService implements GetResourcesObserver {

    /**
     * Intent extra key for the download URL; initUpdateEndService copies it into mUrl on every
     * job.
     */
    public static final String URL = "com.updateversionservice.url";

    /**
     * Intent extra key; when true, tapping the notification opens the main activity class directly
     * instead of going through getContextIntent.
     */
    public static final String IS_UPDATE_REQUIRED = "com.updateversionservice.isupdaterequired";

    /**
     * Every update notification here uses this id, so each notify replaces the previous one and a
     * single cancel clears it.
     */
    public static final int NOTFAY_ID = 7896;

    /**
     * Values of the OPEN_SERVIE_TYPE extra read in onHandleWork; any other value, including the
     * default 0, only rebuilds the notification.
     */
    public static final int OPEN_SERVIE_TYPE_UPDATE = 1;

    public static final int OPEN_UPLOAD_LOG = 2;

    public static final int OPEN_SERVICE_STOP = 3;

    public static final String OPEN_SERVIE_TYPE = "open_servie_type";

    public static final String OPEN_SERVIE_LOG_TIME_TYPE = "open_servie_log_time";

    /**
     * Log timer type that selects the two-minute upload period; any other value selects twenty
     * minutes.
     */
    public static final int OPEN_SERVICE_LOG_SUMMIT_TWO_TYPE = 2;

    /**
     * Intent extra key for the requested download mode, one of the *_DWONLOAD_STATE values below.
     */
    public static final String IS_DOWNLOAD_STATE = "is_download_state";

    /**
     * Boolean extras that getContextIntent writes into the activity intent the notification opens.
     */
    public static final String IS_UPDATE_DOWNLOAD_OPEN_ACTIVITY = "is_update_download_open_activity";

    public static final String IS_UPDATE_DOWNLOAD_OPEN_NOTIFICATION = "is_update_download_open_notification";

    public static final String IS_UPDATE_DOWNLOAD_FAIL = "is_update_download_fail";

    /**
     * Modes are ordered default -1 < silent 0 < update 1, and onHandleWork relies on this order to
     * only ever raise the mode.
     */
    public static final int DEFAULT_DWONLOAD_STATE = -1;

    public static final int SILENCE_DWONLOAD_STATE = 0;

    public static final int UPDATE_DWONLOAD_STATE = 1;

    /**
     * The same channel id is used to create the Android O channel and to build the notification in
     * sendNotificationAbove26, so the two must stay equal.
     */
    public static final String CHANNEL_ID = "17_update_id";
    public static String CHANNEL_DES = "示例应用升级";

    //    每20分钟上次一次日志
    private static final long DURATION_TIME_TWENTY = 20 * 60 * 1000;
    //    每2分钟上次一次日志
    private static final long DURATION_TIME_TWO_MIN = 2 * 60 * 1000;

    /**
     * Delay in milliseconds passed to TimerControler.start before the log timer begins.
     */
    private static long DELAYTIME = 10 * 1000;
    /**
     * Log upload period in milliseconds. Each OPEN_UPLOAD_LOG job overwrites it, and startTimer
     * reads it when it starts the timer.
     */
    private static long DURATION = 20 * 60 * 1000;

    public static final int JOB_ID = 1111;

    /**
     * URL of the current download. Each job overwrites it, and initUpdateEndService compares the
     * old and new values to detect a changed URL during a silent download.
     */
    public static String mUrl;

    /**
     * Current download mode, shared by all instances and callbacks. In silent mode the progress,
     * completion and error handling skip all notification and result work.
     */
    private static int mDwonloadState = DEFAULT_DWONLOAD_STATE;

    public static final int DEFAULT_NOTICE_ID = 7897;

    /**
     * Notification manager and notification are kept static. The download callbacks change
     * contentView in place and re-notify under NOTFAY_ID.
     */
    private static NotificationManager mManager;

    private static Notification mNotification;

    /**
     * The running download, or null when none is running. initDownLoadApk starts a task only when
     * this is null. Completion, error, stop and the wifi check clear it.
     */
    private static DownloadTask mDownloadTask;

    private boolean isReceiverRegistered = false;

    /**
     * Queues the intent under the fixed JOB_ID, so every request goes to this service. Any failure
     * while enqueueing is printed and swallowed, so the caller gets no error.
     */
    public static void enqueueWork(Context context, Intent intent) {
        try {
            enqueueWork(context, UpdateVersionJobService.class, JOB_ID, intent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onHandleWork(final Intent intent) {
        System.out.println("onHandleWork===" + this);
        // The whole body runs through TaskHelperEx.runUIRunable, so the notification and static
        // state are changed from inside that runnable rather than directly on the job thread.
        TaskHelperEx.runUIRunable(new Runnable() {
            @Override
            public void run() {
                // Fetched on every job and stored statically, so callbacks from a download started
                // by an earlier instance can still notify.
                mManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                if (intent == null) {
                    mManager.cancel(NOTFAY_ID);
                }
                // Runs for every service type, before dispatch, so the notification and mUrl are
                // refreshed even for log and stop jobs.
                initUpdateEndService(intent);
                int serviceType = intent.getIntExtra(OPEN_SERVIE_TYPE, 0);
                int serviceLogTimeType = intent.getIntExtra(OPEN_SERVIE_LOG_TIME_TYPE, 0);
                switch (serviceType) {
                    case OPEN_SERVIE_TYPE_UPDATE:
                        final int downloadState = intent.getIntExtra(IS_DOWNLOAD_STATE, DEFAULT_DWONLOAD_STATE);
                        // The mode is only raised here. Example: current silent (0) with a request
                        // for update (1) becomes 1; current 1 with a request for silent (0) stays
                        // 1; a missing extra gives -1 and changes nothing. Only stop, completion
                        // and error set it back to -1.
                        if (mDwonloadState <= downloadState) {
                            mDwonloadState = downloadState;
                        }
                        // Preparation runs on a background executor because it checks cached files
                        // and computes MD5 hashes. The task itself is started back through
                        // runUIRunable inside initDownLoadApk.
                        TaskHelperEx.exec(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    initDownLoadApk();
                                } catch (Throwable e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        break;
                    case OPEN_UPLOAD_LOG:
                        // Picks the period before initUploadLog, because startTimer reads DURATION
                        // when it arms the timer.
                        if (serviceLogTimeType == OPEN_SERVICE_LOG_SUMMIT_TWO_TYPE) {
                            DURATION = DURATION_TIME_TWO_MIN;
                        } else {
                            DURATION = DURATION_TIME_TWENTY;
                        }
                        initUploadLog();
                        initRecerver();
                        initUpdateApkTimer();
                        break;
                    // Stop clears the notification, cancels and drops any running download, and
                    // resets the mode so the next update request can set any mode.
                    case OPEN_SERVICE_STOP:
                        if (mManager != null) {
                            mManager.cancel(NOTFAY_ID);
                        }
                        if (mDownloadTask != null) {
                            mDownloadTask.cancel(true);
                            mDownloadTask = null;
                        }
                        mDwonloadState = DEFAULT_DWONLOAD_STATE;
                        break;
                }
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Listens for connectivity changes so that silent downloads stop off wifi and update checks
     * are set up again when the network returns.
     */
    private void initRecerver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(mReceiver, filter);
        isReceiverRegistered = true;
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || intent.getAction() == null) {
                return;
            }
            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                YrLogger.e("mReceiver", "mReceiver 1");
                if (mDwonloadState == SILENCE_DWONLOAD_STATE) {//静默下载监听网络
                    // Cancels and clears the silent download when the current network type is not
                    // "wifi". Nothing here restarts it when wifi returns; a later update job has
                    // to start it again.
                    boolean isWifi = Utils.isStringEquals(NetworkUtils.getCurrentNetType(ContextProvider.getApplicationContext()), "wifi");
                    if (!isWifi) {
                        if (mDownloadTask != null) {
                            mDownloadTask.cancel(true);
                            mDownloadTask = null;
                        }
                    }
                } else {
                    //一般升级事监听网络恢复
                    if (NetworkUtils.isNetworkAvailable() && AppBaseLayoutConfig.isLogin()) {
                        // True means that, once update info arrives, an app in the foreground with
                        // the screen unlocked gets a handler message instead of a notification.
                        initRequestUpdate(true);
                    }
                }
            }
        }
    };

    /**
     * Builds the notification layout and tap intent for this job, then updates mUrl, cancelling a
     * silent download whose URL has changed.
     */
    private void initUpdateEndService(Intent intent) {
        boolean isUpdateRequired = intent.getBooleanExtra(IS_UPDATE_REQUIRED, false);
        PendingIntent contentPendingIntent1 = null;
        // A required update opens the main activity with request code 0. If no main activity is
        // configured, the notification is still built but has no tap intent.
        if (isUpdateRequired) {
            Class contextClass = AppBaseLayoutConfig.getMainActivityClass();
            if (contextClass != null) {
                Intent contentIntent = new Intent().setClass(this, contextClass);
                contentPendingIntent1 = PendingIntent.getActivity(this, 0, contentIntent, PendingIntent.FLAG_CANCEL_CURRENT);
            }
        } else {
            contentPendingIntent1 = getContextIntent(true, false, false);
            // With no main activity configured, the method returns here, so the notification is
            // not rebuilt and mUrl keeps its old value.
            if (contentPendingIntent1 == null) {
                return;
            }
        }
        String appName = AppBaseLayoutConfig.getChineseAppName();
        try {
            RemoteViews rv = new RemoteViews(getPackageName(), R.layout.framework_update_notify);
            rv.setTextViewText(R.id.framework_upversion_tv, appName + "更新");
            // Android O and later need a channel before posting. The channel is created with the
            // same id on every job and has no sound.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, "示例应用升级", importance);
                notificationChannel.setDescription(CHANNEL_DES);
                notificationChannel.setSound(null, null);
                //通知管理者创建的渠道
                mManager.createNotificationChannel(notificationChannel);
                mNotification = sendNotificationAbove26(this, rv, appName, appName, appName.concat("更新"), contentPendingIntent1).build();
            } else {
                mNotification = sendNotification(this, rv, appName, appName, appName.concat("更新"), contentPendingIntent1).build();
            }
            // Text colours follow the notification theme: white on a dark theme, black otherwise.
            // The third line gives the same result with the test inverted.
            rv.setInt(R.id.framework_upversion_tv, "setTextColor", Utils.isDarkNotificationTheme(this) ? Color.WHITE : Color.BLACK);
            rv.setInt(R.id.base_upversion_rate, "setTextColor", Utils.isDarkNotificationTheme(this) ? Color.WHITE : Color.BLACK);
            rv.setInt(R.id.framework_upversion_error_info, "setTextColor", !Utils.isDarkNotificationTheme(this) ? Color.BLACK : Color.WHITE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String urlHespec = intent.getStringExtra(URL);
        // Cancels only when in silent mode and both the old and new URLs are non-empty and
        // different. Example: a silent download of A followed by a job carrying B cancels A. A job
        // without a URL keeps A running.
        if (mDwonloadState == SILENCE_DWONLOAD_STATE && !Utils.isStringEmpty(mUrl) && !Utils.isStringEquals(mUrl, urlHespec) && !Utils.isStringEmpty(urlHespec)) {
            if (mDownloadTask != null) {
                mDownloadTask.cancel(true);
                mDownloadTask = null;
            }
        }
        // Overwritten even when the new extra is missing, in which case the next initDownLoadApk
        // finds an empty URL and starts nothing.
        mUrl = urlHespec;
    }

    /**
     * Builder for versions before Android O using the custom RemoteViews. A configured icon id
     * above 0 replaces the small icon; the large icon stays the framework bitmap.
     */
    public NotificationCompat.Builder sendNotification(Context context, RemoteViews rv, String msgFrom, String sender, String note, PendingIntent mIntent) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context.getApplicationContext())
                .setContent(rv)
                .setContentTitle(msgFrom)
                .setContentText(sender)
                .setSmallIcon(R.drawable.framework_update_notification_down_icon)
                .setLargeIcon(((BitmapDrawable) context.getResources().getDrawable(R.drawable.framework_update_notification_down_icon)).getBitmap())
                .setTicker(note)
                .setContentIntent(mIntent);
        if (AppBaseLayoutConfig.getLoadIconResId() > 0) {
            builder.setSmallIcon(AppBaseLayoutConfig.getLoadIconResId());
            builder.setLargeIcon(((BitmapDrawable) context.getResources().getDrawable(R.drawable.framework_update_notification_down_icon)).getBitmap());
        }
        return builder;
    }

    /**
     * Builder for Android O and later. It has the same content and icon rule as sendNotification
     * but is bound to CHANNEL_ID.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public Notification.Builder sendNotificationAbove26(Context context, RemoteViews rv, String msgFrom, String sender, String note, PendingIntent mIntent) {
        Notification.Builder builder = new Notification.Builder(context.getApplicationContext(), CHANNEL_ID)
                .setCustomContentView(rv)
                .setContentTitle(msgFrom)
                .setContentText(sender)
                .setSmallIcon(R.drawable.framework_update_notification_down_icon)
                .setLargeIcon(((BitmapDrawable) context.getResources().getDrawable(R.drawable.framework_update_notification_down_icon)).getBitmap())
                .setTicker(note)
                .setContentIntent(mIntent);
        if (AppBaseLayoutConfig.getLoadIconResId() > 0) {
            builder.setSmallIcon(AppBaseLayoutConfig.getLoadIconResId());
            builder.setLargeIcon(((BitmapDrawable) context.getResources().getDrawable(R.drawable.framework_update_notification_down_icon)).getBitmap());
        }
        return builder;
    }


    /**
     * Returns null when no main activity is configured; callers then assign null as the
     * notification's tap intent.
     */
    public PendingIntent getContextIntent(boolean activity, boolean isDownloadFail, boolean openNotification) {
        if (AppBaseLayoutConfig.getMainActivityClass() != null) {
            Intent i = new Intent(this, AppBaseLayoutConfig.getMainActivityClass());
            i.putExtra(IS_UPDATE_DOWNLOAD_OPEN_ACTIVITY, activity);
            i.putExtra(IS_UPDATE_DOWNLOAD_OPEN_NOTIFICATION, openNotification);
            i.putExtra(IS_UPDATE_DOWNLOAD_FAIL, isDownloadFail);
            // Request code from uptime, truncated to int, so successive calls get different
            // request codes and FLAG_CANCEL_CURRENT does not reuse an earlier PendingIntent.
            int requestCode = (int) SystemClock.uptimeMillis();
            PendingIntent contextIntent = PendingIntent.getActivity(this, requestCode, i, PendingIntent.FLAG_CANCEL_CURRENT);
            return contextIntent;
        }
        return null;
    }

    @Override
    public void onResourcesCompleted(final String url, final CompletedResource resource) {
        // Moves completion work off the calling thread, because patching and MD5 hashing read the
        // whole file.
        TaskHelperEx.exec(new Runnable() {
            @Override
            public void run() {
                try {
                    asyncResourcesCompleted(url, resource);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Turns the finished download into an installable APK, installs it when its MD5 matches the
     * update info, and otherwise marks the notification as failed.
     */
    private void asyncResourcesCompleted(String url, CompletedResource resource) {
        AppBaseUpdateManager updateManager = AppBaseUpdateManager.getInstance();

        UpdateApiResponseData.UpdateInfo info = updateManager.getUpdateInfo();

        // Cleared before the silent-mode return so that a later initDownLoadApk can start a fresh
        // task in either mode.
        mDownloadTask = null;
        log("silent_download_complete", "");
        if (mDwonloadState == SILENCE_DWONLOAD_STATE) {//静默下载直接放弃不处理
            return;
        }
        mManager.cancel(NOTFAY_ID);
        File file = null;
        if (resource != null) {
            // AppBaseUpdateManager.patchedApk maps the completed file to the APK to install. A
            // null resource or result counts as file-not-found below.
            file = updateManager.patchedApk(url, resource.getCompleteFile());
        }
        // Reset before verification, so every outcome ends this update cycle.
        mDwonloadState = DEFAULT_DWONLOAD_STATE;
        if (file != null && file.exists()) {
            String localUrl = file.getAbsolutePath();
            // Installs only when update info exists and its APK MD5 equals the local file's hash.
            // It then reports progress 100 to the manager's handler with what 200.
            if (info != null && Utils.isSameMD5(localUrl, info.getApkMD5())) {
                updateManager.getUpdateLogState("update_download_success");
                Utils.install(file);
                UpdateReturnInfo callBackData = new UpdateReturnInfo();
                callBackData.setProgress(100);
                sendHanderer(200, callBackData);
                return;
            }
            updateManager.getUpdateLogState("update_download_error_md5");
        } else {
            updateManager.getUpdateLogState("update_download_error_file_not_found");
        }
        // Failure path: replaces the title with the fail text, shows the error line, hides the
        // progress bar and makes the tap open the activity with the fail flag set.
        TaskHelperEx.runUIRunable(new Runnable() {
            @Override
            public void run() {
                try {
                    mNotification.contentView.setTextViewText(R.id.framework_upversion_tv, getString(R.string.framework_update_fail));
                    mNotification.contentView.setTextViewText(R.id.framework_upversion_error_info, "下载的最新应用不完整,请在软件设置中重试");
                    mNotification.contentView.setViewVisibility(R.id.framework_upversion_error_info, View.VISIBLE);
                    mNotification.contentView.setViewVisibility(R.id.framework_upversion_prgbar, View.GONE);
                    PendingIntent contextIntent = getContextIntent(true, true, false);
                    mNotification.contentIntent = contextIntent;
                    mManager.notify(NOTFAY_ID, mNotification);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });


    }

    /**
     * Does nothing unless a URL and update info are present. Outside silent mode it first reuses a
     * verified cached APK, and otherwise starts a single download.
     */
    private void initDownLoadApk() {
        AppBaseUpdateManager updateManager = AppBaseUpdateManager.getInstance();
        UpdateApiResponseData.UpdateInfo info = updateManager.getUpdateInfo();
        if (!Utils.isStringEmpty(mUrl) && info != null) {
            log("silent_download_start", "");
            // Only non-silent modes look at the cache. A silent request always goes on to start a
            // task if none is running.
            if (mDwonloadState != SILENCE_DWONLOAD_STATE) {
                // For an incremental update, the cached patch at mUrl is deleted and the cache is
                // checked for the full APK at info.getApkUrl() instead.
                if (updateManager.isIncUpdate) {
                    File incFile = CacheResource.getInstance().getCacheFile(mUrl);
                    File apkFile = CacheResource.getInstance().getCacheFile(info.getApkUrl());
                    if (incFile != null && incFile.exists()) {
                        incFile.delete();
                    }
                    if (apkFile != null && apkFile.exists()) {
                        // A cached APK whose MD5 matches is installed with no download. A mismatch
                        // deletes it so the download starts from nothing.
                        boolean result = Utils.isSameMD5(apkFile.getAbsolutePath(), info.getApkMD5());
                        if (result) {
                            updateManager.getUpdateLogState("update_restart_download_open_apk");
                            Utils.install(apkFile);
                            return;
                        } else {
                            apkFile.delete();
                        }

                    }
                } else {
                    File apkFile = CacheResource.getInstance().getCacheFile(mUrl);
                    if (apkFile != null && apkFile.exists()) {
                        boolean result = Utils.isSameMD5(apkFile.getAbsolutePath(), info.getApkMD5());
                        if (result) {
                            updateManager.getUpdateLogState("update_restart_download_open_apk");
                            Utils.install(apkFile);
                            return;
                        } else {
                            apkFile.delete();
                        }

                    }
                }
            }
            TaskHelperEx.runUIRunable(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Only one download at a time: a task still running from an earlier job is
                        // left alone.
                        if (mDownloadTask == null) {
                            mDownloadTask = new DownloadTask(UpdateVersionJobService.this);
                            // Uses the thread-pool executor so this AsyncTask runs in parallel
                            // rather than queued behind other tasks on the serial executor.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                                mDownloadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, mUrl);
                            } else {
                                mDownloadTask.execute(mUrl);
                            }
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }

                }
            });
        }
        // Runs even when no download was started. In non-silent mode it resets the title to the
        // updating text and the bar to 0 of 100.
        TaskHelperEx.runUIRunable(new Runnable() {
            @Override
            public void run() {
                try {
                    if (mNotification != null && mNotification.contentView != null && mDwonloadState != SILENCE_DWONLOAD_STATE) {
                        String upStr = AppBaseLayoutConfig.getChineseAppName() + "正在更新";
                        mNotification.contentView.setTextViewText(R.id.framework_upversion_tv, upStr);
                        mNotification.contentView.setProgressBar(R.id.framework_upversion_prgbar, 100, 0, false);
                        mManager.notify(NOTFAY_ID, mNotification);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }

            }
        });

    }

    /**
     * Maps a download failure to a reason and a log event, shows it in the notification and
     * reports progress -1 with the reason to the manager's handler.
     */
    @Override
    public void onResourcesError(String url, StatusMessage message) {
        String reason = "";
        String dialogNote = "";
        String logStr = "";
        String logStrError = "请点击重试";
        // Cleared before the silent-mode return so that a new download can start later.
        mDownloadTask = null;
        log("silent_download_error", message.getStatusMessage() + "_" + message.getStatusCode());
        if (mDwonloadState == SILENCE_DWONLOAD_STATE) {//静默下载直接放弃不处理
            return;
        }
        // Unlisted codes leave reason empty and fall through to the generic log event. Code 2010
        // returns early and leaves the mode unchanged, the same as a cancel caused by a wifi loss
        // or a URL change.
        switch (message.getStatusCode()) {
            case 2002:
                reason = getString(R.string.framework_update_space_notenough);
                logStr = "update_download_error_space_not_enough";
                break;
            case 2004:
                reason = getString(R.string.framework_src_file_not_found);
                logStr = "update_download_error_file_not_found";
                break;
            case 2011:
                logStr = "update_download_error_file_lock";
                reason = getString(R.string.framework_src_file_create_error);
                // An empty hint removes the retry prompt from the error line for this code.
                logStrError = "";
                break;
            case 2010://取消下载
                return;
            case 2018:
                // Turns off incremental update, so the next attempt uses the full APK path in
                // initDownLoadApk. There is no logStr, so the generic event is logged.
                AppBaseUpdateManager.getInstance().isIncUpdate = false;
                reason = getString(R.string.framework_update_donwload_ioexception);
                break;
            case 2005:
                logStr = "update_download_error_ioexception";
                reason = getString(R.string.framework_update_donwload_ioexception);
                break;
            case 2007:
                logStr = "update_download_error_timeout";
                reason = getString(R.string.framework_update_connection_timeout);
                break;
        }
        // A specific event name is logged when one was set. Otherwise the generic event carries
        // the code, the exception text or an empty string, and the status message.
        if (!Utils.isStringEmpty(logStr)) {
            AppBaseUpdateManager.getInstance().getUpdateLogState(logStr);
        } else {
            AppBaseUpdateManager.getInstance().getUpdateLogState("update_download_error", message.getStatusCode() + "", message.getException() != null ? message.getException().toString() : dialogNote, message.getStatusMessage());
        }
        YrLogger.flush(null);
        mNotification.contentView.setTextViewText(R.id.framework_upversion_tv, getString(R.string.framework_update_fail));
        mNotification.contentView.setTextViewText(R.id.framework_upversion_error_info, reason + logStrError);
        mNotification.contentView.setViewVisibility(R.id.framework_upversion_error_info, View.VISIBLE);
        mNotification.contentView.setViewVisibility(R.id.framework_upversion_prgbar, View.GONE);
        PendingIntent contextIntent = getContextIntent(true, true, false);
        mNotification.contentIntent = contextIntent;
        mManager.notify(NOTFAY_ID, mNotification);
        // The mode is reset only after the failure notification, so any progress callback that
        // arrives later is not treated as silent.
        mDwonloadState = DEFAULT_DWONLOAD_STATE;
        UpdateReturnInfo callBackData = new UpdateReturnInfo();
        callBackData.setProgress(-1);
        callBackData.setUpdateStateInfo(reason);
        sendHanderer(200, callBackData);
    }

    /**
     * Shows the percentage in the title and bar, hides the error line, and forwards the same
     * progress to the manager's handler. A new PendingIntent is built on every call.
     */
    @Override
    public void onProgress(int progress, String path) {
        if (mDwonloadState == SILENCE_DWONLOAD_STATE) {//静默下载直接放弃不处理
            return;
        }
        mNotification.contentView.setViewVisibility(R.id.framework_upversion_prgbar, View.VISIBLE);
        mNotification.contentView.setProgressBar(R.id.framework_upversion_prgbar, 100, progress, false);
        mNotification.contentView.setViewVisibility(R.id.framework_upversion_error_info, View.GONE);
        mNotification.tickerText = AppBaseLayoutConfig.getChineseAppName() + "更新";
        String upStr = AppBaseLayoutConfig.getChineseAppName() + getString(R.string.framework_server_now_update_loading) + "(" + progress + "%)";
        mNotification.contentView.setTextViewText(R.id.framework_upversion_tv, upStr);
        PendingIntent contextIntent = getContextIntent(true, false, false);
        mNotification.contentIntent = contextIntent;
        mManager.notify(NOTFAY_ID, mNotification);
        UpdateReturnInfo callBackData = new UpdateReturnInfo();
        callBackData.setProgress(progress);
        sendHanderer(200, callBackData);
    }


    private void initUpdateApkTimer() {
        // On each tick of the update timer, sets up an update check unless the mode is default,
        // that is, unless no download or update request is active.
        TimerUpdateControler.getInstance().setOnChangeDurationLinter(new TimerUpdateControler.OnChangeTimeLinter() {
            @Override
            public void getCurrentTime(String timeStr) {
                if (mDwonloadState != DEFAULT_DWONLOAD_STATE) {
                    initRequestUpdate(false);
                }
            }
        });
        TimerUpdateControler.getInstance().getUpdateTimeStart();
    }

    /**
     * Uploads all pending logs once, then arms the periodic upload timer.
     */
    private void initUploadLog() {
        UpLoadLogManager.getInstance().uploadAll();
        startTimer();
    }

    private void startTimer() {
        TimerControler.getInstance().setOnChangeDurationLinter(new TimerControler.OnChangeDurationLinter() {
            @Override
            public void changeDuration(long curTime) {
                // Uploads priority logs on ticks where curTime is a multiple of 30.
                if (curTime % 30 == 0) {
                    UpLoadLogManager.getInstance().uploadPriorityLog();
                }
            }

            @Override
            public void timeOut() {
                // On timeout, uploads the logs and calls startTimer again. That call re-arms the
                // timer because isTimeOut now holds, so uploads repeat every DURATION.
                UpLoadLogManager.getInstance().uploadLog();
                startTimer();
            }

            @Override
            public void stop() {

            }
        });
        // Starts only when the previous run has timed out. A call while the timer is running just
        // replaces the listener.
        if (TimerControler.getInstance().isTimeOut()) {
            // A period shorter than two minutes is replaced by twenty minutes. The two-minute and
            // twenty-minute values pass through unchanged.
            if (DURATION < DURATION_TIME_TWO_MIN) {
                DURATION = DURATION_TIME_TWENTY;
            }
            TimerControler.getInstance().setDuration(DURATION);
            TimerControler.getInstance().start(DELAYTIME);
        }
    }

    /**
     * True only when the top activity of the first running task belongs to this package. Any
     * exception, such as an empty task list, gives false.
     */
    private boolean isRunningForeground(Context context) {
        if (context != null) {
            ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
            try {
                ComponentName cn = am.getRunningTasks(1).get(0).topActivity;
                String pkgName = cn.getPackageName();
                if (!TextUtils.isEmpty(pkgName) && pkgName.equals(context.getPackageName())) {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return false;
    }

    /**
     * True while the keyguard restricts input, meaning the device is locked.
     */
    private boolean isScreenLocked(Context context) {
        KeyguardManager mKeyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return mKeyguardManager.inKeyguardRestrictedInputMode();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopForeground(true);
    }

    /**
     * Only registers a listener on AppBaseUpdateManager; the check itself happens when the manager
     * reports. State 3 is acted on, and other states are ignored.
     */
    private void initRequestUpdate(final boolean isNotNotifuy) {
        //获取升级相关信息
        AppBaseUpdateManager.getInstance().setUpdateReturnStateListener(new UpdateStateListener() {
            @Override
            public void onUpdateStateListener(int update, String data) {
                if (update == 3) {
                    // The app counts as in front only if its task is on top and the screen is not
                    // locked.
                    boolean isRunningForeground = isRunningForeground(ContextProvider.getApplicationContext()) && !isScreenLocked(ContextProvider.getApplicationContext());
                    // Handler message 100 replaces the notification only for network-restore
                    // checks (true) while the app is in front. Timer checks pass false, so they
                    // always notify.
                    if (isRunningForeground && isNotNotifuy) {
                        sendHanderer(100, null);
                    } else {
                        sendNotifyInfo();
                    }
                }
            }
        });
    }

    /**
     * Sends to AppBaseUpdateManager's handler: what 100 carries no object, and what 200 carries an
     * UpdateReturnInfo with progress and reason.
     */
    public void sendHanderer(int what, Object obj) {
        Message message = new Message();
        message.what = what;
        message.obj = obj;
        AppBaseUpdateManager.getInstance().mHandler.sendMessage(message);
    }

    /**
     * Posts a new-version notification only if the manager wants the update dialog and update info
     * exists. Its tap intent sets the open-notification flag.
     */
    private void sendNotifyInfo() {
        AppBaseUpdateManager updateManager = AppBaseUpdateManager.getInstance();
        if (!updateManager.isNeedUpdateDialog()) {
            return;
        }
        UpdateApiResponseData.UpdateInfo info = updateManager.getUpdateInfo();
        if (info == null) {
            return;
        }
        String newVersionName = info.getApkVersion();
        updateManager.getUpdateLogState("update_notify_notification");
        updateManager.setUpdateBtnStateOrNum(false);
        String appName = AppBaseLayoutConfig.getChineseAppName();
        mNotification.tickerText = appName + "发现新版本，快来体验";
        mNotification.contentView.setTextViewText(R.id.framework_upversion_tv, appName + "发布了最新版本V" + newVersionName);
        mNotification.contentView.setTextViewText(R.id.framework_upversion_error_info, "点击查看更新详情");
        mNotification.contentView.setViewVisibility(R.id.framework_upversion_error_info, View.VISIBLE);
        mNotification.contentView.setViewVisibility(R.id.framework_upversion_prgbar, View.GONE);
        PendingIntent contextIntent = getContextIntent(true, false, true);
        mNotification.contentIntent = contextIntent;
        mManager.notify(NOTFAY_ID, mNotification);
    }

    /**
     * Logs events only in silent mode, so visible downloads send nothing through here. A non-empty
     * value is sent in a JSON object under "s0", stored in the "etc" attribute.
     */
    private void log(String eventId, String value) {
        if (mDwonloadState == SILENCE_DWONLOAD_STATE) {
            if (!Utils.isStringEmpty(value)) {
                Map<String, Object> attr = new HashMap<String, Object>();
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("s0", value);
                    attr.put("etc", jsonObject);
                } catch (Exception e) {

                }
                LogHandlerManager.onEvent("m_0xjei0jp", eventId, attr);

            } else {
                LogHandlerManager.onEvent("m_0xjei0jp", eventId);
            }
        }
    }
}
