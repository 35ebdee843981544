/*
 * Hosts a page in a CommonWebView and answers its calls to the bridge object registered under
 * JS_BRIDGE_NAME. Many handlers parse the page's JSON, drop the call on bad input and post their
 * work through runOnUi, which does nothing once detached; answers go back through
 * callBackJsFunction or invokeJs as js-call tasks on the UI thread. Lifecycle overrides,
 * callBackJsFunction and onHandleEvent pass an AspectJ join point and a closure to Hugo's
 * logAndExecute, while the static ...Advice methods hold their work. payCallback links coursePay
 * to pay events 4018 and 4019, and the player and handwriting views are made on first use over the
 * page.
 */
package com.sybenor.sybenor.webkit.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.sybelio.library.framgent.AbstractJsBridgeWebViewFragment;
import com.sybelio.exoplayer.JCVideoPlayer;
import com.sybelio.library.framgent.trigger.JsCustomEventMessage;
import com.sybelio.library.handwrite.bridge.HandWriteBridge;
import com.sybelio.library.handwrite.bridge.IHandWriteBridgeCallBack;
import com.sybelio.library.handwrite.view.LinePathView;
import com.sybelio.library.router.YQRouter;
import com.sybelio.library.share.YQShareManager;
import com.sybelio.logger.YrLogger;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;
import com.sybelio.webkit.NativeCallJsFunctionName;
import com.sybelio.webkit.hydra.IHydraWebView;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.common.titlebar.CustomTitleBar;
import com.sybenor.sybenor.common.toast.ToastUtils;
import com.sybenor.sybenor.flutter.boost.FlutterRouter;
import com.sybenor.sybenor.main_marketing_tab.MarketingTabView;
import com.sybenor.sybenor.media.record.HomeworkRecordingActivity;
import com.sybenor.sybenor.media.video.JztWebVideoPlayerView;
import com.sybenor.sybenor.model.MyOrderInfo;
import com.sybenor.sybenor.order.pay.PayFlowHelper;
import com.sybenor.sybenor.pay.PayUtil;
import com.sybenor.sybenor.permission.PermissionHelper;
import com.sybenor.sybenor.photo.PhotoViewerActivity;
import com.sybenor.sybenor.router.RouterManager;
import com.sybenor.sybenor.router.RouterPaths;
import com.sybenor.sybenor.share.ShareHelper;
import com.sybenor.sybenor.signin.SignInComponentActivity;
import com.sybenor.sybenor.signin.utils.LoginSessionManager;
import com.sybenor.sybenor.takeimage.HomeWorkTakeImageActivity;
import com.sybenor.sybenor.takeimage.UploadSuccessMessageData;
import com.sybenor.sybenor.utils.VideoUtils;
import com.sybenor.sybenor.webkit.CommonWebView;
import com.sybenor.sybenor.webkit.RecordConfig;
import com.sybenor.sybenor.webkit.WebJsBridge;
import com.sybenor.sybenor.webkit.XueJsCallNativeBridge;
import com.sybenor.sybenor.webkit.XueNativeCallJsFunction;
import com.sybenor.sybenor.webkit.file.FileExporter;
import com.sybenor.sybenor.webkit.model.JShareBody;
import com.sybenor.sybenor.webkit.model.JsBodyObj;
import com.sybenor.sybenor.webkit.viewmodel.WebViewModel;
import com.sybenor.sybenor.widget.dialogfragment.CommonConfirmDialogFragment;
import com.sybenor.sybenor.widget.dialogfragment.OrderConfirmDialogFragment;
import com.sybenor.sybenor.wxapi.WXManager;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONObject;

import java.io.File;

/**
 * The app's web page: a CommonWebView joined to the page through XueJsCallNativeBridge (the page
 * calls window.external.xxx; native answers through vox.task.xxx and document events). Pages
 * opened with pageQueueNew stack as further instances in the same container.
 * Only lambdas are used inside: its runnables and listeners are the CommonWebViewFragment...Task and
 * ...Listener files beside it.
 */
public class CommonWebViewFragment extends AbstractJsBridgeWebViewFragment implements WebJsBridge,
        YQShareManager.OnShareSuccessLinsenter, EventCenterManager.OnHandleEventListener, IHandWriteBridgeCallBack {

    /**
     * Name of the native object in the page (window.external). Neither the app's code nor a page
     * in this tree names it; the page's own vox object (vox.task receives native's calls) is left
     * to the page.
     */
    public static final String JS_BRIDGE_NAME = "external";

    /**
     * Set by getWebView and cleared in onDestroyViewAdvice after the super call. Host calls such
     * as reloadPage and setLoadingProgressListener check it for null, so they do nothing while no
     * view exists.
     */
    public CommonWebView webView;
    /**
     * Made lazily by playerVideo and added over the page. It is made again whenever it is not a
     * child of the current view.
     */
    public JztWebVideoPlayerView videoPlayerView;
    /**
     * Set by setTabView to forward title and title bar changes to a MarketingTabView.
     */
    public TitleBarCallback titleBarCallback;
    public String lastUrl = "";
    /**
     * Sent to the page by sendTopBarInfoCallBack, as an empty string when null.
     */
    public String activityUrl = "";
    /**
     * Emptied by openPendingUrl just before it opens the url, so that method opens each stored url
     * at most once.
     */
    public String pendingUrl = "";
    public String popBackStackTag;
    public Integer popBackStackIndex;
    public Integer popBackStackFlag;
    /**
     * Made in onCreateAdvice with this fragment as its callback, so handwriting results arrive in
     * getHandWriteResult. It is released in onDestroyAdvice. setHandWritingInfo uses it without a
     * null check, so onCreate must have run first.
     */
    HandWriteBridge handWriteBridge;
    LinePathView handWriteView;

    /**
     * Defaults to true. When false, both titles reported by the web view (onReceivedTitle) and
     * titles sent by the page (updateTitle) leave the shown title alone.
     */
    private boolean updateTitleEnabled = true;
    /**
     * Read from the filter_urls_flag argument in onCreateAdvice and copied onto each new
     * CommonWebView in getWebView. It is false when the fragment has no arguments.
     */
    private boolean filterUrls;
    /**
     * Kept on the fragment so that a web view made later by getWebView still gets a listener set
     * before that view existed.
     */
    private CommonWebView.LoadingProgressListener loadingProgressListener;
    private WebViewModel viewModel;
    /**
     * Name of the page's JS function from the latest successful coursePay. Event 4018 calls it
     * with "success" and 4019 with "fail". Only one name is held, so a second coursePay replaces
     * the first.
     */
    private String payCallback;

    /**
     * Lets a host other than CommonWebViewActivity follow the page's title and title bar.
     */
    public interface TitleBarCallback {
        void onTitleChanged(String title);

        void onTitleBarVisibilityChanged(boolean visible);
    }

    /**
     * Every parameter goes into the bundle, but the code here reads only filter_urls_flag. The
     * close button reads a separate show_close_bt key that this factory does not set, so fragments
     * made here start with the button hidden.
     */
    public static CommonWebViewFragment createWithParams(String url, String keyParams, int target, boolean filterUrls, String loadParams) {
        Bundle bundle = new Bundle();
        bundle.putString("load_url", url);
        bundle.putString("key_params", keyParams);
        bundle.putInt("webview_target", target);
        bundle.putBoolean("filter_urls_flag", filterUrls);
        bundle.putString("load_params", loadParams);
        CommonWebViewFragment fragment = new CommonWebViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Target 0, no url filtering, and no key or load params.
     */
    public static CommonWebViewFragment createWithUrl(String url) {
        return createWithParams(url, null, 0, false, null);
    }

    public void setUpdateTitleEnabled(boolean enabled) {
        updateTitleEnabled = enabled;
    }

    public void setLoadingProgressListener(CommonWebView.LoadingProgressListener listener) {
        loadingProgressListener = listener;
        if (webView != null) {
            webView.setLoadingProgressListener(listener);
        }
    }

    /**
     * Replaces any earlier title bar callback with one that forwards to the given tab view.
     */
    public void setTabView(MarketingTabView tabView) {
        titleBarCallback = new TabViewCallback(tabView);
    }

    /**
     * Static, so it holds only the tab view and no reference to the fragment.
     */
    private static class TabViewCallback implements TitleBarCallback {
        private final MarketingTabView tabView;

        TabViewCallback(MarketingTabView tabView) {
            this.tabView = tabView;
        }

        @Override
        public void onTitleChanged(String title) {
            // A null title is shown as empty text rather than passed on.
            tabView.setTitle(title == null ? "" : title);
        }

        @Override
        public void onTitleBarVisibilityChanged(boolean visible) {
            tabView.setTitleBarVisible(visible);
        }
    }

    /**
     * One static join point part per intercepted method, built once in the class initializer. Each
     * call then makes a fresh JoinPoint from its part with the current target and arguments.
     */
    private static JoinPoint.StaticPart onCreatePart;
    private static JoinPoint.StaticPart onCreateViewPart;
    private static JoinPoint.StaticPart onViewCreatedPart;
    private static JoinPoint.StaticPart onDestroyPart;
    private static JoinPoint.StaticPart onDestroyViewPart;
    private static JoinPoint.StaticPart handleEventPart;
    private static JoinPoint.StaticPart nativeCallJsPart;

    static {
        // Runs once when the class loads, so the parts exist before any instance reaches the
        // lifecycle overrides that read them.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("CommonWebViewFragment.java", CommonWebViewFragment.class);
        String type = "com.sybenor.sybenor.webkit.view.CommonWebViewFragment";
        // The first signature string is the modifier bits as in java.lang.reflect.Modifier, where
        // 1 means public. Parameter types and names are colon-separated lists in matching order.
        onCreatePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreate", type,
                "android.os.Bundle", "savedInstanceState", "", "void"), 151);
        onCreateViewPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateView", type,
                "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle", "inflater:container:savedInstanceState", "",
                "android.view.View"), 162);
        onViewCreatedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewCreated", type,
                "android.view.View:android.os.Bundle", "view:savedInstanceState", "", "void"), 167);
        onDestroyPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDestroy", type, "", "", "", "void"), 202);
        onDestroyViewPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDestroyView", type, "", "", "", "void"), 213);
        handleEventPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onHandleEvent", type,
                "com.sybelio.manager.EventCenterManager$EventMessage", "message", "", "void"), 324);
        // The modifier is 4 (protected) here because callBackJsFunction overrides a protected
        // method. The parameter type [Ljava.lang.Object; is the JVM name for Object[].
        nativeCallJsPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "callBackJsFunction", type,
                "com.sybelio.webkit.NativeCallJsFunctionName:[Ljava.lang.Object;", "name:params", "", "void"), 290);
    }

    // Rethrows checked throwables from the aspect without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The call sites infer T as RuntimeException, so the unchecked cast lets any Throwable,
        // checked or not, leave onCreate and the other overrides unchanged. The RuntimeException
        // return type exists only so that callers can write throw rethrow(...) and satisfy the
        // compiler's flow checks.
        throw (T) thrown;
    }

    /**
     * super.onCreate runs first. Then the filter flag is read, defaulting to false without
     * arguments, the handwriting bridge is made, and the view model is fetched. The fragment is
     * handed to the view model's registerEventListeners, which onDestroyAdvice pairs with
     * unregisterEventListeners.
     */
    static final void onCreateAdvice(CommonWebViewFragment fragment, Bundle savedInstanceState, JoinPoint joinPoint) {
        fragment.superOnCreate(savedInstanceState);
        if (fragment.getArguments() != null) {
            fragment.filterUrls = fragment.getArguments().getBoolean("filter_urls_flag", false);
        }
        fragment.handWriteBridge = new HandWriteBridge(fragment);
        // ViewModelProvider(fragment) scopes the model to this fragment instance, so pages stacked
        // as further instances each get their own.
        fragment.viewModel = new ViewModelProvider(fragment).get(WebViewModel.class);
        fragment.viewModel.registerEventListeners(fragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreatePart, this, this, savedInstanceState);
            Object[] state = {this, savedInstanceState, joinPoint};
            // Hugo's aspect logs the call and runs the closure. Whatever the chain throws, checked
            // exceptions included, passes through rethrow unchanged.
            Hugo.aspectOf().logAndExecute(new FragmentBundleAAdvice(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Static advice code cannot call super directly, so this instance method gives it a way to
     * reach super.onCreate. The same holds for the other superOn... methods.
     */
    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    static final View onCreateViewAdvice(CommonWebViewFragment fragment, LayoutInflater inflater, ViewGroup container,
                                         Bundle savedInstanceState, JoinPoint joinPoint) {
        // Only inflates the layout. attachToRoot is false because the fragment manager adds the
        // view to the container itself.
        return inflater.inflate(R.layout.common_webview_fragment, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreateViewPart, this, this, new Object[]{inflater, container, savedInstanceState});
            Object[] state = {this, inflater, container, savedInstanceState, joinPoint};
            return (View) Hugo.aspectOf().logAndExecute(new FragmentViewCreateAdvice(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onViewCreatedAdvice(CommonWebViewFragment fragment, View view, Bundle savedInstanceState, JoinPoint joinPoint) {
        View closeButton = view.findViewById(R.id.web_close_button);
        // The button is visible only when the arguments carry show_close_bt as true; a missing
        // bundle or key hides it. Its click listener is set either way, and super.onViewCreated
        // runs only after the button is set up.
        closeButton.setVisibility(fragment.getArguments() != null && fragment.getArguments().getBoolean("show_close_bt") ? View.VISIBLE : View.GONE);
        closeButton.setOnClickListener(new CommonWebViewFragmentCloseClickListener(fragment));
        fragment.superOnViewCreated(view, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onViewCreatedPart, this, this, view, savedInstanceState);
            Object[] state = {this, view, savedInstanceState, joinPoint};
            Hugo.aspectOf().logAndExecute(new FragmentViewBundleAdvice(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void superOnViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected IHydraWebView getWebView(String type) {
        // Each call makes a new CommonWebView and replaces the field. The bridge object is
        // registered under JS_BRIDGE_NAME, and the filter flag and progress listener stored on the
        // fragment are copied onto the new view.
        webView = new CommonWebView(requireActivity());
        webView.addJavascriptInterface(new XueJsCallNativeBridge(this), JS_BRIDGE_NAME);
        webView.setOpenFilterUrl(filterUrls);
        webView.setLoadingProgressListener(loadingProgressListener);
        return webView;
    }

    @Override
    protected int getWebViewGroupId() {
        return R.id.web_view_group;
    }

    /**
     * New pages of the queue go into the container this fragment sits in.
     */
    @Override
    protected int getBindFragmentId() {
        // getId() is the id of the container view this fragment was added to.
        return getId();
    }

    @Override
    protected AbstractJsBridgeWebViewFragment choiceFragment(String type) {
        // Every type gets a plain CommonWebViewFragment with no arguments. Stacked pages therefore
        // start with url filtering off and the close button hidden.
        return new CommonWebViewFragment();
    }

    static final void onDestroyAdvice(CommonWebViewFragment fragment, JoinPoint joinPoint) {
        // Both cleanups are null-checked, so destroy still reaches super.onDestroy if
        // onCreateAdvice did not set these fields.
        if (fragment.viewModel != null) {
            fragment.viewModel.unregisterEventListeners(fragment);
        }
        if (fragment.handWriteBridge != null) {
            fragment.handWriteBridge.release();
        }
        fragment.superOnDestroy();
    }

    @Override
    public void onDestroy() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onDestroyPart, this, this);
            Object[] state = {this, joinPoint};
            Hugo.aspectOf().logAndExecute(new CommonWebViewFragmentDestroyAdvice(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void superOnDestroy() {
        super.onDestroy();
    }

    static final void onDestroyViewAdvice(CommonWebViewFragment fragment, JoinPoint joinPoint) {
        // super.onDestroyView runs first; then webView is dropped. Host calls that check it become
        // no-ops until getWebView makes a new one.
        fragment.superOnDestroyView();
        fragment.webView = null;
    }

    @Override
    public void onDestroyView() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onDestroyViewPart, this, this);
            Object[] state = {this, joinPoint};
            Hugo.aspectOf().logAndExecute(new CommonWebViewFragmentDestroyViewAdvice(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void superOnDestroyView() {
        super.onDestroyView();
    }

    // ---------------------------------------------------------------- host calls

    public CustomTitleBar getTitleBar() {
        // Null when the host is any activity other than CommonWebViewActivity, and also when
        // detached, since a null getActivity() fails the instanceof test.
        if (getActivity() instanceof CommonWebViewActivity) {
            return ((CommonWebViewActivity) getActivity()).getTitleBar();
        }
        return null;
    }

    public void reloadPage() {
        if (webView != null) {
            webView.reload();
        }
    }

    /**
     * Tells the page its top bar item was tapped; with an activity url the page gets that url.
     */
    public void sendTopBarInfoCallBack() {
        callBackJsFunction(XueNativeCallJsFunction.setTopBarInfoCallBack, new Object[]{activityUrl == null ? "" : activityUrl});
    }

    /**
     * Opens, through the router, the url a page asked for (kept while it could not be opened).
     */
    public void openPendingUrl() {
        // While detached it returns and keeps the url for a later call. Otherwise the field is
        // cleared before the router opens the url.
        if (TextUtils.isEmpty(pendingUrl) || !isAdded()) {
            return;
        }
        String url = pendingUrl;
        pendingUrl = "";
        RouterManager.getInstance().openUrl(getActivity(), url);
    }

    public void postDelayedAction() {
        // The pop-back-stack task runs on sHandler 100 ms later rather than at once.
        sHandler.postDelayed(new CommonWebViewFragmentPopBackStackTask(this), 100);
    }

    @Override
    public void loadFinalUrl(String url) {
        super.loadFinalUrl(url);
    }

    @Override
    public void finishActivity() {
        super.finishActivity();
    }

    @Override
    public void commonMothed(String json) {
        super.commonMothed(json);
    }

    /**
     * A picture chosen for the page (event 5001 or the file chooser): the page gets it through
     * uploadImageCallBack.
     */
    public void onFileChosen(File file) {
        // A null or missing file is dropped silently, and the page then gets no
        // uploadImageCallBack at all.
        if (file == null || !file.exists()) {
            return;
        }
        callBackJsFunction(XueNativeCallJsFunction.uploadImageCallBack, new Object[]{file.getAbsolutePath()});
    }

    public void invokeJs(String functionName, Object[] params) {
        if (getActivity() == null) {
            return;
        }
        // Calls a page function by its bare name, with an empty second name part, unlike
        // getHandWriteResult, which names window.document. It needs only an activity, and it skips
        // both the isAdded check and the Hugo-logged path that callBackJsFunction takes.
        getActivity().runOnUiThread(new CommonWebViewFragmentJsCallTask(this, new NativeCallJsFunctionName(functionName, ""), params));
    }

    static final void nativeCallJsAdvice(CommonWebViewFragment fragment, NativeCallJsFunctionName name, Object[] params,
                                         JoinPoint joinPoint) {
        // Calls made while the fragment is detached are dropped. Otherwise the js-call task is
        // posted with runOnUiThread, so callers on any thread, including the page's bridge calls,
        // can use it.
        if (!fragment.isAdded() || fragment.getActivity() == null) {
            return;
        }
        fragment.getActivity().runOnUiThread(new CommonWebViewFragmentJsCallTask(fragment, name, params));
    }

    @Override
    protected void callBackJsFunction(NativeCallJsFunctionName name, Object[] params) {
        try {
            // Every page callback that goes through here is logged by Hugo and then passes
            // nativeCallJsAdvice's attached check.
            JoinPoint joinPoint = Factory.makeJP(nativeCallJsPart, this, this, name, params);
            Object[] state = {this, name, params, joinPoint};
            Hugo.aspectOf().logAndExecute(new NativeJsCallAdvice(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void runOnUi(Runnable runnable) {
        // Shared gate for the bridge methods: work is posted only while attached and is dropped
        // otherwise, so a page call that arrives after detach does nothing. runOnUiThread runs the
        // task at once when the caller is already on the UI thread.
        if (isAdded() && getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        }
    }

    /**
     * Returns null, after logging, for malformed input and for null, since the
     * NullPointerException is caught too. Most callers treat null as "ignore the call"; innerJump
     * and openTelPhone fall back to the raw string instead.
     */
    private static JSONObject parse(String json) {
        try {
            return new JSONObject(json);
        } catch (Exception e) {
            YrLogger.e("CommonWebViewFragment", "bad json from page: " + json);
            return null;
        }
    }

    /**
     * Returns null on a parse error. Gson also returns null for null or empty input, and callers
     * treat both cases the same way.
     */
    private static <T> T fromJson(String json, Class<T> type) {
        try {
            return GsonUtils.getGsson().fromJson(json, type);
        } catch (Exception e) {
            YrLogger.e("CommonWebViewFragment", "bad json from page: " + json);
            return null;
        }
    }

    // ---------------------------------------------------------------- events

    @Override
    public void onHandleEvent(EventCenterManager.EventMessage message) {
        try {
            // Event delivery is logged the same way as the lifecycle calls.
            JoinPoint joinPoint = Factory.makeJP(handleEventPart, this, this, message);
            Object[] state = {this, message, joinPoint};
            Hugo.aspectOf().logAndExecute(new FragmentEventMessageAdvice(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleEventAdvice(CommonWebViewFragment fragment, EventCenterManager.EventMessage message, JoinPoint joinPoint) {
        // Null messages and any event other than 5001, 5008, 4018 and 4019 are ignored.
        if (message == null) {
            return;
        }
        switch (message.mEvent) {
            case 5001:
                if (message.mObject instanceof UploadSuccessMessageData) {
                    UploadSuccessMessageData data = (UploadSuccessMessageData) message.mObject;
                    // Only a resource id equal to TYPE_AUDIO picks the voice callback. Any other
                    // id, null included, goes to uploadPhotoCallback, and a null JSON payload is
                    // sent as an empty string.
                    NativeCallJsFunctionName name = UploadSuccessMessageData.TYPE_AUDIO.equals(data.getResourceId())
                            ? XueNativeCallJsFunction.uploadVoiceCallback : XueNativeCallJsFunction.uploadPhotoCallback;
                    fragment.callBackJsFunction(name, new Object[]{data.getJsonData() == null ? "" : data.getJsonData()});
                    EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(5000)); // closes the upload screen
                }
                break;
            case 5008:
                // A url in the message is loaded in place; a message with no object, a non-String
                // object or an empty string reloads the current page instead.
                if (message.mObject instanceof String && !Utils.isStringEmpty((String) message.mObject)) {
                    fragment.runOnUi(() -> fragment.loadFinalUrl((String) message.mObject));
                } else {
                    fragment.runOnUi(fragment::reloadPage);
                }
                break;
            case 4018:
            case 4019:
                // With no saved callback the outcome is dropped. For example, event 4018 with
                // payCallback "onPay" calls onPay("success"). The name is not cleared afterwards,
                // so later 4018 or 4019 events, including those sent by commonNotification, reach
                // it again.
                if (!Utils.isStringEmpty(fragment.payCallback)) {
                    fragment.invokeJs(fragment.payCallback, new Object[]{message.mEvent == 4018 ? "success" : "fail"});
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void getHandWriteResult(String mathResult) {
        // The result reaches the page as a custom event named handWritingPanelCallBack, dispatched
        // on window.document.
        callBackJsFunction(new NativeCallJsFunctionName("dispatchEvent", "window.document"),
                new Object[]{JsCustomEventMessage.buildTriggerEvent("handWritingPanelCallBack", new Object[]{mathResult})});
    }

    @Override
    public void shareResult(boolean isSuccess, int type) {
        // Native share handling runs first; then the page gets 1 or 0 and the share type.
        ShareHelper.onShareResult(isSuccess, type);
        callBackJsFunction(XueNativeCallJsFunction.shareMethodCallBack, new Object[]{isSuccess ? 1 : 0, type});
    }

    @Override
    public void onReceivedTitle(String title) {
        super.onReceivedTitle(title);
        // A title equal to the current url is skipped, so the page's address is never shown as its
        // title. Empty titles, and titles that arrive while no web view exists, are skipped too.
        if (updateTitleEnabled && !Utils.isStringEmpty(title) && webView != null
                && !title.equals(webView.getUrl())) {
            runOnUi(new CommonWebViewFragmentTitleTask(this, title));
        }
    }

    // ---------------------------------------------------------------- title and navigation

    @Override
    public void updateTitle(String title, int textColor, int backgroundColor) {
        // Unlike onReceivedTitle, this passes empty titles through to the title task.
        if (updateTitleEnabled) {
            runOnUi(new CommonWebViewFragmentTitleTask(this, title));
        }
    }

    @Override
    public void setTopBarInfo(String json) {
        JSONObject o = parse(json);
        if (o == null) {
            return;
        }
        // Missing keys fall back to visible true and empty strings, so a page that sends {} still
        // asks for a visible bar with empty right image, title, colour and activity url.
        runOnUi(new CommonWebViewFragmentTopBarInfoTask(this, o.optBoolean("visible", true), o.optString("rightImageUrl"),
                o.optString("rightTitle"), o.optString("rightTextColor"), o.optString("activityUrl")));
    }

    @Override
    public void openSecondWebview(String json) {
        runOnUi(new CommonWebViewFragmentSecondWebviewTask(this, json));
    }

    @Override
    public void pageQueueBack(String json) {
        runOnUi(new CommonWebViewFragmentPageQueueBackTask(this, json));
    }

    @Override
    public void innerJump(String json) {
        JSONObject o = parse(json);
        // Accepts JSON with a url key or a bare url string. For example, {"url":"a/b"} gives a/b,
        // while a bare a/b fails to parse and is used as it is. Valid JSON without a url key
        // yields an empty string, and the call is ignored.
        String url = o == null ? json : o.optString("url");
        if (Utils.isStringEmpty(url)) {
            return;
        }
        runOnUi(new CommonWebViewFragmentInnerJumpTask(this, url));
    }

    @Override
    public void openRoute(String json) {
        JSONObject o = parse(json);
        if (o == null) {
            return;
        }
        // Routes with a name go to the route task. JSON without a name falls back to the base
        // class, and malformed JSON is dropped entirely.
        if (!Utils.isStringEmpty(o.optString("name"))) {
            runOnUi(new CommonWebViewFragmentRouteTask(this, json));
            return;
        }
        super.openRoute(json);
    }

    @Override
    public void goHome(String json) {
        runOnUi(() -> YQRouter.getIntance().build(RouterPaths.MAIN).navigation(getActivity()));
    }

    @Override
    public void jumpLoginPage() {
        redirectLogin("");
    }

    @Override
    public void redirectLogin(String json) {
        runOnUi(() -> SignInComponentActivity.start(getActivity(), 0, false, null, false));
    }

    @Override
    public String getAppIsLogin() {
        // The page receives the text "true" or "false".
        return String.valueOf(LoginSessionManager.INSTANCE.isLoggedIn());
    }

    @Override
    public void openBrowser(String params) {
        super.openBrowser(params);
    }

    @Override
    public void closeVideo() {
        closeVideo("");
    }

    @Override
    public void closeVideo(String json) {
        runOnUi(() -> {
            // Hides the player and releases every JCVideoPlayer instance. When no player has been
            // made yet, it does nothing.
            if (videoPlayerView != null) {
                videoPlayerView.setVisibility(View.GONE);
                JCVideoPlayer.releaseAllVideos();
            }
        });
    }

    /**
     * The player and the handwriting panel are made the first time a page asks for them in this
     * view, on top of the page.
     */
    private <T extends View> T addOverPage(T child, int height) {
        // Expects getView() to be a non-null ViewGroup, which the callers check first. The child
        // starts hidden at full width with the given height, and because it is added last it draws
        // over the page.
        ViewGroup root = (ViewGroup) getView();
        child.setVisibility(View.GONE);
        root.addView(child, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return child;
    }

    @Override
    public void playerVideo(String json) {
        JSONObject o = parse(json);
        if (o == null) {
            return;
        }
        runOnUi(() -> {
            if (getView() == null) {
                return;
            }
            // Made again when the old player belongs to an earlier view, for example after the
            // view was destroyed and created again.
            if (videoPlayerView == null || videoPlayerView.getParent() != getView()) {
                videoPlayerView = addOverPage(new JztWebVideoPlayerView(getActivity()), ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            // Run directly, because this lambda is already on the UI thread.
            new CommonWebViewFragmentVideoPlayTask(this, o).run();
        });
    }

    @Override
    public void openLiveStream(String json) {
        runOnUi(() -> VideoUtils.openH5LiveStream(getActivity(), json));
    }

    @Override
    public void showTakePhoto(String json) {
        JSONObject o = parse(json);
        if (o == null) {
            return;
        }
        // maxPic defaults to 3 when the page omits it, and missing strings become empty.
        HomeWorkTakeImageActivity.start(getActivity(), o.optString("url"), o.optString("parameter"),
                o.optInt("maxPic", 3), o.optString("id"));
    }

    @Override
    public void showPhotoBrowser(String json) {
        JSONObject o = parse(json);
        if (o == null) {
            return;
        }
        PhotoViewerActivity.start(getActivity(), o.optString("url"), o.optString("title"));
    }

    /** The homework recording screen, with the page's limits, record id, tag and upload parameters. */
    @Override
    public void showVoicePanel(String json) {
        JSONObject o = parse(json);
        // The same JSON is read twice: once raw for the parameter string, and once into
        // RecordConfig for the size limits, record id and tag. If either read fails, or the
        // fragment is detached, no screen opens.
        RecordConfig config = fromJson(json, RecordConfig.class);
        if (o == null || config == null || getActivity() == null) {
            return;
        }
        startActivity(new Intent(getActivity(), HomeworkRecordingActivity.class)
                .putExtra("upload_request_parameter", o.optString("parameter"))
                .putExtra("audio_size_max", config.getRecordMaxSize())
                .putExtra("audio_size_min", config.getRecordMinSize())
                .putExtra("record_id", config.getRecordId())
                .putExtra("audio_activity", config.getRecordTag()));
    }

    @Override
    public void showHandWritingPanel(String json) {
        // Only checks that the JSON is valid; the panel task gets the raw string.
        if (parse(json) == null) {
            return;
        }
        runOnUi(() -> {
            if (getView() == null) {
                return;
            }
            if (handWriteView == null || handWriteView.getParent() != getView()) {
                // Fills the whole view height, unlike the player, which wraps its content.
                handWriteView = addOverPage(new LinePathView(getActivity()), ViewGroup.LayoutParams.MATCH_PARENT);
            }
            new CommonWebViewFragmentHandWritingPanelTask(this, json).run();
        });
    }

    @Override
    public void setHandWritingInfo(String json) {
        // Sends the current student id as text together with the page's info.
        handWriteBridge.setHandWritingInfo(json, String.valueOf(LoginSessionManager.INSTANCE.getStudentId()));
    }

    @Override
    public void showLoading(String json) {
    }

    @Override
    public void closeLoading(String json) {
    }

    @Override
    public void showToast(String toast) {
        runOnUi(() -> ToastUtils.showNonEmpty(toast));
    }

    @Override
    public void showAlert(String json) {
        JsBodyObj body = fromJson(json, JsBodyObj.class);
        if (body == null || getActivity() == null) {
            return;
        }
        // Only the first button's text is used, as the OK label; it is empty when the page sends
        // no buttons. The dismiss listener gets the whole body and the dialog.
        String ok = body.btns != null && !body.btns.isEmpty() ? body.btns.get(0).text : "";
        OrderConfirmDialogFragment dialog = OrderConfirmDialogFragment.newInstanceWithTitle(body.title, ok, "", body.content);
        dialog.setDismissListener(new CommonWebViewFragmentAlertConfirmListener(this, body, dialog));
        dialog.show(getActivity().getSupportFragmentManager(), "web_alert");
    }

    /**
     * The microphone was refused: a dialog says so, and closing it tells the page (errCode -105).
     */
    @Override
    protected void showRecordDeviceDialog(String json) {
        if (getActivity() == null) {
            return;
        }
        CommonConfirmDialogFragment dialog = CommonConfirmDialogFragment.newInstance("\u6ca1\u6709\u5f55\u97f3\u6743\u9650");
        // The listener keeps the page's JSON so it can be used when the dialog is cancelled.
        dialog.setCancelListener(new CommonWebViewFragmentRecordDeniedCancelListener(this, json));
        dialog.show(getActivity().getSupportFragmentManager(), "record_permission");
    }

    @Override
    public void externalConfig(String json) {
        JSONObject o = parse(json);
        // Only an explicit canGoBack key changes mWebCanGoBack. Other configs leave the base
        // class's back behaviour as it was.
        if (o != null && o.has("canGoBack")) {
            mWebCanGoBack = o.optBoolean("canGoBack", true);
        }
    }

    @Override
    public void timeStatistics(String json) {
        YrLogger.i("CommonWebViewFragment", "timeStatistics " + json);
    }

    // ---------------------------------------------------------------- share, pay, mini program

    @Override
    public void shareMethod(String json) {
        runOnUi(new CommonWebViewFragmentShareTask(this, json));
    }

    @Override
    public void immediatelyShare(String json) {
        JShareBody body = fromJson(json, JShareBody.class);
        if (body == null) {
            return;
        }
        // Forces the type to SHARE and serialises the body again, so the share task gets the same
        // form as shareMethod. Fields that JShareBody does not declare are lost in the round trip.
        body.type = "SHARE";
        runOnUi(new CommonWebViewFragmentShareTask(this, GsonUtils.getGsson().toJson(body)));
    }

    @Override
    public void popupShareWindow(String title, String content, String url) {
        // This fragment is passed as the share listener, so shareResult is the path by which the
        // outcome can reach the page.
        runOnUi(() -> ShareHelper.shareWithDialog(getActivity(), -1, title, url, content, "", false, this));
    }

    @Override
    public void payOrder(String json) {
        // PayUtil gets callBackJsFunction as its way back to the page, so pay results take the
        // same logged, attached-only path.
        runOnUi(() -> PayUtil.parseJSJSon(getActivity(), json, this::callBackJsFunction));
    }

    /**
     * A course order from the page: the pupil picks WeChat or Alipay in PayFlowHelper's dialog; the
     * outcome (events 4018/4019) goes to the page's callback.
     */
    @Override
    public void coursePay(String orderInfo, String callback) {
        // The callback is saved only when the order parses. A malformed order returns early and
        // leaves any earlier callback in place.
        MyOrderInfo.Order order = fromJson(orderInfo, MyOrderInfo.Order.class);
        if (order == null) {
            return;
        }
        payCallback = callback;
        runOnUi(() -> new PayFlowHelper(getActivity()).startPay(order));
    }

    @Override
    public void onCreatePendingOrder(long orderId) {
        // Sends the order id as event 5007, asynchronously.
        EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(5007, orderId));
    }

    // The woven method's body as its closure calls it; it hands on to the plain method.
    static final void primitiveArgAdvice(CommonWebViewFragment fragment, long orderId, JoinPoint joinPoint) {
        fragment.onCreatePendingOrder(orderId);
    }

    @Override
    public void commonNotification(String payResult, String extra) {
        // Only the exact text "success" maps to 4018; anything else, null included, maps to 4019.
        // If the event then reaches onHandleEvent here, a saved payCallback is called with the
        // outcome.
        EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage("success".equals(payResult) ? 4018 : 4019, extra));
    }

    @Override
    public void openMiniProgram(String json) {
        runOnUi(() -> WXManager.Companion.openMiniProgram(json, requireActivity()));
    }

    @Override
    public void shareMiniProgram(String json) {
        runOnUi(new CommonWebViewFragmentMiniProgramShareTask(this, json));
    }

    @Override
    public void commonJs(String json) {
        JSONObject o = parse(json);
        if (o == null) {
            return;
        }
        String type = o.optString("type");
        // Image and video downloads first ask for write access to external storage, and the
        // listener receives the original JSON. Other types, and any call made while detached, go
        // to the base class.
        if (("DOWNLOAD_IMAGE".equals(type) || "DOWNLOAD_VIDEO".equals(type)) && getActivity() != null) {
            PermissionHelper.requestPermissions(getActivity(), new CommonWebViewFragmentDownloadPermissionListener(this, json),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            return;
        }
        super.commonJs(json);
    }

    @Override
    public void exportFileToDocument(String json) {
        // Parsed only to reject malformed JSON; the exporter gets the raw string.
        if (parse(json) == null || getActivity() == null) {
            return;
        }
        FileExporter.exportWithPermissionCheck(getActivity(), json);
    }

    @Override
    public void openTelPhone(String json) {
        JSONObject o = parse(json);
        // Like innerJump, this accepts {"phone":...} or a bare number. ACTION_DIAL only fills in
        // the dialer, and a failure to start it, such as no dialer being present, is printed and
        // swallowed.
        String phone = o == null ? json : o.optString("phone");
        if (Utils.isStringEmpty(phone) || getActivity() == null) {
            return;
        }
        try {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ---------------------------------------------------------------- pages of the app

    @Override
    public void openProfile() {
        runOnUi(() -> FlutterRouter.openPath(getActivity(), RouterPaths.PROFILE));
    }

    @Override
    public void switchTab(int tabIndex) {
        // Sent as event 4016, carrying the index.
        EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(4016, tabIndex));
    }

    @Override
    public void switchTabNew(String json) {
        JSONObject o = parse(json);
        if (o != null) {
            // A missing index becomes 0, which is optInt's default, so {} switches to tab 0.
            switchTab(o.optInt("index"));
        }
    }

    @Override
    public void reDirectCourseDetail(String json) {
        innerJump(json);
    }

    @Override
    public void openCouponList() {
        // Builds {"url": couponUrl} so that innerJump's JSON branch picks it up.
        innerJump("{\"url\":\"" + com.sybenor.sybenor.aspect.EnvironmentConfig.couponUrl + "\"}");
    }

    @Override
    public void modifyAddress(String address, String callback) {
        innerJump(address);
    }

    @Override
    public void jumpToCustomService(String json) {
        innerJump(json);
    }

    @Override
    public void switchCourse(String json) {
        innerJump(json);
    }

    @Override
    public void doHomework(String json) {
        innerJump(json);
    }

    @Override
    public void openVideoWebview(String json) {
        innerJump(json);
    }

    @Override
    public void needSybeNorCookieJump(String json) {
        innerJump(json);
    }

    @Override
    public void blackCoverItemClicked(String json) {
        innerJump(json);
    }

    @Override
    public void blackCoverClosed() {
    }

    @Override
    public void modifyBlackCover(String data, String callback) {
        // Echoes the data back to the named callback, with null sent as an empty string. Without a
        // callback name there is no reply.
        if (!Utils.isStringEmpty(callback)) {
            invokeJs(callback, new Object[]{data == null ? "" : data});
        }
    }

    @Override
    public void changeSegmentSuccess(String json) {
        callJsRefreshData();
    }

    // ---------------------------------------------------------------- clipboard

    @Override
    public void setClipboardText(String text) {
        if (getActivity() == null) {
            return;
        }
        android.content.ClipboardManager cm = (android.content.ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(android.content.ClipData.newPlainText("text", text));
        }
    }

    @Override
    public String getClipboardText() {
        if (getActivity() == null) {
            return "";
        }
        android.content.ClipboardManager cm = (android.content.ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // No service, no clip, an empty clip or a first item without text all give an empty
        // string, so the page always receives a string.
        if (cm == null || !cm.hasPrimaryClip() || cm.getPrimaryClip().getItemCount() == 0) {
            return "";
        }
        CharSequence text = cm.getPrimaryClip().getItemAt(0).getText();
        return text == null ? "" : text.toString();
    }

    // ---------------------------------------------------------------- older names kept by WebJsBridge

    @Override
    public void audioPlay(String audioUrl) {
        playAudio(audioUrl);
    }

    @Override
    public void audioPlay2(String json) {
        playAudioControl(json);
    }

    @Override
    public void audioPause() {
        // These older entry points map onto the base class's audio methods; pauseAudio and
        // stopAudio get an empty argument when the old call had none.
        pauseAudio("");
    }

    @Override
    public void audioPause2(String params) {
        pauseAudio(params);
    }

    @Override
    public void cancelPlayAudio() {
        stopAudio("");
    }

    @Override
    public void uploadRecord(String audioUrl) {
        uploadFileCloud(audioUrl);
    }

    @Override
    public void openPageUrl(String pageUrl) {
        innerJump(pageUrl);
    }

    @Override
    public void showErrorDialog(String message) {
        // Shown as a toast, not as a dialog.
        showToast(message);
    }

    @Override
    public void openUrl(String args) {
        innerJump(args);
    }

    @Override
    public void selectDate(String canSelectDateRangeType, String selectedDateRangeValue) {
        // No picker is shown. The page's current selection is sent straight back to
        // datetimeCallback, with null sent as an empty string.
        callBackJsFunction(XueNativeCallJsFunction.datetimeCallback, new Object[]{selectedDateRangeValue == null ? "" : selectedDateRangeValue});
    }

    @Override
    public void setDelayTime(long delayTime) {
    }
}
