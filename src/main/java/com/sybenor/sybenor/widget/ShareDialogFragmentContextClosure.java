package com.sybenor.sybenor.widget;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around closure: unpacks the captured arguments and runs the original method body.
public class ShareDialogFragmentContextClosure extends AroundClosure {
    /**
     * State is kept as given. A wrong order fails at the casts in run.
     */
    public ShareDialogFragmentContextClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Expects state ordered fragment, context, join point. args is ignored, and null is
        // returned because the body is void.
        ShareDialogFragment.readInstalledArg((ShareDialogFragment) state[0], (Context) state[1], (JoinPoint) state[2]);
        return null;
    }
}
