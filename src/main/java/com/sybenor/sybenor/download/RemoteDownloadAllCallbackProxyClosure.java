/*
 * Carries the arguments of RemoteDownloadAllCallback.Stub.Proxy.onComplete through Hugo's logging
 * advice. When the advice proceeds, run unpacks them and sends the transaction through
 * Proxy.onCompleteImpl.
 */
package com.sybenor.sybenor.download;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RemoteDownloadAllCallbackProxyClosure extends AroundClosure {
    public RemoteDownloadAllCallbackProxyClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] state) {
        // Reads the array given to the constructor, not the run parameter; its indices 0 to 4 hold
        // the proxy, boxed success, message, task record and join point.
        Object[] args = this.state;
        com.sybenor.sybenor.download.RemoteDownloadAllCallback.Stub.Proxy proxy = (com.sybenor.sybenor.download.RemoteDownloadAllCallback.Stub.Proxy) args[0];
        Object[] args$ = {Conversions.booleanValue(args[1]), (String) args[2], (com.sybenor.sybenor.download.DownloadTaskInfo) args[3], args[4]};
        com.sybenor.sybenor.download.RemoteDownloadAllCallback.Stub.Proxy.onCompleteImpl(proxy, (boolean) args$[0], (String) args$[1], (com.sybenor.sybenor.download.DownloadTaskInfo) args$[2], (JoinPoint) args$[3]);
        // onComplete returns nothing, so the closure yields null to the advice.
        return null;
    }
}
