/*
 * Wraps the holder, course bean, clicked view and join point so the Hugo aspect's logAndExecute
 * can invoke MasterLessonsHolder.onItemClick via run; the state order must match the array built
 * in handleClick.
 */
package com.sybenor.sybenor.course.masterlesson;

import android.view.View;

import com.sybenor.sybenor.course.list.body.CommonCourseBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClickClosure extends AroundClosure {
    public ClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MasterLessonsHolder.onItemClick((MasterLessonsHolder) state[0], (CommonCourseBean) state[1], (View) state[2], (JoinPoint) state[3]);
        return null;
    }
}
