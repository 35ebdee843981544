/*
 * Bridges callers to a service registered as "live_sdk". Static helpers look that service up
 * through ServiceCenterManager and send it named requests, either as PostMan events to
 * openActivity or as PostMethodParams to revokeMethod, which an instance of a subclass handles.
 * Courseware preloading works by sending message codes to one shared CourseWebCacheDownloadLoader,
 * which the constructor creates. Static flags for the current user, the live room and restarts
 * decide whether a start message goes out and which one. A network broadcast receiver is
 * registered lazily on the application context and then reused for observers and network
 * refreshes.
 */
package com.sybelio.library.liveroom.service;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.sybelio.library.liveroom.common.utils.system.ContextUtil;
import com.sybelio.library.liveroom.common.utils.system.LiveRoomCacheUtil;
import com.sybelio.library.liveroom.common.utils.system.StringUtil;
import com.sybelio.library.liveroom.http.CourseNetworkChangedObserver;
import com.sybelio.library.liveroom.http.CourseNetworkConnectChangedReceiver;
import com.sybelio.library.liveroom.http.CourseNetworkManager;
import com.sybelio.library.liveroom.http.DownloadTools;
import com.sybelio.library.liveroom.log.LiveRoomLog;
import com.sybelio.library.liveroom.log.LiveRoomLoggerHandler;
import com.sybelio.library.liveroom.log.proxy.CommonLoggerProxyLoader;
import com.sybelio.library.liveroom.log.proxy.LoggerProxyLoader;
import com.sybelio.library.liveroom.manager.CourseWebCacheInitData;
import com.sybelio.library.liveroom.manager.CourseWebUrl;
import com.sybelio.library.liveroom.manager.LiveRoomStatisticsManager;
import com.sybelio.library.liveroom.manager.webcache.CourseWebCacheDownloadLoader;
import com.sybelio.library.liveroom.manager.webcache.CourseWebCahceNetworkReceiver;
import com.sybelio.library.liveroom.router.LiveRoomRouter;
import com.sybelio.library.liveroom.service.call.LiveRoomServiceCallback;
import com.sybelio.network.NetworkUtils;
import com.sybelio.service.IService;
import com.sybelio.service.PostMan;
import com.sybelio.service.PostMethodParams;
import com.sybelio.service.ServiceCenterManager;
import com.sybelio.utils.ContextProvider;

import java.util.Map;

import org.json.JSONObject;

/**
 * Subclasses must implement onOpenWebView, onExitCourseRoom and onCheckEnv, and may override
 * getSign, onCreateReportLoggerLoader, onHandleVideoLog and doHandleCall, whose defaults do
 * nothing or return fixed values.
 */
public abstract class LiveRoomService implements IService {

    /**
     * Set by startCourseDownloadWithInit and never cleared in this class, so that method starts a
     * download at most once per process.
     */
    private static boolean isInitial = false;
    /**
     * True while a live room is open. stopCourseDownloadByLiveRoom sets it; live_sdk_exit and
     * stopCourseDownload(true) clear it. While it is true, startCourseDownLoadWithNet does
     * nothing.
     */
    private static boolean isStartLive = false;
    /**
     * Last user id a download was started for. The start methods that take no user id reuse it,
     * and the others compare against it to detect a user switch.
     */
    private static String mUserId;
    /**
     * Selects the start message in the start_course_ware_download handler: 100003 after
     * startCourseDownLoadWithNet sets it, 100002 after a start path that resets it to false.
     */
    private static boolean isRestart = false;
    /**
     * Static so the static helpers can reach it; each constructor call replaces it with a new
     * loader.
     */
    private static CourseWebCacheDownloadLoader courseWebCacheDownloadLoader;
    /**
     * Per instance; null until registerNewWorkChangedBroadcast runs and null again after
     * unregisterBroadacstAndEvent.
     */
    private CourseNetworkConnectChangedReceiver connectChangedReceiver;

    public LiveRoomService() {
        // Start point for timing the first live-room entry. This overrides the -1 from the field
        // initializer, because instance initializers run before the constructor body.
        startAppTime = System.currentTimeMillis();
        // The new loader gets message 100001 straight away, before the cache and log callback
        // setup that follows.
        courseWebCacheDownloadLoader = new CourseWebCacheDownloadLoader();
        courseWebCacheDownloadLoader.sendMessage(100001, null);
        LiveRoomCacheUtil.initCache();
        LiveRoomCacheUtil.initLogCallBack();
    }

    /**
     * The null check is repeated inside the class lock so that two threads racing here still
     * register only one receiver for this instance.
     */
    public void registerNewWorkChangedBroadcast() {
        if (connectChangedReceiver == null) {
            synchronized (LiveRoomService.class) {
                if (connectChangedReceiver == null) {
                    CourseNetworkConnectChangedReceiver.Data mNetData = CourseNetworkConnectChangedReceiver.getNetData();
                    connectChangedReceiver = new CourseNetworkConnectChangedReceiver(mNetData);
                    // The courseware cache observer is attached at registration, before any
                    // observer added later through revokeMethod.
                    connectChangedReceiver.registerObserver(new CourseWebCahceNetworkReceiver());
                    IntentFilter mFilter = new IntentFilter();
                    mFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
                    mFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
                    mFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                    // Registered on the application context, not on a Context passed to
                    // openActivity; unregisterBroadacstAndEvent removes it from that same context.
                    ContextProvider.getApplicationContext().registerReceiver(connectChangedReceiver, mFilter);
                    if (CourseNetworkManager.connectType != -1) {
                        LiveRoomLoggerHandler.checkOnInit();
                    }
                }
            }
        }
    }

    /**
     * This does nothing without an earlier registerNewWorkChangedBroadcast. connectChangedReceiver
     * is cleared afterwards, so a later register call registers a new receiver.
     */
    public void unregisterBroadacstAndEvent() {
        synchronized (LiveRoomService.class) {
            if (connectChangedReceiver != null) {
                ContextProvider.getApplicationContext().unregisterReceiver(connectChangedReceiver);
                connectChangedReceiver = null;
            }
        }
    }

    /**
     * A null event is ignored and unknown names match no case, so nothing happens. The cases that
     * need the bundle skip their work when it is null, but live_sdk_exit and the startAppTime
     * reset run regardless.
     */
    @Override
    public void openActivity(Context context, PostMan event) {
        if (event == null) {
            return;
        }
        switch (event.name) {
            case "live_sdk_webview": {
                if (event.bundle != null) {
                    String url = event.bundle.getString("url");
                    onOpenWebView(context, url);
                }
            }
            break;
            case "live_sdk_exit": {
                // Leaving the room lifts the block on network-driven restarts and sets the
                // download speed limit to 0. It then sends the loader 100006 before calling the
                // subclass exit hook.
                isStartLive = false;
                DownloadTools.INSTANCE.setLimitSpeed(0);
                if (courseWebCacheDownloadLoader != null) {
                    courseWebCacheDownloadLoader.sendMessage(100006, null);
                }
                onExitCourseRoom();
            }
            break;
            case "live_sdk_enter_live_room": {
                if (startAppTime == -1) {//避免多次调用
                    return;
                }
                if (event.bundle != null) {
                    String userid = event.bundle.getString("userid");
                    String liveid = event.bundle.getString("liveid");
                    String liveSdkVersion = event.bundle.getString("live_sdk_version");
                    LiveRoomStatisticsManager.addVersion(liveSdkVersion);
                    // Example: constructed at 1000 ms and entered at 5200 ms gives the value
                    // "4200". startAppTime then becomes -1, so later entries return early and only
                    // the first is reported.
                    LiveRoomStatisticsManager.onEventInfo("between_start_app_on_enter_liveroom", userid, liveid, (System.currentTimeMillis() - startAppTime) + "");
                }
                // 直播间入口不再需要
                startAppTime = -1;
            }
            break;
            case "start_course_ware_download": {
                if (event.bundle != null) {
                    // Makes sure a receiver exists, then refreshes its network data without
                    // notifying observers before the loader is told to start.
                    registerNewWorkChangedBroadcast();
                    CourseNetworkConnectChangedReceiver.Data mNetData = CourseNetworkConnectChangedReceiver.getNetData();
                    if (connectChangedReceiver != null) {
                        connectChangedReceiver.flushNetworkNotObserver(mNetData);
                    }
                    String userid = event.bundle.getString("userid");
                    // Bundle.getBoolean reads a missing show_toast key as false.
                    boolean showToast = event.bundle.getBoolean("show_toast");
                    Log.e("isRestart-","isRestart="+isRestart);
                    // Both messages carry the same init data. On the restart path the context is
                    // null, because startCourseDownLoadWithNet passes none.
                    if (!isRestart) {
                        if (courseWebCacheDownloadLoader != null) {
                            courseWebCacheDownloadLoader.sendMessage(100002, new CourseWebCacheInitData(context, userid, showToast));
                        }
                    } else {
                        if (courseWebCacheDownloadLoader != null) {
                            courseWebCacheDownloadLoader.sendMessage(100003, new CourseWebCacheInitData(context, userid, showToast));
                        }
                    }
                }
            }
            break;
        }
    }

    /**
     * Called for live_sdk_webview with the bundle's url, which is null if the key is absent.
     */
    public abstract void onOpenWebView(Context context, final String url);

    /**
     * Called last on live_sdk_exit, after the live flag, speed limit and loader have been updated.
     */
    public abstract void onExitCourseRoom();

    /**
     * -1 turns off entry timing; the first live_sdk_enter_live_room sets this value.
     */
    private long startAppTime = -1;

    /**
     * Any value other than -1 lets the next live_sdk_enter_live_room report again, measured from
     * this time.
     */
    public void setStartAppTime(long startAppTime) {
        this.startAppTime = startAppTime;
    }

    /**
     * The names are checked in a chain of independent ifs, but all the constants differ, so at
     * most one branch runs per call. Parameters arrive by position in params.params and are cast
     * directly, so a value of another type throws ClassCastException back to the sender.
     */
    @Override
    public void revokeMethod(PostMethodParams params) {
        if ("stop_course_ware_download".equals(params.name)) {
            if (courseWebCacheDownloadLoader != null) {
                courseWebCacheDownloadLoader.sendMessage(100004, null);
            }
        }
        if (PARAMS_KEY_METHOD_INIT_LOGGER_LOADER.equals(params.name)) {
            // Installs the subclass's logger loader, which is CommonLoggerProxyLoader unless
            // onCreateReportLoggerLoader is overridden.
            LiveRoomLoggerHandler.Default.loggerProxyLoader = onCreateReportLoggerLoader();
        }

        if (PARAMS_KEY_METHOD_COMMON_CALL.equals(params.name)) {
            // By position: [0] is the type, [1] optional data and [2] an optional callback;
            // missing trailing entries become null. call() always sends all three entries, and any
            // of them may be null.
            if (params.params != null && params.params.length > 0) {
                String type = (String) params.params[0];
                JSONObject data = null;
                if (params.params.length > 1) {
                    data = (JSONObject) params.params[1];
                }
                LiveRoomServiceCallback callback = null;
                if (params.params.length > 2) {
                    callback = (LiveRoomServiceCallback) params.params[2];
                }
                doHandleCall(type, data, callback);
            }
        }
        if (PARAMS_KEY_METHOD_REPORT_LOG.equals(params.name)) {
            if (params.params != null && params.params.length > 0) {
                JSONObject data = (JSONObject) params.params[0];
                onHandleVideoLog(data);
            }
        }
        if (PARAMS_NETWORK_REGISTER_OBSERVER.equals(params.name)) {
            // Registration runs first, so connectChangedReceiver is non-null before an observer is
            // added.
            registerNewWorkChangedBroadcast();
            CourseNetworkChangedObserver observer = (CourseNetworkChangedObserver) params.params[0];
            connectChangedReceiver.registerObserver(observer);
        }
        if (PARAMS_NETWORK_UNREGISTER_OBSERVER.equals(params.name)) {
            // This branch and the one below also register the receiver if none existed, even
            // though they only remove observers.
            registerNewWorkChangedBroadcast();
            CourseNetworkChangedObserver observer = (CourseNetworkChangedObserver) params.params[0];
            connectChangedReceiver.unregisterObserver(observer);
        }
        if (PARAMS_NETWORK_UNREGISTER_ALL_OBSERVER.equals(params.name)) {
            registerNewWorkChangedBroadcast();
            connectChangedReceiver.unregisterAllObserver();
        }
        if (PARAMS_KEY_METHOD_CHECK_ENV.equals(params.name)) {
            onCheckEnv();
        }
        if (PARAMS_KEY_METHOD_INIT_NETWORK_CHECK.equals(params.name)) {
            // Only makes sure the receiver exists; after the first call it has no further effect.
            registerNewWorkChangedBroadcast();
        }
        if (PARAMS_KEY_METHOD_CHECK_NETWORK.equals(params.name)) {
            // Does nothing when no receiver is registered, because unlike the observer branches it
            // does not register one. The next branch does the same refresh through
            // flushNetworkNotObserver.
            CourseNetworkConnectChangedReceiver.Data mNetData = CourseNetworkConnectChangedReceiver.getNetData();
            if (connectChangedReceiver != null) {
                connectChangedReceiver.flushNetwork(mNetData);
            }
        }
        if (PARAMS_KEY_METHOD_CHECK_NETWORK_NOT_NOTIFY.equals(params.name)) {
            CourseNetworkConnectChangedReceiver.Data mNetData = CourseNetworkConnectChangedReceiver.getNetData();
            if (connectChangedReceiver != null) {
                connectChangedReceiver.flushNetworkNotObserver(mNetData);
            }
        }
    }

    /**
     * Environments are checked in the order test, staging, production; if none matches, the result
     * stays the empty string.
     */
    public String getAppHost() {
        String appHost = "";
        if (ContextUtil.isTestEnv()) {
            appHost = "https://alpha.service.example";
        } else if (ContextUtil.isStagingEnv()) {
            appHost = "https://beta.service.example";
        } else if (ContextUtil.isProdEnv()) {
            appHost = "https://www.service.example";
        }
        return appHost;
    }

    public String getCourseWareListUrl() {
        return "/app/course/day/zip/courseware.vpage";
    }

    /**
     * The default returns null; a subclass overrides it to supply a signature for the given
     * parameters.
     */
    public String getSign(Map<String, String> paramsMap) {
        return null;
    }

    public LoggerProxyLoader onCreateReportLoggerLoader() {
        return new CommonLoggerProxyLoader();
    }

    /**
     * Each static sender and its matching branch in revokeMethod must use the same constant.
     */
    private static final String PARAMS_KEY_METHOD_INIT_LOGGER_LOADER = "init_report_logger_loader";

    private static final String PARAMS_KEY_METHOD_COMMON_CALL = "commo_call";

    private static final String PARAMS_KEY_METHOD_REPORT_LOG = "report_video_log";

    /**
     * Reached from reportVideoLog through the report_video_log branch, with the first positional
     * parameter.
     */
    public void onHandleVideoLog(JSONObject data) {
    }

    /**
     * Called for check_env, which checkEnv sends.
     */
    public abstract void onCheckEnv();

    private static final String PARAMS_NETWORK_REGISTER_OBSERVER = "network_register_observer";
    private static final String PARAMS_NETWORK_UNREGISTER_OBSERVER = "network_unregister_observer";
    private static final String PARAMS_NETWORK_UNREGISTER_ALL_OBSERVER = "network_unregister_all_observer";

    /**
     * Like most senders below, this runs LiveRoomServiceHelper.check(), looks up live_sdk and
     * returns quietly if it is missing. It prints any Throwable from the dispatch instead of
     * rethrowing it.
     */
    public static void checkNetwork() {
        LiveRoomServiceHelper.check();
        try {
            IService ctr = ServiceCenterManager.getService("live_sdk");
            if (ctr == null) {
                return;
            }
            ctr.revokeMethod(new PostMethodParams(PARAMS_KEY_METHOD_CHECK_NETWORK));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void checkNetworkNotNotify() {
        LiveRoomServiceHelper.check();
        try {
            IService ctr = ServiceCenterManager.getService("live_sdk");
            if (ctr == null) {
                return;
            }
            ctr.revokeMethod(new PostMethodParams(PARAMS_KEY_METHOD_CHECK_NETWORK_NOT_NOTIFY));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void reportVideoLog(JSONObject data) {
        LiveRoomServiceHelper.check();
        try {
            IService ctr = ServiceCenterManager.getService("live_sdk");
            if (ctr == null) {
                return;
            }
            ctr.revokeMethod(new PostMethodParams(PARAMS_KEY_METHOD_REPORT_LOG, new Object[]{data}));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void initReportLoggerLoader() {
        LiveRoomServiceHelper.check();
        try {
            IService ctr = ServiceCenterManager.getService("live_sdk");
            if (ctr == null) {
                return;
            }
            ctr.revokeMethod(new PostMethodParams(PARAMS_KEY_METHOD_INIT_LOGGER_LOADER));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks the live room as open before stopping, so network restarts stay idle until the room is
     * exited or the state is cleared.
     */
    public static void stopCourseDownloadByLiveRoom() {
        isStartLive = true;
        stopCourseDownload();
    }

    public static void stopCourseDownload() {
        stopCourseDownload(false);
    }

    /**
     * isClear also forgets the user, so the no-userid start paths have nothing to resume until a
     * new id arrives.
     */
    public static void stopCourseDownload(boolean isClear) {
        if (isClear) {
            isStartLive = false;
            mUserId = null;
        }
        LiveRoomServiceHelper.check();
        try {
            IService ctr = ServiceCenterManager.getService("live_sdk");
            if (ctr == null) {
                return;
            }
            ctr.revokeMethod(new PostMethodParams("stop_course_ware_download"));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends message 100003 through isRestart, and only for a remembered user outside a live room.
     * show_toast is false and no context is passed.
     */
    public static void startCourseDownLoadWithNet() {
        isRestart = true;
        LiveRoomLog.d("LiveRoomService", "startCourseDownLoadWithNet userid:" + (mUserId == null ? "" : mUserId) + " 4G:" + false + "  isRestart:" + true);
        if (mUserId != null && !isStartLive) {
            startCourseDownload(null, mUserId, false);
        }
    }

    /**
     * Resumes for the remembered user and passes boo through as show_toast; it does nothing when
     * no user is remembered.
     */
    public static void startCourseDownload(Context context, boolean boo) {
        isRestart = false;
        LiveRoomLog.d("LiveRoomService", "startCourseDownload no userid:" + (mUserId == null ? "" : mUserId) + " 4G:" + boo + "  isRestart:" + false);
        if (mUserId != null && mUserId.length() > 0) {
            startCourseDownload(context, mUserId, boo);
        }
    }

    /**
     * Resumes for the remembered user with show_toast false and isRestart reset.
     */
    public static void startCourseDownloadByLiveRoom(Context context) {
        isRestart = false;
        boolean boo = isMobileConnect(context);
        LiveRoomLog.d("LiveRoomService", "startCourseDownload no userid:" + (mUserId == null ? "" : mUserId) + " 4G:" + boo + "  isRestart:" + false);
        if (mUserId != null && mUserId.length() > 0) {
            startCourseDownload(context, mUserId, false);
        }
    }

    /**
     * A different user stops the current download and clears the state before validation, so
     * switching to an empty id or "0" stops and clears, then returns. Example: mUserId "A" and a
     * call with "B" run stopCourseDownload(true), set mUserId to "B", and start with show_toast
     * set to isMobileConnect(context).
     */
    public static void startCourseDownload(Context context, String userid) {
        if (mUserId != null && !mUserId.equals(userid)) {
            stopCourseDownload(true);
        }
        if (StringUtil.isEmpty(userid) || userid.equals("0")) {
            return;
        }
        isRestart = false;
        mUserId = userid;
        boolean boo = isMobileConnect(context);
        LiveRoomLog.d("LiveRoomService", "startCourseDownload userid:" + (mUserId == null ? "" : mUserId) + " 4G:" + boo + "  isRestart:" + false);
        startCourseDownload(context, userid, boo);
    }

    /**
     * isInitial is never cleared here, so only the first call starts anything; later calls return
     * even for a different user.
     */
    public static void startCourseDownloadWithInit(Context context, String userid) {
        if (isInitial) {
            return;
        }
        isInitial = true;
        startCourseDownloadWithWIFI(context, userid);
    }

    /**
     * Handles a user switch the same way, but show_toast is always false and isRestart keeps its
     * value, so an earlier startCourseDownLoadWithNet still selects message 100003.
     */
    public static void startCourseDownloadWithWIFI(Context context, String userid) {
        if (mUserId != null && !mUserId.equals(userid)) {
            stopCourseDownload(true);
        }
        if (StringUtil.isEmpty(userid) || userid.equals("0")) {
            return;
        }
        mUserId = userid;
        Log.e("LiveRoomService", "startCourseDownloadWithWIFI userid:" + (mUserId == null ? "" : mUserId) + " isRestart:" + false);
        startCourseDownload(context, userid, false);
    }

    /**
     * True for any available network that is not Wi-Fi, not only cellular.
     */
    public static boolean isMobileConnect(Context context) {
        return NetworkUtils.isNetworkAvailable() && !isWifiConnect(context);
    }

    /**
     * API 23 and later check the active network's transports; older versions ask whether the Wi-Fi
     * NetworkInfo is connected.
     */
    public static boolean isWifiConnect(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NetworkCapabilities capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
            // no active network yields no capabilities
            if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                return true;
            }
        } else {
            NetworkInfo wifiNetworkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            return wifiNetworkInfo.isConnected();
        }
        return false;
    }

    /**
     * Every start path ends here. A null or "0" id is dropped, but an empty id is not. The bundle
     * goes to the live_sdk service's openActivity as start_course_ware_download.
     */
    public static void startCourseDownload(Context context, String userid, boolean boo) {
        if (userid == null) {
            return;
        }
        if (userid.equals("0")) {
            return;
        }
        LiveRoomServiceHelper.check();
        try {
            IService ctr = ServiceCenterManager.getService("live_sdk");
            if (ctr == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("userid", userid);
            bundle.putBoolean("show_toast", boo);
            ctr.openActivity(context, new PostMan("start_course_ware_download", bundle));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void checkEnv() {
        LiveRoomServiceHelper.check();
        try {
            IService ctr = ServiceCenterManager.getService("live_sdk");
            if (ctr == null) {
                return;
            }
            ctr.revokeMethod(new PostMethodParams(PARAMS_KEY_METHOD_CHECK_ENV));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void initNetworkCheck() {
        LiveRoomServiceHelper.check();
        try {
            IService ctr = ServiceCenterManager.getService("live_sdk");
            if (ctr == null) {
                return;
            }
            ctr.revokeMethod(new PostMethodParams(PARAMS_KEY_METHOD_INIT_NETWORK_CHECK));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * A string under the enterParams key is parsed once more as the real parameters. For example,
     * {"enterParams":"{\"liveId\":\"7\"}"} becomes {"liveId":"7"} before LiveRoomRouter.fixJSON.
     * Any failure is swallowed, so bad input only skips the event.
     */
    public static void onRecoursewareShowLoadingEvent(String enterParams) {
        try {
            JSONObject mData = new JSONObject(enterParams);
            if (mData.has("enterParams")) {
                String en = mData.optString("enterParams");
                mData = new JSONObject(en);
            }
            JSONObject data = LiveRoomRouter.fixJSON(mData);
            String liveId = optLiveId(data);
            String uid = optUserId(data);
            LiveRoomStatisticsManager.onEventInfo("precourseware_download_loadingstart", uid, liveId);
        } catch (Throwable e) {
        }
    }

    /**
     * Parses like onRecoursewareShowLoadingEvent but reports the enter-room click.
     */
    public static void onRecoursewareClickEnterRoomEvent(String enterParams) {
        try {
            JSONObject mData = new JSONObject(enterParams);
            if (mData.has("enterParams")) {
                String en = mData.optString("enterParams");
                mData = new JSONObject(en);
            }
            JSONObject data = LiveRoomRouter.fixJSON(mData);
            String liveId = optLiveId(data);
            String uid = optUserId(data);
            LiveRoomStatisticsManager.onEventInfo("precourseware_popup_enterroom", uid, liveId);
        } catch (Throwable e) {
        }
    }


    /**
     * Returns false if the loader is missing, either id is empty, or parsing fails; otherwise the
     * loader decides for this user and live id.
     */
    public static boolean isCoursewareLoading(String enterParams) {
        try {
            JSONObject mData = new JSONObject(enterParams);
            if (mData.has("enterParams")) {
                String en = mData.optString("enterParams");
                mData = new JSONObject(en);
            }
            JSONObject data = LiveRoomRouter.fixJSON(mData);
            String liveId = optLiveId(data);
            String uid = optUserId(data);
            if (courseWebCacheDownloadLoader != null && StringUtil.isNotEmpty(liveId) && StringUtil.isNotEmpty(uid)) {
                return courseWebCacheDownloadLoader.isCoursewareLoading(uid, liveId);
            }
        } catch (Throwable e) {
        }
        return false;
    }

    /**
     * Returns false when there is no loader or on any Throwable.
     */
    public static boolean isCoursewareLoading() {
        try {
            if (courseWebCacheDownloadLoader != null) {
                return courseWebCacheDownloadLoader.isCheckCoursewareLoading();
            }
        } catch (Throwable e) {
        }
        return false;
    }

    /**
     * Marks the live id on the loader, then starts a download for the parsed uid only when the
     * loader says the courseware list needs loading. That path may stop another user's download
     * first.
     */
    public static void checkAndStartCourseWareList(Context context, String enterParams) {
        try {
            JSONObject mData = new JSONObject(enterParams);
            if (mData.has("enterParams")) {
                String en = mData.optString("enterParams");
                mData = new JSONObject(en);
            }
            JSONObject data = LiveRoomRouter.fixJSON(mData);
            String uid = optUserId(data);
            String liveId = optLiveId(data);
            if (courseWebCacheDownloadLoader != null && StringUtil.isNotEmpty(liveId) && StringUtil.isNotEmpty(uid)) {
                courseWebCacheDownloadLoader.markWillEnterLiveRoom(liveId);
                if (courseWebCacheDownloadLoader.checkCourseWareListNeedLoad()) {
                    startCourseDownloadWithWIFI(context, uid);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * If monitoring cannot start (no loader, empty ids or a parse error), onFinished is called at
     * once so the caller is not left waiting.
     */
    public static void startLoaderMonitor(String enterParams, final CourseWebCacheDownloadLoader.LoaderCallback loaderCallback) {
        try {
            JSONObject mData = new JSONObject(enterParams);
            if (mData.has("enterParams")) {
                String en = mData.optString("enterParams");
                mData = new JSONObject(en);
            }
            JSONObject data = LiveRoomRouter.fixJSON(mData);
            String liveId = optLiveId(data);
            String uid = optUserId(data);
            if (courseWebCacheDownloadLoader != null && StringUtil.isNotEmpty(liveId) && StringUtil.isNotEmpty(uid)) {
                courseWebCacheDownloadLoader.startLoaderMonitor(uid, liveId, loaderCallback);
            } else {
                if (loaderCallback != null) {
                    loaderCallback.onFinished();
                }
            }
        } catch (Throwable e) {
            if (loaderCallback != null) {
                loaderCallback.onFinished();
            }
        }
    }

    public static void stopLoaderMonitor() {
        if (courseWebCacheDownloadLoader != null) {
            courseWebCacheDownloadLoader.stopLoaderMonitor();
        }
    }

    /**
     * Without a loader, the same url comes back with both other fields null.
     */
    public static CourseWebUrl getAnotherCdnUrl(String url) {
        if (courseWebCacheDownloadLoader != null) {
            return courseWebCacheDownloadLoader.getAnotherCdnUrl(url);
        } else {
            return new CourseWebUrl(url, null, null);
        }
    }

    /**
     * Keys are tried in the order uid, studentId, userId, user_id, and the first non-empty value
     * wins; optString returns "" for absent keys. Example: {"studentId":"12","userId":"9"} gives
     * "12".
     */
    public static String optUserId(JSONObject enterParams) {
        String uid = enterParams.optString("uid");
        if (StringUtil.isEmpty(uid)) {
            uid = enterParams.optString("studentId");
        }
        if (StringUtil.isEmpty(uid)) {
            uid = enterParams.optString("userId");
        }
        if (StringUtil.isEmpty(uid)) {
            uid = enterParams.optString("user_id");
        }
        return StringUtil.fixNull(uid);
    }

    /**
     * live_id takes precedence over liveId.
     */
    public static String optLiveId(JSONObject enterParams) {
        String liveId = enterParams.optString("live_id");
        if (StringUtil.isEmpty(liveId)) {
            liveId = enterParams.optString("liveId");
        }
        return StringUtil.fixNull(liveId);
    }

    private static final String PARAMS_KEY_METHOD_CHECK_ENV = "check_env";
    private static final String PARAMS_KEY_METHOD_CHECK_NETWORK = "live_sdk_check_network";
    private static final String PARAMS_KEY_METHOD_CHECK_NETWORK_NOT_NOTIFY = "live_sdk_check_network_not_notify";
    private static final String PARAMS_KEY_METHOD_INIT_NETWORK_CHECK = "live_sdk_init_network_observer";

    /**
     * Sends all three values by position under commo_call, which ends in doHandleCall. Unlike the
     * other senders, it does not run LiveRoomServiceHelper.check() first.
     */
    public static void call(String type, JSONObject data, LiveRoomServiceCallback callback) {
        try {
            IService ctr = ServiceCenterManager.getService("live_sdk");
            if (ctr == null) {
                return;
            }
            ctr.revokeMethod(new PostMethodParams(PARAMS_KEY_METHOD_COMMON_CALL, new Object[]{type, data, callback}));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * The default does nothing; data and callback may be null when the caller passed none.
     */
    public void doHandleCall(String type, JSONObject data, LiveRoomServiceCallback callback) {

    }
}
