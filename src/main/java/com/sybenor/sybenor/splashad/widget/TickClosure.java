package com.sybenor.sybenor.splashad.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the tick body with the state packed by run; the argument passed to run is ignored.
 */
public class TickClosure extends AroundClosure
{
    public TickClosure(Object[] passedInState)
    {
        super(passedInState);
    }

    /**
     * Run the original body of the joinpoint with the current state.
     */
    @Override
    public Object run(Object[] passedInState) {
        Object[] state = this.state;
        ADCountTimerView.ProgressTick.tick((ADCountTimerView.ProgressTick)state[0], (JoinPoint)state[1]);
        return null;
    }
}
