package com.sybenor.sybenor.utils;

import android.app.Activity;
import android.content.Intent;

import com.sybelio.utils.Utils;
import com.sybenor.sybenor.imagepicker.ImagePickerHelper;
import com.sybenor.sybenor.takeimage.CropImageActivity;
import com.sybenor.sybenor.utils.avoidonresult.AvoidOnResultHelper;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import hugo.weaving.internal.Hugo;

/**
 * Result listener for pickPicture. It turns a picked image into a CropImageActivity launch.
 */
class AlbumSelectUtil$2 implements AvoidOnResultHelper.OnResultListener {
    private static JoinPoint.StaticPart onResultStaticPart;
    final AlbumSelectUtil albumSelectUtil;
    final Activity activity;
    final ImagePickerHelper.ImageUrlCallBack callback;

    static {
        // Runs once on class load, so onResultStaticPart is set before any result arrives.
        initStaticParts();
    }

    // Join point descriptor for the traced result callback
    private static void initStaticParts() {
        Factory factory = new Factory("AlbumSelectUtil.java", AlbumSelectUtil$2.class);
        onResultStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onActivityResult", "com.sybenor.sybenor.utils.AlbumSelectUtil$2",
                        "int:android.content.Intent", "resultCode:data", "", "void"), 77);
    }

    AlbumSelectUtil$2(AlbumSelectUtil util, Activity activity, ImagePickerHelper.ImageUrlCallBack imageUrlCallBack) {
        this.albumSelectUtil = util;
        this.activity = activity;
        this.callback = imageUrlCallBack;
    }

    static final void onResultAroundBody(AlbumSelectUtil$2 listener, int resultCode, Intent intent, JoinPoint joinPoint) {
        // resultCode is not checked. The crop screen opens only when the intent and its data Uri
        // are non-null.
        if (intent != null && intent.getData() != null) {
            // The content Uri is resolved to a file path, because CropImageActivity reads a path
            // from the "image_path" extra.
            String result = Utils.getImageAbsolutePath(listener.activity, intent.getData());
            Intent it2 = new Intent(listener.activity, CropImageActivity.class);
            it2.putExtra("image_path", result);
            // The crop screen's result is delivered to the same callback passed to pickPicture.
            listener.albumSelectUtil.startForResult(listener.activity, it2, listener.callback);
        }
    }

    @Override
    public void onResult(int resultCode, Intent intent) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onResultStaticPart, this, this, Conversions.intObject(resultCode), intent);
            Hugo hugo = Hugo.aspectOf();
            // The order {listener, boxed result code, intent, join point} must match the indices
            // PickResultClosure reads.
            Object[] state = {this, Conversions.intObject(resultCode), intent, joinPoint};
            // Runs the body through the Hugo tracing aspect
            hugo.logAndExecute(new AlbumSelectSecondClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets any throwable propagate unwrapped, checked ones included.
        throw (T) thrown;
    }
}
