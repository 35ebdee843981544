/*
 * Proceeds from around advice into TileTask's report-error body, passing the task, an Exception
 * and the join point from the captured state.
 */
package com.sybenor.sybenor.widget.subscaleview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StaticEExceptionBClosure extends AroundClosure {

    public StaticEExceptionBClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slot order is task, Exception, JoinPoint, and the body's void result becomes null
        // below.
        SubsamplingScaleImageView.TileTask.reportErrorBody((SubsamplingScaleImageView.TileTask) state[0], (java.lang.Exception) state[1], (JoinPoint) state[2]);
        return null;
    }
}
