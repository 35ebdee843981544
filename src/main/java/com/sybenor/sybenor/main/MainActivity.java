/*
 * Hosts the app's main tabbed screen. onCreate picks a portrait or landscape layout, builds a
 * TabViewManager over the tab_host frame, wires the view model's order-count and user-tag
 * LiveData, and routes the launch intent to a tab. Each resume reloads the order count, runs the
 * storage-permission and WebView-version checks, and sets an update-dialog listener that onPause
 * clears; it also refreshes plugins. Intent extras select a tab by index or key, and
 * update-download extras choose which update dialog or service runs. Event-center messages,
 * network changes and a double-back exit are handled here, and onDestroy undoes the registrations
 * made in onCreate.
 */
package com.sybenor.sybenor.main;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.pm.PackageInfoCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.sybelio.download.update.config.AppBaseLayoutConfig;
import com.sybelio.download.update.manager.AppBaseUpdateManager;
import com.sybelio.download.update.manager.UpdateVersionJobService;
import com.sybelio.library.extplugin.ExtInstallUtil;
import com.sybelio.library.extplugin.RepluginInfoUtil;
import com.sybelio.library.extplugin.service.UpdatePluginsReceiver;
import com.sybelio.logger.YrLogger;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.utils.DeviceInfo;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.activity.XueBaseActivity;
import com.sybenor.sybenor.common.toast.ToastUtils;
import com.sybenor.sybenor.common.titlebar.TitleBarUtils;
import com.sybenor.sybenor.course.MainCourseTabFragment;
import com.sybenor.sybenor.h5.aspect.ConfigSharePreference;
import com.sybenor.sybenor.helper.ActivityStack;
import com.sybenor.sybenor.helper.AnalyticsReporter;
import com.sybenor.sybenor.helper.AppForegroundHelper;
import com.sybenor.sybenor.helper.UpdateAppManager;
import com.sybenor.sybenor.permission.PermissionHelper;
import com.sybenor.sybenor.playback.PlaybackDownloader;
import com.sybenor.sybenor.push.PushManager;
import com.sybenor.sybenor.main.viewmodel.MainPageViewModel;
import com.sybenor.sybenor.setting.DoNotDisturbHelper;
import com.sybenor.sybenor.signin.utils.LoginSessionManager;
import com.sybenor.sybenor.splashad.PreLoadManager;
import com.sybenor.sybenor.tracking.StatsUtil;
import com.sybenor.sybenor.update.XueUpdateDialogFactory;
import com.sybenor.sybenor.utils.NetworkUtils;
import com.sybenor.sybenor.utils.StringStore;
import com.sybenor.sybenor.utils.StringUtil;
import com.sybenor.sybenor.utils.TabViewManager;
import com.sybenor.sybenor.utils.TimeUtils;
import com.sybenor.sybenor.utils.YLogUtil;
import com.sybenor.sybenor.visitor.helper.VisitorHelper;
import com.sybenor.sybenor.widget.dialogfragment.BaseCenterDialogFragment;
import com.sybenor.sybenor.widget.dialogfragment.CommonConfirmDialogFragment;

import java.util.List;
import java.util.Objects;

import org.aspectj.lang.JoinPoint;

/**
 * selectTab, selectTabByKey, getSystemBarConfig and allowFragmentSwitch null-check tabHost.
 * onTabSelected, onHandleEvent, onResume and updateTabBadge use it directly and so rely on
 * onCreate having created it.
 */
public class MainActivity extends XueBaseActivity implements EventCenterManager.OnHandleEventListener, TabViewController.TabSwitchListener, NetworkUtils.ConnectionListener {
    public interface ActionCallback {
        void onAction();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        restoreSystemBar();
        // Initialised with this activity before anything else in onCreate. onDestroy stops the
        // same singleton's service.
        PlaybackDownloader.Companion.getInstance().init(this);
        // Scoped to this activity through ViewModelProvider, so the same MainPageViewModel is kept
        // across configuration changes. It must exist before registerEvent and the observers below
        // use it.
        viewModel = new ViewModelProvider(this).get(MainPageViewModel.class);
        // Orientation is only read here, at creation. Both layouts must contain a FrameLayout with
        // id tab_host, because the cast on the TabViewManager line depends on it.
        if (TitleBarUtils.isLandscape(this)) {
            setContentView(R.layout.main_activity_land);
        } else {
            setContentView(R.layout.main_activity);
        }

        applyImmersiveMode();
        // Paired with unregisterEvent in onDestroy. Messages reach this activity through
        // onHandleEvent.
        viewModel.registerEvent(this);

        tabHost = new TabViewManager(this, (FrameLayout) findViewById(R.id.tab_host));
        // Must run before handleIntent below, which selects a tab through tabHost.
        tabHost.setUp(this, this, savedInstanceState);
        PushManager.getInstance().refreshPush(this);
        // getIntent() is the launch intent here. onNewIntent routes any later intents.
        handleIntent(getIntent());
        viewModel.updateAlarm();
        // Null data is ignored. The count is cached in unPayOrderCount so that onTabSelected can
        // redraw the badge after a tab switch without waiting for new data.
        viewModel.getOrderCountData().observe(this, data -> {
            if (data != null) {
                unPayOrderCount = data.unPayOrderCount;
                updateTabBadge(tabHost.getTabDotView(), unPayOrderCount);
            }
        });
        // The emitted integer itself is not used. Any emission reselects the tab named by
        // PreLoadManager's page name, which is how a requestUserTag call from openSplashOrHome
        // ends.
        viewModel.getUserTabData().observe(this, integer -> {
            selectTabByKey(PreLoadManager.getInstance().getPageName());
        });

        // Any Throwable is printed and swallowed, so a failure here cannot abort the rest of
        // onCreate.
        try {
            DeviceInfo.setScreenInfo(this);
        } catch (Throwable t) {
            t.printStackTrace();
        }

        // The receiver is registered for connectivity-change broadcasts. The unregister in
        // onDestroy is wrapped the same way, because Android throws IllegalArgumentException when
        // unregistering a receiver that was never registered.
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            registerReceiver(pluginsReceiver, filter);
        } catch (Throwable t) {
            t.printStackTrace();
        }

        // Reset to false on every creation of this activity.
        VisitorHelper.INSTANCE.setPrivacyAgreed(false);
        // The playback cache is cleared only when a login session exists.
        if (LoginSessionManager.INSTANCE.isLoggedIn()) {
            PlaybackDownloader.Companion.getInstance().clearPlaybackCache();
        }
        // Paired with unregisterListener in onDestroy. Callbacks arrive at onConnected and
        // onDisconnected.
        NetworkUtils.registerListener(this);
    }


    /**
     * Created once per activity instance, so onCreate registers and onDestroy unregisters the same
     * object.
     */
    private BroadcastReceiver pluginsReceiver = new UpdatePluginsReceiver();
    /**
     * Passed to getUpdateLogState when the update notification opened this activity.
     */
    private static final String UPDATE_NOTIFY_CLICK_KEY = "update_notify_click";
    private MainPageViewModel viewModel;
    private TabViewManager tabHost;
    /**
     * Last count from the view model. It starts at 0, which keeps the badge invisible until data
     * arrives.
     */
    private long unPayOrderCount;

    /**
     * In this class, only onActivityResult sets the flag to true, for request code 564 or 820.
     */
    public boolean getNeedsRefresh() {
        return needsRefresh;
    }

    public void setNeedsRefresh(boolean needsRefresh) {
        this.needsRefresh = needsRefresh;
    }

    private boolean needsRefresh;


    public static boolean isVersionNewer(String version1, String version2) {
        String[] parts1 = version1.split("\\.");
        String[] parts2 = version2.split("\\.");
        // Loops over the longer array, so the shorter version is padded with zeros.
        int length = Math.max(parts1.length, parts2.length);
        for (int i = 0; i < length; i++) {
            int part1 = i < parts1.length ? Integer.parseInt(parts1[i]) : 0;
            int part2 = i < parts2.length ? Integer.parseInt(parts2[i]) : 0;
            if (part1 > part2) {
                return true;
            }
            if (part1 < part2) {
                return false;
            }
        }
        // All parts are equal, so the version counts as not newer.
        return false;
    }

    private void checkWebVersion() {
        if (SharedPreferencesManager.getBoolean("shared_preferences_set", "mainpage_webview_check", false)) {
            return;
        }
        String webViewVersion = getWebVersion();
        // Below API 30 the WebView version decides the outcome. From R onward the version is only
        // reported.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            if (isVersionNewer(webViewVersion, "80.0.0.0")) {
                AnalyticsReporter.INSTANCE.reportEvent(" dundun_code", "mainpage_version_alert", true, "", webViewVersion, "0");
                SharedPreferencesManager.putBoolean("shared_preferences_set", "mainpage_webview_check", true);
                return;
            }
            // Dismisses a still-visible dialog from an earlier resume before showing a new one, so
            // repeated resumes don't stack dialogs.
            if (notSupportDialog != null && !notSupportDialog.isHidden()) {
                notSupportDialog.dismiss();
            }
            notSupportDialog = CommonConfirmDialogFragment.newInstance("提示", "当前设备系统版本过低，暂不支持编程学习，请更换其他设备。");
            notSupportDialog.setConfirmListener(new CommonConfirmDialogFragment.ConfirmListener() {
                @Override
                public void onConfirm() {
                    // The confirm button is the dialog's only exit: it finishes every activity in
                    // this task affinity and then ends the process.
                    finishAffinity();
                    System.exit(0);
                }
            });
            // Answers false for cancelling on an outside touch.
            notSupportDialog.setCancelOutsideCallback(new BaseCenterDialogFragment.CancelOutsideCallback() {
                @Override
                public boolean isCancelableOnTouchOutside() {
                    return false;
                }
            });
            notSupportDialog.show(getSupportFragmentManager(), "notSupportAlert");
            // The last argument is "1" only on this path, where the dialog is shown. Both passing
            // paths send "0".
            AnalyticsReporter.INSTANCE.reportEvent(" dundun_code", "mainpage_version_alert", true, "", webViewVersion, "1");
        } else {
            AnalyticsReporter.INSTANCE.reportEvent(" dundun_code", "mainpage_version_alert", true, "", webViewVersion, "0");
            SharedPreferencesManager.putBoolean("shared_preferences_set", "mainpage_webview_check", true);
        }
    }
    private String getWebVersion() {
        try {
            PackageInfo info = WebView.getCurrentWebViewPackage();
            if (info != null) {
                String packageName = info.packageName;
                String versionName = info.versionName;
                long versionCode = PackageInfoCompat.getLongVersionCode(info);
                Log.d("WebViewVersion", "Package: " + packageName);
                Log.d("WebViewVersion", "VersionName: " + versionName);
                Log.d("WebViewVersion", "VersionCode: " + versionCode);
                return versionName;
            }
        } catch (Exception e) {
            Log.e("WebViewVersion", "Error getting WebView package", e);
        }
        return "0.0.0.0";
    }
    /**
     * Kept so that a later checkWebVersion call can dismiss the previous instance.
     */
    CommonConfirmDialogFragment notSupportDialog;
    /**
     * The first verifyPermission call consumes this flag.
     */
    boolean firstResume = true;

    // Skips the first resume, then checks the storage permissions once.
    private void verifyPermission() {
        // The permission flow therefore starts on the second onResume, for example after returning
        // from another screen.
        if (firstResume) {
            firstResume = false;
            return;
        }
        // permissionChecked limits the rest of the method to one run per activity instance.
        if (!permissionChecked) {
            permissionChecked = true;
            // Even when both permissions are already held, the else branch still goes through
            // showPermissionGuideDialog. That method's request callback is what reaches
            // initUpdate.
            if (!PermissionHelper.hasPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                // Epoch milliseconds when the rationale dialog was last shown, or 0 if it never
                // was.
                long lastCheckedExternal = SharedPreferencesManager.getLong("shared_preferences_set", "LAST_CHECK_EXTERNAL_TIME", 0L);
                // The dialog shows only when TimeUtils.isDaysApart reports that the configured
                // interval has passed since the stamp. The stamp is rewritten before showing, so
                // the next interval counts from now.
                if (TimeUtils.isDaysApart(ConfigSharePreference.getPerPopInternal(), lastCheckedExternal)) {
                    SharedPreferencesManager.putLong("shared_preferences_set", "LAST_CHECK_EXTERNAL_TIME", System.currentTimeMillis());
                    CommonConfirmDialogFragment dialog =
                            CommonConfirmDialogFragment.newInstance("允许", "不允许", getString(R.string.main_request_permission_tip));
                    dialog.show(getSupportFragmentManager(), "permissionDialog");
                    // Confirm leads to the system permission request. Dismissal, by either button,
                    // runs the DoNotDisturbHelper flow instead.
                    dialog.setConfirmListener(() -> {
                        showPermissionGuideDialog();
                    });
                    dialog.setDismissListener(() -> {
                        // settingManager is created lazily, here or in showPermissionGuideDialog.
                        // Both places set the same complete action, so whichever runs first builds
                        // it.
                        if (settingManager == null) {
                            settingManager = new DoNotDisturbHelper(MainActivity.this);
                            settingManager.setCompleteAction(() -> checkCourseTabVisible());
                        }
                        settingManager.showIfNeeded(MainActivity.this);
                    });
                } else {
                    // Inside the cooldown no dialog is shown, and the flow goes straight to the
                    // course-tab check.
                    checkCourseTabVisible();
                }
            } else {
                showPermissionGuideDialog();
            }
        }
    }

    boolean permissionChecked = false;

    @Override
    protected void onResume() {
        super.onResume();
        // The result arrives through the getOrderCountData observer set up in onCreate, which
        // refreshes the badge.
        viewModel.loadOrderCount();
        try {
            // Failures are printed and swallowed so that the rest of onResume still runs.
            viewModel.preLoadSearchData();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both checks can show a dialog on the same resume; the permission check runs first.
        verifyPermission();
        checkWebVersion();
        StatsUtil.previousPageId = "";
        YLogUtil.logInfo(".router lastPage：" + StatsUtil.previousPageId);
        // The intercept listener is rebound on every resume. Event 4008 also rebinds it.
        tabHost.bindInterceptListener();
        // Set here and cleared in onPause, so the update dialog is only shown while this activity
        // is resumed. The lambda ignores updateStatus and obj.
        AppBaseUpdateManager.getInstance().setConfigureListener((updateStatus, obj) -> {
            AppBaseUpdateManager.getInstance().showUpdateDialog(MainActivity.this);
        });
        // Runs on every resume.
        updatePlugins();
        applyImmersiveMode();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The tab manager gets the result before super, so the tab fragments see it first.
        tabHost.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);

        // Request codes 564 and 820 both mark a refresh. Only 564 combined with granted write
        // permission goes on to set up updates.
        if (requestCode == 564 || requestCode == 820) {
            setNeedsRefresh(true);
            checkCourseTabVisible();
        }
        if (requestCode == 564 && PermissionHelper.hasPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            initUpdate();
        }
    }

    /**
     * Only this method sets the three update flags. setIntent is not called, so getIntent()
     * elsewhere still returns the launch intent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            isUpdateDownloadOpen = intent.getBooleanExtra("is_update_download_open_activity", false);
            isUpdateDownloadFailed = intent.getBooleanExtra("is_update_download_fail", false);
            isUpdateNotificationOpen = intent.getBooleanExtra("is_update_download_open_notification", false);
            // Update handling runs before tab routing.
            handleUpdateIntent();
            handleIntent(intent);
        }
    }

    @Override
    public void onTabSelected(String tabId) {
        tabHost.onTitleUpdated(tabId);
        updateTabBadge(tabHost.getTabDotView(), unPayOrderCount);
    }

    @Override
    public void onTabDisposed() {
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clears the listener set in onResume.
        AppBaseUpdateManager.getInstance().setConfigureListener(null);
    }

    @Override
    protected void overrideFinishAnimation() {
        // No enter animation (0); the closing screen uses grow_fade_out_center.
        overridePendingTransition(0, R.anim.grow_fade_out_center);
    }

    /**
     * Sends an explicit intent, limited to this package, with both extras set to 2. Failures are
     * only printed.
     */
    private void enqueueUpdateService() {
        try {
            Intent intent = new Intent(this, UpdateVersionJobService.class);
            intent.setPackage(getPackageName());
            intent.putExtra("open_servie_type", 2);
            intent.putExtra("open_servie_log_time", 2);
            UpdateVersionJobService.enqueueWork(this, intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each step has its own try, so a failure while clearing plugin info does not skip the plugin
     * update. Exceptions from either step are dropped silently.
     */
    private void updatePlugins() {
        try {
            RepluginInfoUtil.clearPluginInfo();
        } catch (Exception e) {
        }

        try {
            ExtInstallUtil.updatePlugins();
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDestroy() {
        // tabHost and viewModel are null-checked before use. super.onDestroy runs last, after
        // every cleanup step.
        if (tabHost != null) {
            tabHost.destroy();
        }

        if (viewModel != null) {
            viewModel.unregisterEvent(this);
        }
        try {
            unregisterReceiver(pluginsReceiver);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        // Resets the splash preload state, clears the shared StringStore text and stops the
        // playback service.
        clearSplashAd();
        StringStore.INSTANCE.clearText();
        PlaybackDownloader.Companion.getInstance().stopService();
        NetworkUtils.unregisterListener(this);
        super.onDestroy();
    }

    private void clearSplashAd() {
        PreLoadManager.getInstance().reset();
    }

    /**
     * 0 means there has been no prior back press.
     */
    private long lastBackPressTime = 0L;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long currentTime = System.currentTimeMillis();
            // The exit window is 3000 ms. For example, a press at t=10000 shows the toast and
            // stores 10000. A second press at 12500 is 2500 ms later, within the window, so it
            // exits. A press at 14000 instead would be 4000 ms later, which shows the toast again
            // and restarts the window.
            if (lastBackPressTime == 0 || currentTime - lastBackPressTime > 3000) {
                lastBackPressTime = currentTime;
                try {
                    ToastUtils.showResId(R.string.main_home_back_to_quit_tip);
                } catch (Throwable t) {
                    t.printStackTrace();
                }
                // Consumes the first press, so the activity is not finished.
                return true;
            } else {
                // On the second press, logs are flushed and the licence flags reset before
                // exiting. Execution then falls through to super.onKeyDown, which handles BACK as
                // usual.
                YrLogger.flush(null);
                ConfigSharePreference.resetLicenceFlags();
                ActivityStack.getInstance().exitApp(this.getApplicationContext());
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onHandleEvent(EventCenterManager.EventMessage eventMessage) {
        // Null messages are ignored.
        if (eventMessage == null) {
            return;
        }
        switch (eventMessage.mEvent) {
            // 4007 refreshes push, 4008 rebinds the tab interceptor and clears push, and 4033
            // selects the first tab. 5003 and any other code do nothing.
            case 4007:
                PushManager.getInstance().refreshPush(this);
                break;
            case 4008:
                tabHost.bindInterceptListener();
                PushManager.getInstance().clearPush(this);
                break;
            case 4033:
                this.selectTab(0);
                break;
            case 5003:
                break;
        }
    }


    /**
     * A null view or a negative count leaves the badge unchanged. On the last tab the badge is
     * always hidden. For example, with 4 tabs and a count of 3, tab 1 shows it and tab 3 hides it.
     * INVISIBLE keeps the view's layout space.
     */
    private void updateTabBadge(TextView tabBadgeView, long unPayOrderCount) {
        if (tabBadgeView == null || unPayOrderCount < 0) {
            return;
        }
        if (tabHost.getCurrentTab() != tabHost.getTabCount() - 1) {
            tabBadgeView.setVisibility(unPayOrderCount == 0 ? View.INVISIBLE : View.VISIBLE);
        } else {
            tabBadgeView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * A non-empty tab_key wins over index. The aliases tab_course/course, tab_study/study and
     * tab_my/mine map to home, study and mine. An unrecognised key selects nothing, even when an
     * index is present. Without a key, any index of 0 or more is selected, and the default of -1
     * selects nothing.
     */
    private void handleIntent(Intent intent) {
        final int tabIndex = intent.getIntExtra("index", -1);
        final String tabKey = intent.getStringExtra("tab_key");
        if (!TextUtils.isEmpty(tabKey)) {
            String key = "";
            if (Objects.equals(tabKey, "tab_course") || Objects.equals(tabKey, "course")) {
                key = "home";
            } else if (Objects.equals(tabKey, "tab_study") || Objects.equals(tabKey, "study")) {
                key = "study";
            } else if (Objects.equals(tabKey, "tab_my") || Objects.equals(tabKey, "mine")) {
                key = "mine";
            }
            if (!TextUtils.isEmpty(key)) {
                selectTabByKey(key);
            }
        } else if (tabIndex >= 0) {
            selectTab(tabIndex);
        }
    }

    @Override
    public boolean allowFragmentSwitch(Fragment fragment) {
        if (tabHost != null) {
            Fragment currentFragment = tabHost.getCurrentFragment();
            if (currentFragment != null) {
                return currentFragment.equals(fragment);
            }
        }
        return false;
    }

    /**
     * Does nothing before onCreate has created tabHost.
     */
    public void selectTab(int tabIndex) {
        if (tabHost != null) {
            tabHost.selectTab(tabIndex);
        }
    }

    public void selectTabByKey(String tabKey) {
        if (tabHost != null) {
            // How an unknown key is handled depends on TabViewController.indexOfTab.
            tabHost.selectTab(TabViewController.indexOfTab(tabKey));
        }
    }

    /**
     * Returns the current tab index, or -1 before tabHost exists.
     */
    public int getSystemBarConfig() {
        if (tabHost != null) {
            return tabHost.getCurrentTab();
        }
        return -1;
    }

    /**
     * The dialog factory, layout config, icon and user params are set before handleUpdateIntent
     * and the job enqueue. This lets any update dialog be built from them. It is reached from
     * onActivityResult (code 564) and from the permission-granted callback.
     */
    final void initUpdate() {
        AppBaseUpdateManager.getInstance().setUpdateDialogBuilderInterface(new XueUpdateDialogFactory());
        AppBaseLayoutConfig.initMainActivity(this.getClass());
        AppBaseLayoutConfig.setLoadIconResId(R.drawable.xue_icon);
        UpdateAppManager.buildUserParams();
        handleUpdateIntent();
        enqueueUpdateService();
    }

    /**
     * A non-blank preload page name wins. Next comes tab_key, then an index, which must be greater
     * than 0 here. The resolved name is written back into the launch intent as key_main_tab_name.
     * An unknown key leaves "home" but still returns true. For example, index 2 with no key or
     * page name gives getTabName(2) and true, while index 0 gives "home" and false.
     */
    private boolean resolveLaunchTab() {
        boolean hasTab;
        String tabName = "home";
        if (!StringUtil.isBlank(PreLoadManager.getInstance().getPageName())) {
            int tabIndex = TabViewController.indexOfTab(PreLoadManager.getInstance().getPageName());
            tabName = TabViewController.getTabName(tabIndex);
            hasTab = true;
        } else {
            final int tabIndex = getIntent().getIntExtra("index", -1);
            final String tabKey = getIntent().getStringExtra("tab_key");
            if (!TextUtils.isEmpty(tabKey)) {
                if (Objects.equals(tabKey, "tab_course") || Objects.equals(tabKey, "course")) {
                    tabName = "home";
                } else if (Objects.equals(tabKey, "tab_study") || Objects.equals(tabKey, "study")) {
                    tabName = "study";
                } else if (Objects.equals(tabKey, "tab_my") || Objects.equals(tabKey, "mine")) {
                    tabName = "mine";
                }
                hasTab = true;
            } else if (tabIndex > 0) {
                tabName = TabViewController.getTabName(tabIndex);
                hasTab = true;
            } else {
                hasTab = false;
            }
        }
        Intent intent = getIntent();
        if (intent != null) {
            intent.putExtra("key_main_tab_name", tabName);
        }
        return hasTab;
    }

    /**
     * Set only in onNewIntent, so all three stay false for an activity launched fresh.
     */
    private boolean isUpdateDownloadOpen;
    private boolean isUpdateDownloadFailed;
    private boolean isUpdateNotificationOpen;

    /**
     * Three combinations act. Open and not failed, without notification, shows the progress
     * dialog. Open and not failed, via the notification, shows the update dialog, cancels
     * notification 7896 and logs the click. Open and failed, without notification, cancels the
     * notification and restarts the update service. Every other combination does nothing,
     * including the call from initUpdate before any new intent arrives.
     */
    private void handleUpdateIntent() {
        if (isUpdateDownloadOpen && !isUpdateDownloadFailed && !isUpdateNotificationOpen) {
            AppBaseUpdateManager.getInstance().ShowProgressDialog(this, false);
        }
        if (isUpdateDownloadOpen && !isUpdateDownloadFailed && isUpdateNotificationOpen) {
            AppBaseUpdateManager.getInstance().showUpdateDialog(this);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.cancel(7896);
            }
            AppBaseUpdateManager.getInstance().getUpdateLogState(UPDATE_NOTIFY_CLICK_KEY);
        }
        if (isUpdateDownloadOpen && isUpdateDownloadFailed && !isUpdateNotificationOpen) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.cancel(7896);
            }
            AppBaseUpdateManager.getInstance().startUpdateService(this);
        }
    }

    @Override
    public void onDisconnected() {
        // Only logs. Disconnection changes no state here.
        Log.d("NetworkUtils", "onDisconnected");
    }

    @Override
    public void onConnected(NetworkUtils.NetworkType networkType) {
        PlaybackDownloader.Companion.getInstance().setNetType(networkType);
        if (networkType != NetworkUtils.NetworkType.NETWORK_WIFI) {
            Activity activity = AppForegroundHelper.getCurrentActivity();
            if (activity != null && activity instanceof FragmentActivity) {
                PlaybackDownloader.onFlowModeEntered((FragmentActivity) activity);
            }
        }
    }

    /**
     * Adds no extras, so handleIntent selects no tab.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    /**
     * The index is stored under two keys, and only "index" is read in this class. Because context
     * is cast to Activity for the transition, callers must pass an Activity or get a
     * ClassCastException.
     */
    public static void startWithTabIndex(Context context, int tabIndex) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("index", tabIndex);
        intent.putExtra("main_activity_tab_index", tabIndex);
        context.startActivity(intent);
        ((Activity)context).overridePendingTransition(R.anim.activity_enter_exit_stable, R.anim.activity_slide_out_to_right);
    }

    /**
     * The key goes through the same alias mapping as handleIntent. The same Activity cast
     * requirement applies.
     */
    public static void startWithTabKey(Context context, String tabKey) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("tab_key", tabKey);
        context.startActivity(intent);
        ((Activity)context).overridePendingTransition(R.anim.activity_enter_exit_stable, R.anim.activity_slide_out_to_right);
    }

    /**
     * settingManager must exist before the request, because both result callbacks dereference it.
     * Granted leads to initUpdate and then onAccepted; denied leads to showIfNeeded.
     */
    private void showPermissionGuideDialog() {
        if (settingManager == null) {
            settingManager = new DoNotDisturbHelper(this);
            settingManager.setCompleteAction(() -> checkCourseTabVisible());
        }

        PermissionHelper.requestPermissions(this, new PermissionHelper.PermissionResultListener() {
            @Override
            public void onGranted(List<String> permissions) {
                MainActivity.this.initUpdate();
                MainActivity.this.settingManager.onAccepted(MainActivity.this);
            }

            @Override
            public void onDenied(List<String> permissions) {
                MainActivity.this.settingManager.showIfNeeded(MainActivity.this);
            }
        }, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    /**
     * Created lazily by the first of the two permission paths that needs it.
     */
    DoNotDisturbHelper settingManager;

    /**
     * Returns early unless tabHost exists, tab 0 is current and that tab has a fragment.
     */
    public void checkCourseTabVisible() {
        if (tabHost != null && tabHost.getCurrentTab() == 0) {
            Fragment homeTabFragment = tabHost.getCurrentFragment();
            if (homeTabFragment == null) {
                return;
            }
            boolean isCourseTab = homeTabFragment instanceof MainCourseTabFragment;
        }
    }

    /**
     * With a stored user type, the preload page's tab is selected directly. Otherwise the user tag
     * is requested, and its result reaches the getUserTabData observer, which selects the same
     * tab.
     */
    private void openSplashOrHome() {
        if (!TextUtils.isEmpty(ConfigSharePreference.getIndexConfigUsertype())) {
            selectTabByKey(PreLoadManager.getInstance().getPageName());
        } else {
            this.viewModel.requestUserTag();
        }
    }

    // The woven methods' bodies as their closures (the MainActivity*Advice classes) call them; each
    // hands on to the plain method.
    static final void onCreateBody(MainActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        activity.onCreate(savedInstanceState);
    }

    static final void onResumeBody(MainActivity activity, JoinPoint joinPoint) {
        activity.onResume();
    }

    static final void onActivityResultBody(MainActivity activity, int requestCode, int resultCode, Intent data, JoinPoint joinPoint) {
        activity.onActivityResult(requestCode, resultCode, data);
    }

    static final void onNewIntentBody(MainActivity activity, Intent intent, JoinPoint joinPoint) {
        activity.onNewIntent(intent);
    }

    static final void onTabChangedBody(MainActivity activity, String tabId, JoinPoint joinPoint) {
        activity.onTabSelected(tabId);
    }

    static final void emptyBody(MainActivity activity, JoinPoint joinPoint) {
        activity.onTabDisposed();
    }

    static final void onPauseBody(MainActivity activity, JoinPoint joinPoint) {
        activity.onPause();
    }

    static final void overrideFinishAnimationBody(MainActivity activity, JoinPoint joinPoint) {
        activity.overrideFinishAnimation();
    }

    static final void onDestroyBody(MainActivity activity, JoinPoint joinPoint) {
        activity.onDestroy();
    }

    static final boolean onKeyDownBody(MainActivity activity, int keyCode, KeyEvent event, JoinPoint joinPoint) {
        return activity.onKeyDown(keyCode, event);
    }

    static final void requestStoragePermissions(MainActivity activity, JoinPoint joinPoint) {
        activity.showPermissionGuideDialog();
    }
}
