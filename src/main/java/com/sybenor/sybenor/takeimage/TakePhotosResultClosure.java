/*
 * Closure that runs TakePhotosActivity.onActivityResult's body; state holds the activity, the
 * boxed request code, the boxed result code, the Intent and the join point, in that order. Both
 * codes are unboxed with Conversions.intValue.
 */
package com.sybenor.sybenor.takeimage;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TakePhotosResultClosure extends AroundClosure {
    public TakePhotosResultClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TakePhotosActivity.onActivityResult_aroundBody((TakePhotosActivity) state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), org.aspectj.runtime.internal.Conversions.intValue(state[2]), (Intent) state[3], (JoinPoint) state[4]);
        return null;
    }
}
