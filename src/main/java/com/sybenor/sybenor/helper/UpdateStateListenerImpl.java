/*
 * Receives update states from the update library and forwards them to a
 * CheckUpdateResponseListener. onUpdateStateListener routes each call through the Hugo trace
 * aspect using UpdateStateClosure, whose run calls handleUpdateState. That method restores isAuto
 * to true and posts the result to the main thread.
 */
package com.sybenor.sybenor.helper;

import android.os.Handler;
import android.os.Looper;

import com.sybelio.download.update.request.UpdateStateListener;

final class UpdateStateListenerImpl implements UpdateStateListener {
    private static org.aspectj.lang.JoinPoint.StaticPart updateStateStaticPart;

    /**
     * May be null; states then only reset the flag and are otherwise dropped.
     */
    final UpdateAppManager.CheckUpdateResponseListener listener;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("UpdateAppManager.java", UpdateStateListenerImpl.class);
        updateStateStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onUpdateStateListener", "com.sybenor.sybenor.helper.UpdateAppManager$1", "int:java.lang.String", "updateType:info", "", "void"), 68);
    }

    UpdateStateListenerImpl(UpdateAppManager.CheckUpdateResponseListener listener) {
        this.listener = listener;
    }

    static final void handleUpdateState(UpdateStateListenerImpl impl, int updateType, String info, org.aspectj.lang.JoinPoint joinPoint) {
        // Runs before the null check, so the flag is reset even when there is no listener.
        UpdateAppManager.setManualCheck(false);
        UpdateAppManager.CheckUpdateResponseListener responseListener = impl.listener;
        if (responseListener == null) {
            return;
        }
        // Posting to the main looper runs the callback on the UI thread, whichever thread
        // delivered the state.
        new Handler(Looper.getMainLooper()).post(() -> responseListener.onCheckUpdateResult(updateType, info));
    }

    @Override
    public void onUpdateStateListener(int updateType, String info) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(updateStateStaticPart, this, this, org.aspectj.runtime.internal.Conversions.intObject(updateType), info);
            hugo.weaving.internal.Hugo traceAspect = hugo.weaving.internal.Hugo.aspectOf();
            // The order must match UpdateStateClosure's indexes: this, boxed type, info, then join
            // point.
            Object[] objArr = {this, org.aspectj.runtime.internal.Conversions.intObject(updateType), info, joinPoint};
            // the method body runs through the trace aspect
            traceAspect.logAndExecute(new UpdateStateClosure(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows any Throwable unchanged through the unchecked generic cast.
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
