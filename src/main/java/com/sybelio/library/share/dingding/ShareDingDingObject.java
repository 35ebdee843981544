/*
 * Sends share requests to DingTalk through its SDK. Link shares build a webpage message whose
 * thumbnail is YQShareManager's icon URL or, when that is empty, its icon resource. Image shares
 * from a file path, a byte array or a Bitmap are all turned into a Bitmap and sent through
 * shareBitmap. Text shares send the content alone. Each request is tagged with a transaction
 * string made of its kind plus the current time. Mini-program, plain-file and login calls do
 * nothing here.
 */
package com.sybelio.library.share.dingding;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.IDDShareApi;
import com.android.dingtalk.share.ddsharemodule.message.DDImageMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDMediaMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDTextMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDWebpageMessage;
import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD;
import com.sybelio.library.share.AbsShareObject;
import com.sybelio.library.share.YQAuthListener;
import com.sybelio.library.share.YQShareManager;
import com.sybelio.utils.Utils;

public class ShareDingDingObject extends AbsShareObject {

    private Activity activity;
    private static IDDShareApi iddShareApi;

    public ShareDingDingObject(Activity activity, String appId ,String className) {
        super(appId, className);
        this.activity = activity;
        // The API lives in a static field, so each new instance replaces it, and every instance
        // then sends through the API of the last one constructed.
        iddShareApi = DDShareApiFactory.createDDShareApi(activity, appId, true);
    }

    @Override
    public void shareByUrl(final String title, final String content, final String url) {
        DDWebpageMessage webpageMessage = new DDWebpageMessage();
        webpageMessage.mUrl = url;
        DDMediaMessage localMediaMessage = new DDMediaMessage();
        localMediaMessage.mMediaObject = webpageMessage;
        localMediaMessage.mTitle = title;
        localMediaMessage.mContent = content;
        String iconUrl = YQShareManager.getInstance().getShareIconUrl();
        // The URL takes priority; the icon resource is decoded only when the URL is empty, so a
        // message never carries both thumbnails.
        if (!Utils.isStringEmpty(iconUrl)) {
            localMediaMessage.mThumbUrl = iconUrl;
        } else {
            Bitmap target = BitmapFactory.decodeResource(activity.getResources(),YQShareManager.getInstance().getShareIconId());
            localMediaMessage.setThumbImage(target);
        }
        SendMessageToDD.Req req = new SendMessageToDD.Req();
        req.mMediaMessage = localMediaMessage;
        req.mTransaction = buildTransaction("url");
        iddShareApi.sendReq(req);
    }

    @Override
    public void openMiniProgram(String userName, String path, int type, String webpageUrl) {
    }

    @Override
    public void shareByImageFile(String title, String content, String url) {
        // getBitmapFromPath and the other converters come from AbsShareObject; their result is
        // passed on unchanged.
        Bitmap target = getBitmapFromPath(url);
        shareBitmap(title, content, target);
    }

    @Override
    public void shareByFile(String title, String content, String url) {

    }

    @Override
    public void shareByImageBytes(String title, String content, byte[] url) {
        Bitmap target = getBitmapFromByte(url);
        shareBitmap(title, content, target);
    }

    @Override
    public void shareByMini(String title, String content, String url, String userName, String path, int type) {
    }

    @Override
    public void shareByBitmap(String title, String content, Bitmap url) {
        // Only the Bitmap variant calls resizeBitmap; the path and byte variants send the
        // converter's output as is.
        Bitmap target = resizeBitmap(url);
        shareBitmap(title, content, target);
    }

    private void shareBitmap(String title, String content, Bitmap target) {
        // The image goes inside DDImageMessage, while the title and content are set on the
        // surrounding media message.
        DDImageMessage imageMessage = new DDImageMessage(target);
        DDMediaMessage mediaMessage = new DDMediaMessage();
        mediaMessage.mMediaObject = imageMessage;
        mediaMessage.mTitle = title;
        mediaMessage.mContent = content;
        SendMessageToDD.Req req = new SendMessageToDD.Req();
        req.mMediaMessage = mediaMessage;
        req.mTransaction = buildTransaction("img");
        iddShareApi.sendReq(req);
    }

    @Override
    public void shareByText(String title, String content) {
        DDTextMessage msg = new DDTextMessage();
        // Only the content is sent; the title argument is not used by this method.
        msg.mText = content;
        DDMediaMessage message = new DDMediaMessage();
        message.mMediaObject = msg;
        SendMessageToDD.Req req = new SendMessageToDD.Req();
        req.mMediaMessage = message;
        req.mTransaction = buildTransaction("text");
        iddShareApi.sendReq(req);
    }

    @Override
    public void loginAuth(Activity act, YQAuthListener authListener) {

    }

    @Override
    protected String buildTransaction(String type) {
        // Example: type "img" at 12345 ms gives "img12345"; a null type gives just "12345".
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    public boolean isInstallApp() throws Exception {
        // Absence is reported by throwing instead of returning false, so callers have to catch the
        // exception; its message says DingTalk is not installed on the phone.
        if (!iddShareApi.isDDAppInstalled()) {
            throw new Exception("手机未安装钉钉");
        }
        return true;
    }
}
