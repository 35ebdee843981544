/*
 * Shared descriptors that pair each JavaScript function name with the page object path it lives
 * under: "window.document" for dispatchEvent and "vox.task" for the others. Native code passes
 * these when calling into the page; TakeCanvasBridge, for example, sends its results through
 * dispatchEvent.
 */
package com.sybelio.library.framgent;

import com.sybelio.webkit.NativeCallJsFunctionName;

/**
 * 描述：定义原生页面调用此页面js的方法名
 */
public class BaseNativeCallJsFunctionName {

    /**
     * Carries custom events such as takeCanvasCallBack, built by
     * JsCustomEventMessage.buildTriggerEvent, to the page.
     */
    public static NativeCallJsFunctionName dispatchEvent = new NativeCallJsFunctionName("dispatchEvent",
            "window.document");
    public static NativeCallJsFunctionName loadAudioProgress = new NativeCallJsFunctionName("loadAudioProgress",
            "vox.task");
    public static NativeCallJsFunctionName playAudioProgress = new NativeCallJsFunctionName("playAudioProgress",
            "vox.task");
    public static NativeCallJsFunctionName onPlaybackComplete = new NativeCallJsFunctionName("onPlaybackComplete",
            "vox.task");
    public static NativeCallJsFunctionName onScoreComplete = new NativeCallJsFunctionName("onScoreComplete",
            "vox.task");
    public static NativeCallJsFunctionName refreshData = new NativeCallJsFunctionName("refreshData",
            "vox.task");
    public static NativeCallJsFunctionName pauseHTML = new NativeCallJsFunctionName("pauseHTML",
            "vox.task");
}
