/*
 * Extends the Lottie animation view so that a failed load does not reach the parent's own failure
 * handling: after construction, reflection replaces the parent's private failureListener with one
 * that writes empty tab version and icon strings to the shared preferences. Every instance also
 * renders in software mode and ignores progress values above 1. One lastUrl field is shared by the
 * url and asset setters, so asking again for the name that was loaded last does nothing.
 */
package com.sybenor.sybenor.main;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.RenderMode;

import java.lang.reflect.Field;

import org.aspectj.lang.JoinPoint;

/**
 * @Description: 修复lottie加载非法文件问题
 */
public class FixedLottieView extends LottieAnimationView {


    /**
     * Each constructor installs the listener only after super returns, so it overwrites whatever
     * the parent put in that field during its own construction.
     */
    public FixedLottieView(Context context) {
        super(context);
        installFailureListener();
        setRenderMode(RenderMode.SOFTWARE);
    }

    public FixedLottieView(Context context, AttributeSet attrs) {
        super(context, attrs);
        installFailureListener();
        setRenderMode(RenderMode.SOFTWARE);
    }

    public FixedLottieView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        installFailureListener();
        setRenderMode(RenderMode.SOFTWARE);
    }


    // 只接受不大于1的进度
    @Override
    public void setProgress(float progress) {
        // A value such as 1.5 is dropped and the current frame stays as it is, while values of 1
        // or below, negatives included, still reach the parent.
        if (progress > 1) {
            return;
        } else {
            super.setProgress(progress);
        }
    }


    @Override
    public void setAnimationFromUrl( String url) {
        // Because setAnimation writes the same field, loading asset "a" and then url "a" skips the
        // second call; an empty or null previous value never blocks a load.
        if (!TextUtils.isEmpty(lastUrl) && lastUrl.equals(url)) {
            return;
        }

        lastUrl = url;
        super.setAnimationFromUrl(url);

    }

    @Override
    public void setAnimation(String assetName) {
        if (!TextUtils.isEmpty(lastUrl) && lastUrl.equals(assetName)) {
            return;
        }
        lastUrl=assetName;
        super.setAnimation(assetName);
    }

    public void installFailureListener() {
        try {
            setPrivateField(this, "failureListener", new FixedLottieListener());
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private static void setPrivateField(Object obj, String name, Object value) throws NoSuchFieldException, IllegalAccessException {
        // getSuperclass looks exactly one level up, so the field is found only when obj's class
        // directly extends LottieAnimationView. With a further subclass the lookup runs in
        // FixedLottieView and throws NoSuchFieldException, which installFailureListener catches
        // and prints.
        Field f = obj.getClass().getSuperclass().getDeclaredField(name);
        f.setAccessible(true);
        f.set(obj, value);
    }

    private String lastUrl;

    /**
     * Whatever result arrives, it writes empty strings for the tab version and icons, so
     * getRemoteCacheVersion and getRemoteCacheIcons then return "".
     */
    public static class FixedLottieListener implements LottieListener<Object> {
        @Override
        public void onResult(Object o) {
            try {
                // 清除缓存
                TabLottieManager.createTabVersion("");
                TabLottieManager.createTabIcons("");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The woven method's body as its closure calls it; it hands on to the plain method.
        static final void resetTabCache(FixedLottieListener listener, Object o, JoinPoint joinPoint) {
            listener.onResult(o);
        }
    }

    // The woven method's body as its closure calls it; it hands on to the plain method.
    static final void applyAnimation(FixedLottieView view, String url, JoinPoint joinPoint) {
        view.setAnimationFromUrl(url);
    }
}
