package com.sybenor.sybenor.takeimage;

import android.hardware.Camera;

import hugo.weaving.a.a;

/**
 * Callback for the first autofocus after surfaceCreated. On success it runs configureCamera again,
 * so size selection uses the current measured size. A failed focus leaves the parameters as they
 * were set.
 */
class CustomCameraView$1 implements Camera.AutoFocusCallback {

    private static org.aspectj.lang.c.b autoFocusJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        org.aspectj.b.b.e factory = new org.aspectj.b.b.e("CustomCameraView.java", CustomCameraView$1.class);
        autoFocusJoinPoint = factory.a("method-execution",
                factory.a("1", "onAutoFocus", "com.sybenor.sybenor.takeimage.CustomCameraView$1", "boolean:android.hardware.Camera",
                        "arg0:arg1", "", "void"), 156);
    }

    final CustomCameraView owner;

    CustomCameraView$1(CustomCameraView customCameraView) {
        this.owner = customCameraView;
    }

    @Override
    public void onAutoFocus(boolean arg0, Camera arg1) {
        try {
            org.aspectj.lang.c joinPoint = org.aspectj.b.b.e.a(autoFocusJoinPoint, this, this, org.aspectj.b.a.e
                    .a(arg0), arg1);
            a aspect = a.b();
            Object[] assAnott = {this, org.aspectj.b.a.e.a(arg0), arg1, joinPoint};
            aspect.a(new CustomCameraAnonFocus(assAnott).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Body of onAutoFocus, run by the tracing aspect through its closure.
    static final void onAutoFocusBody(CustomCameraView$1 callback, boolean arg0, Camera arg1,
                                      org.aspectj.lang.c joinPoint) {
        if (arg0) {
            callback.owner.configureCamera();
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
