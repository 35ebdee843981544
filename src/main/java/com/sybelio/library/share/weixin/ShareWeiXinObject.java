/*
 * Sends text, web links, images, files and mini-program cards to WeChat, and starts a WeChat login
 * or a mini-program launch. Each share method fills a media object, wraps it in a WXMediaMessage
 * and sends a SendMessageToWX request for mTargetScene through a static IWXAPI. The three image
 * entry points turn their input into a Bitmap and meet in shareBitmap. shareBitmap writes a PNG
 * first, then hands WeChat either a path or, on newer WeChat and Android, a file URI granted to
 * the WeChat package. Replies arrive later in WXCallbackActivity, not as return values.
 */
package com.sybelio.library.share.weixin;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.sybelio.library.share.AbsShareObject;
import com.sybelio.library.share.YQAuthListener;
import com.sybelio.library.share.YQShareManager;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.FileUtils;
import com.sybelio.utils.Utils;

import java.io.File;

/**
 * 微信分享
 *
 */
public class ShareWeiXinObject extends AbsShareObject {

	/**
	 * Shared by all instances, and each constructor call replaces it with one registered under
	 * that instance's appId. So the most recent construction decides which app every instance
	 * sends as.
	 */
	private static IWXAPI api;

	protected Context context;
	/**
	 * Defaults to a one-to-one chat; a subclass overwrites it in its constructor, before any share
	 * call reads it.
	 */
	protected int mTargetScene = SendMessageToWX.Req.WXSceneSession;

	public ShareWeiXinObject(Context context, String appId, String appKey) {
		super(appId, appKey);
		this.context = context;
		api = WXAPIFactory.createWXAPI(ContextProvider.getApplicationContext(), appId);
	}

	@Override
	public void shareByText(String title, String text) {
		WXTextObject textObj = new WXTextObject();
		textObj.text = text;

		WXMediaMessage msg = new WXMediaMessage();
		msg.mediaObject = textObj;
		msg.title = title;
		msg.description = text;

		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = buildTransaction("text");
		req.message = msg;
		req.scene = mTargetScene;
		api.sendReq(req);
	}

	@Override
	public void shareByUrl(String title, String url, String webPageUrl) {
		WXWebpageObject webpageObject = new WXWebpageObject();
		webpageObject.webpageUrl = webPageUrl;
		WXMediaMessage msg = new WXMediaMessage(webpageObject);

		msg.title = title;
		msg.description = url;
		msg.thumbData = getThumbBitmap();

		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = buildTransaction("webpage");
		req.message = msg;
		req.scene = mTargetScene;
		api.sendReq(req);
	}

	@Override
	public void shareByImageFile(String title, String desc, String imageLocalUrl) {
		Bitmap img = getBitmapFromPath(imageLocalUrl);
		shareBitmap(img);
	}

	@Override
	public void shareByBitmap(String title, String desc, Bitmap bmp) {
		// Only this bitmap input goes through resizeBitmap; file and byte inputs reach shareBitmap
		// as their helpers return them.
		shareBitmap(resizeBitmap(bmp));
	}

	@Override
	public void shareByImageBytes(String title, String desc, byte[] bytes) {
		shareBitmap(getBitmapFromByte(bytes));
	}

	private void shareBitmap(Bitmap sharebmp) {
		// A millisecond timestamp names the PNG, so two shares within the same millisecond target
		// the same file name.
		String imagePath = createFileDir(context, Environment.DIRECTORY_PICTURES, System.currentTimeMillis() + ".png");

		FileUtils.saveFile(sharebmp, imagePath);

		// When both checks pass, the plain path is swapped for a URI granted to the WeChat
		// package; otherwise WeChat reads the raw path.
		if (checkVersionValid(context) && checkAndroidNotBelowN()) {
			File file = new File(imagePath);
			imagePath = getFileUri(context, file, "com.tencent.mm");
		}

		WXImageObject imgObj = new WXImageObject();
		imgObj.imagePath = imagePath;

		WXMediaMessage msg = new WXMediaMessage();
		msg.mediaObject = imgObj;

		// The thumbnail is forced to 150 by 150, so non-square images are stretched.
		Bitmap thumbnail = Bitmap.createScaledBitmap(sharebmp, 150, 150, true);
		msg.thumbData = bmpToByteArray(thumbnail, true);

		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = buildTransaction("img");
		req.message = msg;
		req.scene = mTargetScene;
		api.sendReq(req);
	}


	@Override
	public void shareByFile(String title, String desc, String filePath) {
		try {
			// filePath示例"/storage/2BD8-1BF1/PengyouquanEmoticon/e9598909/english/audio_28.aac"
			int start = filePath.lastIndexOf("/");
			String fileName = "";
			if (start > 0) {
				fileName = filePath.substring(start + 1);
			}
			// On KitKat and later, this null-directory location is replaced by one under the
			// documents directory.
			String copyDir = createFileDir(context, null, fileName);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				copyDir = createFileDir(context, Environment.DIRECTORY_DOCUMENTS, fileName);
			}

			File source = new File(filePath);
			File dist = new File(copyDir);
			FileUtils.copyFile(source, dist);

			// When the URI branch is skipped, WeChat gets the original filePath, not the copy.
			String fileUris = filePath;
			if (checkVersionValid(context) && checkAndroidNotBelowN()) {
				File file = new File(copyDir);
				fileUris = getFileUri(context, file, "com.tencent.mm");
			}

			WXFileObject file = new WXFileObject(fileUris);
			WXMediaMessage msg = new WXMediaMessage(file);
			msg.title = title;
			Bitmap thumbmp = getThumbImg();
			msg.thumbData = bmpToByteArray(thumbmp, true);

			SendMessageToWX.Req req = new SendMessageToWX.Req();
			req.transaction = buildTransaction("file");
			req.message = msg;
			req.scene = mTargetScene;

			api.sendReq(req);
		} catch (Throwable e) {
			if (YQShareManager.getInstance().getOnShareSuccessLinsenter() != null) {
				YQShareManager.getInstance().getOnShareSuccessLinsenter().shareResult(false,0);
			}
		}
	}

	@Override
	public void shareByMini(String title, String desc, String webpageUrl, String path, String userName, int miniprogramType) {
		WXMiniProgramObject miniProgramObj = new WXMiniProgramObject(); // 创建MP对象
		miniProgramObj.webpageUrl = webpageUrl;
		miniProgramObj.miniprogramType = miniprogramType;
		miniProgramObj.userName = userName;     // 小程序原始id
		miniProgramObj.path = path;    // 小程序页面路径
		WXMediaMessage msg = new WXMediaMessage(miniProgramObj);   // 封装MP对象
		msg.title = title;// 标题
		msg.description = desc;// 描述
		// 120 * 1000 = 120000 bytes, below the 128k limit noted here.
		msg.thumbData = getThumbBitmap(120 * 1000);// 小于128k
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		// Uses a bare timestamp as the transaction, unlike the other share calls, which use
		// buildTransaction.
		req.transaction = String.valueOf(System.currentTimeMillis());
		req.message = msg;// 分享对象
		req.scene = mTargetScene;
		api.sendReq(req);
	}

	@Override
	public boolean isInstallApp() throws Exception {
		// Never returns false: a missing WeChat surfaces as an exception carrying a message.
		if (!api.isWXAppInstalled()) {
			throw new Exception("手机未安装微信");
		}
		return true;
	}

	@Override
	public void loginAuth(Activity activity, YQAuthListener listener) {
		// The login result comes back through WXCallbackActivity.onResp, which reads its listener
		// from YQShareManager.
		SendAuth.Req req = new SendAuth.Req();
		req.scope = "snsapi_userinfo";
		req.state = "wechat_sdk_demo_test";
		api.sendReq(req);
	}

	@Override
	public void openMiniProgram(String id, String path,int miniprogramType,String appid) {
		WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
		req.userName = id; // 填小程序原始id
		if (!Utils.isStringEmpty(path)) {
			req.path = path;                  // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
		}
		req.miniprogramType = miniprogramType;
		// Builds a separate local IWXAPI for the given appid and leaves the shared static field
		// untouched.
		IWXAPI api = WXAPIFactory.createWXAPI(context.getApplicationContext(), appid);
		api.sendReq(req);
	}

	public boolean checkVersionValid(Context pContext) {
		// True only when the installed WeChat reports a support level at or above this fixed
		// constant.
		if (api.getWXAppSupportAPI() >= 0x27000D00) {
			return true;
		}
		return false;
	}

}
