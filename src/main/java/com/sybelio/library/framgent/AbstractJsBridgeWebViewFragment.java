/*
 * A Fragment that hosts an IHydraWebView and serves as the native end of a JavaScript bridge. Each
 * JS-invoked method parses a JSON argument, usually hops to the UI thread, and hands the work to a
 * helper bridge: audio playback, recording, video capture, H5 storage, ajax proxy or upload.
 * Results go back through callBackJsFunction, mostly wrapped in a JsCustomEventMessage that is
 * sent via dispatchEvent. onCreate reads arguments and builds the bridges, onViewCreated creates
 * the web view and posts the first load, and the start, stop and hidden callbacks keep mStoped and
 * mIsVisibleForUser in step with the page. Pages are stacked as fragments on the back stack of the
 * container given by getBindFragmentId. Many bridge methods only log, so a subclass must override
 * them to make them work.
 */
package com.sybelio.library.framgent;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.download.GetResourcesObserver;
import com.sybelio.download.update.config.AppBaseLayoutConfig;
import com.sybelio.library.ajax.bridge.IJsAjaxBridgeCallBack;
import com.sybelio.library.ajax.bridge.JsAjaxBridge;
import com.sybelio.library.audioplayer1.OnPerpareLoadedListener;
import com.sybelio.library.audioplayer1.bridge.AudioPlay1Bridge;
import com.sybelio.library.audioplayer1.bridge.IAudioPlayer1BridgeCallBack;
import com.sybelio.library.framgent.bridge.TakeCanvasBridge;
import com.sybelio.library.framgent.constant.FileConstant;
import com.sybelio.library.framgent.trigger.H5ShareMemoryManager;
import com.sybelio.library.framgent.trigger.JsCallBackManager;
import com.sybelio.library.framgent.trigger.JsCustomEventMessage;
import com.sybelio.library.framgent.utils.SaveImageVideoUtils;
import com.sybelio.library.recordengine.bridge.AudioRecordBridge;
import com.sybelio.library.recordengine.bridge.IAudioRecordBridgeCallBack;
import com.sybelio.library.recordengine.bridge.IAudioRecordBridgeExtraCallBack;
import com.sybelio.library.router.YQRouter;
import com.sybelio.library.storage4h5.H5StorageBridge;
import com.sybelio.library.takevideo.bean.VideoLocalCallBackBean;
import com.sybelio.library.takevideo.bean.VideoUploadCallBackBean;
import com.sybelio.library.takevideo.bridge.ITakeVideoBridgeCallback;
import com.sybelio.library.takevideo.bridge.TakeVideoBridge;
import com.sybelio.logger.YrLogger;
import com.sybelio.logger.upload.LogHandlerManager;
import com.sybelio.manager.DeviceInfoManager;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.manager.PictureClipManager;
import com.sybelio.network.NetworkUtils;
import com.sybelio.task.TaskHelperEx;
import com.sybelio.upload.UpLoadFileManager;
import com.sybelio.upload.interfa.IUploadCallBack;
import com.sybelio.upload.manager.UploadManager;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.PermissionUtils;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;
import com.sybelio.webkit.NativeCallJsFunctionName;
import com.sybelio.webkit.NativeCallJsUtils;
import com.sybelio.webkit.OnLocalJsCallBack;
import com.sybelio.webkit.OnWebViewCallBack;
import com.sybelio.webkit.WebValueCallBack;
import com.sybelio.webkit.hydra.ICustomViewCallback;
import com.sybelio.webkit.hydra.IHydraWebView;
import com.sybelio.webkit.hydra.IValueCallback;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses must supply four things: the web view for a core type, the id of the view group that
 * holds it, the fragment container used for page stacking, and the fragment class used for pages
 * opened through pageQueueNew.
 */
public abstract class AbstractJsBridgeWebViewFragment extends Fragment implements
		OnPerpareLoadedListener, IAudioPlayer1BridgeCallBack,
		IBaseJsCallNativeFuntion, JsCallBackManager.onCallBackFunctionListener,
		IAudioRecordBridgeCallBack, IAudioRecordBridgeExtraCallBack,
		OnLocalJsCallBack, OnWebViewCallBack {
	/**
	 * Passed to startActivityForResult in chooseFile and matched in onActivityResult to deliver
	 * the picked document to the pending file-chooser callback.
	 */
	public static final int CHOOSE_FILE_REQUEST_CODE = 20001;
	// 默认字体颜色
	protected int mDefaultTitelColor = Color.BLACK;
	// 默认背景色
	protected int mDefaultBgColor = Color.WHITE;
	/**
	 * JSON keys read from the arguments of pageQueueNew and pageQueueBack.
	 */
	protected static final String PARSE_URL = "url";
	protected static final String PARSE_INITPARAMS = "initParams";
	protected static final String PARSE_NAME = "name";
	protected static final String PARSE_ORIENTATION = "orientation";
	protected static final String PARSE_HEADER = "headers";
	protected static final String PARSE_FULL_SCREEN = "fullScreen";
	protected static final String PARSE_USER_NEWCORE = "useNewCore";
	/**
	 * Status sent in a progress event when the page asks for audio while the fragment is stopped,
	 * so the page sees the clip as finished.
	 */
	protected static final String AUDIO_PLAY_ENDED = "ended";
	protected static final String PARSE_PAGE_VIEWABLE = "page_viewable";
	protected static final String PARSE_INDEX = "index";
	protected static final String PARSE_STEP = "step";

	/**
	 * At most one of these two callbacks is pending at a time. openFileChooser ignores new
	 * requests while one is set, and every result path answers it and then nulls it.
	 */
	protected IValueCallback<Uri> mUploadMessage; //文件选择回调
	protected IValueCallback<Uri[]> mValueCallback;
	/**
	 * Created lazily by uploadImageCloud or uploadFileCloud. The picked-video upload in
	 * onActivityResult runs only if it already exists, because it reads the bucket name and
	 * directory from it.
	 */
	protected UploadManager uploadManager;
	protected IHydraWebView mHydrawWebView;

	protected AudioRecordBridge mRecordBridge;
	protected NetWorkChangReceiver mNetworkReceiver;

	/**
	 * Last known network type. The receiver compares it with the new type to build the from/to
	 * payload of networkChange.
	 */
	protected String mNetType = "none";
	/**
	 * True after onStop or while hidden. While set, audio play requests and recording playback are
	 * answered as ended or stopped instead of being started.
	 */
	protected boolean mStoped = false;
	/**
	 * JSON object of HTTP headers. loadFinalUrl parses it into a map for loadUrl.
	 */
	protected String mUrlHeader = "";
	protected String mCurrentOrientation = "";// 横竖屏标识
	protected String mCurrentUrl = "";
	/**
	 * JSON string handed to the page by getInitParams. It is replaced by setInitParams,
	 * pageQueueRefresh and setLoadParams, and combined with new keys by mergeInitParams.
	 */
	public String mInitParams = "";
	protected boolean mIsFullScreen = false;// 全屏
	protected H5StorageBridge mH5StorageBridge;
	protected String mNewCore = "";
	/**
	 * A single static handler shared by every instance. It only carries mFirstLoadUrl, which is
	 * posted in onViewCreated and removed in onDestroy.
	 */
	protected static Handler sHandler = new Handler();
	protected JsCallBackManager mJsCallBackManager;
	protected AudioPlay1Bridge mAudioPlay1Bridge;
	protected TakeVideoBridge mTakeVideoBridge;

	protected View mView = null;
	/**
	 * Controlled by the page through setWebViewGoBack, and set back to true by setCanGoBack. When
	 * false, webcanGoBack reports false even if the history has entries.
	 */
	protected boolean mWebCanGoBack = true;// 网页是否允许返回，默认值 true
	/**
	 * Set by onShowCustomView and cleared by onHideCustomView. It is answered when the custom view
	 * goes away.
	 */
	private ICustomViewCallback mCallback = null;
	/**
	 * Maps each page URL to the value received in onReceivedTitle for it.
	 */
	protected Map<String, String> mTitleStack = new HashMap<String, String>();
	/**
	 * Set when loadFinalUrl starts a load and zeroed on load success or error. A nonzero value in
	 * onDestroyView means the load never finished, so the elapsed time is logged then.
	 */
	protected long mWebViewLoadStartTime = 0;
	/**
	 * Cleared while the fragment is hidden, so onResume, onStart and onStop leave the web view and
	 * audio alone for a page that is not on screen.
	 */
	protected boolean mIsVisibleForUser = true;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// "key_params" wins over "load_params", which is only read when the first is empty. The
		// remaining keys match the ones pageQueueNew writes into its bundle.
		if (getArguments() != null) {
			mCurrentUrl = getArguments().getString("load_url");
			mInitParams = getArguments().getString("key_params", "");
			if (Utils.isStringEmpty(mInitParams)) {
				mInitParams = getArguments().getString("load_params", "");
			}
			mUrlHeader = getArguments().getString("load_url_header");
			mCurrentOrientation = getArguments().getString("orientation", "");
			mIsFullScreen = getArguments().getBoolean("full_screen");
			mNewCore = getArguments().getString("new_web_core", "");
			mPostParams = getArguments().getString("key_post_params");
			mGoToCustomService = getArguments().getBoolean("isNoNetHook",
					false);
			mAppendUrlParams = getArguments().getBoolean("appendParams", true);
		}
		// Query parameters on the URL override the arguments. For
		// "…?fullscreen=1&orientation=landscape&newcore=x", fullscreen is OR-ed in (true),
		// orientation becomes "landscape" and the core type becomes "x". Absent parameters keep
		// the argument values.
		try {
			if (!Utils.isStringEmpty(mCurrentUrl)) {
				Uri uri = Uri.parse(mCurrentUrl);
				mIsFullScreen |= uri.getBooleanQueryParameter("fullscreen",
						false);
				String orientation = uri.getQueryParameter("orientation");
				if (!Utils.isStringEmpty(orientation)) {
					mCurrentOrientation = orientation;
				}
				String newCore = uri.getQueryParameter("newcore");
				if (!Utils.isStringEmpty(newCore)) {
					mNewCore = newCore;
				}

			}
		} catch (Exception e) {
			LogHandlerManager.onEventInfo("webview",
					"load_url_invalide", mCurrentUrl);
		}
		// The current type is read here so that the first broadcast compares against the real
		// state instead of the "none" default.
		mNetType = NetworkUtils.getCurrentNetType(ContextProvider
				.getApplicationContext());
		// The callback manager, storage bridge, audio player and recorder are created before any
		// view exists. The record bridge is released in onDestroyView, the audio player in
		// onDestroy.
		mJsCallBackManager = new JsCallBackManager();
		mH5StorageBridge = new H5StorageBridge();
		initAudioPlay1();
		initRecord();
		// The receiver is registered on the activity here and unregistered in onDestroy. It reacts
		// only to the Wi-Fi state and connectivity actions of this filter.
		mNetworkReceiver = new NetWorkChangReceiver();
		IntentFilter filter = new IntentFilter();
		filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
		filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
		filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		getActivity().registerReceiver(mNetworkReceiver, filter);

	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// A view group from the subclass is preferred, and lookup by id is the fallback. If
		// neither yields a group, the web view is created but never attached to a parent.
		ViewGroup grop = getWebViewGroup();
		mHydrawWebView = getWebView(mNewCore);
		if (grop == null) {
			grop = (ViewGroup) view.findViewById(getWebViewGroupId());
		}
		if (grop != null) {
			mHydrawWebView.addParentView(grop);
		}
		mHydrawWebView.setOnLocalJsCallBackListener(this);
		mHydrawWebView.setOnWebViewCallBackListener(this);
		// While fullscreen, every touch sets the fullscreen system-UI flags again so they stay
		// applied. Returning false leaves the touch to the web view.
		mHydrawWebView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (mIsFullScreen) {
					mHydrawWebView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
							| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
							| View.SYSTEM_UI_FLAG_FULLSCREEN);
				}
				return false;
			}
		});
		// The first load is posted instead of run now, so it happens after view creation returns.
		// onDestroy removes it if it has not run yet.
		sHandler.post(mFirstLoadUrl);

		// Reports the view creation to the auto-tracking helper.
		SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs only for a visible fragment with a web view. It reapplies the stored orientation,
		// asks the page to refresh its data and, in fullscreen mode, hides the system bars again.
		if (mIsVisibleForUser && null != mHydrawWebView) {
			setCurrentOrientaion(mCurrentOrientation);
			callJsRefreshData();
			if(mIsFullScreen){
				mHydrawWebView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
						| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
						| View.SYSTEM_UI_FLAG_FULLSCREEN);
			}
		}
		SensorsDataAutoTrackHelper.trackFragmentResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onStart() {
		super.onStart();
		// Clears the stopped flag and tells the page it is no longer paused. The web view itself
		// is resumed only when this fragment is the visible one.
		if (null != mHydrawWebView) {
			mStoped = false;
			callpauseHTML(false);
			if (mIsVisibleForUser) {
				mHydrawWebView.onResume();
			}
		}

	}

	/**
	 * Result is the page's own permission, from setWebViewGoBack, AND-ed with the web view's
	 * history.
	 */
	protected boolean webcanGoBack() {
		if (mWebCanGoBack) {
			return mHydrawWebView.canGoBack();
		}
		return false;
	}

	@Override
	public void setCanGoBack() {
		mWebCanGoBack = true;
	}

	@Override
	public void onStop() {
		super.onStop();
		// The stopped flag is set even for a hidden fragment. Audio, recording playback and the
		// web view are paused only for the visible one, because hiding already paused the page
		// through onHiddenChanged.
		mStoped = true;
		if (mIsVisibleForUser && null != mHydrawWebView) {
			if (null != mAudioPlay1Bridge) {
				mAudioPlay1Bridge.stopAllAudios();
			}
			callpauseHTML(true);
			if (null != mRecordBridge) {
				mRecordBridge.oralStopPlayback("");
			}
			mHydrawWebView.onPause();
		}

	}

	protected void initAudioPlay1() {
		mAudioPlay1Bridge = new AudioPlay1Bridge(this, false);
		mAudioPlay1Bridge.setOnPerpareLoadedListener(this);
	}

	protected void initRecord() {
		mRecordBridge = new AudioRecordBridge(this, this, this);
	}

	@Override
	public void onDestroy() {
		// The prepare listener is removed before release so the player cannot call back into this
		// fragment during or after release.
		if (null != mAudioPlay1Bridge) {
			mAudioPlay1Bridge.setOnPerpareLoadedListener(null);
			mAudioPlay1Bridge.release();
		}
		// Stops the posted first load from running against a destroyed fragment.
		sHandler.removeCallbacks(mFirstLoadUrl);
		if (null != mNetworkReceiver && null != getActivity()) {
			getActivity().unregisterReceiver(mNetworkReceiver);
		}
		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		// Runs the teardown in this order: the recorder is released and registered JS callbacks
		// are cleared before the web view is destroyed, then an unfinished load is logged.
		mRecordBridge.release();
		mJsCallBackManager.clear();
		destroyWebView();
		// If the load never finished, its elapsed time is logged. For example, a start at 1000 ms
		// and a close at 4500 ms logs a duration of 3500.
		if (0 != mWebViewLoadStartTime) {
			try {
				Map<String, Object> logInfo = new HashMap<String, Object>();
				logInfo.put("duration",
						(System.currentTimeMillis() - mWebViewLoadStartTime));
				LogHandlerManager.onEvent("homework_time",
						"page_load_return", logInfo);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		super.onDestroyView();
	}

	protected void destroyWebView() {
		if (null != mHydrawWebView) {
			// The web view is detached from its parent before it is stopped, emptied and
			// destroyed.
			mHydrawWebView.removeParentView(null);
			mHydrawWebView.stopLoading();
			mHydrawWebView.removeAllViews();
			mHydrawWebView.destroy();
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Every permission result goes to the record bridge first, because it makes its own
		// permission requests.
		mRecordBridge.onRequestPermissionsResult(requestCode, permissions,
				grantResults);
		// Code 105 is the camera request made from selectImage. A grant opens the camera. Any
		// other outcome for 105, including empty result arrays, shows the no-permission toast.
		if (requestCode == 105 && permissions.length > 0 && grantResults.length > 0
				&& Utils.isStringEquals(permissions[0],
						Manifest.permission.CAMERA)
				&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			openCarcme();
		} else if (requestCode == 105) {
			showNoCameraPerssion();
		}
	}

	/**
	 * One-shot flag. pageQueueNew sets it on a fragment it hides for a non-viewable page, and the
	 * next onHiddenChanged then only reports tracking, resets the flag and skips the pause and
	 * refresh handling.
	 */
	private boolean isPageQueueNewHided = false;

	public void setPageQueueNewHided(boolean isForcepageQueueNewHided) {
		isPageQueueNewHided = isForcepageQueueNewHided;
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (isPageQueueNewHided) {
			isPageQueueNewHided = false;
			SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
			return;
		}
		// When shown again, the page's data is refreshed only if a network is available, and the
		// orientation is always reapplied. Hiding marks the fragment stopped.
		if (!hidden) {
			mStoped = false;
			if (NetworkUtils.isNetworkAvailable()) {
				callJsRefreshData();
			}
			setCurrentOrientaion(mCurrentOrientation);
		} else {
			mStoped = true;
		}
		// Visibility is updated before the page is told to pause or resume, so that lifecycle
		// callbacks arriving later see the new state.
		mIsVisibleForUser = !hidden;
		callpauseHTML(hidden);
		SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
	}

	public void onBackPressed() {
	}

	/**
	 * Like the other log-only bridge methods in this class, this default just records that it was
	 * called. A subclass override is needed for any behavior.
	 */
	@Override
	public void redirectLogin(String json) {
		YrLogger.e("NativeImpiError", "需要重写该方法 redirectLogin");
	}

	@Override
	public void openSecondWebview(String url) {
		YrLogger.e("NativeImpiError", "需要重写该方法 openSecondWebview");
	}

	@Override
	public void setWebViewGoBack(String json) {
		try {
			// Expects input such as {"canBack":false}. A missing key means true, and invalid JSON
			// leaves the current setting unchanged.
			JSONObject jsonObject = new JSONObject(json);
			mWebCanGoBack = jsonObject.optBoolean("canBack", true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void openBrowser(final String url) {
		if (!isAdded() || null == getActivity()) {
			return;
		}
		// The view intent is started on the UI thread. An empty URL does nothing, and failures
		// such as having no activity to handle the URI are caught.
		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					if (!Utils.isStringEmpty(url)) {
						Uri uri = Uri.parse(url);
						Intent it = new Intent(Intent.ACTION_VIEW, uri);
						startActivity(it);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		});
	}
	@Override
	public void goHome(String url) {
		YrLogger.e("NativeImpiError", "需要重写该方法 goHome");
	}

	@Override
	public void log_b(String value, String json) {
		// The value selects the log route: real-time raw JSON, buffered logs enriched with native
		// and base data, ad logs, or monitoring logs. The monitoring route is tagged with a table
		// name and sent buffered or in real time. Any other value falls back to real-time raw
		// logging.
		if (Utils.isStringEquals(value, "log_real_time")) {
			LogHandlerManager.onEventRealTimeByJs(json);
		} else if (Utils.isStringEquals(value, "log_no_real_time")) {
			try {
				JSONObject jsonObject = new JSONObject(json);
				LogHandlerManager.handleNativeLogData(jsonObject);
				LogHandlerManager.handleBaseLogData(jsonObject);
				YrLogger.b("", jsonObject.toString());
			} catch (JSONException e) {
				e.printStackTrace();
			}

		} else if (Utils.isStringEquals(value, "log_advertise")) {
			try {
				JSONObject jsonObject = new JSONObject(json);
				// An ad log is sent only when both "module" and "op" are non-empty. A missing
				// "etc" object is replaced by an empty one.
				if (!Utils.isStringEmpty(jsonObject.optString("module"))
						&& !Utils.isStringEmpty(jsonObject.optString("op"))) {
					LogHandlerManager.onAdLogRealTime(jsonObject
							.optString("module"), jsonObject.optString("op"),
							jsonObject.optJSONObject("etc") != null ? jsonObject
									.optJSONObject("etc") : new JSONObject());
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		} else if (Utils.isStringEquals(value, "log_monitoring")) {// 非实时监控日志
			try {
				JSONObject jsonObject = new JSONObject(json);
				// The table name is written into the payload before it goes through the same
				// buffered path as log_no_real_time.
				jsonObject
						.put("table", "vox_logs#h5Monitoring");
				LogHandlerManager.handleNativeLogData(jsonObject);
				LogHandlerManager.handleBaseLogData(jsonObject);
				YrLogger.b("", jsonObject.toString());
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else if (Utils.isStringEquals(value, "log_monitoring_real_time")) {//实时监控日志
			try {
				JSONObject jsonObject = new JSONObject(json);
				jsonObject
						.put("table", "vox_logs#h5Monitoring");
				LogHandlerManager.onEventRealTimeByJs(jsonObject.toString());
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else {
			LogHandlerManager.onEventRealTimeByJs(json);
		}
	}

	@Override
	public void showTakePhoto(String url) {
		YrLogger.e("NativeImpiError", "需要重写该方法 showTakePhoto");
	}

	@Override
	public void showPhotoBrowser(String json) {
		YrLogger.e("NativeImpiError", "需要重写该方法 showPhotoBrowser");
	}

	@Override
	public void showVoicePanel(String url) {
		YrLogger.e("NativeImpiError", "需要重写该方法 showVoicePanel");
	}

	// 暂不支持该方法
	@Override
	public void externalConfig(String json) {
		YrLogger.e("NativeImpiError", "需要重写该方法 externalConfig");
	}

	@Override
	public void onCallBackRecordEnd() {
		if (!isAdded() || null == getActivity()) {
			return;
		}
		// The event is delivered synchronously to the event center, without calling back into the
		// page.
		EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(
				19062017));
	}

	@Override
	public void disMissView() {
		if (!isAdded() || null == getActivity()) {
			return;
		}
		getActivity().runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// Runs on the UI thread because backFragment may pop the back stack immediately or
				// finish the activity.
				if (getFragmentManager() == null) {
					return;
				}
				backFragment();
			}
		});
	}

	@Override
	public String getInitParams() {
		// Built fresh on every call, so device, network and login fields reflect the current state
		// rather than the state at creation.
		return buildInitParams(mInitParams);
	}

	@Override
	public void innerJump(String json) {
		YrLogger.e("NativeImpiError", "需要重写该方法 innerJump");
	}

	@Override
	public String getAppIsLogin() {
		YrLogger.e("NativeImpiError", "需要重写该方法 getAppIsLogin");
		return null;
	}

	@Override
	public void updateTitle(String title, String titleBgColor, String btnColor) {
		if (!isAdded() || null == getActivity()) {
			return;
		}
		YrLogger.e("color--->", "textColor===" + titleBgColor + ":::"
				+ btnColor + "::" + btnColor);
		// The defaults apply when a value is empty, "undefined" or not hex. Both parses share one
		// try, so a bad first value such as "#ff0000" also leaves the second color at its default.
		int titleColor = mDefaultTitelColor;
		int bgColor = mDefaultBgColor;
		try {
			if (!Utils.isStringEmpty(titleBgColor)
					&& !Utils.isStringEquals(titleBgColor, "undefined")) {
				// An opaque alpha byte is OR-ed over the parsed RGB, so "ff0000" becomes
				// 0xffff0000.
				titleColor = 0xff000000 | Integer.valueOf(titleBgColor, 16);
			}
			if (!Utils.isStringEmpty(btnColor)
					&& !Utils.isStringEquals(btnColor, "undefined")) {

				bgColor = 0xff000000 | Integer.valueOf(btnColor, 16);
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		updateTitle(title, titleColor, bgColor);
	}

	/**
	 * Subclass hook that receives the resolved opaque colors. The default does nothing.
	 */
	protected void updateTitle(String title, int titleColor, int bgColor) {

	}

	@Override
	public void pageQueueNew(final String json) {
		if (!isAdded() || null == getActivity()) {
			return;
		}
		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					// Reads the new page's description: its URL, params, back-stack name,
					// orientation, core type, whether it stays viewable, fullscreen and headers.
					JSONObject jsonObject = new JSONObject(json);
					String url = jsonObject.optString(PARSE_URL);
					String initParams = jsonObject
							.optString(PARSE_INITPARAMS);
					String name = jsonObject.optString(PARSE_NAME);
					String orientation = jsonObject
							.optString(PARSE_ORIENTATION);
					String newcoreLoadType = jsonObject.optString(PARSE_USER_NEWCORE);
					boolean pageViewable = jsonObject.optBoolean(PARSE_PAGE_VIEWABLE, true);
					boolean fullScreen = jsonObject.optBoolean(PARSE_FULL_SCREEN,
							false);
					String headerStr = jsonObject.optString(PARSE_HEADER);
					// The new page inherits this page's params, with the keys it supplies taking
					// precedence.
					initParams = mergeInitParams(initParams);
					Bundle loadBundle = new Bundle();
					loadBundle.putString("load_url", url);
					loadBundle.putString("key_params", initParams);
					loadBundle.putString("orientation", orientation);
					loadBundle.putString("load_url_header", headerStr);
					loadBundle.putString("new_web_core",newcoreLoadType);
					// Page names starting with this prefix ask the new fragment to show a close
					// button.
					if (name.startsWith("fairyland_app")) {
						loadBundle.putBoolean("show_close_bt", true);
					}
					// A landscape page is always opened fullscreen, and so is one that explicitly
					// asks for it.
					if (Utils
							.isStringEquals(orientation, "landscape")
							|| fullScreen) {
						loadBundle.putBoolean("full_screen", true);
					}
					appendPageQueueNewBundle(loadBundle, jsonObject);
					// Without a valid container id no page can be pushed, so the request is
					// dropped after the bundle is built.
					if (getBindFragmentId() <= 0) {
						return;
					}
					// The name is both the fragment tag and the back-stack entry name that
					// pageQueueBack can target. A timestamp keeps it unique when none is given.
					if (Utils.isStringEmpty(name)) {
						name = "" + System.currentTimeMillis();
					}
					AbstractJsBridgeWebViewFragment jsbrifWebFragment = choiceFragment(newcoreLoadType);
					jsbrifWebFragment.setArguments(loadBundle);
					FragmentTransaction transaction = getFragmentManager()
							.beginTransaction();
					// For a non-viewable page, the current entry is popped first. Because
					// popBackStack is asynchronous, the count read next still includes it. For a
					// count of 3, the fragment at position 1 is hidden and flagged so its
					// onHiddenChanged skips the pause logic.
					if(!pageViewable){
						getFragmentManager().popBackStack();
						FragmentManager fragmentManager=getFragmentManager();
						int count=fragmentManager.getBackStackEntryCount();
						if(count>=2){
							Fragment findFragment=fragmentManager.getFragments().get(count-2);
							if(findFragment instanceof AbstractJsBridgeWebViewFragment){
								((AbstractJsBridgeWebViewFragment) findFragment).setPageQueueNewHided(true);
							}
							if(null!=findFragment){
								transaction.hide(findFragment);
							}
						}
					}else{
						// The usual case: the current page is hidden, not removed, so it keeps its
						// state under the new one.
						transaction.hide(AbstractJsBridgeWebViewFragment.this);
					}
					// The new fragment is added, shown and pushed as one transaction.
					// commitAllowingStateLoss lets the push go through even after the activity has
					// saved its state.
					transaction.add(getBindFragmentId(), jsbrifWebFragment, name)
							.show(jsbrifWebFragment);
					transaction.addToBackStack(name);
					transaction.commitAllowingStateLoss();
					// The new page's orientation is applied right away instead of waiting for its
					// own resume.
					setCurrentOrientaion(orientation);
				} catch (Throwable e) {
					e.printStackTrace();
				}
			}
		});

	}

	@Override
	public void pageQueueBack(final String json) {
		if (!isAdded() || null == getActivity()) {
			return;
		}
		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					JSONObject jsonObject = new JSONObject(json);
					String url = jsonObject.optString(PARSE_URL);
					String name = jsonObject.optString(PARSE_NAME);
					String initParams = jsonObject
							.optString(PARSE_INITPARAMS);
					initParams = mergeInitParams(initParams);
					// Stays -1 when no index is given, which lets the name and step branches
					// decide.
					int index = -1;
					try {
						index = jsonObject.getInt(PARSE_INDEX);
					} catch (Exception e) {// 无输入index
					}
					// Defaults to 0, so with neither name nor index the step branch runs and
					// targets the top entry.
					int step = jsonObject.optInt(PARSE_STEP);
					int stackCount = getFragmentManager().getBackStackEntryCount();
					// With one entry left there is nothing below to return to, so the whole
					// activity closes.
					if (stackCount == 1) {
						finishActivity();
						return;
					}
					if (!Utils.isStringEmpty(name)) {
						// Popping with flag 0 keeps the named entry itself on top. The scan from
						// the top then finds that entry's position so the params can reach it.
						getFragmentManager().popBackStack(name, 0);
						for (int i = stackCount - 1; i >= 0; i--) {
							if (Utils.isStringEquals(name, getFragmentManager().getBackStackEntryAt(i).getName())) {
								index = i;
								break;
							}
						}
					} else if (index >= 0) {// 如果有出入index,优先使用index
						getFragmentManager().popBackStack(index, 0);
					} else if (step >= 0) {
						index = stackCount - step - 1;
						if (index >= 0) {
							FragmentManager.BackStackEntry backStackEntry = getFragmentManager()
									.getBackStackEntryAt(index);
							getFragmentManager().popBackStack(
									backStackEntry.getName(), 0);
						}
					}
					// If the target lies below the top, its fragment receives the new URL and
					// params through setLoadParams.
					if (stackCount > 0 && index < stackCount - 1) {
						Bundle bundle = new Bundle();
						bundle.putInt(PARSE_INDEX, index);
						Fragment fragment = getFragmentManager().getFragments()
								.get(index);
						if (fragment instanceof AbstractJsBridgeWebViewFragment) {
							((AbstractJsBridgeWebViewFragment) fragment)
									.setLoadParams(url, initParams);
						}
					} else if (stackCount > 0 && index == stackCount - 1) {
						if (!Utils.isStringEmpty(url)) {
							loadFinalUrl(url);
						}
						mInitParams = initParams;
					}
				} catch (Throwable e) {
					e.printStackTrace();
				}
			}
		});

	}

	@Override
	public void pageQueueRefresh(final String json) {
		if (!isAdded() || null == getActivity()) {
			return;
		}
		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					// An empty argument only reloads the current page.
					if (Utils.isStringEmpty(json)) {
						reloadCurrentUrl();
						return;
					}
					JSONObject jsonObject = new JSONObject(json);
					String url = jsonObject.optString(PARSE_URL);
					String initParams = jsonObject
							.optString(PARSE_INITPARAMS);
					// The merged params are stored before loading, so the reloaded page reads them
					// through getInitParams.
					mInitParams = mergeInitParams(initParams);
					if (!Utils.isStringEmpty(url)) {
						mCurrentUrl = url;
						loadFinalUrl(url);
					} else {
						reloadCurrentUrl();
					}
				} catch (Exception e) {

				}
			}
		});

	}

	protected void reloadCurrentUrl() {
		mHydrawWebView.reload();
	}

	protected void callBackJsFunction(
			final NativeCallJsFunctionName nativeCallJsFunctionName,
			final Object[] params) {
		// Silently dropped when the fragment is detached or has no web view. Calls into the web
		// view are made on the UI thread, as WebView requires.
		if (!isAdded() || null == getActivity() || null == mHydrawWebView) {
			return;
		}
		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				NativeCallJsUtils.invokeJsFunction(mHydrawWebView,
						nativeCallJsFunctionName, params);
			}
		});
	}

	@Override
	public void pageQueueQuit() {
		if (!isAdded() || null == getActivity()) {
			return;
		}
		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				finishActivity();
			}
		});

	}

	@Override
	public void registerCallBackFunction(final String json) {
		if (!isAdded() || null == getActivity()) {
			return;
		}
		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					// The JSON is mapped onto the event's type and name fields. Malformed input is
					// caught and nothing is registered.
					JsCallBackManager.CallBackFunctionEvent event = GsonUtils.getGsson()
							.fromJson(json, JsCallBackManager.CallBackFunctionEvent.class);
					mJsCallBackManager.registerFunction(event.type, event.name);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

	}

	@Override
	public void unregisterCallBackFunction(final String json) {
		if (!isAdded() || null == getActivity()) {
			return;
		}
		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					JsCallBackManager.CallBackFunctionEvent event = GsonUtils.getGsson()
							.fromJson(json, JsCallBackManager.CallBackFunctionEvent.class);
					mJsCallBackManager.unregisterFunction(event.type,
							event.name);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

	}

	@Override
	public void setScreenOrientation(final String orientation) {
		if (!isAdded() || null == getActivity()) {
			return;
		}
		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Stored so that onResume and onHiddenChanged reapply the same orientation later.
				mCurrentOrientation = orientation;
				setCurrentOrientaion(orientation);
			}
		});
	}

	@Override
	public void closeLoading(String json) {
		YrLogger.e("NativeImpiError", "需要重写该方法 closeLoading");
	}

	@Override
	public void showLoading(String json) {
		YrLogger.e("NativeImpiError", "需要重写该方法 showLoading");
	}

	@Override
	public void openApp(String json) {
		YrLogger.e("NativeImpiError", "需要重写该方法 openApp");
	}

	@Override
	public void showToast(final String toast) {
		if (!isAdded() || null == getActivity()) {
			return;
		}
		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				YQZYToast.getCustomToast(toast).show();
			}
		});
	}

	@Override
	public void commonJs(final String cmd) {
		if (!isAdded() || null == getActivity()) {
			return;
		}
		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Runs on the UI thread because commonMothed touches the clipboard and starts
				// downloads that show toasts.
				commonMothed(cmd);
			}
		});
	}

	protected void commonMothed(final String json) {
		try {
			if (Utils.isStringEmpty(json)) {
				return;
			}
			JSONObject jsonObject = new JSONObject(json);
			// "type" selects the action. "params" arrives as a string, and when it holds an object
			// optString yields that object's JSON text, which is parsed again below.
			String type = jsonObject.optString("type");
			String paramsStr = jsonObject.optString("params");
			// The top-level "content" is used unless params carries a non-empty one. For
			// {"type":"COPY_CONTENT","content":"a","params":{"content":"b"}}, "b" is copied.
			if (Utils.isStringEquals(type, "COPY_CONTENT")) {
				ClipboardManager clipboard = (ClipboardManager) getActivity()
						.getSystemService(Context.CLIPBOARD_SERVICE);
				String content = jsonObject.optString("content");
				if (!Utils.isStringEmpty(paramsStr)) {
					JSONObject params = new JSONObject(paramsStr);
					String localContent = params.optString("content");
					if (!Utils.isStringEmpty(localContent)) {
						content = localContent;
					}
				}
				clipboard.setPrimaryClip(ClipData.newPlainText("text", content));
			} else if (Utils.isStringEquals(type, "DOWNLOAD_IMAGE")) {
				JSONObject params = new JSONObject(paramsStr);
				String url = params.optString("url");
				String urls = params.optString("imageUrls");
				JSONArray jsonArray = new JSONArray();
				if (!Utils.isStringEmpty(urls)) {
					jsonArray = params.optJSONArray("imageUrls");
				} else {
					jsonArray.put(url);
				}
				SaveImageVideoUtils.saveMoreImgae(getActivity(), jsonArray, 0,
						new SaveImageVideoUtils.DownImageListener() {
							@Override
							public void downloadProgress(int progress,
									String url) {

							}

							@Override
							public void callbackListener(boolean isSuccess,
									String fileUrl, String fileMsg) {

								try {
									JSONObject resultObject = new JSONObject();
									// The result code is 0 on success and -1 on failure, where the
									// message comes from the saver. A toast appears only on
									// success, and the page is told through the
									// downloadImageMethodCallBack event.
									if (isSuccess) {
										resultObject.put("code", 0);
										resultObject.put("msg", "图片保存至相册");
									} else {
										resultObject.put("code", -1);
										resultObject.put("msg", fileMsg);
									}
									resultObject.put("url", fileUrl);
									if (isSuccess) {
										YQZYToast.getCustomToast("图片保存至相册")
												.show();
									}
									JsCustomEventMessage message = JsCustomEventMessage
											.buildTriggerEvent(
													"downloadImageMethodCallBack",
													new Object[] { resultObject });
									callBackJsFunction(
											BaseNativeCallJsFunctionName.dispatchEvent,
											new Object[] { message });
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						});

			} else if (Utils.isStringEquals(type, "DOWNLOAD_VIDEO")) {
				// A video download needs params, and an empty params string ends the call.
				if (Utils.isStringEmpty(paramsStr)) {
					return;
				}
				JSONObject params = new JSONObject(paramsStr);
				String url = params.optString("url");
				SaveImageVideoUtils.saveVideoToLocal(getActivity(), url,
						new SaveImageVideoUtils.DownImageListener() {
							@Override
							public void downloadProgress(int progress,
									String url) {

							}

							@Override
							public void callbackListener(boolean isSuccess,
									String fileUrl, String fileMsg) {

								try {
									// Built like the image result, but sent to the page as
									// downloadVideoMethodCallBack.
									JSONObject resultObject = new JSONObject();
									if (isSuccess) {
										resultObject.put("code", 0);
										resultObject.put("msg", "视频保存至相册");
									} else {
										resultObject.put("code", -1);
										resultObject.put("msg", fileMsg);
									}
									resultObject.put("url", fileUrl);
									YQZYToast.getCustomToast("视频保存至相册")
											.show();
									JsCustomEventMessage message = JsCustomEventMessage
											.buildTriggerEvent(
													"downloadVideoMethodCallBack",
													new Object[] { resultObject });
									callBackJsFunction(
											BaseNativeCallJsFunctionName.dispatchEvent,
											new Object[] { message });
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						});
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public String isExistApp(String pkgName) {
		try {
			// Returns "true" or "false" as a string, because the bridge returns text to JS. A
			// detached fragment, an empty package name or any exception gives "false".
			if (null != getActivity() && !Utils.isStringEmpty(pkgName)) {
				return Utils.checkApkExist(ContextProvider.getApplicationContext(), pkgName) + "";
			}
		} catch (Exception e) {

		}
		return "false";
	}

	@Override
	public void playerVideo(String json) {
		YrLogger.e("NativeImpiError", "需要重写该方法 playerVideo");
	}

	@Override
	public void openLiveStream(String json) {
		YrLogger.e("NativeImpiError", "需要重写该方法 openLiveStream");
	}

	@Override
	public void pauseVideo(String json) {
		YrLogger.e("NativeImpiError", "需要重写该方法 pauseVideo");
	}

	@Override
	public void setInitParams(String params) {
		// Replaces the params wholesale, unlike mergeInitParams.
		mInitParams = params;
	}

	@Override
	public void timeStatistics(String json) {
		YrLogger.e("NativeImpiError", "需要重写该方法 timeStatistics");
	}

	@Override
	public void closeVideo(String json) {
		YrLogger.e("NativeImpiError", "需要重写该方法 closeVideo");
	}

	@Override
	public void requestProxy(final String json) {
		if (!isAdded() || null == getActivity()) {
			return;
		}
		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					JSONObject params = new JSONObject(json);
					String url = params.optString("url");
					final String triggerHandler = params
							.optString("triggerHandler");
					if (!url.startsWith("http")) {
						Uri uri = Uri.parse(mHydrawWebView.getUrl());
						url = uri.getScheme() + "://" + uri.getAuthority()
								+ "/" + url;
						params.put("url", url);
					}
					// Without a trigger handler, the bridge's result calls a JS function of the
					// name the bridge supplies. With one, the result is dispatched as a custom
					// event named by the handler.
					IJsAjaxBridgeCallBack jsCallBack = new IJsAjaxBridgeCallBack() {
						@Override
						public void ajaxCallBack(String functionName,
								Object[] params) {
							if (Utils.isStringEmpty(triggerHandler)) {
								NativeCallJsFunctionName jsFunction = new NativeCallJsFunctionName(
										functionName, "");
								callBackJsFunction(jsFunction, params);
							} else {
								JsCustomEventMessage message = JsCustomEventMessage
										.buildTriggerEvent(triggerHandler,
												params);
								callBackJsFunction(
										BaseNativeCallJsFunctionName.dispatchEvent,
										new Object[] { message });
							}
						}
					};
					// Each request gets its own bridge instance, bound to this request's trigger
					// handler.
					JsAjaxBridge jsAjaxBridge = new JsAjaxBridge(jsCallBack);
					jsAjaxBridge.requestProxy(params.toString());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	@Override
	public void onPlayProgressCallBack(Object[] params) {
		if (!isAdded() || null == getActivity()) {
			return;
		}
		// Each progress update reaches the page three ways: as a playAudioProgress event, as a
		// direct call to the playAudioProgress function, and through any callbacks registered for
		// "playcallBack".
		JsCustomEventMessage message = JsCustomEventMessage
				.buildTriggerEvent("playAudioProgress", params);
		callBackJsFunction(BaseNativeCallJsFunctionName.dispatchEvent,
				new Object[] { message });
		callBackJsFunction(
				BaseNativeCallJsFunctionName.playAudioProgress, params);
		mJsCallBackManager.notifyCallBack("playcallBack", params, this);
	}

	@Override
	public void onLoadProgressCallBack(Object[] params) {
		if (!isAdded() || null == getActivity()) {
			return;
		}
		// Load progress goes out the same three ways, and also uses the "playcallBack"
		// registration type.
		JsCustomEventMessage message = JsCustomEventMessage
				.buildTriggerEvent("loadAudioProgress", params);
		callBackJsFunction(BaseNativeCallJsFunctionName.dispatchEvent,
				new Object[] { message });
		callBackJsFunction(
				BaseNativeCallJsFunctionName.loadAudioProgress, params);
		mJsCallBackManager.notifyCallBack("playcallBack", params, this);
	}

	@Override
	public void playAudioControl(final String json) {
		if (!isAdded() || null == getActivity()) {
			return;
		}
		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// While stopped, nothing plays. Instead the page gets an ended progress event for
				// the requested URL with zero values.
				if (mStoped) {
					try {
						JSONObject jsonObject = new JSONObject(json);
						onPlayProgressCallBack(new Object[] {
								jsonObject.optString("url"), AUDIO_PLAY_ENDED,
								0, 0 });
					} catch (Exception e) {
						e.printStackTrace();
					}
					return;
				}
				mAudioPlay1Bridge.playAudioControl(json);
			}
		});
	}

	@Override
	public void playAudio(final String url) {
		if (!isAdded() || null == getActivity()) {
			return;
		}
		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (mStoped) {
					onPlayProgressCallBack(new Object[] { url,
							AUDIO_PLAY_ENDED, 0, 0 });
					return;
				}
				// Any recording playback is stopped first, so it and the new audio do not play at
				// the same time.
				mRecordBridge.oralStopPlayback("");
				mAudioPlay1Bridge.playAudio(url);
			}
		});
	}

	@Override
	public void stopAudio(final String value) {
		if (null == getActivity()) {
			return;
		}
		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mAudioPlay1Bridge.stopAudio(value);
			}
		});
	}

	@Override
	public void pauseAudio(final String url) {
		if (!isAdded() || null == getActivity()) {
			return;
		}
		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mAudioPlay1Bridge.pauseAudio(url);
			}
		});
	}

	@Override
	public void seekAudio(final String url, final float currentPos) {
		if (!isAdded()) {
			return;
		}
		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mAudioPlay1Bridge.seekAudio(url, currentPos);
			}
		});

	}

	@Override
	public void loadAudio(final String url) {
		if (!isAdded() || null == getActivity()) {
			return;
		}
		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mAudioPlay1Bridge.loadAudio(url);
			}
		});
	}

	@Override
	public void setAudioVolume(final String url, final float volume) {
		if (!isAdded() || null == getActivity()) {
			return;
		}
		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mAudioPlay1Bridge.setAudioVolume(url, volume);
			}
		});
	}

	@Override
	public void oralStartRecord(final String json) {
		if (!isAdded() || null == getActivity()) {
			return;
		}
		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					// Other native listeners hear about the start synchronously, before the
					// recorder begins.
					EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(
							19062016, json));
					mRecordBridge.oralStartRecord(json.toString());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Hands externally captured PCM data to the recorder. It is called directly, not posted to the
	 * UI thread.
	 */
	public void setRecordPcmBuffer(byte[] pcmBuffer) {
		if (!isAdded() || null == getActivity()) {
			return;
		}
		if (null != mRecordBridge) {
			mRecordBridge.setOutSidePcmBuffer(pcmBuffer);
		}
	}

	@Override
	public void oralCancelRecord(final String json) {
		if (!isAdded() || null == getActivity()) {
			return;
		}
		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {

				try {
					mRecordBridge.oralCancelRecord(json);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

	}

	@Override
	public void oralStartPlayback(final String json) {
		if (!isAdded() || null == getActivity()) {
			return;
		}
		// While stopped, a playback request is turned into a stop request.
		if (mStoped) {
			oralStopPlayback(json);
			return;
		} else {
			getActivity().runOnUiThread(new Runnable() {

				@Override
				public void run() {
					mRecordBridge.oralStartPlayback(json);
				}
			});
		}
	}

	@Override
	public void oralStopRecord(final String json) {
		if (!isAdded() || null == getActivity()) {
			return;
		}
		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mRecordBridge.oralStopRecord(json);
			}
		});

	}

	@Override
	public void oralStopPlayback(final String json) {
		if (!isAdded() || null == getActivity()) {
			return;
		}
		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mRecordBridge.oralStopPlayback(json);
			}
		});
	}

	@Override
	public String oralGetLocalRecord(String json) {
		// Returns synchronously to the JS caller, unlike the posted recording calls.
		return mRecordBridge.oralGetLocalRecord(json);
	}

	@Override
	public String localStorageSet(String json) {
		// The four storage calls pass the JSON straight to the storage bridge and return its text
		// result synchronously.
		return mH5StorageBridge.localStorageSet(json);

	}

	@Override
	public String localStorageGet(String json) {
		return mH5StorageBridge.localStorageGet(json);
	}

	@Override
	public String localStorageRemove(String json) {
		return mH5StorageBridge.localStorageRemove(json);
	}

	@Override
	public String localStorageClear(String json) {
		return mH5StorageBridge.localStorageClear(json);
	}

	@Override
	public void openRoute(final String json) {
		if (!isAdded() || null == getActivity()) {
			return;
		}
		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					JSONObject jsonObject = new JSONObject(json);
					// The "uri" field is routed through the app router with this activity as the
					// context.
					String uri = jsonObject.optString("uri");
					YQRouter.getIntance().build(uri).navigation(getActivity());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	@Override
	public void send2Native(final String type) {
		if (!isAdded() || Utils.isStringEmpty(type)) {
			return;
		}
		// Unlike the record events, this one is sent asynchronously, and an empty type sends
		// nothing.
		EventCenterManager
				.asynSendEvent(new EventCenterManager.EventMessage(
						19062015, type));
	}

	@Override
	public void onCallBackRecordStart(String id) {
		if (!isAdded() || null == getActivity()) {
			return;
		}
		try {
			// Sends {"id":…,"state":"begin"} as an onScoreRecordProgress event, then notifies
			// callbacks registered for "onRecordStart" with no arguments.
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("id", id);
			jsonObject.put("state", "begin");
			JsCustomEventMessage message = JsCustomEventMessage
					.buildTriggerEvent("onScoreRecordProgress",
							new Object[] { jsonObject });
			callBackJsFunction(BaseNativeCallJsFunctionName.dispatchEvent,
					new Object[] { message });
			mJsCallBackManager.notifyCallBack("onRecordStart", new Object[] {},
					this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onCallBackPlaybackComplete(String value) {
		if (!isAdded() || null == getActivity()) {
			return;
		}
		try {
			JsCustomEventMessage message = JsCustomEventMessage
					.buildTriggerEvent("onPlaybackComplete",
							new Object[] { value });
			callBackJsFunction(BaseNativeCallJsFunctionName.dispatchEvent,
					new Object[] { message });
			// Appending an empty string makes the direct call receive text, so a null value
			// arrives as "null".
			callBackJsFunction(
					BaseNativeCallJsFunctionName.onPlaybackComplete,
					new Object[] { value + "" });
			mJsCallBackManager.notifyCallBack("onPlaybackComplete",
					new Object[] { value }, this);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onCallBackScoreComplete(String value) {
		if (!isAdded() || null == getActivity()) {
			return;
		}
		// Native listeners are notified synchronously before the page hears about the score.
		EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(
				19062017));
		try {
			JsCustomEventMessage message = JsCustomEventMessage
					.buildTriggerEvent("onScoreComplete", new Object[] { value });
			callBackJsFunction(BaseNativeCallJsFunctionName.dispatchEvent,
					new Object[] { message });
			callBackJsFunction(BaseNativeCallJsFunctionName.onScoreComplete,
					new Object[] { value + "" });
			mJsCallBackManager.notifyCallBack("onScoreComplete",
					new Object[] { value }, this);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onCallBackAudioVolum(int step) {
		if (!isAdded() || null == getActivity()) {
			return;
		}
		try {
			// The volume goes only to callbacks registered for "onVolume", wrapped as
			// {"volume":step}.
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("volume", step);
			mJsCallBackManager.notifyCallBack("onVolume",
					new Object[] { jsonObject }, this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onCallBackNoRecordPermission(final String value2) {
		if (!isAdded() || null == getActivity()) {
			return;
		}
		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Posted to the UI thread because showing a dialog there is required.
				showRecordDeviceDialog(value2);
			}
		});

	}

	/**
	 * The default only shows a toast. A subclass should override this to show a real permission
	 * dialog.
	 */
	protected void showRecordDeviceDialog(String text) {
		YQZYToast.getCustomToast("应显示没有权限的弹窗，请重写showRecordDeviceDialog改方法。")
				.show();
	}

	@Override
	public void takeVideo(final String params) {
		if (!isAdded() || null == getActivity()) {
			return;
		}
		try {
			// The bridge is built once and reused. Its callback stays bound to this fragment for
			// every later capture.
			if (null == mTakeVideoBridge) {
				mTakeVideoBridge = new TakeVideoBridge(getActivity(), this,
						new ITakeVideoBridgeCallback() {
							@Override
							public void videoBridgeCallback(
									VideoLocalCallBackBean videoLocalCallBackBean,
									VideoUploadCallBackBean videoUploadCallBackBean) {
								// A result is reported to the page only when there is an upload
								// result. The local result adds file details when it is present.
								if(null!=videoUploadCallBackBean){
								try {
									JSONObject jsonObject;
									String videoPath;
									if(null==videoLocalCallBackBean){
										videoPath="";
									}else{
										videoPath=videoLocalCallBackBean.getPath();
									}
									// The upload bean is serialized to JSON, which becomes the
									// base of the payload.
									jsonObject=new JSONObject(GsonUtils.getGsson().toJson(videoUploadCallBackBean));
									if(!TextUtils.isEmpty(videoPath)){
										File videoFile=new File(videoPath);
										// When the local file exists, its name and size are added,
										// with the size under both keys, plus the duration in
										// seconds: 12500 becomes 12.5. getFileSize can return -1
										// here.
										if(videoFile.exists()){
											jsonObject.put("fileName",videoFile.getName());
											int videoSize=getFileSize(videoFile);
											jsonObject.put("fileSize",videoSize);
											jsonObject.put("videoSize",videoSize);
											jsonObject.put("videoTime",videoLocalCallBackBean.getDuration()/1000f);
										}
									}
									JsCustomEventMessage message = JsCustomEventMessage
											.buildTriggerEvent("takeVideoCallBack",
													new Object[] { jsonObject });
									AbstractJsBridgeWebViewFragment.this.callBackJsFunction(
											BaseNativeCallJsFunctionName.dispatchEvent,
											new Object[] { message });
								} catch (Exception e) {
									e.printStackTrace();
								}
								}
							}

						});
			}
			// Capture starts on the UI thread. A failure before this point, such as in bridge
			// construction, is caught below.
			getActivity().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					mTakeVideoBridge.takeVideo(params);
				}

			});
		} catch (Throwable e) {
			e.printStackTrace();
		}

	}

	@Override
	public void takeCanvasPanel(final String params) {
		if (!isAdded() || null == getActivity()) {
			return;
		}
		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				TakeCanvasBridge.takeCanvasPanel(getActivity(), params,
						takeCanvasCallBack);
			}
		});

	}

	/**
	 * Forwards every canvas result straight to the named JS function.
	 */
	private TakeCanvasBridge.ITakeCanvasBridgeCallBack takeCanvasCallBack = new TakeCanvasBridge.ITakeCanvasBridgeCallBack() {
		@Override
		public void onCanvasCallBack(NativeCallJsFunctionName jsFunction,
				Object[] value) {
			callBackJsFunction(jsFunction, value);
		}
	};

	/**
	 * Subclass hook that provides the web view's container directly. Returning null makes
	 * onViewCreated look it up by getWebViewGroupId.
	 */
	protected ViewGroup getWebViewGroup() {
		return null;
	}

	/**
	 * Called with the core type chosen in onCreate, from the arguments or the "newcore" query
	 * parameter.
	 */
	protected abstract IHydraWebView getWebView(String type);

	protected abstract int getWebViewGroupId();

	/**
	 * Container for pages pushed by pageQueueNew. A value of 0 or less turns page pushing off.
	 */
	protected abstract int getBindFragmentId();

	@Override
	public void copySourceToCache(GetResourcesObserver observer, String params) {

	}

	private String buildInitParams(String params) {
		try {
			JSONObject initObject = null;
			// An empty string starts a fresh object. Otherwise the stored params form the base,
			// and the fixed fields below overwrite any keys they share.
			if (Utils.isStringEmpty(params)) {
				initObject = new JSONObject();
			} else {
				initObject = new JSONObject(params);
			}
			initObject.put("client_type", "mobile");
			initObject.put("client_name",
					BaseAppInfoConfig.getAppKey());
			initObject.put("server_type",
					BaseAppInfoConfig.getAppServerType());
			initObject.put("system_version", DeviceInfoManager
					.getDeviceInfo().getAndroidVersion());
			initObject.put("native_version", Utils
					.getVersionName(ContextProvider.getApplicationContext()));
			initObject.put("uuid", DeviceInfoManager.getDeviceInfo()
					.getDeviceId());
			// The stored login session key is added only if the params do not already carry one,
			// so a caller-provided session_key wins.
			String key = SharedPreferencesManager
					.getString(
							"shared_preferences_set",
							"login_session_key",
							"");

			// 取不到时为空字符串
			if (!initObject.has("session_key")) {
				initObject.put("session_key", key);
			}
			// "none" means offline, and "unknow" is sent when a network exists but its type cannot
			// be read.
			String net = "none";
			if (NetworkUtils.isNetworkAvailable()) {
				net = NetworkUtils
						.getCurrentNetType(ContextProvider
								.getApplicationContext());
				if (Utils.isStringEmpty(net)) {
					net = "unknow";
				}
			}
			initObject.put("system_type", "android");
			initObject.put("user_id",
					SharedPreferencesManager.getString(
							"shared_preferences_set", "login_user_id", ""));
			initObject.put("network", net);
			initObject.put("app_product_id",
					AppBaseLayoutConfig.getProductId());
			initObject.put("channel", Utils.getMetaData(ContextProvider.getApplicationContext(), "UMENG_CHANNEL"));
			initObject.put("imei", DeviceInfoManager.getDeviceInfo()
					.getDeviceId());
			initObject.put("cpu_architecture",
					Utils.getCpuArchitecture());
			initObject.put("total_memory",
					Utils.getTotalMemory(ContextProvider.getApplicationContext()));
			initObject.put("model", DeviceInfoManager
					.getDeviceInfo().getDeviceName());
			// The subclass hook runs last, so it can add keys or overwrite any of the fields
			// above.
			appendInitParams(initObject);
			return initObject.toString();
		} catch (Exception e) {
			return "";
		}

	}

	protected void appendInitParams(JSONObject jsonObject) {

	}

	protected void backFragment() {
		if (getFragmentManager() == null) {
			return;
		}
		try {
			// The last page closes the activity. Otherwise the top entry is popped at once instead
			// of being queued.
			if (getFragmentManager().getBackStackEntryCount() <= 1) {
				finishActivity();
			} else {
				getFragmentManager().popBackStackImmediate();
			}
			// Audio is stopped after navigating, so sound from the page being left does not
			// continue.
			mAudioPlay1Bridge.stopAllAudios();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	protected void loadFinalUrl(String url) {
		if (!isAdded() || null == mHydrawWebView) {
			return;
		}
		// A URL not starting with http is treated as relative and prefixed with the configured
		// host, so "/a.html" becomes host + "/a.html".
		mCurrentUrl = url;
		if (!mCurrentUrl.toLowerCase().startsWith("http")) {
			mCurrentUrl = BaseAppInfoConfig.getHost() + mCurrentUrl;
		}
		// Marks the load start. onPageLoadSuccess or onPageLoadError zeroes it, otherwise
		// onDestroyView logs it.
		mWebViewLoadStartTime = System.currentTimeMillis();
		// History is cleared so that going back inside the web view does not return to pages of
		// the previous load.
		mHydrawWebView.clearHistory();
		// Post parameters make this a POST with the string's bytes in the platform default
		// charset. Headers and default URL params apply only to GET loads.
		if (!Utils.isStringEmpty(mPostParams)) {
			mHydrawWebView.postUrl(Utils.changeWebviewHost(url),
					mPostParams.getBytes());
		} else {
			if (!Utils.isStringEmpty(mUrlHeader)) {
				// The header JSON becomes a map for loadUrl. If parsing fails, the same URL is
				// loaded without headers.
				try {
					Map<String, String> headerMap = GsonUtils.getGsson()
							.fromJson(mUrlHeader,
									Map.class);
					mHydrawWebView
							.loadUrl(mAppendUrlParams ? Utils
									.buildUrlByDefaultParams(mCurrentUrl)
							: mCurrentUrl, headerMap);
				} catch (Exception e) {
					e.printStackTrace();

					mHydrawWebView
							.loadUrl(mAppendUrlParams ? Utils
									.buildUrlByDefaultParams(mCurrentUrl)
							: mCurrentUrl);
				}
			} else {

				mHydrawWebView.loadUrl(mAppendUrlParams ? Utils
						.buildUrlByDefaultParams(mCurrentUrl) : mCurrentUrl);
			}
		}
	}

	/**
	 * Used by pageQueueBack to reload a page below the top. An empty URL or empty params keep the
	 * current value.
	 */
	public void setLoadParams(String url, String params) {
		if (!isAdded() || null == getActivity()) {
			return;
		}
		if (!Utils.isStringEmpty(url)) {
			loadFinalUrl(url);
		}
		if (!Utils.isStringEmpty(params)) {
			mInitParams = params;
		}
	}

	/**
	 * The passed keys overwrite stored ones. With stored {"a":1,"b":2} and params {"b":3,"c":4},
	 * the result has a, b and c, with b taken from params. Empty params return the stored object
	 * unchanged, and any failure returns "".
	 */
	public String mergeInitParams(String params) {
		try {
			Map<String, String> paramsMap = GsonUtils.getGsson().fromJson(
					params, Map.class);
			JSONObject jsonObject;
			if (!Utils.isStringEmpty(mInitParams)) {
				jsonObject = new JSONObject(mInitParams);
			} else {
				jsonObject = new JSONObject();
			}
			if (null != paramsMap) {
				Set<String> paramsKey = paramsMap.keySet();
				for (String key : paramsKey) {
					jsonObject.put(key,
							Utils.wrap(paramsMap.get(key)));
				}
			}
			return jsonObject.toString();
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	protected void callpauseHTML(final boolean ispause) {
		if (getActivity() == null) {
			return;
		}
		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					// The page gets the pause state as a pauseHTML event and as a direct pauseHTML
					// call. It also gets a plain unload or load event, and callbacks registered
					// for "pauseActivity" are notified.
					JsCustomEventMessage message = JsCustomEventMessage
							.buildTriggerEvent("pauseHTML",
									new Object[] { ispause });
					callBackJsFunction(
							BaseNativeCallJsFunctionName.dispatchEvent,
							new Object[] { message });
					callBackJsFunction(
							BaseNativeCallJsFunctionName.pauseHTML,
							new String[] { ispause + "" });
					JsCustomEventMessage webEvent = null;
					if (ispause) {
						webEvent = new JsCustomEventMessage("unload");
					} else {
						webEvent = new JsCustomEventMessage("load");
					}
					callBackJsFunction(
							BaseNativeCallJsFunctionName.dispatchEvent,
							new Object[] { webEvent });
					mJsCallBackManager.notifyCallBack("pauseActivity",
							new Object[] { ispause + "" },
							AbstractJsBridgeWebViewFragment.this);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	protected void setCurrentOrientaion(String orientaion) {
		if (!isAdded() || null == getActivity()) {
			return;
		}
		// Any value other than "landscape", including an empty string, locks the activity to
		// portrait.
		if (Utils.isStringEquals(orientaion, "landscape")) {
			getActivity().setRequestedOrientation(
					ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		} else {
			getActivity().setRequestedOrientation(
					ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
	}

	protected void callJsRefreshData() {
		if (!isAdded() || null == getActivity()) {
			return;
		}
		// Asks the page to refresh both through the refreshData function and through callbacks
		// registered for "refreshData".
		callBackJsFunction(BaseNativeCallJsFunctionName.refreshData,
				new String[] { "" });
		mJsCallBackManager.notifyCallBack("refreshData", new String[] { "" },
				AbstractJsBridgeWebViewFragment.this);
	}

	@Override
	public void send2Server(String action) {
	}

	@Override
	public void setLongLinkConnection(String params) {

	}

	@Override
	public void onCallBack(String target, String action, Object[] args) {
		// Invoked by the callback manager. The action names the JS function to call, and the
		// target is not used.
		NativeCallJsFunctionName jsFunction = new NativeCallJsFunctionName(
				action, "");
		callBackJsFunction(jsFunction, args);
	}

	@Override
	public boolean perparedLocalSource(String url) {
		return false;
	}

	@Override
	public void onVolumeTooSmall() {

	}

	@Override
	public void openFileChooser(IValueCallback<Uri> uploadMsg,
			String acceptType) {
		if (!isAdded() || null == getActivity())
			return;
		// A second request while one is pending is ignored, and the first callback stays in place.
		if (mUploadMessage != null) {
			return;
		}
		mUploadMessage = uploadMsg;
		// An accept string containing ".file" opens the document picker with the comma-split
		// types, so ".file,.pdf" becomes [".file", ".pdf"]. Anything else opens the photo dialog.
		if(!TextUtils.isEmpty(acceptType) && acceptType.contains(".file")){
			chooseFile(acceptType.split(","));
		} else {
			selectImage();
		}
	}

	@Override
	public void openFileChooser(IValueCallback<Uri[]> filePathCallback) {
		if (!isAdded() || null == getActivity())
			return;
		if (mValueCallback != null) {
			return;
		}
		mValueCallback = filePathCallback;
		// On Lollipop and later the accept types come from the chooser params of a
		// WebValueCallBack. Without ".file" among them, the photo dialog is used.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ) {
			if(filePathCallback instanceof WebValueCallBack) {
				WebChromeClient.FileChooserParams params = ((WebValueCallBack)filePathCallback).getFileChooserParams();
				if(null != params) {
					String[] types = params.getAcceptTypes();
					if(null != types && Arrays.asList(types).contains(".file")) {//包含.file是计算机文件
						chooseFile(types);
						return;
					}
				}
				
			}
		}
		selectImage();
	}

	@Override
	public void onReceivedTitle(String url) {
		if (!isAdded() || null == getActivity())
			return;
		// Keys the received value by the web view's current URL. Nothing is stored when that URL
		// is empty.
		if (!Utils.isStringEmpty(mHydrawWebView.getUrl())) {
			mTitleStack.put(mHydrawWebView.getUrl(), url);
		}
	}

	@Override
	public void onFullscreenToggled(boolean isFullscreen) {

	}

	@Override
	public void onShowCustomView(View view, ICustomViewCallback callback) {
		if (!isAdded() || null == getActivity())
			return;
		try {
			// If a custom view is already showing, it is dismissed and the new view is not shown.
			if (null != mCallback) {
				mCallback.onCustomViewHidden();
				mCallback = null;
				return;
			}
			// The web view is swapped out of its parent and the custom view put in its place.
			// mView and mCallback keep what is needed to restore it.
			ViewGroup grop = (ViewGroup) mHydrawWebView.getParent();
			mHydrawWebView.removeParentView(grop);
			grop.addView(view);
			mView = view;
			mCallback = callback;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onHideCustomView() {
		if (!isAdded() || null == getActivity())
			return;
		try {
			if (null != mView) {
				if (null != mCallback) {
					mCallback.onCustomViewHidden();
					mCallback = null;
				}
				// Reverses onShowCustomView: the custom view leaves the parent and the web view is
				// attached back to the same group.
				ViewGroup grop = (ViewGroup) mView.getParent();
				grop.removeView(mView);
				mHydrawWebView.addParentView(grop);
				mView = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onPageLoadSuccess(String url) {
		if (!isAdded() || null == getActivity())
			return;
		// Zeroing the start time stops onDestroyView from logging this load as unfinished.
		mWebViewLoadStartTime = 0;
		// The flag comes from the "isNoNetHook" argument and turns on URL filtering in the web
		// view after a successful load.
		if (mGoToCustomService) {
			mHydrawWebView.setOpenFilterUrl(true);
		}
	}

	@Override
	public void onPageLoadError(String url) {
		if (!isAdded() || null == getActivity())
			return;
		mWebViewLoadStartTime = 0;

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == Activity.RESULT_OK) {
			// A camera capture goes to cropping. The crop result arrives later with the crop
			// request code.
			if (requestCode == 10100) {// 拍照
				PictureClipManager.getInstance().cropImageFromFragment(
						AbstractJsBridgeWebViewFragment.this,
						PictureClipManager.getInstance().getCameraUri(), 0);
			} else if (requestCode == 10101) {// 选择图片
				// A picked image also goes to cropping. A result without data answers the pending
				// chooser with null.
				if (data != null) {
					PictureClipManager.getInstance().cropImageFromFragment(
							AbstractJsBridgeWebViewFragment.this,
							Utils.getData(getActivity(),
									data.getData()), 0);
				} else {
					if (mUploadMessage != null) {
						mUploadMessage.onReceiveValue(null);
						mUploadMessage = null;
					} else if (mValueCallback != null) {
						mValueCallback.onReceiveValue(null);
						mValueCallback = null;
					}
				}
			} else if (requestCode == 10102) {// 图片裁剪
				// The cropped file's path becomes a file URI, given to whichever chooser callback
				// is pending. An empty path leaves the callback pending.
				String imagePath = PictureClipManager.getInstance()
						.getPictureClipPath();
				if(!TextUtils.isEmpty(imagePath)) {
					Uri selectUri = Uri.fromFile(new File(imagePath));
					if(null != selectUri) {
						if (mUploadMessage != null) {
							mUploadMessage.onReceiveValue(selectUri);
							mUploadMessage = null;
						} else if (mValueCallback != null) {
							mValueCallback.onReceiveValue(new Uri[]{selectUri});
							mValueCallback = null;
						}
					}
				}
				 
			} else if (requestCode == 25103) {
				// Path resolution and size checks run off the UI thread. The upload starts on the
				// UI thread after a one-second delay, and its result carries the size and name
				// found here.
				TaskHelperEx.exec(new Runnable() {
					@Override
					public void run() {
						Uri selectedVideo = data == null ? null : data.getData();
						final String path = Utils.getImageAbsolutePath(getActivity(), selectedVideo);
						if(TextUtils.isEmpty(path)) {
							YQZYToast.getCustomToast("选择文件出错").show();
							return;
						}
						File file = new File(path);
						if(!file.exists()) {
							YQZYToast.getCustomToast("选择文件出错").show();
							return;
						}
						final String fileName = file.getName();
						final int size = getFileSize(file);
						if(-1 == size){
							return;
						}

						if(null!=uploadManager){
						TaskHelperEx.runUIRunableDelayed(new Runnable() {

							@Override
							public void run() {
								UpLoadFileManager.INSTANCE.upLoadFile(getContext(), path, uploadManager.getBucketConfigName(), uploadManager.getDirectory(), new IUploadCallBack() {
									@Override
									public void callBack(int status, String info) {
										uploadFileCloudCallBack(status, info, size, fileName);
									}

									@Override
									public void progress(int progress) {

									}
								});
							}
						}, 1000);
					}}
				});
			} else if (requestCode == CHOOSE_FILE_REQUEST_CODE) {
				// A missing intent, activity or URI answers the chooser with null. A path that
				// cannot be resolved also answers null.
				final FragmentActivity activity = getActivity();
				if (data == null || activity == null) {
					if (mUploadMessage != null) {
						mUploadMessage.onReceiveValue(null);
						mUploadMessage = null;
					} else if (mValueCallback != null) {
						mValueCallback.onReceiveValue(null);
						mValueCallback = null;
					}
					return;
				}
				Uri fileUri = data.getData();
				if (fileUri == null) {
					if (mUploadMessage != null) {
						mUploadMessage.onReceiveValue(null);
						mUploadMessage = null;
					} else if (mValueCallback != null) {
						mValueCallback.onReceiveValue(null);
						mValueCallback = null;
					}
					return;
				}
				final String filePath = Utils.getImageAbsolutePath(getActivity(), fileUri);
				if(null != mUploadMessage) {
					if(TextUtils.isEmpty(filePath)) {
						mUploadMessage.onReceiveValue(null);
					} else {
						mUploadMessage.onReceiveValue(Uri.fromFile(new File(filePath)));
					}
					mUploadMessage = null;
				} else if(null != mValueCallback) {
					if(TextUtils.isEmpty(filePath)) {
						mValueCallback.onReceiveValue(null);
					} else {
						mValueCallback.onReceiveValue(new Uri[]{Uri.fromFile(new File(filePath))});
					}
					mValueCallback = null;
				}
				// The page is notified of the resolved path separately, even when it is empty.
				chooseFileCloudCallBack(filePath);
			}
		} else if (resultCode == Activity.RESULT_CANCELED) {// 取消操作
			// Answering with null clears the pending callback, so openFileChooser accepts the next
			// request.
			if (null != mUploadMessage) {
				mUploadMessage.onReceiveValue(null);
				mUploadMessage = null;
			} else if (null != mValueCallback) {
				mValueCallback.onReceiveValue(null);
				mValueCallback = null;
			}
		} else if (resultCode == 25101) {
			// An upload screen's result carries an error code, defaulting to -1, and a message.
			// Both go to the page as an uploadImageCloudCallBack event.
			if (requestCode == 25102) {
				if (null != data) {
					uploadImageCloudCallBack(
							data.getIntExtra("OSS_UPLOAD_ERROR_CODE", -1),
							data.getStringExtra("OSS_UPLOAD_MSG"));
				}
			}
		}
		// Every result, of any code, is also passed to the video bridge when one exists.
		if(null!=mTakeVideoBridge){
			mTakeVideoBridge.onActivityResult(requestCode,resultCode,data);
		}
	}

	private int getFileSize(File file){
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(file);
			// Size is the byte count that available() reports for the open stream. Zero or an
			// error shows a toast and gives -1, which callers treat as rejection.
			int size = fis.available();
			if (size > 0) {
				return size;
			} else {
				YQZYToast.getCustomToast("文件大小有误").show();
				return -1;
			}
		} catch (Exception e) {
			e.printStackTrace();
			YQZYToast.getCustomToast("选择文件有误").show();
		} finally {
			try {
				if (null != fis) {
					fis.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return -1;
	}

	/**
	 * Inner class that reads this fragment's fields, registered in onCreate and unregistered in
	 * onDestroy.
	 */
	private class NetWorkChangReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(final Context context, Intent intent) {
			if (!isAdded() || null == getActivity()) {
				return;
			}
			// Only the Wi-Fi state and connectivity actions cause a check. The network type is
			// re-read, or "none" is used when offline.
			final String action = intent.getAction();
			if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(action)
					|| intent.getAction().equals(
							ConnectivityManager.CONNECTIVITY_ACTION)) {
				String from = mNetType;
				String to;
				if (NetworkUtils.isNetworkAvailable()) {
					to = NetworkUtils.getCurrentNetType(ContextProvider
							.getApplicationContext());
				} else {
					to = "none";
				}
				mNetType = to;
				try {
					// The page is told only about real changes. Going offline dispatches
					// networkChange with "from" set to the previous type and "to" set to "none".
					if (!Utils.isStringEquals(from, to)) {
						JSONObject result = new JSONObject();
						result.put("from", from);
						result.put("to", to);
						JsCustomEventMessage message = JsCustomEventMessage
								.buildTriggerEvent("networkChange",
										new Object[] { result });
						callBackJsFunction(
								BaseNativeCallJsFunctionName.dispatchEvent,
								new Object[] { message });
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	protected void finishActivity() {
		if (!isAdded() || null == getActivity()) {
			return;
		}
		// The recorder is released before the activity finishes, because the fragment's own
		// teardown comes later.
		mRecordBridge.release();
		getActivity().finish();
	}

	@Override
	public void memorySet(String content) {
		if (!isAdded() || null == getActivity()) {
			return;
		}
		try {
			H5ShareMemoryManager.INSTANCE.memorySet(content);
		} catch (Exception e){
			e.printStackTrace();
		}
	}

	@Override
	public String memoryGet(String content) {
		if (!isAdded() || null == getActivity()) {
			return "";
		}
		try {
			// Expects {"key":…}. A detached fragment returns "" and invalid JSON returns null.
			JSONObject object = new JSONObject(content);
			String key = object.optString("key");
			return H5ShareMemoryManager.INSTANCE.memoryGet(key);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	public void onPush(String key,final String message) {
		if (!isAdded() || null == getActivity()) {
			return;
		}
		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					// The key is not used. Only the message reaches the page, as a send2Client
					// event.
					JsCustomEventMessage jsMessage = JsCustomEventMessage
							.buildTriggerEvent("send2Client",
									new Object[] { message });
					callBackJsFunction(
							BaseNativeCallJsFunctionName.dispatchEvent,
							new Object[] { jsMessage });
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

	}

	public void setCurrentWebViewBgColor(int bgColor) {
		if (!isAdded() || null == getActivity()) {
			return;
		}
		if(mHydrawWebView != null) {
			mHydrawWebView.setBackgroundColor(bgColor);
		}
	}

	public void setCurrentWebViewBgAlpha(int alpha) {
		if (!isAdded() || null == getActivity()) {
			return;
		}
		// Alpha can only change when the web view has a background drawable, for example after
		// setCurrentWebViewBgColor.
		if(mHydrawWebView != null && mHydrawWebView.getBackground() != null) {
			mHydrawWebView.getBackground().setAlpha(alpha);
		}
	}

	/**
	 * Read from "key_post_params". When non-empty, loadFinalUrl loads with POST.
	 */
	protected String mPostParams;
	protected boolean mGoToCustomService;
	/**
	 * Read from "appendParams". When true, loadFinalUrl adds the default URL parameters to GET
	 * loads.
	 */
	protected boolean mAppendUrlParams = true;

	/**
	 * Loads whatever URL onCreate settled on, including any host prefixing done inside
	 * loadFinalUrl.
	 */
	protected Runnable mFirstLoadUrl = new Runnable() {

		@Override
		public void run() {
			loadFinalUrl(mCurrentUrl);
		}
	};

	/**
	 * 根据内核类型创建新的页面 Fragment
	 */
	protected abstract AbstractJsBridgeWebViewFragment choiceFragment(String type);

	/**
	 * Subclass hook to add more arguments for a pushed page from the same JSON that pageQueueNew
	 * received.
	 */
	protected void appendPageQueueNewBundle(Bundle loadBundle,
			JSONObject jsonObject) {

	}

	@Override
	public void uploadImageCloud(String params) {
		if (!isAdded()) {
			return;
		}
			// The manager is created on first use and kept for later uploads, including the
			// picked-file upload in onActivityResult.
			if (null == uploadManager) {
				uploadManager = new UploadManager();
			}
			uploadManager.uploadImageCloud(this,params,new IUploadCallBack() {
				@Override
				public void callBack(int i, String s) {
					uploadImageCloudCallBack(i, s);
				}

				@Override
				public void progress(int i) {

				}
			});
	}

	public void uploadImageCloudCallBack(final int resultCode, final String bodyMsg) {
		if (getActivity() != null && !getActivity().isFinishing()) {
			getActivity().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					JSONObject jsonObject = new JSONObject();
					try {
						// Code 1 gives {"errorCode":0,"imageUrl":…} and code 3 gives
						// {"errorCode":1,"msg":…}. Any other code dispatches an empty object. The
						// payload is sent as a JSON string, not as an object.
						if (resultCode == 1) {
							jsonObject.put("errorCode", 0);
							jsonObject.put("imageUrl", bodyMsg);
						} else if (resultCode == 3) {
							jsonObject.put("errorCode", 1);
							jsonObject.put("msg", bodyMsg);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					JsCustomEventMessage message = JsCustomEventMessage
							.buildTriggerEvent("uploadImageCloudCallBack",
									new Object[] { jsonObject.toString() });
					callBackJsFunction(
							BaseNativeCallJsFunctionName.dispatchEvent,
							new Object[] { message });
				}
			});
		}
	}

	@Override
	public void uploadFileCloud(String params) {
		if (!isAdded() || Utils.isStringEmpty(params)) {
			return;
		}
			if (null == uploadManager) {
				uploadManager = new UploadManager();
			}
			uploadManager.uploadFileCloud(this,params,new IUploadCallBack() {
				@Override
				public void callBack(int i, String s) {
					// A bridge-started upload has no local size or name here, so 0 and "" are
					// reported.
					uploadFileCloudCallBack(i, s, 0, "");
				}

				@Override
				public void progress(int i) {

				}
			});
	}

	public void uploadFileCloudCallBack(final Integer isSuccess,
			final String msg, final int fileSize, final String fileName) {
		if (getActivity() != null && !getActivity().isFinishing()) {
			getActivity().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					JSONObject jsonObject = new JSONObject();
					try {
						// Same code mapping as the image callback, with the file URL, size and
						// name added on success.
						if (isSuccess == 1) {
							jsonObject.put("errorCode", 0);
							jsonObject.put("fileUrl", msg);
							jsonObject.put("fileSize", fileSize);
							jsonObject.put("fileName", fileName);
						} else if (isSuccess == 3) {
							jsonObject.put("errorCode", 1);
							jsonObject.put("msg", msg);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					JsCustomEventMessage message = JsCustomEventMessage
							.buildTriggerEvent("uploadFileCloudCallBack",
									new Object[] { jsonObject.toString() });
					callBackJsFunction(
							BaseNativeCallJsFunctionName.dispatchEvent,
							new Object[] { message });

				}
			});
		}
	}

	private void chooseFileCloudCallBack(final String path) {
		if (getActivity() != null && !getActivity().isFinishing()) {
			getActivity().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					JSONObject jsonObject = new JSONObject();
					try {
						// Always reports errorCode 0, with the resolved path or an empty string as
						// fileUrl.
						jsonObject.put("errorCode", 0);
						jsonObject.put("fileUrl", path);

					} catch (Exception e) {
						e.printStackTrace();
					}
					JsCustomEventMessage message = JsCustomEventMessage
							.buildTriggerEvent("chooseFileCallback",
									new Object[] { jsonObject.toString() });
					callBackJsFunction(
							BaseNativeCallJsFunctionName.dispatchEvent,
							new Object[] { message });

				}
			});
		}
	}

	protected void showNoCameraPerssion() {
		YQZYToast.getCustomToast("请先给相机权限！").show();
	}

	protected void selectImage() {
		if (!isAdded() || null == getActivity()) {
			return;
		}
		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Item 0 takes a photo after a camera permission check with request code 105. If
				// permission is not yet granted, onRequestPermissionsResult continues the flow.
				// Item 1 opens the image picker.
				String[] selectItems = new String[] { "拍照", "上传图片" };
				AlertDialog dialog = new AlertDialog.Builder(getActivity())
						.setItems(selectItems, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialogInterface, int which) {
								switch (which) {
								case 0:
									if (PermissionUtils.checkAndApplyfPermissionFragment(
											AbstractJsBridgeWebViewFragment.this,
											new String[] { Manifest.permission.CAMERA },
											105)) {
										openCarcme();
									}
									break;
								case 1:
									chosePic();
									break;
								default:
									break;
								}
								SensorsDataAutoTrackHelper.trackDialog(dialogInterface, which);
							}
						}).create();
				// Dismissing the dialog answers the pending chooser with null, so the page is not
				// left waiting and a new chooser can open.
				dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialog) {
						if (mUploadMessage != null) {
							mUploadMessage.onReceiveValue(null);
							mUploadMessage = null;
						} else if (mValueCallback != null) {
							mValueCallback.onReceiveValue(null);
							mValueCallback = null;
						}
					}
				});
				// The dialog is shown only while the activity is alive, because showing it on a
				// finishing activity fails.
				if (null != getActivity() && !getActivity().isFinishing()) {
					dialog.show();
				}
			}
		});
		
	}

	/**
	 * 打开照机
	 */
	private void openCarcme() {
		PictureClipManager.getInstance().openCameraFromFragment(
				AbstractJsBridgeWebViewFragment.this);
	}

	/**
	 * 选择图片
	 */
	private void chosePic() {
		PictureClipManager.getInstance().openCategoryFromFragment(
				AbstractJsBridgeWebViewFragment.this);
	}

	private void chooseFile(String[] types) {
		// Asks for any openable content. On KitKat and later the allowed MIME types are narrowed
		// from the accept types.
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.addCategory(Intent.CATEGORY_OPENABLE);
		intent.setType("*/*");
		if(null != types && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			intent.putExtra(Intent.EXTRA_MIME_TYPES  , convertType(types));
		}
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

		if(null != getActivity()) {
			try {
				// Started from the activity with CHOOSE_FILE_REQUEST_CODE. When no app can handle
				// the request, a toast asks the user to install a file manager.
				getActivity().startActivityForResult(Intent.createChooser(intent, "请选择文件"), CHOOSE_FILE_REQUEST_CODE);
			} catch (ActivityNotFoundException ex) {
				ex.printStackTrace();
				YQZYToast.getCustomToast("没有文件浏览器，请先安装文件管理器").show();
			}


		}
	}

	private String[] convertType(String[] types) {
		StringBuilder typeBuilder = new StringBuilder();
		Map<String, String> mimeTable = FileConstant.getMimeTable();
		String fileType;
		for(String type : types) {
			fileType = mimeTable.get(type);
			if(!TextUtils.isEmpty(fileType)) {
				typeBuilder.append(fileType)
						.append(",");
			}
		}
		if(typeBuilder.length() > 0) {
			typeBuilder.deleteCharAt(typeBuilder.length() - 1);
			String type = typeBuilder.toString();
			return type.split(",");
		} else {
			return new String[] { "*/*" };
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// Reports the visibility hint to the auto-tracking helper after the framework has recorded
		// it.
		SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
	}
}
