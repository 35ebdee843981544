/*
 * Proceeds from around advice into TileTask's run-task body, taking the task and the join point
 * from the captured state.
 */
package com.sybenor.sybenor.widget.subscaleview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StaticECallAClosure extends AroundClosure {

    public StaticECallAClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 is the TileTask instance and slot 1 is the JoinPoint.
        SubsamplingScaleImageView.TileTask.runTaskBody(
                (SubsamplingScaleImageView.TileTask) state[0], (JoinPoint) state[1]);
        // The body is void, so null is returned.
        return null;
    }
}
