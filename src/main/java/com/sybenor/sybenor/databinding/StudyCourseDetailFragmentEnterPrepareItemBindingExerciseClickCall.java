/*
 * Wraps the exercise click handler as an AspectJ closure, so around advice can proceed into it
 * later with the listener, the clicked View and the join point fixed when the closure is built.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays onExerciseClickAspect for
 * StudyCourseDetailFragmentEnterPrepareItemBindingImpl.ExerciseClickListener from its captured
 * state.
 */
public class StudyCourseDetailFragmentEnterPrepareItemBindingExerciseClickCall extends AroundClosure {

    public StudyCourseDetailFragmentEnterPrepareItemBindingExerciseClickCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state array must hold the listener at 0, the View at 1 and the JoinPoint at 2, or a
        // cast throws ClassCastException. The args passed to run are ignored, and run always
        // returns null.
        StudyCourseDetailFragmentEnterPrepareItemBindingImpl.ExerciseClickListener.onExerciseClickAspect((com.sybenor.sybenor.databinding.StudyCourseDetailFragmentEnterPrepareItemBindingImpl.ExerciseClickListener) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
