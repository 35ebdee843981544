/*
 * Process-wide singleton that configures the share channels and passes a share request to
 * CommonShareActivity. initShareIcon builds the channel items the activity can offer,
 * openSharePage stores the JSON payload and listener and starts the activity, and the activity
 * reads them back and clears them with releaseShareData when it finishes. It also decodes base64
 * image payloads into cache files and opens a mini program directly.
 */
package com.sybelio.library.share.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import com.google.gson.Gson;
import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.library.share.YQShareConstant;
import com.sybelio.library.share.YQShareManager;
import com.sybelio.library.share.common.bean.ShareMiniProgramItem;
import com.sybelio.library.share.common.bean.SharePlantItem;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.FileUtils;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;

public class CommonShareManager {

    private static CommonShareManager mManager;

    /**
     * Each channel item stays null until initShareIcon gets a nonzero icon for it, and
     * CommonShareActivity skips null items, so unconfigured channels never appear.
     */
    public SharePlantItem weixinItem = null;

    public SharePlantItem weixinCircleItem = null;

    public SharePlantItem qqItem = null;

    public SharePlantItem qqZoneItem = null;

    public SharePlantItem dingItem = null;

    public SharePlantItem copyLinkItem = null;

    /**
     * 小程序对象
     */
    public SharePlantItem miniProgramItem = null;

    /**
     * The pending payload; it is empty after releaseShareData, and the activity then finishes at
     * once.
     */
    private String mShareInfo;

    private CommonShareListener mShareListener;

    /**
     * Lazily created without locking, so the first call is expected on one thread, normally the
     * main thread.
     */
    public static CommonShareManager getInstance() {
        if (mManager == null) {
            mManager = new CommonShareManager();
        }
        return mManager;
    }

    /**
     * Builds one item per nonzero icon with the fixed ids CommonShareActivity switches on (0, 1,
     * 3, 2, 4, 100, 7); a zero icon skips its channel but keeps any item from an earlier call.
     */
    public void initShareIcon(int weixinIcon, int weixinCircIcon, int qqIcon, int qqZoneIcon, int dingIcon,
            int copyLinkIcon, int miniprogramIcon) {
        if (weixinIcon != 0) {
           weixinItem = new SharePlantItem(0,
                   "微信", "WEIXIN", weixinIcon);
        }
        if(weixinCircIcon!=0){
            weixinCircleItem = new SharePlantItem(1, 
                    "朋友圈", "WEINXIN_CIRCLE", weixinCircIcon);    
        }
        if(qqIcon!=0){
            qqItem = new SharePlantItem(3, "QQ", 
                    "QQ", qqIcon);    
        }
        if(qqZoneIcon!=0){
            qqZoneItem = new SharePlantItem(2, "QQ空间", 
                    "QZONE", qqZoneIcon);    
        }
        if(dingIcon!=0){
            dingItem = new SharePlantItem(4, "钉钉", 
                    "DINGTALK", dingIcon);    
        }
        if(copyLinkIcon!=0){
            copyLinkItem = new SharePlantItem(100, "复制链接", 
                    "COPYLINK", copyLinkIcon);    
        }
        if (miniprogramIcon != 0) {
            miniProgramItem = new SharePlantItem(7,
                    "微信", "MINIPROGRAM", miniprogramIcon);
        }
    }

    /**
     * @param weShareicon
     *            微信分享 相应来源的icon
     * @param qqShareIcon
     *            qq分享 相应来源的icon
     * */
    public void initShareIcon(int weShareicon, int qqShareIcon, int copyLinkIcon) {
        // The shorter overloads pass 0 for the channels they omit, so those channels stay as they
        // were.
        initShareIcon(weShareicon, 0, qqShareIcon, 0, 0, copyLinkIcon, 0);
    }

    public void initShareIcon(int weShareicon,int weshareCircleIcon, int qqShareIcon,int qqZoneIcon, int copyLinkIcon) {
        initShareIcon(weShareicon, weshareCircleIcon, qqShareIcon, qqZoneIcon, 0, copyLinkIcon, 0);
    }

    public void initShareIcon(int weShareicon, int weshareCircleIcon, int qqShareIcon, int qqZoneIcon, int copyLinkIcon, int miniProgramIcon) {
        initShareIcon(weShareicon, weshareCircleIcon, qqShareIcon, qqZoneIcon, 0, copyLinkIcon, miniProgramIcon);
    }

    /**
     * Saves a data URI image to the external cache dir and returns its path, or "" on empty input,
     * a string not starting with "data:image" (any case), or any error.
     */
    public static String getImgUrlByBase64Stream(String base64Stream, String imgType) {
        if (Utils.isStringEmpty(base64Stream) || Utils.isStringEmpty(imgType)) {
            return "";
        }
        try {
            File mCacheDir = FileUtils.getExternalCacheDir(ContextProvider.getApplicationContext());
            if (!mCacheDir.exists()) {
                if (!mCacheDir.mkdirs()) {
                    return "";
                }
            }
            // Names the file with the current milliseconds plus the type, e.g. imgType "png" gives
            // "<ms>.png", while ".png" is used as given.
            StringBuilder mBuilder = new StringBuilder();
            mBuilder.append(mCacheDir.getPath())
            .append("/")
            .append(String.valueOf(System.currentTimeMillis()));
            if (imgType.contains(".")) {
                mBuilder.append(imgType);
            } else {
                mBuilder.append(".").append(imgType);
            }

            File mDir = new File(mBuilder.toString());

            FileOutputStream mStream = new FileOutputStream(mDir);
            boolean mSaved = false;
            try {
                if (base64Stream.toLowerCase().startsWith("data:image")) {
                    // The bytes after "base64," are decoded; the header before it is not checked
                    // against imgType.
                    String[] imgArray = base64Stream.split("base64,");

                    byte[] imgBytes = Base64.decode(imgArray[1], Base64.DEFAULT);

                    mStream.write(imgBytes, 0, imgBytes.length);

                    mStream.flush();

                    mStream.close();

                    mSaved = true;

                    return mDir.getAbsolutePath();
                }
            } finally {
                // Every path that did not write the image closes the stream and deletes the empty
                // file, so a failed decode leaves no file behind.
                if (!mSaved) {
                    mStream.close();
                    mDir.delete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Called from CommonShareActivity.finish, so the payload and listener serve one share page
     * only.
     */
    public void releaseShareData() {
        this.mShareInfo = "";
        this.mShareListener = null;
    }

    /**
     * The payload and listener must be stored before the activity starts, because its onCreate
     * reads them; an exception while starting it is only printed.
     */
    public void openSharePage(Context context, String shareInfo, CommonShareListener listener) {
        
        try {
            this.mShareInfo = shareInfo;

            this.mShareListener = listener;

            Intent mIntent = new Intent(context, CommonShareActivity.class);
            context.startActivity(mIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Opens a mini program from its JSON description and reports success as soon as the open call
     * returns without throwing. No callback is made when WEIXIN_APPID is empty, and a thrown
     * exception reports failure.
     */
    public void openWeixinMiniProgram(Activity context, String miniProgramInfo, CommonShareListener listener) {
        Gson mGson = GsonUtils.getGsson();
        ShareMiniProgramItem mItem = mGson.fromJson(miniProgramInfo, ShareMiniProgramItem.class);
        if (mItem != null) {
            try {
                if (!Utils.isStringEmpty(YQShareConstant.WEIXIN_APPID)) {
                    YQShareManager.getInstance().openMiniProgram(context, 0, mItem.userName, mItem.path,
                            getWXMiniType(), YQShareConstant.WEIXIN_APPID);
                    if (listener!=null) {
                        listener.onShareResult(true, "WEIXIN", "");
                    }
                } 
            } catch (Exception e) {
                if (listener != null) {
                    listener.onShareResult(false, "WEIXIN", "");
                }
            }
        }

    }

    public CommonShareListener getShareListener() {
        return mShareListener;
    }

    public String getShareInfo() {
        return mShareInfo;
    }

    /**
     * The mini program type passed on open: 2 in the test environment, 0 otherwise, as in
     * CommonShareActivity.getType.
     */
    public static int getWXMiniType() {
        int type = 0;
        if (BaseAppInfoConfig.isTestEnv()) {
            type = 2;
        } else {
            type = 0;
        }
        return type;
    }
    
}
