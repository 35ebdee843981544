/*
 * Turns a URI string or Uri into in-app navigation for a logged-in user, and sends everyone else
 * to the splash route. Every public open method funnels into routeUri. routeUri records the refer
 * query value and notes any web page on top of the activity stack. It then branches on scheme and
 * host to a web page, a live course, the main tab, a mini program or an external app. Anything
 * left unhandled falls back to Flutter or the router by path, opening the main activity first when
 * it is absent. init sets up the router singleton that every branch uses.
 */
package com.sybenor.sybenor.router;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;

import com.sybelio.library.extplugin.RepluginInterceptImpl;
import com.sybelio.library.liveroom.bc.router.BcRoomHookRouterAdapter;
import com.sybelio.library.liveroom.router.LiveRoomRouterProxy;
import com.sybelio.library.router.NavigationCallback;
import com.sybelio.library.router.Postcard;
import com.sybelio.library.router.YQRouter;
import com.sybelio.utils.ContextProvider;
import com.sybenor.sybenor.ObjectRegistry;
import com.sybenor.sybenor.common.toast.ToastUtils;
import com.sybenor.sybenor.flutter.boost.FlutterRouter;
import com.sybenor.sybenor.helper.ActivityStack;
import com.sybenor.sybenor.helper.AnalyticsReporter;
import com.sybenor.sybenor.main.MainActivity;
import com.sybenor.sybenor.main.SchemeActivity;
import com.sybenor.sybenor.message.helper.MessageAction;
import com.sybenor.sybenor.signin.utils.LoginSessionManager;
import com.sybenor.sybenor.testweb.TestwebActivity;
import com.sybenor.sybenor.tracking.StatsUtil;
import com.sybenor.sybenor.utils.CommonUtils;
import com.sybenor.sybenor.utils.YLogUtil;
import com.sybenor.sybenor.utils.StringUtil;
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity;
import com.sybenor.sybenor.wxapi.WXManager;

import java.util.Stack;

public class RouterManager {

    private static final String TAG = "YQRouter";
    private static RouterManager sInstance;
    /**
     * Query key and value read by finishIfClosePage; only the exact value "1" closes the page.
     */
    private static final String PAGE_CLOSE_KEY = "page_close";
    private static final String CLOSE_VALUE = "1";

    private RouterManager() {

    }

    /**
     * Lazily creates the single instance; the second null check inside the lock stops two threads
     * that both saw null from each creating one.
     */
    public static RouterManager getInstance() {
        if (sInstance == null) {
            synchronized (RouterManager.class) {
                if (sInstance == null) {
                    sInstance = new RouterManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Installs the router with a live-room proxy and a plugin interceptor. Any exception is
     * reported as an analytics event carrying its text and then swallowed, so startup goes on.
     */
    public void init(final Application application) {
        try {
            YQRouter.init(application, new LiveRoomRouterProxy(new AppRouterConfig(), true, new BcRoomHookRouterAdapter()));
            YQRouter.getIntance().setIRouterInterceptInterface(RepluginInterceptImpl.getInstance());
        } catch (Exception e) {
            AnalyticsReporter.INSTANCE.reportEvent("appUtil", "appInitRouterState", true,
                    "", e.toString());
            e.printStackTrace();
        }
    }

    /**
     * INTERFACE 跳转到schemeUri
     *
     * @param fromActivity 跳转来自的界面
     * @param uriString    uri
     */
    public void openUrl(Activity fromActivity, String uriString) {
        openUrlWithParams(fromActivity, uriString, null, null);
    }


    /**
     * INTERFACE 跳转到schemeUri
     *
     * @param fromActivity 跳转来自的界面
     * @param uriString    uri
     * @param keyParams    key_params 参数
     */
    public void openUrlWithTitle(Activity fromActivity, String uriString, String keyParams) {
        openUrlWithParams(fromActivity, uriString, keyParams, null);
    }

    /**
     * INTERFACE 跳转到schemeUri
     *
     * @param fromActivity 跳转来自的界面
     * @param uriString    uri
     */
    public void openUrlWithParams(Activity fromActivity, String uriString,
                                  String keyParams, String loadTitle) {
        // Uri.parse on a null string throws, and so can any branch of routeUri; catching every
        // Throwable means callers of this method never see a routing failure.
        try {
            Uri uri = Uri.parse(uriString);
            routeUri(fromActivity, uri, keyParams, loadTitle);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * INTERFACE 跳转到schemeUri
     *
     * @param fromActivity 跳转来自的界面
     * @param uri          uri
     */
    public void openUri(Activity fromActivity, Uri uri) {
        // Unlike openUrlWithParams there is no try here, so exceptions from routeUri reach the
        // caller.
        routeUri(fromActivity, uri, null, null);
    }


    /**
     * Web page types that a page_close query is allowed to finish.
     */
    private boolean isWebActivity(Activity activity) {
        if (activity == null) {
            return false;
        }
        if (activity instanceof CommonWebViewActivity) {
            return true;
        }
        if (activity instanceof TestwebActivity) {
            return true;
        }
        return false;
    }

    /**
     * Returns the top activity if it is a web page. If a SchemeActivity is on top, it returns the
     * activity just below it when that one is a web page. Otherwise, and on an empty stack, it
     * returns null.
     */
    private Activity findWebActivity() {
        Stack<Activity> stacks = ActivityStack.getInstance().getActivities();
        if (stacks.empty()) {
            return null;
        }
        if (stacks.size() > 0) {
            Activity topActivity = stacks.lastElement();
            YLogUtil.logDebugWithTag(TAG, "*******url******" +
                    topActivity.getClass().getSimpleName()
                    + " activity size:" + stacks.size());
            if (isWebActivity(topActivity)) {
                return topActivity;
            } else if (topActivity instanceof SchemeActivity) {
                if (stacks.size() > 1) {
                    Activity preTopActivity = stacks.elementAt(stacks.size() - 2);
                    YLogUtil.logDebugWithTag(TAG, "*******url******" + preTopActivity.getClass().getSimpleName());
                    if (isWebActivity(preTopActivity)) {
                        return preTopActivity;
                    }
                }
            }
        }
        return null;
    }

    /**
     * INTERFACE 跳转到schemeUri
     *
     * @param fromActivity 跳转来自的界面
     * @param uri          uri
     * @param loadTitle    loadTitle
     */
    public void routeUri(Activity fromActivity, Uri uri,
                         String keyParams, String loadTitle) {
        // Logged-out users and null URIs both go to splash and return before the refer value is
        // saved.
        if (!LoginSessionManager.INSTANCE.isLoggedIn() || uri == null) {
            YQRouter.getIntance().build(RouterPaths.SPLASH).navigation(fromActivity);
            return;
        }
        boolean processed = false;
        // Captured before any navigation, so page_close later finishes the page that raised the
        // link, not one this call opens.
        Activity webActivity = findWebActivity();
        String path = uri.getPath();
        String scheme = uri.getScheme();
        String host = uri.getHost();

        // 保存refer
        saveReferer(uri);

        if (scheme != null) {
            // http and https URIs open the in-app web page with the full URI as load_url; blank
            // keyParams or loadTitle are left off the postcard.
            if (CommonUtils.isHttpScheme(scheme)) {
                ensureMainActivity(fromActivity);
                YLogUtil.logErrorWithTag(TAG, "*****openRouterByUri:TextUtils.equals(Constants.HTTP_SCHEME, scheme.toLowerCase()) || TextUtils.equals(Constants.HTTPS_SCHEME, scheme.toLowerCase())");
                processed = true;
                Postcard postcard = YQRouter.getIntance().build(RouterPaths.WEB);
                postcard.withString("load_url", uri.toString());
                if (!StringUtil.isBlank(keyParams)) {
                    postcard.withString("key_params", keyParams);
                }
                if (!StringUtil.isBlank(loadTitle)) {
                    postcard.withString("load_title", loadTitle);
                }
                postcard.navigation(ContextProvider.getApplicationContext());
                finishIfClosePage(webActivity, uri);
            } else if (CommonUtils.isDdCode(scheme) || CommonUtils.isHxStudent(scheme)) {
                if (TextUtils.equals(RouterPaths.PLATFORM_HOST, host) && CommonUtils.isPathMatch("liveroom", path)) {
                    processed = true;
                    int roomType = 0;
                    long clazzRoomId = 0;
                    int playMode = 1;
                    // Parses in order; a missing or non-numeric value throws
                    // NumberFormatException, leaving that field and later ones at their defaults.
                    // For example, roomType=2&clazzRoomId=900 with no playMode opens room 900 in
                    // play mode 1. A missing clazzRoomId stays 0, so processed turns false and the
                    // URI goes to the fallback.
                    try {
                        String roomTypeStr = uri.getQueryParameter("roomType");
                        roomType = Integer.parseInt(roomTypeStr);
                        String strLesson = uri.getQueryParameter("clazzRoomId");
                        clazzRoomId = Long.parseLong(strLesson);
                        String playModeStr = uri.getQueryParameter("playMode");
                        playMode = Integer.parseInt(playModeStr);
                    } catch (NumberFormatException ne) {
                        YLogUtil.logErrorWithTag(TAG, "*****roomType or clazzRoomId parse error!");
                    }
                    String courseName = uri.getQueryParameter("courseName");
                    if (roomType <= 0 || clazzRoomId <= 0) {
                        processed = false;
                    } else {
                        ensureMainActivity(fromActivity);
                        MessageAction.openLiveCourse(fromActivity, roomType, clazzRoomId, courseName, playMode);
                        finishIfClosePage(webActivity, uri);
                    }
                } else if (TextUtils.equals(RouterPaths.PLATFORM_HOST, host) && CommonUtils.isPathMatch(RouterPaths.STUDY_MY_COURSE, path)) {
                    processed = true;
                    // Stores 1 under study_index in ObjectRegistry before opening main on tab 1.
                    ObjectRegistry.put("study_index", 1);
                    YQRouter.getIntance().build(RouterPaths.MAIN).withInt("index", 1).navigation(fromActivity);
                } else if (TextUtils.equals(RouterPaths.PLATFORM_HOST, host) && CommonUtils.isPathMatch(RouterPaths.MINI_PROGRAM, path)) {
                    processed = true;
                    // With a null fromActivity nothing opens, yet processed stays true, so the
                    // fallback is skipped too.
                    if (fromActivity != null) {
                        try {
                            // 打开微信小程序
                            String userName = uri.getQueryParameter("userName");
                            // miniProgramType stays 0 and the path stays empty unless the URI text
                            // contains those words. A non-numeric type lands in the catch, which
                            // only logs.
                            int miniProgramType = 0;
                            if (uri.toString().contains("miniProgramType")) {
                                String typeStr = uri.getQueryParameter("miniProgramType");
                                miniProgramType = Integer.parseInt(typeStr);
                            }
                            String path2 = "";
                            if (uri.toString().contains("path")) {
                                path2 = uri.getQueryParameter("path");
                            }
                            WXManager.Companion.openMiniProgram(fromActivity, userName, path2, miniProgramType);
                        } catch (Exception e) {
                            YLogUtil.logErrorWithTag(TAG, "openMiniProgram fail");
                        }
                    }
                } else if (TextUtils.equals(RouterPaths.LIVE, host)) {
                    processed = true;
                    int roomType = 0;
                    long clazzRoomId = 0;
                    int playMode = 1;
                    try {
                        String roomTypeStr = uri.getQueryParameter("roomType");
                        roomType = Integer.parseInt(roomTypeStr);
                        String strLesson = uri.getQueryParameter("clazzRoomId");
                        clazzRoomId = Long.parseLong(strLesson);
                        String playModeStr = uri.getQueryParameter("playMode");
                        playMode = Integer.parseInt(playModeStr);
                    } catch (NumberFormatException ne) {
                        YLogUtil.logErrorWithTag(TAG, "*****roomType or clazzRoomId parse error!");
                    }
                    String courseName = uri.getQueryParameter("courseName");
                    if (roomType <= 0 || clazzRoomId <= 0) {
                        processed = false;
                    } else {
                        ensureMainActivity(fromActivity);
                        MessageAction.openLiveCourse(fromActivity, roomType, clazzRoomId, courseName, playMode);
                        finishIfClosePage(webActivity, uri);
                    }
                } else if (TextUtils.equals(RouterPaths.STUDY, host) || TextUtils.equals(RouterPaths.STUDY_MY_COURSE, host)) {
                    processed = true;
                    // Host study just opens tab 1; study_my_course also sets study_index first.
                    if (TextUtils.equals(RouterPaths.STUDY_MY_COURSE, host)) {
                        ObjectRegistry.put("study_index", 1);
                    }
                    YQRouter.getIntance().build(RouterPaths.MAIN).withInt("index", 1).navigation(fromActivity);
                }
            } else if (CommonUtils.canOpenExternally(fromActivity, uri, scheme)) {
                processed = true;
                CommonUtils.openUri(fromActivity, uri);
                return;
            }
        }
        // Unprocessed URIs on the platform host first try FlutterRouter by path, then the router
        // by full URI with navigationCallback; other hosts get an incompatibility toast.
        if (!processed) {
            // When main is missing it is opened first, and the same handling runs in onArrival
            // once main is reached, so the target lands above it.
            if (ActivityStack.getInstance().getActivityOfClass(MainActivity.class) == null) {
                YLogUtil.logErrorWithTag(TAG, "*****openRouterByUri:AppManager.getAppManager().getActivity(MainActivity.class) == null");
                YQRouter.getIntance().build(RouterPaths.MAIN)
                        .navigation(fromActivity, new NavigationCallback() {
                            @Override
                            public void onLost(Postcard postcard) {
                            }

                            @Override
                            public void onFound(Postcard postcard) {
                            }

                            @Override
                            public void onArrival(Postcard postcard) {
                                if (TextUtils.equals(RouterPaths.PLATFORM_HOST, host)) {
                                    boolean finished = FlutterRouter.openPath(fromActivity, path);
                                    if (!finished) {
                                        YQRouter.getIntance().build(uri)
                                                .navigation(fromActivity, navigationCallback);
                                    }
                                    finishIfClosePage(webActivity, uri);

                                } else {
                                    ToastUtils.showNonEmpty("此操作不兼容，请下载最新App！");
                                }
                            }
                        });
            } else {
                if (TextUtils.equals(RouterPaths.PLATFORM_HOST, host)) {
                    boolean finished = FlutterRouter.openPath(fromActivity, path);
                    if (!finished) {
                        YQRouter.getIntance().build(uri)
                                .navigation(fromActivity, navigationCallback);
                    }
                    finishIfClosePage(webActivity, uri);
                } else {
                    ToastUtils.showNonEmpty("此操作不兼容，请下载最新App！");
                }
            }
        }
    }

    /**
     * Shared callback for fallback routing. On a lost route it opens main, or splash when logged
     * out, if main is absent, and shows the incompatibility toast otherwise; the other events only
     * log.
     */
    NavigationCallback navigationCallback = new NavigationCallback() {
        @Override
        public void onLost(Postcard postcard) {
            YLogUtil.logDebugWithTag(TAG, "*******onLost******");
            if (ActivityStack.getInstance().getActivityOfClass(MainActivity.class) == null) {
                if (LoginSessionManager.INSTANCE.isLoggedIn()) {
                    YQRouter.getIntance().build(RouterPaths.MAIN).navigation();
                } else {
                    YQRouter.getIntance().build(RouterPaths.SPLASH).navigation();
                }
            } else {
                ToastUtils.showNonEmpty("此操作不兼容，请下载最新App！");
            }
        }

        @Override
        public void onFound(Postcard postcard) {
            YLogUtil.logDebugWithTag(TAG, "*******onFound******");
        }

        @Override
        public void onArrival(Postcard postcard) {
            YLogUtil.logDebugWithTag(TAG, "*******onArrival******");
        }
    };


    /**
     * Opens main only when it is absent from the stack, so it lies beneath the page opened next.
     */
    private void ensureMainActivity(Activity fromActivity) {
        if (ActivityStack.getInstance().getActivityOfClass(MainActivity.class) == null) {
            YLogUtil.logErrorWithTag(TAG, "*****openRouterByUri:AppManager.getAppManager().getActivity(MainActivity.class) == null");
            YQRouter.getIntance().build(RouterPaths.MAIN).navigation(fromActivity);
        }
    }

    /**
     * Finishes webActivity only when it is non-null and page_close is exactly "1". For example,
     * ?page_close=1 closes it, while page_close=true or no such key leaves it open.
     */
    final void finishIfClosePage(Activity webActivity, Uri uri) {
        if (webActivity == null) {
            return;
        }
        String closeValue = uri.getQueryParameter(PAGE_CLOSE_KEY);
        if (StringUtil.isBlank(closeValue)) {
            return;
        }
        if (CLOSE_VALUE.equals(closeValue)) {
            webActivity.finish();;
        }
    }

    /**
     * Overwrites StatsUtil.previousPageId on every routed call; a URI without refer resets it to
     * "".
     */
    private void saveReferer(Uri uri) {
        if (uri == null) {
            return;
        }
        String refer = uri.getQueryParameter("refer");
        StatsUtil.previousPageId = TextUtils.isEmpty(refer) ? "" : refer;
    }
}
