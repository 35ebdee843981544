/*
 * Lets Hugo's AspectJ around-advice call GradeItem.describeContentsBody later and hand back its
 * int result boxed.
 */
package com.sybenor.sybenor.grade;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DescribeContentsClosure extends AroundClosure {
  public DescribeContentsClosure(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The args parameter is ignored; state slot 0 must be the GradeItem and slot 1 the JoinPoint,
    // in the order GradeItem.describeContents builds them.
    return Conversions.intObject(GradeItem.describeContentsBody((GradeItem)state[0], (JoinPoint)state[1]));
  }
}
