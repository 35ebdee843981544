package com.sybenor.sybenor.course.list.season_course;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Closure that runs the "view all" click body once the around advice proceeds. */
public class SeasonClassHolder$3$AjcClosure1 extends AroundClosure {
  public SeasonClassHolder$3$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    SeasonClassHolder$3.dispatchClick((SeasonClassHolder$3) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
