/*
 * Wraps the Tencent SDK for sharing to QQ and for logging in with QQ. The constructor creates one
 * static Tencent instance, which subclasses and the nested login listener also use. Text and file
 * shares start a QQ activity directly with an Intent. URL, bitmap and mini-program shares build a
 * Bundle for the SDK and pass this object as its IUiListener, whose callbacks report to the
 * manager's share listener with code 3. The host activity must forward onActivityResult here so
 * that SDK results reach these listeners.
 */
package com.sybelio.library.share.qq;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.connect.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.sybelio.library.share.AbsShareObject;
import com.sybelio.library.share.StatisticUtils;
import com.sybelio.library.share.YQAuthListener;
import com.sybelio.library.share.YQShareManager;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.FileUtils;
import com.sybelio.utils.Utils;

import java.io.File;
import java.util.HashMap;

import org.json.JSONObject;

public class ShareQQObject extends AbsShareObject implements IUiListener{
	/**
	 * Static, so each new ShareQQObject or subclass replaces the instance that share(),
	 * shareBitmap and LoginListener.doComplete all use.
	 */
	protected static Tencent sTencent;
	/**
	 * Set only by the QZone subclass; in shareBitmap it adds cflag 1 to the bundle.
	 */
	protected boolean shareQQZone = false;
	protected Activity activity;
	/**
	 * Lets onActivityResult route login results to the listener created by the latest loginAuth
	 * call; null until loginAuth runs.
	 */
	private LoginListener loginListener;
	
	public ShareQQObject(Activity activity,String id, String appname) {
		super(id, appname);
		this.activity=activity;
		// The file provider authority is built from the app's package name, e.g. com.example.app
		// gives com.example.app.fileProvider.
		sTencent=Tencent.createInstance(id, ContextProvider.getApplicationContext(),
				ContextProvider.getApplicationContext().getApplicationInfo().packageName+".fileProvider");;
	}

	@Override
	public void shareByText(String title, String text) {
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		shareIntent.putExtra(Intent.EXTRA_SUBJECT, title);
		shareIntent.putExtra(Intent.EXTRA_TEXT, text);
		shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ComponentName comp = new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
		shareIntent.setComponent(comp);
		activity.startActivity(shareIntent);
		// Success is reported as soon as the QQ activity is started, without waiting for any
		// result from QQ.
		if(YQShareManager.getInstance().getOnShareSuccessLinsenter()!=null) {
			YQShareManager.getInstance().getOnShareSuccessLinsenter().shareResult(true, 3);
		}
	}

	@Override
	public void shareByUrl(String title, String summay, String targetUrl) {

		final Bundle params = new Bundle();
		params.putString("title", title);
		params.putString("targetUrl", targetUrl);
		params.putString("summary", summay);
		// The label comes from the app's manifest, not from the appname passed to the constructor.
		params.putString("appName", ContextProvider.getApplicationContext().getApplicationInfo()
				.loadLabel(ContextProvider.getApplicationContext().getPackageManager()).toString());
		String iconUrl = YQShareManager.getInstance().getShareIconUrl();
		// A non-empty configured icon URL wins; only without one is the local thumbnail path from
		// getLocalThumePath sent.
		if(!Utils.isStringEmpty(iconUrl)){
			params.putString("imageUrl", iconUrl);
		}else {
			params.putString("imageLocalUrl", getLocalThumePath());
		}
		params.putInt("req_type", 1);
		if(shareQQZone){
			params.putInt("req_type", 1);
		}
		// Goes through share() so the QZone subclass can send the same bundle to shareToQzone
		// instead.
		share(params);
	}

	@Override
	public void shareByBitmap(String title, String summay, Bitmap bitmap) {
		// The three bitmap entry points differ only in how they obtain the Bitmap before handing
		// it to shareBitmap.
		shareBitmap(title, summay, resizeBitmap(bitmap));
	}

	@Override
	public void shareByImageFile(String title, String summay, String imagePath) {
		shareBitmap(title, summay, getBitmapFromPath(imagePath));
	}

	@Override
	public void shareByImageBytes(String title, String summay, byte[] imageBytes) {
		shareBitmap(title, summay, getBitmapFromByte(imageBytes));
	}

	private void shareBitmap(String title, String summay, Bitmap bitmap){
		// Names the file after the current time in milliseconds, so repeated shares do not
		// overwrite each other's image.
		String fileName = System.currentTimeMillis() + ".png";
		String shareImagePath = createFileDir(activity, Environment.DIRECTORY_PICTURES, fileName);
		FileUtils.saveFile(bitmap, shareImagePath);
		Bundle bundle = new Bundle();
		bundle.putString("title", title);
		bundle.putString("summary", summay);
		bundle.putString("appName", ContextProvider.getApplicationContext().getApplicationInfo()
				.loadLabel(ContextProvider.getApplicationContext().getPackageManager()).toString());
		String iconUrl = YQShareManager.getInstance().getShareIconUrl();
		if(!Utils.isStringEmpty(iconUrl)){
			bundle.putString("imageUrl", iconUrl);
		}
		// Unlike shareByUrl, the saved local image is always sent, even when an icon URL is also
		// set.
		bundle.putString("imageLocalUrl", shareImagePath);
		bundle.putInt("req_type", 5);
		if (shareQQZone) {
			bundle.putInt("cflag", 1);
		}
		// Calls shareToQQ directly rather than share(), so the QZone subclass also sends bitmaps
		// this way, marked only by cflag.
		sTencent.shareToQQ(activity, bundle, this);
	}

	@Override
	public void shareByFile(String title, String summay, String filePath) {
		try {
			String shareFileName="";
			// Keeps the part after the last slash, e.g. /sdcard/a/doc.pdf gives doc.pdf; a path
			// with no slash, or with only a leading one at index 0, leaves the name empty.
			int index=filePath.lastIndexOf("/");
			if(index>0){
				shareFileName=filePath.substring(index+1);
			}
			String tmpPath=Environment.getExternalStorageDirectory()+ "/17zuoye/share/"+shareFileName;
			// A failed copy throws into the catch below, which reports a failed share.
			FileUtils.copyFile(new File(filePath), new File(tmpPath));
			StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
			StrictMode.setVmPolicy(builder.build());
				Intent i = new Intent(android.content.Intent.ACTION_SEND);
				ComponentName comp = new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
				i.setComponent(comp);
				i.putExtra(android.content.Intent.EXTRA_STREAM,
						Uri.fromFile(new File(tmpPath)));
				i.setType("*/*");
				// onActivityResult here handles only the SDK request codes, so the result of this
				// chooser is not reported.
				activity.startActivityForResult(Intent.createChooser(i, "发送"), 900);
		}catch (Throwable e){
			Log.e("YQ",String.valueOf(e.getMessage()));
			if (YQShareManager.getInstance().getOnShareSuccessLinsenter() != null) {
				YQShareManager.getInstance().getOnShareSuccessLinsenter().shareResult(false,3);
			}
		}
	}

	@Override
	public void shareByMini(String title, String summay, String targetUrl, String miniPath, String miniAppId,int type) {
		final Bundle params = new Bundle();
		params.putString("title", title);
		params.putString("summary", summay);
		params.putString("targetUrl", targetUrl);
		String iconUrl = YQShareManager.getInstance().getShareIconUrl();
		if(!Utils.isStringEmpty(iconUrl)){
			params.putString("imageUrl", iconUrl);
		}
		params.putString("mini_program_appid", miniAppId);
		params.putString("mini_program_path", miniPath);
		params.putInt("req_type", 7);
		if(shareQQZone){
			params.putInt("req_type", 7);
		}
		share(params);
	}

	/**
	 * Reached through Tencent.handleResultData in onActivityResult when a QQ share finishes.
	 */
	@Override
	public void onComplete(Object o) {
		if(YQShareManager.getInstance().getOnShareSuccessLinsenter()!=null) {
			YQShareManager.getInstance().getOnShareSuccessLinsenter().shareResult(true, 3);
		}
	}

	@Override
	public void onError(UiError uiError) {
		if(YQShareManager.getInstance().getOnShareSuccessLinsenter()!=null) {
			// The error is recorded in statistics only when a share listener is registered.
			StatisticUtils.onEventInfo("SHARE","share_error","qq"
					, String.valueOf(uiError.errorCode),uiError.errorMessage);
			YQShareManager.getInstance().getOnShareSuccessLinsenter().shareResult(false, 3);
		}
	}

	@Override
	public void onCancel() {
		if(YQShareManager.getInstance().getOnShareSuccessLinsenter()!=null) {
			YQShareManager.getInstance().getOnShareSuccessLinsenter().shareResult(false,3);
		}
	}

	@Override
	public void onWarning(int errorCode) {

	}

	@Override
	public void openMiniProgram(String userName, String path, int miniProgramType, String appId) {

	}

	@Override
	public boolean isInstallApp() throws Exception {
		// A missing QQ is reported by throwing, so callers never receive false.
		if(sTencent.isQQInstalled(activity)){
			return true;
		}else{
			throw new Exception("手机未安装QQ");
		}
	}

	/**
	 * Hook that the QZone subclass overrides.
	 */
	protected void share(Bundle params) {

		sTencent.shareToQQ(activity, params, this);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// login / appbar requests
		if (requestCode == 11101 || requestCode == 10102) {
			Tencent.onActivityResultData(requestCode, resultCode, data, loginListener);
		}
		// QQ / QZone share requests
		if(requestCode==10103 || requestCode==10104){
			Tencent.handleResultData(data, this);
		}
	}

	@Override
	public void loginAuth(Activity activity, final YQAuthListener listener) {
		// Each call makes a new listener that replaces the previous one, so only the latest login
		// receives its result.
		loginListener = new LoginListener(activity,listener);
		sTencent.login(activity, "all", loginListener);
	}

	/**
	 * Static nested class, so it can reach the shared sTencent but not the enclosing share object.
	 */
	static class LoginListener implements IUiListener{
		private YQAuthListener listener;
		private Activity activity;

		public LoginListener(Activity activity,YQAuthListener listener){
			this.activity = activity;
			this.listener = listener;
		}

		@Override
		public void onComplete(Object response) {
			// A null response and an empty JSON object both end the login with error -1.
			if(response==null) {
				listener.onError(-1,new Throwable("返回为空,登录失败"));
				return;
			}
			JSONObject jsonResponse = (JSONObject) response;
			if (null != jsonResponse && jsonResponse.length() == 0) {
				listener.onError(-1,new Throwable("返回为空,登录失败"));
				return;
			}
			doComplete(activity,jsonResponse,listener);
		}

		@Override
		public void onError(UiError uiError) {
			listener.onError(uiError.errorCode,new Throwable(uiError.errorDetail));
		}

		@Override
		public void onCancel() {
			listener.onCancel(3);
		}

		@Override
		public void onWarning(int i) {

		}

		/**
		 * Stores the token and openid on the shared Tencent instance, then fetches the user info;
		 * the listener receives a map with the openid and the nickname, or error -1 when a field
		 * is empty.
		 */
		private void doComplete(Activity activity, JSONObject object,final YQAuthListener listener) {
			try {
				// getString throws when a key is missing, and the catch below passes that
				// exception on with code -1.
				String token = object.getString("access_token");
				String expires = object.getString("expires_in");
				final String openId = object.getString("openid");
				if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expires)
						&& !TextUtils.isEmpty(openId)) {
					sTencent.setAccessToken(token, expires);
					sTencent.setOpenId(openId);

					// Built after setAccessToken and setOpenId so the token it reads already holds
					// this login.
					UserInfo userInfo = new UserInfo(activity, sTencent.getQQToken());
					userInfo.getUserInfo(new IUiListener() {
						@Override
						public void onComplete(Object o) {
							JSONObject obj = (JSONObject)o;
							if(obj==null) {
								listener.onError(-1,new Throwable("返回为空,登录失败"));
								return;
							}
							// optString yields an empty name instead of failing when nickname is
							// absent.
							String name=obj.optString("nickname");
							HashMap<String,String> map=new HashMap<>();
							map.put("openid",openId);
							map.put("name", name);
							listener.onComplete(3,map);
						}

						@Override
						public void onError(UiError uiError) {
							listener.onError(uiError.errorCode,new Throwable(uiError.errorDetail));
						}

						@Override
						public void onCancel() {
							listener.onCancel(3);
						}

						@Override
						public void onWarning(int i) {

						}
					});
				} else {
					listener.onError(-1,new Throwable("返回为空,登录失败"));
				}
			} catch(Exception e) {
				listener.onError(-1,e);
			}
		}
	}
}
