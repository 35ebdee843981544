/*
 * State is the listener CourseTopicAdapter$TopicCourseAdapterHolder$1, the clicked View and a
 * JoinPoint. run passes all three to that listener's openTopicPage, ignores its args and returns
 * null.
 */
package com.sybenor.sybenor.course.list.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TopicCourseClickClosure extends AroundClosure {
    public TopicCourseClickClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CourseTopicAdapter$TopicCourseAdapterHolder$1.openTopicPage((CourseTopicAdapter$TopicCourseAdapterHolder$1)state[0], (View)state[1], (JoinPoint)state[2]);

        return null;
    }
}
