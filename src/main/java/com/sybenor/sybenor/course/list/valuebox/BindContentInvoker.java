package com.sybenor.sybenor.course.list.valuebox;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Closure that runs the woven bind body once the around advice proceeds. */
public class BindContentInvoker extends AroundClosure {
  public BindContentInvoker(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // State must be holder, data, join point, matching the array built in
    // ValueBoxAdapterHolder.bind.
    ValueBoxAdapterHolder.bindContent((ValueBoxAdapterHolder)state[0], (ValueBoxCourseBody)state[1], (JoinPoint)state[2]);
    return null;
  }
}
