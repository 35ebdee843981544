/*
 * Runs a floating log window over other apps and feeds it from start intents. Callers pass an
 * OPERATION extra. SHOW builds the two file loggers from the LOGGER_PATH extra and starts a poll,
 * once per second, that hides the window while the app is in the background. HIDE stops that poll,
 * and LOG appends one entry to the list adapter and, while a begin/end recording is open, to its
 * file. The window, its buttons and the adapter are built only once the overlay permission is
 * held, and almost every method checks that permission again first. The buttons drag and collapse
 * the window, pick the display level, save the shown list to one file, or start and stop recording
 * incoming entries.
 */
package com.sybelio.catchlogger;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybelio.download.update.manager.AppBaseUpdateManager;
import com.sybelio.framework.R;
import com.sybelio.logger.FileLogger;
import com.sybelio.logger.internal.LogLevel;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;

import java.util.List;

public class CatchLoggerService extends Service {
    /**
     * Channel id used for the foreground notification built in onCreate on API 26 and up.
     */
    public static final String CHANNEL_ID = "17_catch_log_id";

    //最大偏移量值,用于判断是否处理移动事件
    public static final int TOUCH_DIFF = 10;

    /**
     * Intent extra key that selects what onStartCommand does; its values are the three OPERATION_
     * codes below, and SHOW is assumed when it is absent.
     */
    public static final String OPERATION = "operation";

    public static final int OPERATION_SHOW = 100;
    public static final int OPERATION_HIDE = 101;
    public static final int OPERATION_LOG = 102;

    /**
     * LOGGER_PATH is the path given to both FileLoggers on SHOW; the four LOGINFO_ keys carry the
     * fields of one entry on LOG.
     */
    public static final String LOGGER_PATH = "logger_path";
    public static final String LOGINFO_LEVEL = "loginfo_level";
    public static final String LOGINFO_TIME = "loginfo_time";
    public static final String LOGINFO_TAG = "loginfo_tag";
    public static final String LOGINFO_MESSAGE = "loginfo_message";

    //屏幕检测延迟
    public static final int SCAN_DELAY = 1000;

    /**
     * Whether the window is shown: set true once createFloatView adds it, then flipped by the
     * poller as the app enters or leaves the foreground.
     */
    private boolean mIsAdded = false;
    /**
     * Message code of the foreground poll, which the handler sends to itself again every
     * SCAN_DELAY ms.
     */
    private static final int HANDLE_CHECK_ACTIVITY = 200;

    private static final String SETTING_INFOS = "setting";

    /**
     * Preference key for whether the window is expanded (true, the default) or collapsed to its
     * log button.
     */
    private static final String REMOTE_LOG_WINDOW_STATUS = "remote_log_window_status";

    private CatchLoggerAdapter mLogAdapter = null;
    private ListView mLogListView = null;

    private Button mButtonLog;
    private Button mButtonFilter;
    private Button mButtonCurrentSave;
    private Button mButtonBeginEndSave;
    private HorizontalScrollView mHorizontalScrollView;

    private LinearLayout mLinearLayout;
    private WindowManager mWindowsManager;
    private WindowManager.LayoutParams mLayoutParams;

    //默认日志信息显示等级
    private LogLevel mLevel = LogLevel.verbose;

    /**
     * File name prefixes given to FileLogger, so that files from the two save buttons have
     * different names.
     */
    private static final String SAVEFILE_CURRENT_PREFIX = "remotelog_c_";
    private static final String SAVEFILE_BEGINEND_PREFIX = "remotelog_be_";

    private FileLogger mCurrentSave = null;
    private FileLogger mBeginEndSave = null;

    private static final LogLevel SAVEFILE_CURREN_LEVEL = LogLevel.verbose;
    private static final LogLevel SAVEFILE_BEGINEND_LEVEL = LogLevel.verbose;

    private static final String remote_log_save_end = "结束保存";
    private static final String remote_log_save_begin = "开始保存";
    private static final String remote_log_save_toast_begin = "保存日志开始...";
    private static final String remote_log_save_toast_failed_checksdcard = "保存日志失败,请检查SD卡";
    private static final String remote_log_save_toast_failed_nolog = "保存日志失败,没有日志可保存";
    private static final String remote_log_save_toast_successful = "保存日志成功";
    /**
     * True while a begin/end recording is open; incoming LOG entries are then written to
     * mBeginEndSave, and init keeps that logger.
     */
    private boolean mBeginEndSaveStatus = false;

    /**
     * Runs on each SHOW: mCurrentSave is replaced every time, and both loggers get verbose as
     * their enable level.
     */
    private void init(Intent intent) {
        String path = intent.getStringExtra(LOGGER_PATH);
        mCurrentSave = new FileLogger(path, SAVEFILE_CURRENT_PREFIX);
        // A begin/end recording in progress keeps its logger, so a repeated show loses no entries.
        if (!mBeginEndSaveStatus) {
            mBeginEndSave = new FileLogger(path, SAVEFILE_BEGINEND_PREFIX);
        }
        mCurrentSave.setEnableLevel(SAVEFILE_CURREN_LEVEL);
        mBeginEndSave.setEnableLevel(SAVEFILE_BEGINEND_LEVEL);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Log.i("CatchLoggerService", "onCreate: Notification");
            @SuppressLint("WrongConstant") Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setContentText("日志捕获服务正在运行")
                    .setAutoCancel(true)
                    .setSmallIcon(AppBaseUpdateManager.getInstance().getAppIcon())
                    .setPriority(Notification.PRIORITY_MIN)
                    .setCategory(Notification.CATEGORY_SERVICE)
                    .setDefaults(0).build();
            // Puts the service in the foreground under notification id 1.
            startForeground(1, notification);
        }
        // Without the overlay permission no window is built; onStartCommand builds it on a later
        // start once the permission is granted.
        if (!isGrant()) {
            YQZYToast.getCustomToast("浮窗没有获取权限,需要开启权限显示log浮窗。可以在设置－应用－权限中开启。").show();
            return;
        }
        createFloatView();
    }

    @Override
    public void onDestroy() {
        // Returns early when the permission is missing or no window was built.
        if (!isGrant() || mLinearLayout == null) {
            return;
        }
        mWindowsManager.removeView(mLinearLayout);
        if (mBeginEndSave != null) {
            // Writes out a begin/end recording that is still open when the service stops.
            mBeginEndSave.flush();
        }
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or a missing permission ends the call with START_NOT_STICKY.
        if (intent == null || !isGrant()) {
            return START_NOT_STICKY;
        }
        // The overlay may have been granted after onCreate, which then built no window.
        if (mLinearLayout == null) {
            createFloatView();
        }
        // An intent without OPERATION counts as SHOW, so a bare start shows the window and
        // rebuilds the file loggers, all but an open begin/end recording.
        int op = intent.getIntExtra(OPERATION, OPERATION_SHOW);
        switch (op) {
            case OPERATION_SHOW:
                init(intent);
                // Removing first keeps a single poll loop running, however many SHOWs arrive.
                mHandler.removeMessages(HANDLE_CHECK_ACTIVITY);
                mHandler.sendEmptyMessage(HANDLE_CHECK_ACTIVITY);
                break;
            case OPERATION_HIDE:
                // Only stops the poll; the window keeps the visibility it last had.
                mHandler.removeMessages(HANDLE_CHECK_ACTIVITY);
                break;
            case OPERATION_LOG:
                String logLevel = intent.getStringExtra(LOGINFO_LEVEL);
                String logTime = intent.getStringExtra(LOGINFO_TIME);
                String logTag = intent.getStringExtra(LOGINFO_TAG);
                String logMessage = intent.getStringExtra(LOGINFO_MESSAGE);
                CatchLoggerItem item = new CatchLoggerItem(logLevel, logTime, logTag, logMessage);
                // The adapter exists here because the window check above has already built it.
                mLogAdapter.addItem(item);
                if (mBeginEndSaveStatus == true) {
                    // Records each entry as it arrives, mapping the level string back to a
                    // LogLevel.
                    mBeginEndSave.write(LogLevel.getLogLevelByTag(item.getLevel()), item.getTime(), item.getTag(), item.getMessage());
                }
                break;
        }
        // If the process is killed, the last intent is delivered again on restart.
        return START_REDELIVER_INTENT;
    }

    private void createFloatView() {
        if (!isGrant()) {
            return;
        }
        mLinearLayout = (LinearLayout) LayoutInflater.from(getApplicationContext()).inflate(R.layout.framework_remote_log_listview, null);
        mHorizontalScrollView = mLinearLayout.findViewById(R.id.framework_log_horizontalscrollview);
        mLogListView = mLinearLayout.findViewById(R.id.framework_log_listview);
        mButtonLog = mLinearLayout.findViewById(R.id.framework_button_log);
        mButtonFilter = mLinearLayout.findViewById(R.id.framework_button_filter);
        mButtonCurrentSave = mLinearLayout.findViewById(R.id.framework_button_save_current);
        mButtonBeginEndSave = mLinearLayout.findViewById(R.id.framework_button_save_beginend);
        mLayoutParams = new WindowManager.LayoutParams();
        mWindowsManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        boolean status = SharedPreferencesManager.getBoolean(SETTING_INFOS, REMOTE_LOG_WINDOW_STATUS, true);
        // Restores the expanded or collapsed size saved by the log button; mLayoutParams and
        // mWindowsManager must be set before this call.
        updateScreenWidthHeight(status);

        mLogAdapter = new CatchLoggerAdapter(this);
        mLogAdapter.setLevel(mLevel);
        mLogListView.setAdapter(mLogAdapter);
        // With TRANSCRIPT_MODE_NORMAL the list follows new entries only while it is already
        // scrolled to the bottom.
        mLogListView.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
        ViewGroup.LayoutParams lis = mLogListView.getLayoutParams();
        // Three display widths, e.g. 3240 px on a 1080 px display, keep long lines on one row so
        // the horizontal scroll view can pan across them.
        lis.width = 3 * mWindowsManager.getDefaultDisplay().getWidth();
        mLogListView.setLayoutParams(lis);

        //else set LayoutParams.TYPE_PHONE
        mLayoutParams.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        mLayoutParams.format = PixelFormat.RGBA_8888;
        // set FLAG_NOT_FOCUSABLE FLAG_NOT_TOUCH_MODAL
        mLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        //init listener
        initButtonListener();
        mWindowsManager.addView(mLinearLayout, mLayoutParams);
        mIsAdded = true;
    }

    private void initButtonListener() {
        if (!isGrant()) {
            return;
        }
        //progress press button log operate, postion changed
        mButtonLog.setOnTouchListener(new View.OnTouchListener() {
            // action_down x、y
            int lastX, lastY;
            // get framelayout old x,y
            int paramX, paramY;
            // Set once the finger moves more than TOUCH_DIFF px on either axis, which marks the
            // gesture as a drag.
            boolean bMark = false;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        bMark = false;
                        lastX = (int) event.getRawX();//get press point screen X and Y
                        lastY = (int) event.getRawY();
                        paramX = mLayoutParams.x;//get layoutView's layout id x and y
                        paramY = mLayoutParams.y;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Offsets are measured from the down point, not the last move, so the
                        // window follows the finger. For example, a down at (100,200) with the
                        // window at (0,0), then a move to (130,205), gives dx 30 and dy 5, places
                        // the window at (30,5), and marks a drag because 30 > 10.
                        int dx = (int) event.getRawX() - lastX;
                        int dy = (int) event.getRawY() - lastY;
                        if (Math.abs(dx) > TOUCH_DIFF || Math.abs(dy) > TOUCH_DIFF) {
                            bMark = true;
                        }
                        mLayoutParams.x = paramX + dx;
                        mLayoutParams.y = paramY + dy;
                        mWindowsManager.updateViewLayout(mLinearLayout, mLayoutParams);
                        break;
                    case MotionEvent.ACTION_UP:
                        // Consuming the up event of a drag stops the click listener from firing; a
                        // tap returns false, so onClick toggles the size.
                        if (bMark == true) {
                            return true;
                        }
                }
                return false;
            }
        });

        mButtonLog.setOnClickListener(new View.OnClickListener() {
            // Starts from the same saved preference that createFloatView applied, so the first tap
            // flips the current state.
            private boolean bMark = SharedPreferencesManager.getBoolean(SETTING_INFOS, REMOTE_LOG_WINDOW_STATUS, true);

            @Override
            public void onClick(View view) {
                bMark = !bMark;
                updateScreenWidthHeight(bMark);
                SharedPreferencesManager.putBoolean(SETTING_INFOS, REMOTE_LOG_WINDOW_STATUS, bMark);
                mWindowsManager.updateViewLayout(mLinearLayout, mLayoutParams);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        mButtonFilter.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The dialog reads the current level through onCreate and reports the chosen level
                // through onClick; it is shown as an overlay window type.
                new CatchLoggerFilterDialog.Builder(getApplicationContext(), new CatchLoggerFilterDialog.Callback() {
                    @Override
                    public LogLevel onCreate() {
                        return mLevel;
                    }

                    @Override
                    public void onClick(LogLevel level) {
                        mLevel = level;
                        updateFilterText();
                    }
                }).setType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT).show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mButtonCurrentSave.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // A null list writes nothing and shows no toast.
                List<CatchLoggerItem> logList = mLogAdapter.getLogFilterList().getLogListByLevel(SAVEFILE_CURREN_LEVEL);
                if (logList != null) {
                    // A new file name is taken before each save, so every tap writes a separate
                    // file with the list as it is at that moment.
                    mCurrentSave.initFileName();
                    for (CatchLoggerItem item : logList) {
                        mCurrentSave.write(LogLevel.getLogLevelByTag(item.getLevel()), item.getTime(), item.getTag(), item.getMessage());
                    }
                    flushLogToast(mCurrentSave.flush());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        mButtonBeginEndSave.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The button text names the next action; a tap during a recording flushes the file
                // and shows the result.
                if (mBeginEndSaveStatus == true) {
                    mButtonBeginEndSave.setText(remote_log_save_begin);
                    flushLogToast(mBeginEndSave.flush());
                } else {
                    mButtonBeginEndSave.setText(remote_log_save_end);
                    // Starting takes a new file name; onStartCommand then writes entries until the
                    // next tap.
                    mBeginEndSave.initFileName();
                    Toast.makeText(getApplicationContext(),
                            remote_log_save_toast_begin, Toast.LENGTH_SHORT).show();
                }
                mBeginEndSaveStatus = !mBeginEndSaveStatus;
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Maps the result of FileLogger.flush to a toast: 1 shows success, 0 no log to save, -1 the
     * SD-card failure; any other value shows nothing.
     */
    private void flushLogToast(final int flushRet) {
        if (!isGrant()) {
            return;
        }
        switch (flushRet) {
            case 1:
                Toast.makeText(getApplicationContext(),
                        remote_log_save_toast_successful, Toast.LENGTH_SHORT).show();
                break;
            case 0:
                Toast.makeText(getApplicationContext(),
                        remote_log_save_toast_failed_nolog, Toast.LENGTH_SHORT).show();
                break;
            case -1:
                Toast.makeText(getApplicationContext(),
                        remote_log_save_toast_failed_checksdcard, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * True expands the window to full display width and half the display height, e.g. 1080×1170 on
     * a 1080×2340 display. False shrinks it to wrap content and hides the filter and save buttons
     * and the scroll view.
     */
    private void updateScreenWidthHeight(boolean status) {
        if (!isGrant()) {
            return;
        }
        if (status == true) {
            mLayoutParams.width = mWindowsManager.getDefaultDisplay().getWidth();
            mLayoutParams.height = mWindowsManager.getDefaultDisplay().getHeight() / 2;
        } else {
            mLayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        hideView(!status);
    }

    /**
     * Applies the level to the adapter and shows its name on the filter button.
     */
    private void updateFilterText() {
        if (!isGrant()) {
            return;
        }
        if (mButtonFilter != null) {
            mLogAdapter.setLevel(mLevel);
            mButtonFilter.setText(mLevel.toString());
        }
    }

    private void hideView(boolean button) {
        if (!isGrant()) {
            return;
        }
        mButtonFilter.setVisibility(button ? View.GONE : View.VISIBLE);
        mButtonCurrentSave.setVisibility(button ? View.GONE : View.VISIBLE);
        mButtonBeginEndSave.setVisibility(button ? View.GONE : View.VISIBLE);
        mHorizontalScrollView.setVisibility(button ? View.GONE : View.VISIBLE);
    }

    private boolean isGrant() {
        // Below API 23 no runtime overlay check exists, so the permission counts as held.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(getApplicationContext());
        } else {
            return true;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    // 开启轮询脚本
    private Handler mHandler = new Handler() {
        // Each HANDLE_CHECK_ACTIVITY message checks whether the app is in the foreground and
        // changes the window's visibility only when that state has changed. It then schedules the
        // next check SCAN_DELAY ms later, so the loop runs until a HIDE or a new SHOW removes the
        // pending message.
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HANDLE_CHECK_ACTIVITY:
                    if (Utils.isRunningForeground(getApplicationContext())) {
                        if (!mIsAdded) {
                            mLinearLayout.setVisibility(View.VISIBLE);
                            mIsAdded = true;
                        }
                    } else {
                        if (mIsAdded) {
                            mLinearLayout.setVisibility(View.GONE);
                            mIsAdded = false;
                        }
                    }
                    this.sendEmptyMessageDelayed(HANDLE_CHECK_ACTIVITY,
                            SCAN_DELAY);
                    break;
            }
        }
    };

}
