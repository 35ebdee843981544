/*
 * Permission listener for the gallery flow that ImagePickerHelper.pickImages starts. On a grant it
 * sets the global ImagePicker to single mode with the stored crop flag and opens
 * ImageGridActivity. With no callback the result goes to the activity's onActivityResult;
 * otherwise AvoidOnResultHelper delivers it to a lambda that forwards it to the callback. Each
 * entry point (onGranted, onDenied and the result lambda) builds a JoinPoint from a StaticPart
 * that the static initializer makes once. It then runs the matching body through
 * Hugo.logAndExecute by way of a closure.
 */
package com.sybenor.sybenor.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.sybenor.sybenor.permission.PermissionHelper;
import com.sybenor.sybenor.utils.avoidonresult.AvoidOnResultHelper;

import hugo.weaving.internal.Hugo;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 选图权限回调
 */
class ImagePickerAspect implements PermissionHelper.PermissionResultListener {

    private static JoinPoint.StaticPart onGrantedStaticPart;
    private static JoinPoint.StaticPart onDeniedStaticPart;
    private static JoinPoint.StaticPart onResultLambdaStaticPart;

    /**
     * These hold the state captured at request time. callBack may be null, and null selects the
     * plain startActivityForResult path.
     */
    final ImagePickerHelper imagePickerHelper;
    final boolean isCrop;
    final Activity activity;
    final ImagePickerHelper.ImageUrlCallBack callBack;
    final int requestCode;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ImagePickerHelper.java", ImagePickerAspect.class);
        onGrantedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onGranted", "com.sybenor.sybenor.imagepicker.ImagePickerHelper$3",
                "java.util.List", "permissions", "", "void"), 113);
        onDeniedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onDenied", "com.sybenor.sybenor.imagepicker.ImagePickerHelper$3",
                "java.util.List", "permissions", "", "void"), 126);
        onResultLambdaStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("100a", "lambda$onGranted$0", "com.sybenor.sybenor.imagepicker.ImagePickerHelper$3",
                "com.sybenor.sybenor.imagepicker.ImagePickerHelper$ImageUrlCallBack:int:android.content.Intent",
                "callBack:resultCode:data", "", "void"), 119);
    }

    ImagePickerAspect(ImagePickerHelper imagePickerHelper, boolean isCrop, Activity activity,
                      ImagePickerHelper.ImageUrlCallBack callBack, int requestCode) {
        this.imagePickerHelper = imagePickerHelper;
        this.isCrop = isCrop;
        this.activity = activity;
        this.callBack = callBack;
        this.requestCode = requestCode;
    }

    static final void onGrantedBody(ImagePickerAspect listener, List permissions, JoinPoint joinPoint) {
        ImagePicker.getInstance().setCrop(listener.isCrop);
        // Multi mode is forced off on each grant because ImagePicker settings are global and
        // shared with other callers.
        ImagePicker.getInstance().setMultiMode(false);
        Intent intent = new Intent(listener.activity, ImageGridActivity.class);
        if (listener.callBack == null) {
            // Without a callback, requestCode is the only link: the result arrives in the
            // activity's own onActivityResult.
            listener.activity.startActivityForResult(intent, listener.requestCode);
        } else {
            // With a callback, requestCode is not used. AvoidOnResultHelper hands the result
            // straight to the lambda below.
            AvoidOnResultHelper helper = new AvoidOnResultHelper(listener.activity);
            // The callback is copied to a local so that the lambda captures the callback rather
            // than the listener.
            ImagePickerHelper.ImageUrlCallBack callBack = listener.callBack;
            helper.startForResult(intent, (resultCode, data) -> {
                try {
                    JoinPoint lambdaJoinPoint = Factory.makeJP(onResultLambdaStaticPart, null, null,
                            new Object[]{callBack, Conversions.intObject(resultCode), data});
                    Hugo hugo = Hugo.aspectOf();
                    Object[] state = {callBack, Conversions.intObject(resultCode), data, lambdaJoinPoint};
                    // The state order (callback, boxed result code, data, JoinPoint) matches
                    // onResultLambdaBody's parameters. The JoinPoint is made with null this and
                    // target.
                    hugo.logAndExecute(new ImagePickerIntentClosure(state).linkClosureAndJoinPoint(65536));
                } catch (Throwable throwable) {
                    // rethrow never returns. The throw keeps Java's flow rules satisfied inside
                    // the lambda.
                    throw rethrow(throwable);
                }
            });
        }
    }

    // The body under the name ImagePickerLoadClosure calls; hands on to onGrantedBody.
    static final void onGrantedAdvice(ImagePickerAspect listener, List permissions, JoinPoint joinPoint) {
        onGrantedBody(listener, permissions, joinPoint);
    }

    @Override
    public void onGranted(List<String> permissions) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onGrantedStaticPart, this, this, permissions);
            Hugo hugo = Hugo.aspectOf();
            Object[] state = {this, permissions, joinPoint};
            // LambdaGrantedJoinPoint.run casts state[0] through state[2] in this order and calls
            // onGrantedBody.
            hugo.logAndExecute(new LambdaGrantedJoinPoint(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onResultLambdaBody(ImagePickerHelper.ImageUrlCallBack callBack, int resultCode, Intent data,
                                         JoinPoint joinPoint) {
        // There is no null check here. The lambda in onGrantedBody that feeds this body exists
        // only on its non-null callback branch.
        callBack.onResult(resultCode, data);
    }

    @Override
    public void onDenied(List<String> permissions) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onDeniedStaticPart, this, this, permissions);
            Hugo hugo = Hugo.aspectOf();
            Object[] state = {this, permissions, joinPoint};
            hugo.logAndExecute(new PickerDeniedJoinPoint(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * This body is empty: a denied storage permission opens nothing and leaves the callback
     * uncalled.
     */
    static final void onDeniedBody(ImagePickerAspect listener, List permissions, JoinPoint joinPoint) {
    }

    // 原样抛出 Throwable，无需声明受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
