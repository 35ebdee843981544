/*
 * Response callback that executeRequest creates for each request, holding the XueError that
 * requestBean later reads and the API path used in log text. Both callbacks build an AspectJ join
 * point from static parts made once when the class loads. They then hand a closure to Hugo's
 * logAndExecute, which logs the call and runs the matching static notify method. On error the
 * callback writes the code and message into the shared XueError, so requestBean sees why a request
 * failed even though sendRequest only returns a string.
 */
package com.sybenor.sybenor.request;

import com.sybelio.network.api.NetworkError;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.network.api.ResponseListener;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class ApiResponseListener implements ResponseListener {
    private static JoinPoint.StaticPart onApiCompletedStaticPart;
    private static JoinPoint.StaticPart onApiErrorStaticPart;
    final XueError error;
    final String apiPath;

    static {
        // Static parts must exist before any callback builds a join point, so they are created at
        // class load.
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("RequestUtils.java", ApiResponseListener.class);
        onApiCompletedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onApiCompleted", "com.sybenor.sybenor.request.RequestUtils$1",
                        "com.sybelio.network.api.NetworkResponse", "networkResponse", "", "void"), 109);
        onApiErrorStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onApiError", "com.sybenor.sybenor.request.RequestUtils$1",
                        "com.sybelio.network.api.NetworkError", "networkError", "", "void"), 113);
    }

    static final void notifyApiCompleted(final ApiResponseListener listener, NetworkResponse networkResponse, JoinPoint joinPoint) {

    }

    static final void notifyApiError(final ApiResponseListener listener, NetworkError networkError, JoinPoint joinPoint) {

        // Does nothing without an error object or a network error; otherwise the code and
        // localized message overwrite the XueError's fields, e.g. an SSL handshake failure leaves
        // code 3006 here, which requestBean keeps instead of replacing it with 9999.
        if (listener.error == null || networkError == null) {
            return;
        }
        listener.error.mErrorCode = networkError.getErrorCode();
        listener.error.mErrorMessage = networkError.getLocalizedMessage();
        RequestErrorLogger.logErrorWithInfo("接口错误 onApiError " + listener.error.mErrorCode + listener.error.mErrorMessage, listener.apiPath + ">>>");
    }

    ApiResponseListener(XueError error, String apiPath) {
        this.error = error;
        this.apiPath = apiPath;
    }

    @Override
    public void onApiCompleted(NetworkResponse networkResponse) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onApiCompletedStaticPart, this, this, networkResponse);
            Hugo hugo = Hugo.aspectOf();
            Object[] state = {this, networkResponse, joinPoint};
            // The closure carries this listener, the response and the join point, in the order
            // AddCompletedAdvice reads them.
            hugo.logAndExecute(new AddCompletedAdvice(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Anything thrown inside the advice, checked or not, leaves this method unchanged.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onApiError(NetworkError networkError) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onApiErrorStaticPart, this, this, networkError);
            Hugo hugo = Hugo.aspectOf();
            Object[] state = {this, networkError, joinPoint};
            hugo.logAndExecute(new AddErrorAdvice(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // 在不声明受检异常的情况下重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
