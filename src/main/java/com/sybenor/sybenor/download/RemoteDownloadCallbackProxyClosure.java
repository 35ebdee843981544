/*
 * Carries the arguments of RemoteDownloadCallback.Stub.Proxy.onComplete through Hugo's logging
 * advice. Its run method sends the transaction through Proxy.onCompleteImpl once the advice
 * proceeds.
 */
package com.sybenor.sybenor.download;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RemoteDownloadCallbackProxyClosure extends AroundClosure {
    public RemoteDownloadCallbackProxyClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] state) {
        // Reads the array given to the constructor: index 0 is the proxy, 1 boxed success, 2 the
        // message and 3 the join point.
        Object[] args = this.state;
        com.sybenor.sybenor.download.RemoteDownloadCallback.Stub.Proxy proxy = (com.sybenor.sybenor.download.RemoteDownloadCallback.Stub.Proxy) args[0];
        Object[] args$ = {Conversions.booleanValue(args[1]), (String) args[2], args[3]};
        com.sybenor.sybenor.download.RemoteDownloadCallback.Stub.Proxy.onCompleteImpl(proxy, (boolean) args$[0], (String) args$[1], (JoinPoint) args$[2]);
        // The call returns nothing, so null goes back to the advice.
        return null;
    }
}
