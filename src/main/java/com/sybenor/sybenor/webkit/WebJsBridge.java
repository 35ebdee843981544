package com.sybenor.sybenor.webkit;

import com.sybelio.library.framgent.IBaseJsCallNativeFuntion;

/**
 * Native calls the web page can make into the app. Most take the raw string the page passes,
 * several of them JSON text, and leave parsing to the implementation.
 */
public interface WebJsBridge extends IBaseJsCallNativeFuntion {

    /**
     * 下载语音文件
     *
     * @param audioUrls 下载的语音地址
     */
    void loadAudio(String audioUrls);

    /**
     * 唤起音频播放
     *
     * @param audioUrl
     */
    void audioPlay(String audioUrl);

    /**
     * 另一个播放接口
     */
    void audioPlay2(String json);

    /**
     * 暂停语音播放
     */
    void audioPause();

    /**
     * 另一个暂停接口
     */
    void audioPause2(String params);

    /**
     * 停止音频播放
     *
     * @param recordId 录音ID
     */
    void stopAudio(String recordId);

    /**
     * 取消音频播放
     */
    void cancelPlayAudio();

    /**
     * 上传录音文件
     *
     * @param audioUrl 音频地址
     */
    void uploadRecord(String audioUrl);

    /**
     * 页面跳转
     *
     * @param pageUrl 本地页面地址
     */
    void openPageUrl(String pageUrl);

    /**
     * 展示loading弹出框
     */
    void showLoadingDialog();

    /**
     * 展示错误弹出框
     */
    void showErrorDialog(String message);

    /**
     * 获取当前url
     */
    String getCurrentUrl();

    /**
     * 打开网页
     *
     * @param args 网络地址
     */
    void openUrl(String args);

    /**
     * 打开网页
     *
     * @param args  网络地址
     * @param title 网页加载标题
     */
    void openUrlWithTitle(String args, String title);

    /**
     * 退出
     */
    void finishActivity2();

    /**
     * 刷新页面
     */
    void reload();

    /**
     * Takes an int color rather than a string, unlike most calls here, so the page-side value has
     * to arrive already converted.
     */
    void setBackgroundColor(int color);

    /**
     * 调用系统摄像机
     */
    void openCamera(String args);

    /**
     * 调用系统相册
     */
    void pickPhoto(String args);

    /**
     * 设置标题
     */
    void setTitle(String title);

    /**
     * 分享到微信
     */
    void shareToWechat(String jsonString);

    /**
     * 分享文字内容
     */
    void shareContent(String title, String content, String url);

    /**
     * 选择日期控件
     */
    void selectDate(String canSelectDateRangeType, String selectedDateRangeValue);

    /**
     * 页面刷新开关
     */
    void refreshList(String jsonString);

    /**
     * 设置顶部栏信息
     */
    void setTopBar(String str);

    /**
     * 上传图片
     */
    void uploadFile(String url, String filePath);

    /**
     * 上传录音
     */
    void uploadVoice(String str);

    /**
     * 评论接口
     */
    void comment(String str);

    /**
     * 登录接口
     */
    void login(String str);


    /**
     * Receives the page's raw argument string unparsed, as stopRecord does.
     */
    void recordAudio(String str);

    void stopRecord(String str);

    /**
     * Redeclares commonJs from IBaseJsCallNativeFuntion. The override ties it to that signature,
     * so changing the parameter type here will not compile.
     */
    @Override
    void commonJs(String str);

    void playAudio2(String str);

    /***
     *
     * 设置WebView HeaderBar信息
     *
     * @param url
     * @param backgroundColor(背景颜色)
     * @param flag (图标类型)
     */
    void updateTitle(String url, int backgroundColor, int flag);

    /**
     * Takes a long, so the delay arrives numeric rather than as a string.
     */
    void setDelayTime(long delayTime);

    /**
     * 缓存cookie
     */
    void setCookie(String key, String str);
}
