/*
 * Receives the outcome of the image-domain request and, on both success and error, triggers
 * ImgDomainManager.refreshDomains. Each callback builds a join point from a static part prepared
 * in the class initializer. It then packs itself, its argument and the join point into a closure
 * and lets the Hugo aspect log and run it. The closure calls the matching static handler.
 * Throwables from the aspect are rethrown unchanged through sneakyThrow.
 */
package com.sybenor.sybenor.cdn;

import com.sybelio.network.api.NetworkError;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.network.api.ResponseListener;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class ImgDomainListener implements ResponseListener {

    @Override
    public void onApiCompleted(NetworkResponse networkResponse) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, networkResponse);
            Hugo hugo = Hugo.aspectOf();
            Object[] state = {this, networkResponse, joinPoint};
            // Runs the body through the Hugo logging aspect
            hugo.logAndExecute(new ApiCompletedClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onApiError(NetworkError error) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, error);
            Hugo hugo = Hugo.aspectOf();
            Object[] state = {this, error, joinPoint};
            // Runs the body through the Hugo logging aspect
            hugo.logAndExecute(new ApiErrorClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Refreshes from whatever domain data is already stored; the response object itself is not
     * read here.
     */
    static final void handleCompleted(ImgDomainListener ajc$this, NetworkResponse networkResponse, JoinPoint ajc$tjp_0) {
        ImgDomainManager.refreshDomains();
    }

    /**
     * A failed request still refreshes, so the stored domains are probed either way.
     */
    static final void handleError(ImgDomainListener ajc$this, NetworkError error, JoinPoint ajc$tjp_1) {
        ImgDomainManager.refreshDomains();
    }

    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    static {
        ajc$preClinit();
    }
    /**
     * Fills both static parts during class initialization, before any callback can pass them to
     * Factory.makeJP.
     */
    private static void ajc$preClinit() {
        Factory e1 = new Factory("ImgDomainManager.java", ImgDomainListener.class);
        ajc$tjp_0 = e1.makeSJP("method-execution", e1.makeMethodSig("1", "onApiCompleted", "com.sybenor.sybenor.cdn.ImgDomainManager$1", "com.sybelio.network.api.NetworkResponse", "response", "", "void"), 26);
        ajc$tjp_1 = e1.makeSJP("method-execution", e1.makeMethodSig("1", "onApiError", "com.sybenor.sybenor.cdn.ImgDomainManager$1", "com.sybelio.network.api.NetworkError", "error", "", "void"), 31);

    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
