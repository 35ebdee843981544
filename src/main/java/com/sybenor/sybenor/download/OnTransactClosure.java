/*
 * Around-closure that Stub.onTransact hands to Hugo's logAndExecute; its run ignores args,
 * rebuilds the onTransact call from state slots 0 to 5 and calls Stub.onTransactBody.
 */
package com.sybenor.sybenor.download;

import android.os.Parcel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OnTransactClosure extends AroundClosure {
    public OnTransactClosure(Object[] data) {
        super(data);
    }

    public Object run(Object[] args) {
        // The slot order and types must match the array onTransact builds: code and flags come
        // back through Conversions.intValue, and the boolean result is boxed for run's Object
        // return.
        Object[] state = (Object[]) this.state;
        IDownloadServiceAidl.Stub stub = (IDownloadServiceAidl.Stub) state[0];
        int intValue = Conversions.intValue(state[1]);
        Parcel parcel = (Parcel) state[2];
        Parcel parcel2 = (Parcel) state[3];
        int intValue2 = Conversions.intValue(state[4]);
        JoinPoint joinPoint = (JoinPoint) state[5];
        return Conversions.booleanObject(IDownloadServiceAidl.Stub.onTransactBody(stub, intValue, parcel, parcel2, intValue2, joinPoint));
    }
}
