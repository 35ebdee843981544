package com.sybelio.library.framgent;

import com.sybelio.library.ajax.bridge.IJsAjaxBridgeInterface;
import com.sybelio.library.audioplayer1.bridge.IMultiPlay1Interface;
import com.sybelio.library.audioplayer1.bridge.IPlay1Interface;
import com.sybelio.library.recordengine.bridge.IAudioRecordBrigeInterface;
import com.sybelio.library.storage4h5.IH5BridgeInterface;

/**
 * 描述：此文件中定义了，页面的js 调用原生功能的所有方法
 */
public interface IBaseJsCallNativeFuntion extends IJsAjaxBridgeInterface, IMultiPlay1Interface, IPlay1Interface,
        IAudioRecordBrigeInterface, IH5BridgeInterface {

    /**
     * js调用打开Activity
     * 
     * @param params
     *            json object 参数，其中包含 名字name url参数等 回调函数fucname 等
     */
    void openBrowser(String params);

    /**
     * js调用打开微直播
     * 
     * @param params
     *            json object 参数，其中包含 名字 name url参数等 回调函数fucname 等
     */
    void openLiveStream(String params);

    /**
     * js调用外部链接配置 包括 code、schemes、callback、value、origin
     * 
     * @param params
     *            json object 参数，其中包含code schemes callback value origin
     */
    void externalConfig(String params);

    /**
     * js调用获得自定义存储 设置的参数
     */
    String getInitParams();

    /**
     * js调用 设置自定义存储 的参数
     */
    void setInitParams(String param);

    /**
     * 调用本页面所需要注册的js方法
     */
    void registerCallBackFunction(String param);

    /**
     * 取消注册本页面所需要的注册js方法
     */
    void unregisterCallBackFunction(String param);

    /**
     * js调用消息分发
     */
    void send2Native(String params);

    /**
     * js调用消息分发
     */
    void send2Server(String params);

    /**
     * js调用消息分发
     */
    void commonJs(String params);

    /**
     * js调用重定向为登录页面
     */
    void redirectLogin(String params);

    /**
     * js调用重定向为首页
     */
    void goHome(String params);

    /**
     * 是否存在应用
     */
    String isExistApp(String url);

    /**
     * 获得当前登录状态
     */
    String getAppIsLogin();

    /**
     * 更新标题
     * 
     * @param title_main
     *            主标题
     * @param title_sub
     *            副标题
     * @param title_prev
     *            辅助信息
     */
    void updateTitle(String title_main, String title_sub, String title_prev);

    /**
     * 退出本页面
     */
    void disMissView();

    /**
     * 是否支持返回
     */
    void setCanGoBack();

    /**
     * 设置webview返回
     */
    void setWebViewGoBack(String params);

    /**
     * js调用上传文件到cloudid
     */
    void uploadFileCloud(String params);

    /**
     * 设置屏幕方向
     */
    void setScreenOrientation(String params);

    /**
     * 第二个webview
     */
    void openSecondWebview(String url);

    /**
     * 内部跳转
     */
    void innerJump(String params);

    /**
     * 弹出Toast
     */
    void showToast(String params);

    /**
     * 显示加载dialog
     */
    void showLoading(String params);

    /**
     * 关闭加载dialog
     */
    void closeLoading(String params);

    /**
     * 设置长连接
     */
    void setLongLinkConnection(String params);

    /**
     * 启动应用
     */
    void openApp(String params);

    /**
     * 上传图片到cloud
     */
    void uploadImageCloud(String params);

    /**
     * 输出日志
     */
    void log_b(String tag, String msg);

    /**
     * 时间统计
     */
    void timeStatistics(String params);

    /**
     * 显示相册
     */
    void showPhotoBrowser(String params);

    /**
     * 拍照
     */
    void showTakePhoto(String params);

    /**
     * 拍摄视频
     */
    void takeVideo(String params);
    
    /**
     * 浏览视频
     */
    void playerVideo(String params);
    
    /**
     * 暂停视频
     */
    void pauseVideo(String params);
    
    /**
     * 关闭视频
     */
    void closeVideo(String params);
    
    /**
     * 显示白板
     */
    void takeCanvasPanel(String params);
    
    /**
     * 读取内存存储
     */
    String memoryGet(String params);
    
    /**
     * 写入内存存储
     */
    void memorySet(String params);
    
    /**
     * 显示语音面板
     */
    void showVoicePanel(String params);
    
    /**
     * 退出页面队列
     */
    void pageQueueQuit();
    
    /**
     * 刷新页面
     */
    void pageQueueRefresh(String params);
    
    /**
     * 返回队列的前一个页面
     */
    void pageQueueBack(String params);
    
    /**
     * 加入队列
     */
    void pageQueueNew(String params);
    
    /**
     * 跳转应用
     */
    void openRoute(String params);
}
