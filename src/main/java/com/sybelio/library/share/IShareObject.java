/*
 * Contract that each platform share object meets: report whether its app is installed, run login
 * authorization with a YQAuthListener callback, and share text, images (file, Bitmap or bytes),
 * URLs, files and mini programs to a scene string. It also opens mini programs and receives
 * forwarded activity results.
 */
package com.sybelio.library.share;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

/**
 * 功能描述：各种分享对像的的接口
 */

public interface IShareObject {
    /*判断是否安装*/
    boolean isInstallApp() throws Exception;

    /*登录授权*/
    void loginAuth(Activity activity, YQAuthListener listener);

    /*分享到微信，qq，qq空间等*/
    /*分享文字*/
    void shareByText(String scene,String content);
    /*分享url图片*/
    void shareByImageFile(String scene,String title,String content);
    /*分享bitmap*/
    void shareByBitmap(String scene,String title,Bitmap bitmap);
    /*分享字节流图片*/
    void shareByImageBytes(String scene,String title,byte[] bytes);
    /*分享url*/
    void shareByUrl(String scene,String url,String title);
    /*分享文件*/
    void shareByFile(String scene,String title,String path);
    /*分享小程序*/
    void shareByMini(String scene,String title,String content,String userName,String path,int type);

    /*打开小程序*/
    void openMiniProgram(String userName,String title,int type,String path);

    /**
     * AbsShareObject gives this an empty body, so only implementations that need results override
     * it.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);

}
