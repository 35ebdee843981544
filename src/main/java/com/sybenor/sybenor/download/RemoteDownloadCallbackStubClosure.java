/*
 * Lets Hugo's logging advice proceed into RemoteDownloadCallback.Stub.onTransactImpl. It unpacks
 * the state array built in Stub.onTransact and boxes the boolean result.
 */
package com.sybenor.sybenor.download;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RemoteDownloadCallbackStubClosure extends AroundClosure {
    public RemoteDownloadCallbackStubClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        com.sybenor.sybenor.download.RemoteDownloadCallback.Stub thiz = (com.sybenor.sybenor.download.RemoteDownloadCallback.Stub) state[0];
        // The indices are 0 for the stub, 1 for the code, 2 for data, 3 for reply, 4 for flags and
        // 5 for the join point, in the order Stub.onTransact stores them.
        Object[] args$ = {Conversions.intValue(state[1]), (android.os.Parcel) state[2], (android.os.Parcel) state[3], Conversions.intValue(state[4]), (JoinPoint) state[5]};
        boolean res = thiz.onTransactImpl((int) args$[0], (android.os.Parcel) args$[1], (android.os.Parcel) args$[2], (int) args$[3], (JoinPoint) args$[4]);
        return Conversions.booleanObject(res);
    }
}
