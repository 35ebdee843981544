package com.sybenor.sybenor.course.list.season_course;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Closure that runs the "view all" click body once the around advice proceeds. */
public class SeasonClassHolderViewAllClickInvoker extends AroundClosure {
  public SeasonClassHolderViewAllClickInvoker(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    SeasonClassHolder.ViewAllClickListener.dispatchClick((SeasonClassHolder.ViewAllClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
