/*
 * Clears the tap-to-focus indicator on CustomCameraView. clearFocusIndicatorLater posts this task
 * with a one-second delay after each tap-to-focus result. run goes through the Hugo tracing aspect
 * before runBody takes the background off focusView.
 */
package com.sybenor.sybenor.takeimage;

import hugo.weaving.internal.Hugo;

class CustomCameraClearFocusTask implements Runnable {

    /**
     * Built once in the static initializer and reused for every run, which has no arguments to
     * record.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart clearJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("CustomCameraView.java", CustomCameraClearFocusTask.class);
        clearJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "run", "com.sybenor.sybenor.takeimage.CustomCameraView$5", "", "", "", "void"), 755);
    }

    final CustomCameraView owner;

    CustomCameraClearFocusTask(CustomCameraView customCameraView) {
        this.owner = customCameraView;
    }

    // Body of run, run by the tracing aspect through its closure.
    static final void runBody(CustomCameraClearFocusTask task, org.aspectj.lang.JoinPoint joinPoint) {
        // A null background removes whichever focused or failed drawable onAutoFocusBody set. The
        // view then shows nothing until the next touch down sets the focusing drawable again.
        task.owner.focusView.setBackgroundDrawable(null);
    }

    @Override
    public void run() {
        try {
            // run takes no parameters, so the join point records only this as target and receiver.
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(clearJoinPoint, this, this);
            Hugo aspect = Hugo.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.logAndExecute(new CustomCameraAnonAutoFocus(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // Throwables pass through unchanged, as in the other callbacks.
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
