package com.sybenor.sybenor.utils;

import android.content.Intent;

import com.sybenor.sybenor.imagepicker.ImagePickerHelper;
import com.sybenor.sybenor.utils.avoidonresult.AvoidOnResultHelper;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import hugo.weaving.internal.Hugo;

/**
 * Result listener for cropPicture. It passes the crop outcome straight to the caller's callback.
 */
class AlbumSelectUtil$1 implements AvoidOnResultHelper.OnResultListener {
    private static JoinPoint.StaticPart onResultStaticPart;
    final AlbumSelectUtil albumSelectUtil;
    final ImagePickerHelper.ImageUrlCallBack callback;

    static {
        // Runs once on class load, so onResultStaticPart is set before any result arrives.
        initStaticParts();
    }

    // Join point descriptor for the traced result callback
    private static void initStaticParts() {
        Factory factory = new Factory("AlbumSelectUtil.java", AlbumSelectUtil$1.class);
        onResultStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onActivityResult", "com.sybenor.sybenor.utils.AlbumSelectUtil$1",
                        "int:android.content.Intent", "resultCode:data", "", "void"), 54);
    }

    AlbumSelectUtil$1(AlbumSelectUtil util, ImagePickerHelper.ImageUrlCallBack imageUrlCallBack) {
        this.albumSelectUtil = util;
        this.callback = imageUrlCallBack;
    }

    static final void onResultAroundBody(AlbumSelectUtil$1 listener, int i, Intent intent, JoinPoint joinPoint) {
        // No check on the result code or intent. Cancelled results and null data reach the
        // callback as they are.
        listener.callback.onResult(i, intent);
    }

    @Override
    public void onResult(int i, Intent intent) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onResultStaticPart, this, this, Conversions.intObject(i), intent);
            Hugo hugo = Hugo.aspectOf();
            // The order {listener, boxed result code, intent, join point} must match the indices
            // CropResultClosure reads.
            Object[] state = {this, Conversions.intObject(i), intent, joinPoint};
            // Runs the body through the Hugo tracing aspect
            hugo.logAndExecute(new AlbumSelectFirstClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets any throwable from the callback propagate unwrapped, checked
        // ones included.
        throw (T) thrown;
    }
}
