/*
 * Runs JavaScript by reaching into WebView internals with reflection. It finds a web view core
 * object and its private sendMessage(Message), then posts a message that carries the script. The
 * lookup is lazy: it runs on the first onNativeToJsMessageAvailable call and is cached in the
 * instance fields. initFailed stops further attempts after a lookup throws. NativeCallJsUtils
 * creates a new instance for each call, so there the cache lasts a single call.
 */
package com.sybelio.webkit;

import android.os.Message;
import android.webkit.WebView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class PrivateApiBridgeMode {
    /**
     * Set only when reading mWebViewCore or finding sendMessage throws. A null core leaves it
     * false, so the next call on this instance tries the lookup again.
     */
    boolean initFailed;
    Object webViewCore;
    Method sendMessageMethod;
    /**
     * The Message what code that carries the script; the number is sent as is.
     */
    private static final int EXECUTE_JS = 194;

    /**
     * 使用私有接口来内部实现，不过存在未知风险
     */
    private void initReflection(WebView webView) {
        // If mProvider cannot be read, these defaults make the next step read mWebViewCore
        // directly from the WebView itself.
        Object webViewProvider = webView;
        Class webViewClass = WebView.class;
        try {
            Field getWebViewProvider = WebView.class.getDeclaredField("mProvider");
            getWebViewProvider.setAccessible(true);
            webViewProvider =  getWebViewProvider.get(webView);
            webViewClass = webViewProvider.getClass();
        }catch(Throwable e){
        }
        try {
            Field webViewCoreField = webViewClass.getDeclaredField("mWebViewCore");
            webViewCoreField.setAccessible(true);
            webViewCore = webViewCoreField.get(webViewProvider);
            if (webViewCore != null) {
                Class webViewCoreClass = webViewCore.getClass();
                sendMessageMethod = webViewCoreClass.getDeclaredMethod("sendMessage", android.os.Message.class);
                sendMessageMethod.setAccessible(true);
            }
        } catch (Throwable e) {
            initFailed = true;
        }
    }

    /**
     * 底层实现
     */
    public void onNativeToJsMessageAvailable(WebView webView, String message) throws Exception {
        if (sendMessageMethod == null && initFailed == false) {
            initReflection(webView);
        }
        // When no sendMessage method was found, the method returns without running anything and
        // without throwing, so the caller gets no exception.
        if (sendMessageMethod != null) {
            Message msg = Message.obtain(null, EXECUTE_JS, message);
            try {
                sendMessageMethod.invoke(webViewCore, msg);
            } catch (Throwable t) {
                // Reflection failures are wrapped in a checked Exception, so callers can catch it
                // and fall back to loadUrl.
                throw new Exception(t);
            }
        }
    }

}
