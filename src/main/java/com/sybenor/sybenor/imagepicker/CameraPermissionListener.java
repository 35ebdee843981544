/*
 * Permission listener for the camera flow that ImagePickerHelper.requestCameraPermissionBody
 * starts after asking for camera and storage permissions. onGranted and onDenied each build an
 * AspectJ JoinPoint and run their body through Hugo.logAndExecute by way of a closure. A grant
 * applies the stored crop flag to the global ImagePicker, then launches the camera through
 * ImagePickerHelper.callLaunchCamera. A denial runs an empty body. The static initializer builds
 * the StaticPart descriptors once, and they must exist before any callback makes a JoinPoint.
 */
package com.sybenor.sybenor.imagepicker;

import android.app.Activity;

import com.lzy.imagepicker.ImagePicker;
import com.sybenor.sybenor.permission.PermissionHelper;

import hugo.weaving.internal.Hugo;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 拍照权限回调
 */
class CameraPermissionListener implements PermissionHelper.PermissionResultListener {
    private static JoinPoint.StaticPart onGrantedStaticPart;
    private static JoinPoint.StaticPart onDeniedStaticPart;
    /**
     * These are constructor arguments kept from the moment of the request, so the permission
     * result that arrives later can resume the flow with them.
     */
    final ImagePickerHelper imagePickerHelper;
    final boolean isCrop;
    final Activity activity;
    final int requestCode;
    final ImagePickerHelper.ImageUrlCallBack callBack;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ImagePickerHelper.java", CameraPermissionListener.class);
        onGrantedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onGranted", "com.sybenor.sybenor.imagepicker.ImagePickerHelper$2",
                "java.util.List", "permissions", "", "void"), 90);
        onDeniedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onDenied", "com.sybenor.sybenor.imagepicker.ImagePickerHelper$2",
                "java.util.List", "permissions", "", "void"), 97);
    }

    CameraPermissionListener(ImagePickerHelper imagePickerHelper, boolean isCrop, Activity activity, int requestCode, ImagePickerHelper.ImageUrlCallBack callBack) {
        this.imagePickerHelper = imagePickerHelper;
        this.isCrop = isCrop;
        this.activity = activity;
        this.requestCode = requestCode;
        this.callBack = callBack;
    }

    static final void onGrantedBody(CameraPermissionListener listener, List permissions, JoinPoint joinPoint) {
        // ImagePicker is a process-wide singleton, so this crop setting stays in effect for later
        // picker launches until something sets it again.
        ImagePicker.getInstance().setCrop(listener.isCrop);
        ImagePickerHelper.callLaunchCamera(listener.imagePickerHelper, listener.activity, listener.requestCode,
                listener.callBack);
    }

    @Override
    public void onGranted(List<String> permissions) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onGrantedStaticPart, this, this, permissions);
            Hugo hugo = Hugo.aspectOf();
            Object[] state = {this, permissions, joinPoint};
            // PermissionGrantedJoinPoint.run unpacks this array in the same order, so the order of
            // elements here must match its casts.
            hugo.logAndExecute(new PermissionGrantedJoinPoint(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow never returns. The throw only satisfies Java's flow rules while the original
            // Throwable propagates unchecked.
            throw rethrow(throwable);
        }
    }

    @Override
    public void onDenied(List<String> permissions) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onDeniedStaticPart, this, this, permissions);
            Hugo hugo = Hugo.aspectOf();
            Object[] state = {this, permissions, joinPoint};
            hugo.logAndExecute(new PermissionDeniedJoinPoint(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * This body is empty: on denial nothing is launched and the caller's callback is not invoked.
     */
    static final void onDeniedBody(CameraPermissionListener listener, List permissions, JoinPoint joinPoint) {
    }

    // 原样抛出 Throwable，无需声明受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
