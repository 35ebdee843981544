package com.sybenor.sybenor.course.list.valuebox;

import android.view.View;

import com.sybenor.sybenor.course.list.body.CommonCourseBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Closure that runs the woven discount click body once the around advice proceeds. */
public class DiscountClickInvoker extends AroundClosure {
  public DiscountClickInvoker(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Reads four slots, holder, bean, view, join point, as dispatchDiscountClick fills them; other
    // orders fail the casts.
    ValueBoxAdapterHolder.openDiscount((ValueBoxAdapterHolder)state[0], (CommonCourseBean)state[1], (View)state[2], (JoinPoint)state[3]);
    return null;
  }
}
