/*
 * AspectJ around-closure for the teacher adapter holder: run casts the captured holder,
 * TeacherBase item and JoinPoint from state, in that order, passes them to the static
 * TeacherAdapterHolder.bindItem, and returns null.
 */
package com.sybenor.sybenor.course.list.resubmit;

import org.aspectj.runtime.internal.AroundClosure;

public class TeacherAdapterHolderBindAdvice extends AroundClosure {

    public TeacherAdapterHolderBindAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object state[] = this.state;
        ResubmitTeacherdapter.TeacherAdapterHolder.bindItem(
                        (ResubmitTeacherdapter.TeacherAdapterHolder)
                        state[0],
                        (CourseReSubmitItemBody.TeacherBase)
                                state[1],
                        (org.aspectj.lang.JoinPoint)
                                state[2]);
        return null;
    }
}
