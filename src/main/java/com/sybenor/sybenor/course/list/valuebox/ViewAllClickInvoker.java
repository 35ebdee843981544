package com.sybenor.sybenor.course.list.valuebox;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Closure that runs the woven view-all click body once the around advice proceeds. */
public class ViewAllClickInvoker extends AroundClosure {
  public ViewAllClickInvoker(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // No holder slot: the view-all body is static, so state starts with data, then view, then join
    // point.
    ValueBoxAdapterHolder.openViewAll((ValueBoxCourseBody)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
