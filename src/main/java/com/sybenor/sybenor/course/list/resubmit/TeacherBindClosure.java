/*
 * Closure whose run casts its state to a ClassicTeacherAdapter.TeacherAdapterHolder and a
 * CommonCourseBean.TeacherBean and passes them, with the join point, to that holder's static
 * bindTeacherItem.
 */
package com.sybenor.sybenor.course.list.resubmit;

import com.sybenor.sybenor.course.list.body.CommonCourseBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TeacherBindClosure extends AroundClosure {
    public TeacherBindClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ClassicTeacherAdapter.TeacherAdapterHolder.bindTeacherItem((ClassicTeacherAdapter.TeacherAdapterHolder) state[0], (CommonCourseBean.TeacherBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
