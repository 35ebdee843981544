/*
 * Routes share, mini-program and login requests to a per-platform IShareObject chosen by an
 * integer type, using app credentials that init writes into static YQShareConstant fields. init
 * must run before getInstance, or getInstance throws. Each request method builds a new platform
 * object, keeps it in shareObject, and returns quietly if the target app is not installed. Any
 * Throwable is turned into a toast plus a failure callback on the optional listener.
 * onActivityResult forwards to the most recently created object, so the host activity must pass
 * its results along after a share or login.
 */
package com.sybelio.library.share;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Patterns;
import android.webkit.URLUtil;
import android.widget.Toast;

import com.sybelio.download.CacheResource;
import com.sybelio.library.share.dingding.ShareDingDingObject;
import com.sybelio.library.share.qq.ShareQQObject;
import com.sybelio.library.share.qq.ShareQQZoneObject;
import com.sybelio.library.share.weixin.ShareWeiXinCircleObject;
import com.sybelio.library.share.weixin.ShareWeiXinObject;
import com.sybelio.utils.ContextProvider;
import com.sybelio.view.toast.YQZYToast;

public class YQShareManager {

	/**
	 * Replaced on every init call, so a re-init drops any listener, icon URL or buffer set on the
	 * previous instance.
	 */
	private static YQShareManager sInstance;
	
	private int mShareIconId = 0;
	/**
	 * Starts empty and changes only through setShareIconUrl.
	 */
	private String mShareIconUrl = "";

	/**
	 * Only stored and returned here; no share method in this class reads it.
	 */
	private byte[] mBitmapBuffer = null; // bitmap数据

	/**
	 * Overwritten by every share, mini-program and login call, and read later by onActivityResult.
	 */
	private IShareObject shareObject = null;

	/**
	 * Assigned before the type is validated, so an unsupported value is still recorded.
	 */
	private int shareType;// 分享类型 0微信好友 1微信朋友圈 2qq空间 3qq好友 4钉钉

	@Deprecated
	public static void init(Context context, String appid, String qqAppId, String qqAppKey, String weixinAppId, String weixinAppKey, int shareIconID) {
		// The context and appid arguments are not used; DingDing gets an empty app id.
		init(context, appid, qqAppId, qqAppKey, weixinAppId, weixinAppKey, "", shareIconID);
	}

	@Deprecated
	public static void init(Context context, String appid, String qqAppId, String qqAppKey, String weixinAppId, String weixinAppKey, String dingdingAppId, int shareIconID) {
		// Drops context and appid and delegates to the credential-only overload.
		init(qqAppId, qqAppKey, weixinAppId, weixinAppKey, dingdingAppId, shareIconID);
	}

	public static void init(String qqAppId, String qqAppKey, String weixinAppId, String weixinAppKey, int shareIconID) {
		// Same as the full overload, with an empty DingDing app id.
		init(qqAppId, qqAppKey, weixinAppId, weixinAppKey, "", shareIconID);
	}

	public static void init(String qqAppId, String qqAppKey, String weixinAppId, String weixinAppKey, String dingdingAppId, int shareIconID) {
		// These are global static writes, so every later share object reads whatever the latest
		// init stored. DINGDING_APPKEY is not assigned here.
		YQShareConstant.QQ_APPID = qqAppId;
		YQShareConstant.QQ_APPKEY = qqAppKey;
		YQShareConstant.WEIXIN_APPID = weixinAppId;
		YQShareConstant.WEIXIN_APPKEY = weixinAppKey;
		YQShareConstant.DINGDING_APPID = dingdingAppId;
		// A fresh instance resets the icon URL, the listeners, the buffer and the last share type.
		sInstance = new YQShareManager(shareIconID);
	}

	public static YQShareManager getInstance() {
		if (null != sInstance) {
			return sInstance;
		}
		// Callers that reach this before init get a NullPointerException, not a lazily created
		// instance.
		throw new NullPointerException("ShareManager not init. should be inited in application");
	}

	private YQShareManager(int id) {
		mShareIconId = id;
	}

	public String getShareIconUrl() {
		return mShareIconUrl;
	}

	public void setShareIconUrl(String iconUrl) {
		mShareIconUrl = iconUrl;
		// The URL is stored either way, but a pre-fetch is started only when the platform URL
		// pattern or URLUtil accepts it.
		if (Patterns.WEB_URL.matcher(mShareIconUrl).matches() || URLUtil.isValidUrl(mShareIconUrl)) {
			CacheResource.getInstance().getCacheResource(null, mShareIconUrl);
		}
	}

	public int getShareIconId() {
		return mShareIconId;
	}

	public void setShareIconId(int shareIconId) {
		mShareIconId = shareIconId;
	}

	/**
	 * Within this class it is only ever called with false, from the catch blocks.
	 */
	private OnShareSuccessLinsenter mOnShareSuccessLinsenter;
	/**
	 * Set by loginAuth before the platform object is created, so it stays set even if creation
	 * fails.
	 */
	private YQAuthListener mAuthListener;

	public void setOnShareSuccessLinstener(OnShareSuccessLinsenter mShareSuccessLinsenter) {
		this.mOnShareSuccessLinsenter = mShareSuccessLinsenter;
	}

	public OnShareSuccessLinsenter getOnShareSuccessLinsenter() {
		return mOnShareSuccessLinsenter;
	}

	public YQAuthListener getAuthListener() {
		return mAuthListener;
	}

	/**
	 * 分享文本类型
	 * 
	 * @param content
	 *            分享的文字描述
	 */
	public void shareByText(final Activity activity, final int type, String title, String content) {
		try {
			// A new platform object is created for each call, and it replaces the previous one
			// that onActivityResult would have used.
			shareObject = createShareObject(activity, type);
			// When the app is missing, the method returns with no toast and no callback from this
			// class.
			if (shareObject.isInstallApp() == false) { // 是否安装对应APP
				return;
			}
			shareObject.shareByText(title, content);
			return;
		} catch (Throwable e) {
			Toast.makeText(activity, "分享失败:" + getMessage(e), Toast.LENGTH_LONG).show();
			// The listener is looked up through getInstance rather than this, which gives the same
			// object unless init ran again.
			if (YQShareManager.getInstance().getOnShareSuccessLinsenter() != null) {
				YQShareManager.getInstance().getOnShareSuccessLinsenter().shareResult(false, type);
			}
		}

	}

	/**
	 * 网页连接
	 * 
	 * @param title
	 *            分享标题
	 * @param content
	 *            分享的文字描述
	 * @param url
	 *            分享的URL
	 */
	public void shareByUrl(final Activity activity, final int type, String title, String content, String url) {
		try {
			shareObject = createShareObject(activity, type);
			if (shareObject.isInstallApp() == false) { // 是否安装对应APP
				return;
			}
			// Same create, install-check and catch sequence as shareByText, applied to a link.
			shareObject.shareByUrl(title, content, url);
			return;
		} catch (Throwable e) {
			Toast.makeText(activity, "分享失败:" + getMessage(e), Toast.LENGTH_LONG).show();
			if (YQShareManager.getInstance().getOnShareSuccessLinsenter() != null) {
				YQShareManager.getInstance().getOnShareSuccessLinsenter().shareResult(false, type);
			}
		}
	}

	/**
	 * bitmap 图片分享
	 * 
	 * @param title
	 *            分享标题
	 * @param content
	 *            分享的文字描述
	 * @param bmp
	 *            要分享的Bitmap
	 */
	public void shareByBitmap(final Activity activity, final int type, String title, String content, Bitmap bmp) {
		try {
			shareObject = createShareObject(activity, type);
			if (shareObject.isInstallApp() == false) { // 是否安装对应APP
				return;
			}
			// The Bitmap is passed through unchanged; any encoding happens in the platform object.
			shareObject.shareByBitmap(title, content, bmp);
			return;
		} catch (Throwable e) {
			Toast.makeText(activity, "分享失败:" + getMessage(e), Toast.LENGTH_LONG).show();
			if (YQShareManager.getInstance().getOnShareSuccessLinsenter() != null) {
				YQShareManager.getInstance().getOnShareSuccessLinsenter().shareResult(false, type);
			}
		}
	}

	/**
	 * 本地图片分享
	 * 
	 * @param title
	 *            分享标题
	 * @param content
	 *            分享的文字描述
	 * @param imageFile
	 *            图片路径
	 */
	public void shareByImageFile(final Activity activity, final int type, String title, String content, String imageFile) {

		try {
			shareObject = createShareObject(activity, type);
			if (shareObject.isInstallApp() == false) { // 是否安装对应APP
				return;
			}
			// The path is forwarded as given, with no existence check here.
			shareObject.shareByImageFile(title, content, imageFile);
			return;
		} catch (Throwable e) {
			Toast.makeText(activity, "分享失败:" + getMessage(e), Toast.LENGTH_LONG).show();
			if (YQShareManager.getInstance().getOnShareSuccessLinsenter() != null) {
				YQShareManager.getInstance().getOnShareSuccessLinsenter().shareResult(false, type);
			}
		}
	}

	/**
	 * 图片数据分享
	 * 
	 * @param title
	 *            分享标题
	 * @param content
	 *            分享的文字描述
	 * @param bytes
	 *            图片数据
	 */
	public void shareByImageBytes(final Activity activity, final int type, String title, String content, byte[] bytes) {
		try {
			shareObject = createShareObject(activity, type);
			if (shareObject.isInstallApp() == false) { // 是否安装对应APP
				return;
			}
			// The bytes are forwarded as given; mBitmapBuffer is not consulted.
			shareObject.shareByImageBytes(title, content, bytes);
			return;
		} catch (Throwable e) {
			Toast.makeText(activity, "分享失败:" + getMessage(e), Toast.LENGTH_LONG).show();
			if (YQShareManager.getInstance().getOnShareSuccessLinsenter() != null) {
				YQShareManager.getInstance().getOnShareSuccessLinsenter().shareResult(false, type);
			}
		}
	}

	/**
	 * Shares an arbitrary file path, following the same pattern as the other share methods.
	 */
	public void shareByFile(final Activity activity, final int type, String title, String content, String filePath) {
		try {
			shareObject = createShareObject(activity, type);
			if (shareObject.isInstallApp() == false) { // 是否安装对应APP
				return;
			}
			shareObject.shareByFile(title, content, filePath);
			return;
		} catch (Throwable e) {
			Toast.makeText(activity, "分享失败:" + getMessage(e), Toast.LENGTH_LONG).show();
			if (YQShareManager.getInstance().getOnShareSuccessLinsenter() != null) {
				YQShareManager.getInstance().getOnShareSuccessLinsenter().shareResult(false, type);
			}
		}
	}

	/**
	 * 分享小程序
	 * 
	 * @param activity
	 *            context
	 * @param type
	 *            分享类型
	 * @param imgUrl
	 *            分享图片
	 * @param title
	 *            标题
	 * @param desc
	 *            描述
	 * @param path
	 *            小程序url
	 * @param programID
	 *            微信小程序APPID
	 * @param miniprogramType
	 *            小程序类型
	 */
	public void shareByMini(final Activity activity, final int type, String imgUrl, String title, String desc, String path, String programID, int miniprogramType) {
		try {
			shareObject = createShareObject(activity, type);
			if (shareObject.isInstallApp() == false) { // 是否安装对应APP
				return;
			}
			// All mini-program fields are forwarded unchanged. A platform that cannot handle them
			// reports failure through the catch block.
			shareObject.shareByMini(imgUrl, title, desc, path, programID, miniprogramType);
			return;
		} catch (Throwable e) {
			Toast.makeText(activity, "分享失败:" + getMessage(e), Toast.LENGTH_LONG).show();
			if (YQShareManager.getInstance().getOnShareSuccessLinsenter() != null) {
				YQShareManager.getInstance().getOnShareSuccessLinsenter().shareResult(false, type);
			}
		}
	}

	/**
	 * 打开小程序
	 * 
	 * @param activity
	 *            Activity
	 * @param type
	 *            分享类型
	 * @param appName
	 *            原始appid
	 * @param programID
	 *            微信小程序APPID
	 * @param miniprogramType
	 *            小程序类型
	 */
	public void openMiniProgram(final Activity activity, final int type, String appName, String programID, int miniprogramType, String except) {
		try {
			shareObject = createShareObject(activity, type);
			if (shareObject.isInstallApp() == false) { // 是否安装对应APP
				return;
			}
			// Opening a mini program reuses the share failure text and the share-result listener
			// when it fails.
			shareObject.openMiniProgram(appName, programID, miniprogramType, except);
			return;
		} catch (Throwable e) {
			Toast.makeText(activity, "分享失败:" + getMessage(e), Toast.LENGTH_LONG).show();
			if (YQShareManager.getInstance().getOnShareSuccessLinsenter() != null) {
				YQShareManager.getInstance().getOnShareSuccessLinsenter().shareResult(false, type);
			}
		}
	}

	/**
	 * 分享bitmap byte
	 * 
	 * @param bmp
	 *            图片数据
	 */
	public void setBitmapBuffer(byte[] bmp) {
		// Stores the caller's array reference as it is.
		mBitmapBuffer = bmp;
	}

	public byte[] getBitmapBuffer() {
		return mBitmapBuffer;
	}

	public void copyClipBoard(String copyContent) {
		// Uses the application context, so this works without an Activity.
		ClipboardManager clipboard = (ClipboardManager) ContextProvider.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);

		// The pre-Honeycomb path uses the older setText API and shows no confirmation toast.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
			clipboard.setText(copyContent);
		} else {
			// The label is null and the content goes in as plain text. A confirmation toast
			// follows on this branch only.
			ClipData data = ClipData.newPlainText(null, copyContent);
			clipboard.setPrimaryClip(data);
			YQZYToast.getCustomToast("链接已复制到剪切板上!").show();
		}
	}

	// 创建IShareObject
	private IShareObject createShareObject(final Activity activity, int type) throws Exception {
		// This is recorded first, so getShareType reports even a type that is about to be
		// rejected.
		shareType = type;
		// Mapping is 0 WeChat friend, 1 WeChat moments, 2 QQ Zone, 3 QQ friend, 4 DingDing. The
		// checks run in the order 0, 1, 3, 2.
		if (type == 0) { // 微信好友
			return new ShareWeiXinObject(activity, YQShareConstant.WEIXIN_APPID, YQShareConstant.WEIXIN_APPKEY);
		} else if (type == 1) { // 朋友圈
			return new ShareWeiXinCircleObject(activity, YQShareConstant.WEIXIN_APPID, YQShareConstant.WEIXIN_APPKEY); // 微信朋友圈
		} else if (type == 3) { // qq
			return new ShareQQObject(activity, YQShareConstant.QQ_APPID, YQShareConstant.QQ_APPKEY);
		} else if (type == 2) { // qq空间
			return new ShareQQZoneObject(activity, YQShareConstant.QQ_APPID, YQShareConstant.QQ_APPKEY);
		} else if (type == 4) {
			return new ShareDingDingObject(activity, YQShareConstant.DINGDING_APPID, YQShareConstant.DINGDING_APPKEY); // 钉钉
		} else {
			// Any other value throws here, and every caller catches it and turns it into a toast
			// and a failure callback.
			throw new Exception("不支持的类型");
		}

	}

	public void loginAuth(final Activity activity, int type, YQAuthListener listener) {
		try {
			// The listener is stored before validation, so getAuthListener returns it even after a
			// failed login attempt.
			mAuthListener = listener;
			shareObject = createShareObject(activity, type);
			// The object is already kept in shareObject at this point, so a not-installed platform
			// still receives later activity results.
			if (shareObject.isInstallApp() == false) { // 是否安装对应APP
				return;
			}
			// The activity and listener are handed to the platform object, which drives the rest
			// of the login.
			shareObject.loginAuth(activity, listener);
		} catch (Throwable e) {
			// Login failures are reported through the share-result listener, with false and the
			// login type.
			Toast.makeText(activity, "登录失败:" + getMessage(e), Toast.LENGTH_LONG).show();
			if (YQShareManager.getInstance().getOnShareSuccessLinsenter() != null) {
				YQShareManager.getInstance().getOnShareSuccessLinsenter().shareResult(false, type);
			}
		}
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// shareObject is null only before the first successful createShareObject. A failed
		// creation leaves the previous object in place.
		if (shareObject != null) {
			shareObject.onActivityResult(requestCode, resultCode, data);
		}
	}

	public String getMessage(Throwable e) {
		// Returns an empty string for a null throwable or a null message, so the toast text never
		// contains "null".
		return e != null && e.getMessage() != null ? e.getMessage() : "";
	}

	/**
	 * Receives the outcome and the platform type number used by createShareObject.
	 */
	public interface OnShareSuccessLinsenter {
		void shareResult(boolean isSuccess, int type);
	}

	/**
	 * Returns the type from the most recent createShareObject call, which may be an unsupported
	 * value.
	 */
	public int getShareType() {
		return shareType;
	}

}
