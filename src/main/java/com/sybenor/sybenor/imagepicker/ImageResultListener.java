/*
 * Result listener for the camera launch in ImagePickerHelper.launchCamera. AvoidOnResultHelper
 * calls onResult, which builds a JoinPoint and runs onActivityResultBody through
 * Hugo.logAndExecute by way of ActivityResultJoinPoint. The body forwards resultCode and data to
 * the stored callback.
 */
package com.sybenor.sybenor.imagepicker;

import android.content.Intent;

import com.sybenor.sybenor.utils.avoidonresult.AvoidOnResultHelper;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 拍照结果回调
 */
class ImageResultListener implements AvoidOnResultHelper.OnResultListener {
    private static JoinPoint.StaticPart onActivityResultStaticPart;
    final ImagePickerHelper imagePickerHelper;
    final ImagePickerHelper.ImageUrlCallBack callBack;

    static {
        // The static initializer builds the StaticPart once at class load, before any onResult can
        // use it.
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ImagePickerHelper.java", ImageResultListener.class);
        onActivityResultStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onActivityResult", "com.sybenor.sybenor.imagepicker.ImagePickerHelper$1",
                "int:android.content.Intent", "resultCode:data", "", "void"), 74);
    }

    ImageResultListener(ImagePickerHelper imagePickerHelper, ImagePickerHelper.ImageUrlCallBack callBack) {
        this.imagePickerHelper = imagePickerHelper;
        this.callBack = callBack;
    }

    static final void onActivityResultBody(ImageResultListener listener, int resultCode, Intent data,
                                           JoinPoint joinPoint) {
        ImagePickerHelper.ImageUrlCallBack callBack = listener.callBack;
        // A null callback is allowed, and in that case the result is dropped.
        if (callBack != null) {
            callBack.onResult(resultCode, data);
        }
    }

    @Override
    public void onResult(int resultCode, Intent data) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onActivityResultStaticPart, this, this,
                    Conversions.intObject(resultCode), data);
            Hugo hugo = Hugo.aspectOf();
            // The order (listener, boxed resultCode, data, JoinPoint) matches the casts in
            // ActivityResultJoinPoint.run, which unboxes the code with Conversions.intValue.
            Object[] state = {this, Conversions.intObject(resultCode), data, joinPoint};
            hugo.logAndExecute(new ActivityResultJoinPoint(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow never returns. The throw keeps Java's flow rules satisfied while the
            // Throwable propagates unchecked.
            throw rethrow(throwable);
        }
    }

    // 原样抛出 Throwable，无需声明受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
