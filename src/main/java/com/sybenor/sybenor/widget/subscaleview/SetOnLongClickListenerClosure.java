/*
 * A closure through which Hugo's logging advice runs
 * SubsamplingScaleImageView.setOnLongClickListenerImpl with a captured view and listener.
 */
package com.sybenor.sybenor.widget.subscaleview;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetOnLongClickListenerClosure extends AroundClosure {
    public SetOnLongClickListenerClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order is view, View.OnLongClickListener, then join point, and the casts fail
        // if that order changes. Null is returned in place of a result.
        SubsamplingScaleImageView.setOnLongClickListenerImpl((SubsamplingScaleImageView) state[0], (View.OnLongClickListener) state[1], (JoinPoint) state[2]);
        return null;
    }
}
