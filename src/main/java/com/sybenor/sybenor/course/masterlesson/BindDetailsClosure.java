/*
 * Wraps the holder, course bean and join point so the Hugo aspect's logAndExecute can invoke
 * MasterLessonsHolder.bindDetails via run, which reads them from state by position and ignores its
 * own args.
 */
package com.sybenor.sybenor.course.masterlesson;

import com.sybenor.sybenor.course.list.body.CommonCourseBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BindDetailsClosure extends AroundClosure {
    public BindDetailsClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MasterLessonsHolder.bindDetails((MasterLessonsHolder) state[0], (CommonCourseBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
