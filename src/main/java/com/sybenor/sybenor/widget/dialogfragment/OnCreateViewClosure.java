/*
 * Packs a fragment, a Bundle and a JoinPoint into closure state and, when run, returns whatever
 * BaseTopDialogFragment.onCreateDialogAdvice returns for them.
 */
package com.sybenor.sybenor.widget.dialogfragment;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnCreateViewClosure extends AroundClosure {
    public OnCreateViewClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        // The run argument is ignored.
        return BaseTopDialogFragment.onCreateDialogAdvice((BaseTopDialogFragment) objArr2[0], (Bundle) objArr2[1], (JoinPoint) objArr2[2]);
    }
}
