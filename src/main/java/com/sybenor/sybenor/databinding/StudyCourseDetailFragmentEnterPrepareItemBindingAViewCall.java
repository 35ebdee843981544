/*
 * Defers
 * StudyCourseDetailFragmentEnterPrepareItemBindingImpl.ExerciseClickListener.onExerciseClickAspect
 * so advice can run it from the stored listener, View and JoinPoint.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudyCourseDetailFragmentEnterPrepareItemBindingAViewCall extends AroundClosure
{
  public StudyCourseDetailFragmentEnterPrepareItemBindingAViewCall(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // The arguments come only from this.state, so values passed to proceed do not reach this call.
    StudyCourseDetailFragmentEnterPrepareItemBindingImpl.ExerciseClickListener.onExerciseClickAspect((StudyCourseDetailFragmentEnterPrepareItemBindingImpl.ExerciseClickListener)(arrayOfObject[0]), (View)(arrayOfObject[1]), (JoinPoint)(arrayOfObject[2]));
    // Returns null, since the body's outcome is not passed back.
    return null;
  }
}
