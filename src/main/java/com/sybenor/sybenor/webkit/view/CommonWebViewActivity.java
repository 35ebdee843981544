/*
 * Hosts one web page inside an activity. Static launchers pack a URL and an optional title,
 * parameters and flags into an Intent, and each hands the launch to
 * SessionGuard.INSTANCE.whenLoggedIn. onCreate reads those extras back, takes bar-visibility flags
 * from the URL's query string, then builds a CommonWebViewFragment and adds it to the back stack.
 * Fragment progress callbacks show or hide the progress bar, and the title bar's right button
 * shares the stored JShareBody. A listener registered in onCreate and removed in onDestroy
 * retitles the page. Back presses pop fragments until one is left, then close through the
 * fragment.
 */
package com.sybenor.sybenor.webkit.view;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sybelio.immersivebar.BarHide;
import com.sybelio.immersivebar.StatusBarUtil;
import com.sybelio.library.share.YQShareManager;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.utils.Utils;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.activity.XueBaseActivity;
import com.sybenor.sybenor.base.bean.Loadable;
import com.sybenor.sybenor.common.titlebar.CustomTitleBar;
import com.sybenor.sybenor.common.titlebar.TitleBarUtils;
import com.sybenor.sybenor.helper.SessionGuard;
import com.sybenor.sybenor.share.ShareHelper;
import com.sybenor.sybenor.utils.CommonUtils;
import com.sybenor.sybenor.utils.TaskRunner;
import com.sybenor.sybenor.utils.ThirdAppCheckUtil;
import com.sybenor.sybenor.webkit.CommonWebView;
import com.sybenor.sybenor.webkit.model.JShareBody;

import java.util.List;

import org.aspectj.lang.JoinPoint;

public class CommonWebViewActivity extends XueBaseActivity implements YQShareManager.OnShareSuccessLinsenter, EventCenterManager.OnHandleEventListener {

    /**
     * Created in setupViews; other methods still null-check it before use.
     */
    public CommonWebViewFragment webFragment;
    private CustomTitleBar titleBar;
    /**
     * Filled from the middle_title extra, or load_title when that is empty; setMiddleTitle falls
     * back to it when given an empty title.
     */
    private String middleTitle;
    /**
     * Starts as "", but onCreate replaces it with the extra, which can be null, so readers check
     * it with TextUtils.isEmpty.
     */
    private String loadUrl = "";
    private String keyParams;
    /**
     * Stays 0 unless the launch went through open(context, url, title, from).
     */
    private int webviewTarget;
    private ProgressBar progressBar;
    private boolean isTopic;
    /**
     * True only for launches through openFilteringUrls; handed to the fragment unchanged.
     */
    private boolean filterUrls;
    /**
     * 是否自己设置title
     */
    private boolean customTitle;
    private String loadParams;

    /**
     * Set from the navBarIsShow query parameter with its value inverted; when true, setupViews
     * hides the title bar.
     */
    protected boolean navBarHidden = false;
    /**
     * Chooses between the full-screen and the light bar setup, and stops setRequestedOrientation
     * from clearing FLAG_FULLSCREEN.
     */
    protected boolean hideSystemNavigation = false;
    protected boolean hideNav = false;
    protected boolean showClose = false;

    /**
     * Stays null until setShareBody is called; until then shareCurrentPage does nothing.
     */
    private JShareBody shareBody;
    /**
     * Created lazily by whichever of setFullScreenBar, setLightStatusBar or setStatusBarVisible
     * runs first.
     */
    protected StatusBarUtil statusBar;

    /**
     * Returns at once for a null context. Any exception from startActivity inside the lambda is
     * printed, not rethrown, and the lambda returns null as the callback's result.
     */
    public static void openUrl(final Context context, final String loadUrl, final String title) {
        if(context == null) {
            return;
        }
        SessionGuard.INSTANCE.whenLoggedIn(() -> {
            try {
                Intent intent = new Intent(context, CommonWebViewActivity.class);
                intent.putExtra("load_url", loadUrl);
                intent.putExtra("middle_title", title);
                context.startActivity(intent);
            } catch (Exception e){
                e.printStackTrace();
            }
            return null;
        });
    }

    public static void open(Context context, String url, String title) {
        openUrl(context, url, title);
    }

    /**
     * Unlike the three-argument form, it launches nothing when the URL is null or empty, because
     * the two-argument openUrl checks for that.
     */
    public static void open(Context context, String url) {
        openUrl(context, url);
    }

    public static void start(Context context, String url) {
        openUrl(context, url);
    }

    /**
     * No title extra is sent, so the title comes from load_title or from the page itself.
     */
    public static void start(Context context, String url, boolean isTopic) {
        openTopic(context, url, isTopic);
    }

    public static void openWithTarget(Context context, String url, String title, int from) {
        open(context, url, title, from);
    }

    /**
     * The int is sent as webview_target and passed from onCreate into the fragment.
     */
    public static void open(Context context, String url, String title, int from) {
        SessionGuard.INSTANCE.whenLoggedIn(() -> {
            try {
                Intent intent = new Intent(context, CommonWebViewActivity.class);
                intent.putExtra("load_url", url);
                intent.putExtra("middle_title", title);
                intent.putExtra("webview_target", from);
                context.startActivity(intent);
            } catch (Exception e){
                e.printStackTrace();
            }
            return null;
        });
    }

    public static void openFilteringUrls(Context context, String url, String title) {
        SessionGuard.INSTANCE.whenLoggedIn(() -> {
            try {
                Intent intent = new Intent(context, CommonWebViewActivity.class);
                intent.putExtra("load_url", url);
                intent.putExtra("middle_title", title);
                intent.putExtra("filter_urls_flag", true);
                context.startActivity(intent);
            } catch (Exception e){
                e.printStackTrace();
            }
            return null;
        });
    }

    /**
     * isTopic is later handed to the share dialog in shareCurrentPage.
     */
    public static void openTopic(Context context, String url, boolean isTopic) {
        SessionGuard.INSTANCE.whenLoggedIn(() -> {
            try {
                Intent intent = new Intent(context, CommonWebViewActivity.class);
                intent.putExtra("load_url", url);
                intent.putExtra("isTopic", isTopic);
                context.startActivity(intent);
            } catch (Exception e){
                e.printStackTrace();
            }
            return null;
        });
    }

    /**
     * No null-context check here, unlike the three-argument overload; an empty URL skips the
     * launch entirely.
     */
    public static void openUrl(Context context, String loadUrl) {
        if (loadUrl != null && !loadUrl.isEmpty()) {
            SessionGuard.INSTANCE.whenLoggedIn(() -> {
                try {
                    Intent intent = new Intent(context, CommonWebViewActivity.class);
                    intent.putExtra("load_url", loadUrl);
                    context.startActivity(intent);
                } catch (Exception e){
                    e.printStackTrace();
                }
                return null;
            });
        }
    }

    /**
     * No title extra is sent, so custom_title keeps its default of true and the page supplies the
     * title.
     */
    public static void openWithParams(Context context, String url, String loadParams) {
        SessionGuard.INSTANCE.whenLoggedIn(() -> {
            try {
                Intent intent = new Intent(context, CommonWebViewActivity.class);
                intent.putExtra("load_url", url);
                intent.putExtra("load_params", loadParams);
                context.startActivity(intent);
            } catch (Exception e){
                e.printStackTrace();
            }
            return null;
        });
    }

    public static void openWithCustomTitle(Context context, String title, String loadUrl, String loadParams) {
        SessionGuard.INSTANCE.whenLoggedIn(() -> {
            try {
                Intent intent = new Intent(context, CommonWebViewActivity.class);
                intent.putExtra("load_url", loadUrl);
                // The title and custom_title are put only for a non-empty title; otherwise
                // onCreate falls back to its defaults. custom_title false shows this title in
                // place of the page's own.
                if (!TextUtils.isEmpty(title)) {
                    intent.putExtra("middle_title", title);
                    intent.putExtra("custom_title", false);
                }
                intent.putExtra("load_params", loadParams);
                context.startActivity(intent);
            } catch (Exception e){
                e.printStackTrace();
            }
            return null;
        });
    }

    /**
     * The caller's flag goes straight into custom_title: false keeps the given title, true lets
     * the page replace it.
     */
    public static void openWithTitleFlag(Context context, String loadUrl, String title, boolean customTitle) {
        SessionGuard.INSTANCE.whenLoggedIn(() -> {
            try {
                Intent intent = new Intent(context, CommonWebViewActivity.class);
                intent.putExtra("load_url", loadUrl);
                intent.putExtra("middle_title", title);
                intent.putExtra("custom_title", customTitle);
                context.startActivity(intent);
            } catch (Exception e){
                e.printStackTrace();
            }
            return null;
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate runs, so the value is already true if the base class
        // reads it during its own setup.
        systemBarInitialized = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        if (getIntent() != null) {
            middleTitle = getIntent().getStringExtra("middle_title");
            // The router (route yq_web, http(s) URIs) sends the title as load_title.
            if (TextUtils.isEmpty(middleTitle)) {
                middleTitle = getIntent().getStringExtra("load_title");
            }
            loadUrl = getIntent().getStringExtra("load_url");
            keyParams = getIntent().getStringExtra("key_params");
            isTopic = getIntent().getBooleanExtra("isTopic", false);
            filterUrls = getIntent().getBooleanExtra("filter_urls_flag", false);
            // Defaults to true when absent, which lets the fragment update the title from the
            // page.
            customTitle = getIntent().getBooleanExtra("custom_title", true);
            loadParams = getIntent().getStringExtra("load_params");
            webviewTarget = getIntent().getIntExtra("webview_target", 0);
        }
        try {
            // A query flag overrides its default only when the parameter is present and non-empty;
            // for example "?navBarIsShow=false" reads as false, sets navBarHidden true, and
            // setupViews then hides the title bar.
            Uri uri = Uri.parse(loadUrl);
            if (!Utils.isStringEmpty(uri.getQueryParameter("navBarIsShow"))) {
                navBarHidden = uri.getBooleanQueryParameter("navBarIsShow", true) ? false : true;
            }
            if (!Utils.isStringEmpty(uri.getQueryParameter("hideSystemNavigation"))) {
                hideSystemNavigation = uri.getBooleanQueryParameter("hideSystemNavigation", false);
            }
            if (!Utils.isStringEmpty(uri.getQueryParameter("isHiddeNav"))) {
                hideNav = uri.getBooleanQueryParameter("isHiddeNav",false);
            }
            if (!Utils.isStringEmpty(uri.getQueryParameter("isShowClose"))) {
                showClose = uri.getBooleanQueryParameter("isShowClose",false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Must run after the query flags are parsed, because setupViews reads hideSystemNavigation
        // and navBarHidden.
        setupViews();
        onTabDisposed();
    }

    /**
     * Resets the bar settings, then hides both system bars with dark status-bar text and content
     * not fitted to system windows.
     */
    public void setFullScreenBar() {
        if (statusBar == null) {
            statusBar = StatusBarUtil.with(this);
        }
        statusBar.reset()
                .keyboardEnable(true)
                .fitsSystemWindows(false).statusBarDarkFont(true)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .navigationBarEnable(false)
                .init();
    }

    /**
     * statusBar is created even on the early return, so later calls can reuse it.
     */
    public void setLightStatusBar() {
        if (statusBar == null) {
            statusBar = StatusBarUtil.with(this);
        }
        if(hideSystemNavigation){
            return;
        }
        statusBar.reset()
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor("#ffffff")
                .navigationBarColor("#ffffff")
                .init();
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // landscape goes fullscreen
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            super.setRequestedOrientation(requestedOrientation);
        } else {
            // When TitleBarUtils.blocksOrientationChange() is true, the request never reaches
            // super and the orientation stays as it is; only the full-screen flag is adjusted.
            if (!TitleBarUtils.blocksOrientationChange()) {
                if (!hideSystemNavigation)
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                super.setRequestedOrientation(requestedOrientation);
            } else {
                if (!hideSystemNavigation)
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
    }

    public boolean getSystemBarConfig() {
        // A plain substring test, so "hw_id" anywhere in the URL, including in a query value,
        // returns true.
        if (!TextUtils.isEmpty(loadUrl) && loadUrl.contains("hw_id")) {
            return true;
        }
        return false;
    }

    /**
     * Written by showShareIcon's load step and read by its cancel step.
     */
    ThirdAppCheckUtil.AppInstalled appInstalled = null;

    private void setupViews() {
        // The bar style is applied before any view lookups, using the flags parsed in onCreate.
        if (hideSystemNavigation) {
            setFullScreenBar();
        } else {
            setLightStatusBar();
        }
        titleBar = findViewById(com.ddcode.student.R.id.titleBar);
        if (!navBarHidden) {
            titleBar.setVisibility(View.VISIBLE);
        } else {
            titleBar.setVisibility(View.GONE);
        }
        titleBar.showCloseButton();
        progressBar = (ProgressBar) findViewById(R.id.progressbar);

        // Every extra read in onCreate except the title flags and isTopic is handed to the
        // fragment here.
        webFragment = CommonWebViewFragment.createWithParams(loadUrl, keyParams, webviewTarget, filterUrls, loadParams);
        webFragment.setUpdateTitleEnabled(customTitle);
        // The title bar gets a title here only when customTitle is false and middleTitle is
        // non-empty; otherwise the fragment supplies it.
        if (customTitle || TextUtils.isEmpty(middleTitle)) {

        } else {
            setMiddleTitle(middleTitle);
        }
        // commitAllowingStateLoss avoids the exception a plain commit throws once state is saved;
        // the back-stack entry means the stack count is above zero from the start.
        FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
        trans.add(R.id.fragment, webFragment);
        trans.addToBackStack(webFragment.toString());
        trans.commitAllowingStateLoss();
        titleBar.setTitleClickListener(new CustomTitleBar.TitleClickListener() {
            @Override
            public void onLeftClick() {
                handleBack();
            }

            @Override
            public void onRightClick() {
                // Shares first, then tells the fragment the top bar was used.
                shareCurrentPage();
                if (webFragment != null) {
                    webFragment.sendTopBarInfoCallBack();
                }
            }
        });
        webFragment.setLoadingProgressListener(new CommonWebView.LoadingProgressListener() {
            @Override
            public void onProgress(int progress) {
                if (progressBar == null) {
                    return;
                }
                // 100 or more hides the bar; a value such as 40 shows it at 40.
                if (progress >= 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(progress);
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Full screen is applied again on every resume while hideSystemNavigation is set.
        if (hideSystemNavigation) {
            setFullScreenBar();
        }
        List<Fragment> ls = getSupportFragmentManager().getFragments();
        int len = ls.size();
        if (len > 0) {
            // Walks from the last-added fragment to the first and asks each CommonWebViewFragment
            // to open its pending URL.
            for (int i = len - 1; i >= 0; i--) {
                Fragment f = ls.get(i);
                if (f instanceof CommonWebViewFragment) {
                    CommonWebViewFragment webViewFragment = (CommonWebViewFragment) f;
                    webViewFragment.openPendingUrl();
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    public void onTabDisposed() {
        // Paired with deleteEventListener in onDestroy; onHandleEvent answers only this event
        // code.
        EventCenterManager.addEventListener(4017, this);
    }

    public void setMiddleTitle(String title) {
        // Needs titleBar, so it is only usable after setupViews has run.
        titleBar.setMiddleTitle(TextUtils.isEmpty(title) ? middleTitle : title);
    }

    public CustomTitleBar getTitleBar() {
        return titleBar;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        // The back key is always consumed here; the system default never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void popFragmentOrFinish() {
        // The decision counts added fragments from getFragments(), not back-stack entries.
        FragmentManager fg = getSupportFragmentManager();
        if (fg == null || fg.isDestroyed()) {
            return;
        }
        // With one fragment or none left, the page closes through the fragment's finishActivity,
        // or through finish() when no fragment was created.
        if (fg.getFragments().size() <= 1) {
            if (webFragment != null) {
                webFragment.finishActivity();
            } else {
                finish();
            }
        } else {
            // Popping after state is saved would throw, so the press is ignored until the activity
            // resumes.
            if (fg.isStateSaved()) {
                return;
            }
            try {
                fg.popBackStackImmediate();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            // After a pop, the newest fragment's non-empty "title" argument becomes the title; for
            // example, with three fragments one is popped and the second one's title is shown. If
            // none remain, the activity finishes.
            if (fg.getFragments().size() != 0) {
                Fragment fragment = fg.getFragments().get(fg.getFragments().size() - 1);
                if (fragment != null && fragment.getArguments() != null && !TextUtils.isEmpty(fragment.getArguments().getString("title"))) {
                    setMiddleTitle(fragment.getArguments().getString("title"));
                }
            } else {
                finish();
            }
        }
    }

    public void handleBack() {
        // The key handler and the title bar's left button both end here; popFragmentOrFinish makes
        // the actual decision.
        FragmentManager fg = getSupportFragmentManager();
        if (fg != null && fg.getBackStackEntryCount() > 0) {
            popFragmentOrFinish();
        } else {
            popFragmentOrFinish();
        }
    }

    public void setRightImage(int resId) {
        // Does nothing before setupViews has found the title bar.
        if (titleBar == null)
            return;
        titleBar.setRightImage(resId);
    }

    public void setRightTitle(String rightTitle) {
        // Does nothing before setupViews has found the title bar.
        if (titleBar == null)
            return;
        titleBar.setRightTitle(rightTitle);
    }

    public void setShareBody(JShareBody shareBody) {
        this.shareBody = shareBody;
    }

    public void shareCurrentPage() {
        if (getIntent() == null) {
            return;
        }
        if (shareBody != null) {
            // SHOW_NATIVE_WEB opens shareBody.url in a new instance of this activity through the
            // two-argument openUrl, which skips an empty URL.
            if ("SHOW_NATIVE_WEB".equals(shareBody.type)) {
                openUrl(this, shareBody.url);
            } else {
                //有原生处理
                ShareHelper.setShareBody(shareBody);
                ShareHelper.shareWithDialog(this, -1,
                        shareBody.title, shareBody.url, shareBody.content, shareBody.shareImage, isTopic, this);
            }
        }
    }

    @Override
    public void onHandleEvent(EventCenterManager.EventMessage eventMessage) {
        // Only event 4017 with a String payload is handled; any other message leaves the title
        // unchanged.
        if (eventMessage != null && eventMessage.mEvent == 4017
                && eventMessage.mObject != null && eventMessage.mObject instanceof String) {
            titleBar.setMiddleTitle((String) eventMessage.mObject);
        }
    }

    /**
     * 隐藏title,恢复为原来的全屏效果
     */
    public void hideTitleBar() {
        // showTitleBar reverses these three steps in the same order.
        if (titleBar != null) {
            titleBar.setVisibility(View.GONE);
        }
        setStatusBarVisible(false);
        CommonUtils.setFullScreen(this, true);
    }

    protected void setStatusBarVisible(boolean visible) {
        if (statusBar == null) {
            statusBar = StatusBarUtil.with(this);
        }
        // Unlike setFullScreenBar, no reset() runs first, and hiding affects only the status bar.
        statusBar.hideBar(visible ? BarHide.FLAG_SHOW_BAR : BarHide.FLAG_HIDE_STATUS_BAR).init();
    }

    public void showTitleBar() {
        if (titleBar != null) {
            titleBar.setVisibility(View.VISIBLE);
        }
        setStatusBarVisible(true);
        CommonUtils.setFullScreen(this, false);
    }

    public void showShareIcon(boolean show) {
        // app check runs in load(), the icon is updated in cancel()
        TaskRunner.INSTANCE.runWithCleanup(new Loadable() {
            @Override
            public void load() {
                appInstalled = ThirdAppCheckUtil.getAppInstalled(CommonWebViewActivity.this);
            }

            @Override
            public void cancel() {
                if (show) {
                    if (appInstalled == null)
                        return;
                    if (appInstalled.qqInstalled
                            || appInstalled.wechatInstalled) {
                        setRightImage(R.drawable.iv_course_detail_share);
                    }
                } else {
                    setRightImage(0);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener is removed here, so the event center no longer reaches titleBar after
        // destruction.
        ShareHelper.prepare();
        EventCenterManager.deleteEventListener(4017, this);
    }

    @Override
    public void shareResult(boolean isSuccess, int target) {
        // Forwards the result to ShareHelper, which holds the body set in shareCurrentPage.
        ShareHelper.onShareResult(isSuccess, target);
    }

    // The woven methods' bodies as their closures (the CommonWebViewActivity*Advice and WebView*JoinPoint
    // classes) call them; each hands on to the plain method.
    static final void onCreateBody(CommonWebViewActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        // joinPoint is not read; the call goes straight to the instance method.
        activity.onCreate(savedInstanceState);
    }

    static final void setOrientationBody(CommonWebViewActivity activity, int requestedOrientation, JoinPoint joinPoint) {
        activity.setRequestedOrientation(requestedOrientation);
    }

    static final void onStartBody(CommonWebViewActivity activity, JoinPoint joinPoint) {
        activity.onStart();
    }

    static final void onStopBody(CommonWebViewActivity activity, JoinPoint joinPoint) {
        activity.onStop();
    }

    static final void onResumeBody(CommonWebViewActivity activity, JoinPoint joinPoint) {
        activity.onResume();
    }

    static final void onPauseBody(CommonWebViewActivity activity, JoinPoint joinPoint) {
        activity.onPause();
    }

    static final void onRestartBody(CommonWebViewActivity activity, JoinPoint joinPoint) {
        activity.onRestart();
    }

    static final boolean onKeyDownBody(CommonWebViewActivity activity, int keyCode, KeyEvent event, JoinPoint joinPoint) {
        // Returns onKeyDown's result, so the back key stays consumed on this path too.
        return activity.onKeyDown(keyCode, event);
    }

    static final void onHandleEventBody(CommonWebViewActivity activity, EventCenterManager.EventMessage eventMessage, JoinPoint joinPoint) {
        activity.onHandleEvent(eventMessage);
    }

    static final void showShareIconBody(CommonWebViewActivity activity, boolean show, JoinPoint joinPoint) {
        activity.showShareIcon(show);
    }

    static final void onDestroyBody(CommonWebViewActivity activity, JoinPoint joinPoint) {
        // As with the other bodies, joinPoint is ignored and only the instance's onDestroy runs.
        activity.onDestroy();
    }
}
