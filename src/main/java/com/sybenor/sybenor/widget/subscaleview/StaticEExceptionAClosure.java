/*
 * Proceeds from around advice into TileTask's log-error body, passing the task, an Exception and
 * the join point from the captured state.
 */
package com.sybenor.sybenor.widget.subscaleview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StaticEExceptionAClosure extends AroundClosure {

    public StaticEExceptionAClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 is cast to java.lang.Exception, so the body gets the exception object the advice
        // captured.
        SubsamplingScaleImageView.TileTask.logErrorBody(
                (SubsamplingScaleImageView.TileTask) state[0], (java.lang.Exception) state[1], (JoinPoint) state[2]);
        // The body is void, so null is returned.
        return null;
    }
}
