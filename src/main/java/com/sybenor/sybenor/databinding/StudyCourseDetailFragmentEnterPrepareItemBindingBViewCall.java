/*
 * An around closure that carries out
 * StudyCourseDetailFragmentEnterPrepareItemBindingImpl.WeChatClickListener.onWeChatClickAspect
 * with three captured arguments.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudyCourseDetailFragmentEnterPrepareItemBindingBViewCall extends AroundClosure
{
  public StudyCourseDetailFragmentEnterPrepareItemBindingBViewCall(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    // The call below takes the WeChatClickListener from slot 0, the View from slot 1 and the
    // JoinPoint from slot 2.
    Object[] arrayOfObject = this.state;
    ((StudyCourseDetailFragmentEnterPrepareItemBindingImpl.WeChatClickListener)(null)).onWeChatClickAspect((StudyCourseDetailFragmentEnterPrepareItemBindingImpl.WeChatClickListener)(arrayOfObject[0]), (View)(arrayOfObject[1]), (JoinPoint)(arrayOfObject[2]));
    // Returns null, since the body's outcome is not passed back.
    return null;
  }
}
