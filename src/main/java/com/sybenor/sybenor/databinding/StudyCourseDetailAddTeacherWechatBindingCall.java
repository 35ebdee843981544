/*
 * Wraps StudyCourseDetailAddTeacherWechatBindingImpl.onFieldChangeBody so AspectJ advice can
 * invoke it later through run.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StudyCourseDetailAddTeacherWechatBindingCall extends AroundClosure
{
  public StudyCourseDetailAddTeacherWechatBindingCall(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // The slots must be built in this order: binding, int, object, int, JoinPoint. The call's
    // boolean comes back boxed by Conversions.booleanObject.
    return Conversions.booleanObject(StudyCourseDetailAddTeacherWechatBindingImpl.onFieldChangeBody((StudyCourseDetailAddTeacherWechatBindingImpl)(arrayOfObject[0]), Conversions.intValue(arrayOfObject[1]), (arrayOfObject[2]), Conversions.intValue(arrayOfObject[3]), (JoinPoint)(arrayOfObject[4])));
  }
}
