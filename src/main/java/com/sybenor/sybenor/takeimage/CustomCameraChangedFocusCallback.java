/*
 * Receives the result of the autofocus that CustomCameraView.surfaceChanged starts and, on
 * success, calls back into the owning view. Each onAutoFocus call first builds a join point from
 * the static part prepared when the class loads. It then hands a closure over a state array to
 * Hugo.logAndExecute, and the closure runs onAutoFocusBody. The static initializer must have
 * filled autoFocusJoinPoint before any callback arrives, because makeJP reads it on every call.
 */
package com.sybenor.sybenor.takeimage;

import android.hardware.Camera;

import hugo.weaving.internal.Hugo;

/**
 * Callback for the autofocus started in surfaceChanged. Like CustomCameraCreatedFocusCallback, it runs
 * configureCamera again only after a successful focus; on failure the existing parameters stay.
 */
class CustomCameraChangedFocusCallback implements Camera.AutoFocusCallback {

    /**
     * Static description of the traced onAutoFocus execution, shared by all instances. makeJP
     * combines it with the per-call arguments.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart autoFocusJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("CustomCameraView.java", CustomCameraChangedFocusCallback.class);
        autoFocusJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onAutoFocus", "com.sybenor.sybenor.takeimage.CustomCameraView$2", "boolean:android.hardware.Camera",
                        "arg0:arg1", "", "void"), 187);
    }

    final CustomCameraView owner;

    CustomCameraChangedFocusCallback(CustomCameraView customCameraView) {
        this.owner = customCameraView;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        try {
            // success is boxed because join point arguments are passed as Objects.
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(autoFocusJoinPoint, this, this, org.aspectj.runtime.internal.Conversions
                    .booleanObject(success), camera);
            Hugo aspect = Hugo.aspectOf();
            // The state array carries the receiver, the boxed arguments and the join point to the
            // closure that runs the body.
            Object[] state = {this, org.aspectj.runtime.internal.Conversions.booleanObject(success), camera, joinPoint};
            aspect.logAndExecute(new CustomCameraAnonFocusB(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // Any Throwable from the aspect or the body, checked or not, is rethrown unchanged
            // through rethrow$, so the camera sees the original exception and not a wrapper.
            throw rethrow$(undeclared$);
        }
    }

    // Body of onAutoFocus, run by the tracing aspect through its closure.
    static final void onAutoFocusBody(CustomCameraChangedFocusCallback callback, boolean success, Camera camera,
                                      org.aspectj.lang.JoinPoint joinPoint) {
        if (success) {
            // configureCamera ends with cancelAutoFocus, so a successful result also ends this
            // focus cycle.
            callback.owner.configureCamera();
        }
    }

    /**
     * The cast to the inferred type parameter lets a checked Throwable leave without a throws
     * clause. The RuntimeException return type exists only so callers can write throw
     * rethrow$(...); the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
