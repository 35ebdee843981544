/*
 * Decides whether a web view URL load is handled natively (true) or left to the web view (false).
 * In filter mode, only hosts on the allow list load, and everything else goes to the filter
 * listener. Otherwise, bridge and web URLs load in place, and web URLs containing new_page go to
 * the intercept listener. intent: URLs are rebuilt into a VIEW Uri and launched. Other schemes are
 * launched with a system intent, and tel links need a dialog first. If a launch fails, a decoded
 * http(s) browser_fallback_url may be loaded in the web view.
 */
package com.sybelio.webkit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybelio.activity.ActivityManager;
import com.sybelio.utils.Utils;
import com.sybelio.webkit.hydra.IHydraWebView;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class WebViewJumpFilter {
	private Context mContext;

	public WebViewJumpFilter(Context context) {
		mContext = context;
	}

	/**
	 * When true, shouldOverrideUrlLoadingImp applies only the host allow list and skips every
	 * other rule.
	 */
	private boolean mOpenFilterUrl = false;

	public void setOpenFilterUrl(boolean filter) {
		this.mOpenFilterUrl = filter;
	}

	private String[] mFilterUrls;
	private OnInterceptloadurlListener mListener;
	private Dialog dialog;

	public void setOnInterceptloadurlListener(OnInterceptloadurlListener listener) {
		mListener = listener;
	}

	public void setFilterUrls(String[] filterUrls) {
		mFilterUrls = filterUrls;
	}

	public boolean shouldOverrideUrlLoadingImp(final String url) {
		// With no web view, fallback URLs are never loaded.
		return shouldOverrideUrlLoadingImp(null, url);
	}

	public boolean shouldOverrideUrlLoadingImp(IHydraWebView webView, final String url) {
		if (mOpenFilterUrl) {
			return isFilterJumpLink(url);
		}
		// A null or empty URL skips every rule and reaches the final return true, so it is not
		// loaded.
		if (!Utils.isStringEmpty(url)) {
			// 桥接协议的 url 不拦截
			if (url.startsWith("wvjbscheme://")) {
				return false;
			}

			// 禁止所有作业登入的时候走http
			Utils.filterNoHttps17Zuoye(url);

			if (url.toLowerCase(Locale.getDefault()).startsWith("http:") || url.toLowerCase(Locale.getDefault()).startsWith("https:")
					|| url.toLowerCase(Locale.getDefault()).startsWith("ftp:") || url.toLowerCase(Locale.getDefault()).startsWith("ftps:")) {
				// http/https协议

				// url 中带 new_page 的交给监听器处理（打开新页面）
				if (mListener != null && url.contains("new_page")) {
					mListener.onInterceptUrl(url);
					return true;
				} else {
					return false;
				}

			} else if (url.startsWith("intent:")) {
				// Intent协议
				try {
					Map<String, String> params = new HashMap<String, String>();
					String[] s = url.split("\\;");
					Uri uri = Uri.parse(s[0]);
					for (int i = 1; i < s.length; i++) {
						String[] index = s[i].split("\\=", 2);
						if (index.length == 2) {
							params.put(index[0], index[1]);
						}
					}
					String preScheme = params.get("scheme");
					String realPackage = params.get("package");
					String typePath = params.get("S.type_path");

					Uri resultUri = null;
					Uri.Builder builder = new Uri.Builder();
					if (!Utils.isStringEmpty(typePath)) {
						String authority = uri.getAuthority();
						Uri typePathUri = Uri.parse(typePath);
						resultUri = builder.scheme(preScheme).authority(authority).path(typePathUri.getPath()).encodedQuery(typePathUri.getEncodedQuery())
								.build();
					} else {
						String authority = uri.getHost();
						resultUri = builder.scheme(preScheme).authority(authority).path(uri.getPath()).encodedQuery(uri.getEncodedQuery()).build();
					}
					try {
						jumpUri(resultUri);
					} catch (Exception e) {
						String fallBackUrl = params.get("S.browser_fallback_url");
						if (webView != null && !Utils.isStringEmpty(fallBackUrl) && isHttpUrl(URLDecoder.decode(fallBackUrl))) {
							webView.loadUrl(URLDecoder.decode(fallBackUrl));
						}
					}
					// True is returned even when both the launch and the fallback fail, so the
					// intent: URL itself is never loaded.
					return true;
				} catch (Exception e) {
					// A failure while parsing falls through to the generic handling below, which
					// tries the raw intent: URL as a VIEW Uri.
					e.printStackTrace();
				}

			}

			// Without a context nothing is launched, but the method still returns true.
			if (null != mContext) {

				/**
				 * 对于打开其他 scheme:// 都走系统自带的应用
				 * */
				try {
					final Uri uri = Uri.parse(url);

					try {
						// The prefix check is case sensitive and needs a top activity to host the
						// dialog. Any earlier dialog is dismissed first, so only one is shown.
						if (url.startsWith("tel") && ActivityManager.getInstance().getTopActivity() != null) {
							if (dialog != null) {
								dialog.dismiss();
							}
							// The first listener only closes the dialog. The second closes it and
							// then launches the number's Uri, so the call starts only from that
							// button.
							dialog = Utils.getAlertDialog(ActivityManager.getInstance().getTopActivity(), new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									dialog.dismiss();
									SensorsDataAutoTrackHelper.trackViewOnClick(v);
								}
							}, new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									dialog.dismiss();
									try {
										jumpUri(uri);
									} catch (Exception e1) {
										e1.printStackTrace();
									}
									SensorsDataAutoTrackHelper.trackViewOnClick(v);
								}
							});
							dialog.show();
						} else {
							jumpUri(uri);
						}
					} catch (Exception e) {
						// This branch reads browser_fallback_url from the query. The intent:
						// branch reads S.browser_fallback_url from the parameters instead.
						String fallBackUrl = uri.getQueryParameter("browser_fallback_url");
						if (webView != null && !Utils.isStringEmpty(fallBackUrl) && isHttpUrl(URLDecoder.decode(fallBackUrl))) {
							webView.loadUrl(URLDecoder.decode(fallBackUrl));
						}
						e.printStackTrace();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		}

		return true;
	}

	/**
	 * Accepts only http or https schemes, in any case. A URL without a scheme is rejected.
	 */
	private static boolean isHttpUrl(String url) {
		String scheme = Uri.parse(url).getScheme();
		return scheme != null && (scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https"));
	}

	/**
	 * Any failure from startActivity reaches the caller, which then tries its fallback URL. After
	 * a launch, a Context that is an Activity is finished when page_close equals "1" or close_page
	 * is true. close_page is false when absent, "false" or "0".
	 */
	private void jumpUri(Uri uri) {
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		mContext.startActivity(intent);
		try {
			if (Utils.isStringEquals(uri.getQueryParameter("page_close"), "1")) {
				if (mContext instanceof Activity) {
					Activity activity = (Activity) mContext;
					activity.finish();
				}
			} else if (uri.getBooleanQueryParameter("close_page", false)) {
				if (mContext instanceof Activity) {
					Activity activity = (Activity) mContext;
					activity.finish();
				}
			}
		} catch (Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * 过滤跳转链接是否为跳转链接
	 */
	private boolean isFilterJumpLink(String url) {
		// Filtrate the url;
		Uri uri = null;
		if (null != mFilterUrls) {
			try {
				uri = Uri.parse(url);
				String hostStr = uri.getHost();
				if (null != mFilterUrls) {
					for (int i = 0; i < mFilterUrls.length; i++) {
						String string = mFilterUrls[i];
						if (hostStr.toLowerCase().contains(string.toLowerCase())) {
							return false;
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (null != mOnFilterJumpListener) {
			mOnFilterJumpListener.onFilterJumpLink(url);
		}
		return true;
	}

	private onFilterJumpLinkListener mOnFilterJumpListener;

	public void setOnFilterJumpListener(onFilterJumpLinkListener listener) {
		mOnFilterJumpListener = listener;
	}

	public interface onFilterJumpLinkListener {
		void onFilterJumpLink(String url);
	}
}
