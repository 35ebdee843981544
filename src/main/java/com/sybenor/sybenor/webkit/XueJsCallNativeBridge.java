/*
 * Exposes a page-facing set of JavaScript-callable methods and forwards each call to the
 * WebJsBridge handler given to the constructor. Most methods pass their arguments straight to the
 * handler of the same name. When there is no handler they do nothing, or return an empty string or
 * null. Eleven methods instead build an AspectJ join point from a static part prepared at class
 * load and pass a closure to Hugo's logAndExecute. The matching static *Body method then does the
 * same null-checked forwarding. A few methods reshape input on the way: setInitParams extracts one
 * JSON field, seekAudio narrows the position to int, and the one-argument updateTitle supplies
 * fixed colors.
 */
package com.sybenor.sybenor.webkit;

import android.webkit.JavascriptInterface;

import com.sybelio.logger.YrLogger;
import com.sybenor.sybenor.utils.YLogUtil;

import hugo.weaving.internal.Hugo;

import org.json.JSONObject;

public class XueJsCallNativeBridge {

    /**
     * These eleven static parts each describe one method that runs through the Hugo wrapper. They
     * are shared by every instance and read on every wrapped call, so they must be set before any
     * such call, which the static initializer below ensures.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart openSecondWebviewPointcut;
    private static org.aspectj.lang.JoinPoint.StaticPart externalConfigPointcut;
    private static org.aspectj.lang.JoinPoint.StaticPart registerCallBackFunctionPointcut;
    private static org.aspectj.lang.JoinPoint.StaticPart unregisterCallBackFunctionPointcut;
    private static org.aspectj.lang.JoinPoint.StaticPart setScreenOrientationPointcut;
    private static org.aspectj.lang.JoinPoint.StaticPart playAudioControlPointcut;
    private static org.aspectj.lang.JoinPoint.StaticPart openTelPhonePointcut;
    private static org.aspectj.lang.JoinPoint.StaticPart commonNotificationPointcut;
    private static org.aspectj.lang.JoinPoint.StaticPart openCouponListPointcut;
    private static org.aspectj.lang.JoinPoint.StaticPart onCreatePendingOrderPointcut;
    private static org.aspectj.lang.JoinPoint.StaticPart commonJsPointcut;

    static {
        // A static block runs once when the class is initialized, before any constructor or
        // method, so no wrapped method can see a null static part.
        initPointcuts();
    }

    private static void initPointcuts() {
        // One Factory serves all signatures below; it ties each static part to this source file
        // name and to this class as the declaring type.
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("XueJsCallNativeBridge.java", XueJsCallNativeBridge.class);
        // makeMethodSig takes modifiers, method name, declaring type, parameter types, parameter
        // names, exception types and return type as strings. makeSJP pairs that signature with the
        // "method-execution" kind. The static part is only metadata for the aspect and does not
        // change how the method runs.
        openSecondWebviewPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "openSecondWebview", "com.sybenor.sybenor.webkit.XueJsCallNativeBridge", "java.lang.String", "jsonInfo", "", "void"), 30);
        externalConfigPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "externalConfig", "com.sybenor.sybenor.webkit.XueJsCallNativeBridge", "java.lang.String", "s", "", "void"), 72);
        commonJsPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "commonJs", "com.sybenor.sybenor.webkit.XueJsCallNativeBridge", "java.lang.String", "json", "", "void"), 547);
        registerCallBackFunctionPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "registerCallBackFunction", "com.sybenor.sybenor.webkit.XueJsCallNativeBridge", "java.lang.String", "s", "", "void"), 158);
        unregisterCallBackFunctionPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unregisterCallBackFunction", "com.sybenor.sybenor.webkit.XueJsCallNativeBridge", "java.lang.String", "s", "", "void"), 165);
        setScreenOrientationPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setScreenOrientation", "com.sybenor.sybenor.webkit.XueJsCallNativeBridge", "java.lang.String", "s", "", "void"), 172);
        playAudioControlPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "playAudioControl", "com.sybenor.sybenor.webkit.XueJsCallNativeBridge", "java.lang.String", "s", "", "void"), 295);
        openTelPhonePointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "openTelPhone", "com.sybenor.sybenor.webkit.XueJsCallNativeBridge", "java.lang.String", "s", "", "void"), 409);
        // For two parameters, the type and name lists are colon-separated in declaration order, so
        // "java.lang.String:java.lang.String" lines up with the two names that follow.
        commonNotificationPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "commonNotification", "com.sybenor.sybenor.webkit.XueJsCallNativeBridge", "java.lang.String:java.lang.String", "payResult:s2", "", "void"), 472);
        // A method with no parameters gives empty strings for both the type list and the name
        // list.
        openCouponListPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "openCouponList", "com.sybenor.sybenor.webkit.XueJsCallNativeBridge", "", "", "", "void"), 486);
        // The parameter type is written as the primitive "long", although the value placed in the
        // join point at call time is boxed.
        onCreatePendingOrderPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreatePendingOrder", "com.sybenor.sybenor.webkit.XueJsCallNativeBridge", "long", "orderId", "", "void"), 519);
    }


    /**
     * This field is assigned only in the constructor and may be null. Every method that uses it
     * tests it first, so a bridge built with null turns void calls into no-ops, and
     * String-returning calls into "" or null.
     */
    private WebJsBridge handler;

    /**
     * The handler reference is kept as given, so calls from the page reach that same object for
     * the bridge's whole life.
     */
    public XueJsCallNativeBridge(WebJsBridge handler) {
        this.handler = handler;
    }


    /**
     * This shows the plain forwarding pattern that most methods below follow. The raw JSON string
     * from the page is passed on without being parsed or checked, so any validation is the
     * handler's job.
     */
    @JavascriptInterface
    public void redirectLogin(String json) {
        if (this.handler != null) {
            this.handler.redirectLogin(json);
        }
    }

    // Method bodies below named *Body are invoked by the woven around-closures.
    static final void openSecondWebviewBody(XueJsCallNativeBridge bridge, String jsonInfo, org.aspectj.lang.JoinPoint joinPoint) {
        // Because the method is static, the handler is read through the bridge argument. The join
        // point parameter is accepted but not used in the forwarding itself.
        if (bridge.handler != null) {
            bridge.handler.openSecondWebview(jsonInfo);
        }
    }

    @JavascriptInterface
    public void openSecondWebview(String jsonInfo) {
        try {
            // A fresh join point is made on every call. It carries this bridge as both the
            // executing object and the target, plus the argument, so the aspect can report the
            // actual value passed.
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(openSecondWebviewPointcut, this, this, jsonInfo);
            // aspectOf returns the single Hugo aspect instance. Every wrapped method uses that one
            // instance, not a new one.
            Hugo traceAspect = Hugo.aspectOf();
            // The array order must match openSecondWebviewBody's parameters: receiver first, then
            // the argument, with the join point last. Reordering these entries would hand the
            // wrong values to the body.
            Object[] args = new Object[]{this, jsonInfo, joinPoint};
            // logAndExecute runs the closure linked to the join point, and that path leads to the
            // handler call. The method returns void, so any value the aspect returns is discarded.
            traceAspect.logAndExecute((new OpenSecondWebviewClosure(args)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable raised by the aspect or the handler, checked or not, leaves unchanged
            // through rethrow. The throw keyword here only lets the compiler see that the catch
            // block never completes normally.
            throw rethrow(throwable);
        }
    }

    @JavascriptInterface
    public void openBrowser(String json) {
        if (this.handler != null) {
            this.handler.openBrowser(json);
        }
    }

    @JavascriptInterface
    public void goHome(String json) {
        if (this.handler != null) {
            this.handler.goHome(json);
        }
    }

    @JavascriptInterface
    public void showTakePhoto(String json) {
        if (this.handler != null) {
            this.handler.showTakePhoto(json);
        }
    }

    @JavascriptInterface
    public void showPhotoBrowser(String json) {
        if (this.handler != null) {
            this.handler.showPhotoBrowser(json);
        }
    }

    @JavascriptInterface
    public void showVoicePanel(String json) {
        if (this.handler != null) {
            this.handler.showVoicePanel(json);
        }
    }

    /**
     * This follows the same null-checked forwarding as the other *Body methods. Here the parameter
     * name json corresponds to the "s" recorded in the static signature.
     */
    static final void externalConfigBody(XueJsCallNativeBridge bridge, String json, org.aspectj.lang.JoinPoint joinPoint) {
        if (bridge.handler != null) {
            bridge.handler.externalConfig(json);
        }
    }

    @JavascriptInterface
    public void externalConfig(String json) {
        try {
            // As in openSecondWebview, the join point holds this bridge twice plus the JSON
            // argument, and the array below follows externalConfigBody's parameter order.
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(externalConfigPointcut, this, this, json);
            Hugo traceAspect = Hugo.aspectOf();
            Object[] args = new Object[]{this, json, joinPoint};
            traceAspect.logAndExecute((new ExternalConfigClosure(args)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @JavascriptInterface
    public void disMissView() {
        if (this.handler != null) {
            this.handler.disMissView();
        }
    }

    @JavascriptInterface
    public void innerJump(String json) {
        if (this.handler != null) {
            this.handler.innerJump(json);
        }
    }

    @JavascriptInterface
    public void openRoute(String json) {
        if (this.handler != null) {
            this.handler.openRoute(json);
        }
    }

    @JavascriptInterface
    public void memorySet(String json) {
        if (this.handler != null) {
            this.handler.memorySet(json);
        }
    }

    @JavascriptInterface
    public String memoryGet(String json) {
        // With no handler this returns an empty string rather than null, so the page always
        // receives a string from memoryGet.
        return this.handler != null ? this.handler.memoryGet(json) : "";
    }

    @JavascriptInterface
    public void takeCanvasPanel(String json) {
        if (this.handler != null) {
            this.handler.takeCanvasPanel(json);
        }
    }

    @JavascriptInterface
    public String getAppIsLogin() {
        // Unlike memoryGet, this returns null when there is no handler, so callers must be ready
        // for either a string or nothing.
        return this.handler != null ? this.handler.getAppIsLogin() : null;
    }

    @JavascriptInterface
    public void updateTitle(String title, int textColor, int backgroundColor) {
        // The colors are logged at error level before the handler check, so the log line appears
        // even when the call goes nowhere. The int values are passed on exactly as received.
        YrLogger.e("color--->", "textColor===" + textColor + ":::" + backgroundColor + "::" + backgroundColor);
        if (this.handler != null) {
            this.handler.updateTitle(title, textColor, backgroundColor);
        }
    }

    @JavascriptInterface
    public void updateTitle(String title) {
        if (this.handler != null) {
            // The fixed int values fill the textColor and backgroundColor slots of the
            // three-argument handler call, in that order.
            this.handler.updateTitle(title, -7497054, -1);
        }
    }

    @JavascriptInterface
    public void pageQueueNew(String json) {
        if (this.handler != null) {
            this.handler.pageQueueNew(json);
        }
    }

    @JavascriptInterface
    public void pageQueueBack(String json) {
        if (this.handler != null) {
            this.handler.pageQueueBack(json);
        }
    }

    @JavascriptInterface
    public void pageQueueRefresh(String json) {
        if (this.handler != null) {
            this.handler.pageQueueRefresh(json);
        }
    }

    @JavascriptInterface
    public void pageQueueQuit() {
        if (this.handler != null) {
            this.handler.pageQueueQuit();
        }
    }

    static final void registerCallBackFunctionBody(XueJsCallNativeBridge bridge, String json, org.aspectj.lang.JoinPoint joinPoint) {
        if (bridge.handler != null) {
            bridge.handler.registerCallBackFunction(json);
        }
    }

    @JavascriptInterface
    public void registerCallBackFunction(String json) {
        try {
            // This follows the wrapper pattern: one join point per call, the aspect singleton,
            // then an array of bridge, argument and join point handed to the closure.
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(registerCallBackFunctionPointcut, this, this, json);
            Hugo traceAspect = Hugo.aspectOf();
            Object[] args = new Object[]{this, json, joinPoint};
            traceAspect.logAndExecute((new RegisterCallBackClosure(args)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void unregisterCallBackFunctionBody(XueJsCallNativeBridge bridge, String json, org.aspectj.lang.JoinPoint joinPoint) {
        if (bridge.handler != null) {
            bridge.handler.unregisterCallBackFunction(json);
        }
    }

    @JavascriptInterface
    public void unregisterCallBackFunction(String json) {
        try {
            // Unregistering uses the same wrapper shape as registering. The two share only the
            // handler; nothing here checks that a matching register call came first.
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(unregisterCallBackFunctionPointcut, this, this, json);
            Hugo traceAspect = Hugo.aspectOf();
            Object[] args = new Object[]{this, json, joinPoint};
            traceAspect.logAndExecute((new UnregisterCallBackClosure(args)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void setScreenOrientationBody(XueJsCallNativeBridge bridge, String json, org.aspectj.lang.JoinPoint joinPoint) {
        if (bridge.handler != null) {
            bridge.handler.setScreenOrientation(json);
        }
    }

    @JavascriptInterface
    public void setScreenOrientation(String json) {
        try {
            // The orientation request is wrapped for logging like the others. Nothing in this
            // class parses the JSON; it goes to setScreenOrientationBody and then to the handler
            // as-is.
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(setScreenOrientationPointcut, this, this, json);
            Hugo traceAspect = Hugo.aspectOf();
            Object[] args = new Object[]{this, json, joinPoint};
            traceAspect.logAndExecute((new ScreenOrientationClosure(args)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @JavascriptInterface
    public String getInitParams() {
        if (this.handler != null) {
            // The handler's value is returned directly, so a null from the handler reaches the
            // page just like the no-handler case below.
            return this.handler.getInitParams();
        }

        return null;
    }

    @JavascriptInterface
    public void closeLoading(String json) {
        if (this.handler != null) {
            this.handler.closeLoading(json);
        }
    }

    @JavascriptInterface
    public void showLoading(String json) {
        if (this.handler != null) {
            this.handler.showLoading(json);
        }
    }

    @JavascriptInterface
    public void openApp(String json) {
        if (this.handler != null) {
            this.handler.openApp(json);
        }
    }

    @JavascriptInterface
    public void showToast(String json) {
        if (this.handler != null) {
            this.handler.showToast(json);
        }
    }

    @JavascriptInterface
    public String isExistApp(String json) {
        // An empty string stands for the no-handler case, so a page cannot tell it apart from a
        // handler that also returns "".
        return this.handler != null ? this.handler.isExistApp(json) : "";
    }

    @JavascriptInterface
    public void playerVideo(String json) {
        if (this.handler != null) {
            this.handler.playerVideo(json);
        }
    }

    @JavascriptInterface
    public void openLiveStream(String json) {
        if (this.handler != null) {
            this.handler.openLiveStream(json);
        }
    }

    @JavascriptInterface
    public void openVideoWebview(String json) {
        if (this.handler != null) {
            this.handler.openVideoWebview(json);
        }

    }

    @JavascriptInterface
    public void setCanGoBack() {
        if (this.handler != null) {
            this.handler.setCanGoBack();
        }

    }

    @JavascriptInterface
    public void doHomework(String json) {
        if (this.handler != null) {
            this.handler.doHomework(json);
        }

    }

    @JavascriptInterface
    public void setInitParams(String json) {
        if (this.handler != null) {
            try {
                // Parsing happens only when a handler exists. Malformed JSON throws here and is
                // swallowed, so setInitParams on the handler is simply not called.
                JSONObject jsonObject = new JSONObject(json);
                // optString gives an empty string when the "initParams" key is missing, so the
                // handler then receives "" rather than null. For example, {"other":1} yields "".
                String initParams = jsonObject.optString("initParams");
                // Any exception thrown by the handler is caught by the same catch block and also
                // silently dropped.
                this.handler.setInitParams(initParams);
            } catch (Exception ignored) {
                ;
            }
        }

    }

    @JavascriptInterface
    public void timeStatistics(String json) {
        if (this.handler != null) {
            this.handler.timeStatistics(json);
        }

    }

    @JavascriptInterface
    public void closeVideo() {
        if (this.handler != null) {
            this.handler.closeVideo();
        }
    }

    @JavascriptInterface
    public void closeVideo(String json) {
        if (this.handler != null) {
            this.handler.closeVideo(json);
        }
    }

    static final void playAudioControlBody(XueJsCallNativeBridge bridge, String json, org.aspectj.lang.JoinPoint joinPoint) {
        if (bridge.handler != null) {
            bridge.handler.playAudioControl(json);
        }
    }

    @JavascriptInterface
    public void playAudioControl(String json) {
        try {
            // This is the wrapper pattern again: join point with the JSON argument, aspect
            // singleton, then an array in playAudioControlBody's parameter order.
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(playAudioControlPointcut, this, this, json);
            Hugo traceAspect = Hugo.aspectOf();
            Object[] args = new Object[]{this, json, joinPoint};
            traceAspect.logAndExecute((new PlayAudioControlClosure(args)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @JavascriptInterface
    public void playAudio(String json) {
        if (this.handler != null) {
            this.handler.playAudio(json);
        }

    }

    @JavascriptInterface
    public void stopAudio(String json) {
        if (this.handler != null) {
            this.handler.stopAudio(json);
        }

    }

    @JavascriptInterface
    public void pauseAudio(String json) {
        if (this.handler != null) {
            this.handler.pauseAudio(json);
        }

    }

    @JavascriptInterface
    public void seekAudio(String json, float position) {
        if (this.handler != null) {
            // The float position is truncated toward zero on the cast, so 12.9 becomes 12 and -0.5
            // becomes 0. Fractions never reach the handler.
            this.handler.seekAudio(json, (int) position);
        }

    }

    @JavascriptInterface
    public void loadAudio(String json) {
        if (this.handler != null) {
            this.handler.loadAudio(json);
        }

    }

    @JavascriptInterface
    public void setAudioVolume(String json, float volume) {
        if (this.handler != null) {
            // Unlike seekAudio, the volume stays a float and is passed to the handler unconverted.
            this.handler.setAudioVolume(json, volume);
        }

    }

    @JavascriptInterface
    public void oralStartRecord(String json) {
        if (this.handler != null) {
            this.handler.oralStartRecord(json);
        }

    }

    @JavascriptInterface
    public void oralStartPlayback(String json) {
        if (this.handler != null) {
            this.handler.oralStartPlayback(json);
        }

    }

    @JavascriptInterface
    public void oralStopRecord(String json) {
        if (this.handler != null) {
            this.handler.oralStopRecord(json);
        }

    }

    @JavascriptInterface
    public void oralStopPlayback(String json) {
        if (this.handler != null) {
            this.handler.oralStopPlayback(json);
        }

    }

    @JavascriptInterface
    public String localStorageSet(String json) {
        // All four localStorage methods return "" when there is no handler, so a set, get, remove
        // or clear call always yields a string to the page.
        return this.handler != null ? this.handler.localStorageSet(json) : "";
    }

    @JavascriptInterface
    public String localStorageGet(String json) {
        return this.handler != null ? this.handler.localStorageGet(json) : "";
    }

    @JavascriptInterface
    public String localStorageRemove(String json) {
        return this.handler != null ? this.handler.localStorageRemove(json) : "";
    }

    @JavascriptInterface
    public String localStorageClear(String json) {
        return this.handler != null ? this.handler.localStorageClear(json) : "";
    }

    @JavascriptInterface
    public void openFairylandPage(String json) {
        YLogUtil.logDebugWithTag("abc", "");
    }

    static final void openTelPhoneBody(XueJsCallNativeBridge bridge, String json, org.aspectj.lang.JoinPoint joinPoint) {
        if (bridge.handler != null) {
            bridge.handler.openTelPhone(json);
        }
    }

    @JavascriptInterface
    public void openTelPhone(String json) {
        try {
            // This follows the same wrapper pattern, with the JSON argument placed both in the
            // join point and in the closure array.
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(openTelPhonePointcut, this, this, json);
            Hugo traceAspect = Hugo.aspectOf();
            Object[] args = new Object[]{this, json, joinPoint};
            traceAspect.logAndExecute((new OpenTelPhoneClosure(args)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @JavascriptInterface
    public void changeSegmentSuccess(String json) {
        if (this.handler != null) {
            this.handler.changeSegmentSuccess(json);
        }

    }

    @JavascriptInterface
    public void modifyAddress(String address, String callback) {
        if (this.handler != null) {
            // Both strings go to the handler in the same order they arrived. This class never
            // calls the callback itself.
            this.handler.modifyAddress(address, callback);
        }

    }

    @JavascriptInterface
    public void modifyBlackCover(String data, String callback) {
        if (this.handler != null) {
            // As with modifyAddress, the data and callback strings are forwarded untouched, and
            // any response is up to the handler.
            this.handler.modifyBlackCover(data, callback);
        }

    }

    @JavascriptInterface
    public void blackCoverItemClicked(String json) {
        if (this.handler != null) {
            this.handler.blackCoverItemClicked(json);
        }

    }

    @JavascriptInterface
    public void blackCoverClosed() {
        if (this.handler != null) {
            this.handler.blackCoverClosed();
        }

    }

    @JavascriptInterface
    public void coursePay(String orderInfo, String callback) {
        if (this.handler != null) {
            // The order info and callback are forwarded together, unparsed. Whatever payment flow
            // follows is driven entirely by the handler.
            this.handler.coursePay(orderInfo, callback);
        }

    }

    @JavascriptInterface
    public void showAlert(String json) {
        if (this.handler != null) {
            this.handler.showAlert(json);
        }

    }

    @JavascriptInterface
    public void needSybeNorCookieJump(String json) {
        if (this.handler != null) {
            this.handler.needSybeNorCookieJump(json);
        }

    }

    static final void commonNotificationBody(XueJsCallNativeBridge bridge, String payResult, String extra, org.aspectj.lang.JoinPoint joinPoint) {
        if (bridge.handler != null) {
            bridge.handler.commonNotification(payResult, extra);
        }
    }

    @JavascriptInterface
    public void commonNotification(String payResult, String extra) {
        try {
            // With two arguments, both go into the join point in declaration order, payResult then
            // extra, matching the order used for the closure array.
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(commonNotificationPointcut, this, this, payResult, extra);
            Hugo traceAspect = Hugo.aspectOf();
            // The array holds four entries, laid out as commonNotificationBody expects: receiver,
            // payResult, extra, then the join point.
            Object[] args = new Object[]{this, payResult, extra, joinPoint};
            traceAspect.logAndExecute((new CommonNotificationClosure(args)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @JavascriptInterface
    public void reDirectCourseDetail(String json) {
        if (this.handler != null) {
            this.handler.reDirectCourseDetail(json);
        }

    }

    static final void openCouponListBody(XueJsCallNativeBridge bridge, org.aspectj.lang.JoinPoint joinPoint) {
        if (bridge.handler != null) {
            bridge.handler.openCouponList();
        }
    }

    @JavascriptInterface
    public void openCouponList() {
        try {
            // With no arguments, the join point is built from only the static part, the executing
            // object and the target.
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(openCouponListPointcut, this, this);
            Hugo traceAspect = Hugo.aspectOf();
            // The array holds just the receiver and the join point, matching openCouponListBody's
            // two parameters.
            Object[] args = new Object[]{this, joinPoint};
            traceAspect.logAndExecute((new OpenCouponListClosure(args)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @JavascriptInterface
    public void popupShareWindow(String title, String content, String url) {
        if (this.handler != null) {
            // All three strings are forwarded in the order title, content, url, with no check for
            // null or empty values.
            this.handler.popupShareWindow(title, content, url);
        }

    }

    @JavascriptInterface
    public void openProfile() {
        if (this.handler != null) {
            this.handler.openProfile();
        }

    }

    @JavascriptInterface
    public void switchTab(int tabIndex) {
        if (this.handler != null) {
            // The tab index goes through as received; no range check is made here, so out-of-range
            // values reach the handler.
            this.handler.switchTab(tabIndex);
        }


    }

    @JavascriptInterface
    public void switchTabNew(String json) {
        if (this.handler != null) {
            this.handler.switchTabNew(json);
        }

    }

    static final void onCreatePendingOrderBody(XueJsCallNativeBridge bridge, long orderId, org.aspectj.lang.JoinPoint joinPoint) {
        if (bridge.handler != null) {
            bridge.handler.onCreatePendingOrder(orderId);
        }
    }

    @JavascriptInterface
    public void onCreatePendingOrder(long orderId) {
        try {
            // The primitive orderId is boxed through Conversions.longObject because join point
            // arguments are Objects.
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onCreatePendingOrderPointcut, this, this, org.aspectj.runtime.internal.Conversions.longObject(orderId));
            Hugo traceAspect = Hugo.aspectOf();
            // The same boxed long travels in the closure array, while onCreatePendingOrderBody
            // takes a primitive long.
            Object[] args = new Object[]{this, org.aspectj.runtime.internal.Conversions.longObject(orderId), joinPoint};
            traceAspect.logAndExecute((new CreatePendingOrderClosure(args)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @JavascriptInterface
    public void payOrder(String json) {
        if (this.handler != null) {
            this.handler.payOrder(json);
        }

    }

    @JavascriptInterface
    public void shareMethod(String json) {
        if (this.handler != null) {
            this.handler.shareMethod(json);
        }

    }

    @JavascriptInterface
    public void immediatelyShare(String json) {
        if (this.handler != null) {
            this.handler.immediatelyShare(json);
        }

    }

    static final void commonJsBody(XueJsCallNativeBridge bridge, String json, org.aspectj.lang.JoinPoint joinPoint) {
        if (bridge.handler != null) {
            bridge.handler.commonJs(json);
        }
    }

    @JavascriptInterface
    public void commonJs(String json) {
        try {
            // commonJs uses the same wrapper pattern as the other logged methods, with the JSON
            // string as the join point's only argument.
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(commonJsPointcut, this, this, json);
            Hugo traceAspect = Hugo.aspectOf();
            Object[] args = new Object[]{this, json, joinPoint};
            traceAspect.logAndExecute((new CommonJsClosure(args)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @JavascriptInterface
    public void requestProxy(String json) {

    }

    @JavascriptInterface
    public void setTopBarInfo(String json) {
        if (this.handler != null) {
            this.handler.setTopBarInfo(json);
        }

    }

    @JavascriptInterface
    public void jumpToCustomService(String json) {
        if (this.handler != null) {
            this.handler.jumpToCustomService(json);
        }

    }

    @JavascriptInterface
    public void openMiniProgram(String json) {
        if (this.handler != null) {
            this.handler.openMiniProgram(json);
        }

    }

    @JavascriptInterface
    public void shareMiniProgram(String json) {
        if (this.handler != null) {
            this.handler.shareMiniProgram(json);
        }

    }

    @JavascriptInterface
    public void showHandWritingPanel(String json) {
        if (this.handler != null) {
            this.handler.showHandWritingPanel(json);
        }

    }

    @JavascriptInterface
    public void setHandWritingInfo(String json) {
        if (this.handler != null) {
            this.handler.setHandWritingInfo(json);
        }

    }

    @JavascriptInterface
    public void jumpLoginPage() {
        if (this.handler != null) {
            this.handler.jumpLoginPage();
        }

    }

    /**
     * The tag and message are passed through unchanged. Nothing is logged here when the handler is
     * absent.
     */
    @JavascriptInterface
    public void log_b(String tag, String message) {
        if (this.handler != null) {
            this.handler.log_b(tag, message);
        }

    }

    @JavascriptInterface
    public void uploadFileCloud(String json) {
        if (this.handler != null) {
            this.handler.uploadFileCloud(json);
        }

    }

    @JavascriptInterface
    public void uploadImageCloud(String json) {
        if (this.handler != null) {
            this.handler.uploadImageCloud(json);
        }

    }

    @JavascriptInterface
    public void takeVideo(String json) {
        if (this.handler != null) {
            this.handler.takeVideo(json);
        }

    }

    @JavascriptInterface
    public void switchCourse(String json) {
        if (this.handler != null) {
            this.handler.switchCourse(json);
        }

    }

    @JavascriptInterface
    public void exportFileToDocument(String json) {
        if (this.handler != null) {
            this.handler.exportFileToDocument(json);
        }

    }

    @JavascriptInterface
    public void setClipboardText(String text) {
        if (this.handler != null) {
            // The text from the page is handed over as-is; a null or empty string is not filtered
            // out here.
            this.handler.setClipboardText(text);
        }
    }

    @JavascriptInterface
    public String getClipboardText() {
        // With no handler the page receives an empty string, which looks the same as an empty
        // clipboard.
        return this.handler != null ? this.handler.getClipboardText() : "";
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased at runtime, the cast performs no check, so a checked exception
        // passes out of a method that declares none. The RuntimeException return type is never
        // actually produced; it only lets callers write "throw rethrow(t)" so their catch blocks
        // end in a throw.
        throw (T) thrown;
    }


}
