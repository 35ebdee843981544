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
     * 黑色浮层关闭
     */
    void blackCoverClosed();

    /**
     * 展示错误弹出框
     */
    void showErrorDialog(String message);

    /**
     * 读取剪贴板文字
     */
    String getClipboardText();

    /**
     * 打开网页
     *
     * @param args 网络地址
     */
    void openUrl(String args);

    /**
     * 打开网页
     *
     * @param address  地址
     * @param callback 回调函数名
     */
    void modifyAddress(String address, String callback);

    /**
     * 跳转登录页
     */
    void jumpLoginPage();

    /**
     * 关闭视频
     */
    void closeVideo();

    /**
     * Takes an int color rather than a string, unlike most calls here, so the page-side value has
     * to arrive already converted.
     */
    void switchTab(int tabIndex);

    /**
     * 分享方式
     */
    void shareMethod(String args);

    /**
     * 打开视频网页
     */
    void openVideoWebview(String args);

    /**
     * 跳转课程详情
     */
    void reDirectCourseDetail(String json);

    /**
     * 支付订单
     */
    void payOrder(String jsonString);

    /**
     * 弹出分享窗口
     */
    void popupShareWindow(String title, String content, String url);

    /**
     * 选择日期控件
     */
    void selectDate(String canSelectDateRangeType, String selectedDateRangeValue);

    /**
     * 写入剪贴板
     */
    void setClipboardText(String text);

    /**
     * 打开小程序
     */
    void openMiniProgram(String json);

    /**
     * 课程支付
     */
    void coursePay(String orderInfo, String callback);

    /**
     * 设置手写信息
     */
    void setHandWritingInfo(String json);

    /**
     * 跳转客服
     */
    void jumpToCustomService(String json);

    /**
     * 设置顶部栏信息
     */
    void setTopBarInfo(String json);


    /**
     * Receives the page's raw argument string unparsed, as showHandWritingPanel does.
     */
    void showAlert(String json);

    void showHandWritingPanel(String json);

    /**
     * Redeclares commonJs from IBaseJsCallNativeFuntion. The override ties it to that signature,
     * so changing the parameter type here will not compile.
     */
    @Override
    void commonJs(String json);

    void changeSegmentSuccess(String json);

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
     * 修改黑色浮层
     */
    void modifyBlackCover(String data, String callback);

    void openTelPhone(String json);

    void onCreatePendingOrder(long orderId);

    void openProfile();

    void commonNotification(String payResult, String extra);

    void blackCoverItemClicked(String json);

    void exportFileToDocument(String json);

    void shareMiniProgram(String json);

    void switchTabNew(String json);

    void switchCourse(String json);

    void doHomework(String json);

    void immediatelyShare(String json);

    void openCouponList();

    void needSybeNorCookieJump(String json);
}
