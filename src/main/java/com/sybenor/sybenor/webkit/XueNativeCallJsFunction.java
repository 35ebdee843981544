/*
 * Names a JavaScript function and the JS object that holds it, so native code can call back into a
 * web page. The public static fields are plain NativeCallJsFunctionName instances naming page
 * callbacks, most under vox.task and two under window.document. Instances of this subclass keep
 * their own copies of both names. getFunctionName is traced by Hugo: it builds a join point from
 * the static part set up in the static block, then proceeds through FunctionNameClosure, which
 * calls readFunctionName to read the field.
 */
package com.sybenor.sybenor.webkit;

import com.sybelio.webkit.NativeCallJsFunctionName;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import hugo.weaving.internal.Hugo;

public class XueNativeCallJsFunction extends NativeCallJsFunctionName {
    /**
     * Set once by initStaticParts during class initialisation; every getFunctionName call passes
     * it to Factory.makeJP, so it must exist before any instance is used.
     */
    private static JoinPoint.StaticPart getFunctionNameStaticPart;

    static {
        // Runs before the static fields below are assigned, because static initialisers execute in
        // textual order; initStaticParts uses none of them.
        initStaticParts();
    }

    /**
     * Copies of the names that are also passed to the superclass; the overrides below read these
     * fields.
     */
    private String functionName = "";
    private String jsVarName = "";

    public XueNativeCallJsFunction(String functionName, String jsVarName) {
        super(functionName, jsVarName);
        this.functionName = functionName;
        this.jsVarName = jsVarName;
    }

    /**
     * Declared and built as the base type, so calls on these fields use the superclass methods,
     * not the traced override below.
     */
    public static NativeCallJsFunctionName loadAudioProgress = new NativeCallJsFunctionName("loadAudioProgress","vox.task");
    public static NativeCallJsFunctionName playAudioProgress = new NativeCallJsFunctionName("playAudioProgress","vox.task");
    public static NativeCallJsFunctionName uploadPhotoCallback = new NativeCallJsFunctionName("uploadPhotoCallback","vox.task");
    public static NativeCallJsFunctionName uploadVoiceCallback = new NativeCallJsFunctionName("uploadVoiceCallback","vox.task");
    public static NativeCallJsFunctionName selectSchoolCallback = new NativeCallJsFunctionName("selectSchoolCallback", "vox.task");
    public static NativeCallJsFunctionName selectDataWidgeCallback = new NativeCallJsFunctionName("selectDataWidgeCallback", "vox.task");
    public static NativeCallJsFunctionName datetimeCallback = new NativeCallJsFunctionName("datetimeCallback", "vox.task");
    public static NativeCallJsFunctionName shareMethodCallBack = new NativeCallJsFunctionName("shareMethodCallBack", "vox.task");
    public static NativeCallJsFunctionName commentMethodCallback = new NativeCallJsFunctionName("commentMethodCallback", "vox.task");
    public static NativeCallJsFunctionName loginSuccessCallback = new NativeCallJsFunctionName("loginSuccessCallback", "vox.task");

    public static NativeCallJsFunctionName loadNativeADCompleteCallback = new NativeCallJsFunctionName("loadNativeADCompleteCallback", "vox.task");
    public static NativeCallJsFunctionName setLocation = new NativeCallJsFunctionName("setLocation", "vox.task");
    public static NativeCallJsFunctionName selectRegionCallback = new NativeCallJsFunctionName("selectRegionCallback", "vox.task");
    public static NativeCallJsFunctionName refreshPage = new NativeCallJsFunctionName("refreshPage", "vox.task");

    public static NativeCallJsFunctionName shareMethodClickCallBack = new NativeCallJsFunctionName("shareMethodClickCallBack", "vox.task");
    public static NativeCallJsFunctionName pageResumeShow = new NativeCallJsFunctionName("pageResumeShow", "vox.task");
    public static NativeCallJsFunctionName pageUnload = new NativeCallJsFunctionName("pageUnload", "vox.task");
    public static NativeCallJsFunctionName urlConnectMethodCallBack = new NativeCallJsFunctionName("urlConnectMethodCallBack", "vox.task");

    public static NativeCallJsFunctionName playAudioProgressStream = new NativeCallJsFunctionName("playAudioProgressStream","vox.task");
    public static NativeCallJsFunctionName bufferAudioProgressStream = new NativeCallJsFunctionName("bufferAudioProgressStream","vox.task");
    public static NativeCallJsFunctionName videoHeaderBtnCallBack = new NativeCallJsFunctionName("videoHeaderBtnCallBack","vox.task");
    public static NativeCallJsFunctionName videoListCallBack = new NativeCallJsFunctionName("videoListCallBack","vox.task");
    public static NativeCallJsFunctionName setTopBarInfoCallBack = new NativeCallJsFunctionName("setTopBarInfoCallBack","vox.task");
    public static NativeCallJsFunctionName uploadImageCallBack = new NativeCallJsFunctionName("uploadImageCallBack","vox.task");

    public static NativeCallJsFunctionName onRecordComplete = new NativeCallJsFunctionName("onRecordComplete","vox.task");
    public static NativeCallJsFunctionName onPlaybackComplete = new NativeCallJsFunctionName("onPlaybackComplete","vox.task");
    public static NativeCallJsFunctionName onScoreComplete = new NativeCallJsFunctionName("onScoreComplete","vox.task");

    public static NativeCallJsFunctionName dispatchEvent = new NativeCallJsFunctionName("dispatchEvent","window.document");
    public static NativeCallJsFunctionName pauseHtml = new NativeCallJsFunctionName("pauseHTML", "vox.task");
    public static NativeCallJsFunctionName refreshData = new NativeCallJsFunctionName("refreshData", "vox.task");
    public static NativeCallJsFunctionName alertDialogCallBack = new NativeCallJsFunctionName("alertDialogCallBack", "window.document");

    // Builds the join point used to trace getFunctionName
    private static void initStaticParts() {
        Factory factory = new Factory("XueNativeCallJsFunction.java", XueNativeCallJsFunction.class);
        // Describes the execution of getFunctionName, declared on this class with an empty
        // parameter list and a String return; the other arguments are passed to the factory as
        // they stand.
        getFunctionNameStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getFunctionName", "com.sybenor.sybenor.webkit.XueNativeCallJsFunction", "", "", "",
                        "java.lang.String"), 64);
    }

    /**
     * Static and package-private so FunctionNameClosure can read the private field; the join point
     * argument is unused.
     */
    static final String readFunctionName(XueNativeCallJsFunction function, JoinPoint joinPoint) {
        return function.functionName;
    }

    @Override
    public String getJsVarName() {
        return jsVarName;
    }

    @Override
    public String getFunctionName() {
        try {
            // Each call builds a fresh join point, with this as both the this object and the
            // target.
            JoinPoint joinPoint = Factory.makeJP(getFunctionNameStaticPart, this, this);
            Hugo hugo = Hugo.aspectOf();
            // Order matters: FunctionNameClosure.run reads slot 0 as the instance and slot 1 as
            // the join point.
            Object[] closureState = {this, joinPoint};
            // Hugo's around advice logs the call and proceeds through the linked closure, whose
            // run returns the name; the result is cast back to String.
            return (String) hugo.logAndExecute(new FunctionNameClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Proceeding may throw any Throwable, which getFunctionName cannot declare, so it is
            // rethrown as is.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at runtime, so the original throwable propagates and no
        // RuntimeException is ever returned.
        throw (T) thrown;
    }
}
