/*
 * Keeps a topic course holder, a CourseTopicItemBody and a JoinPoint in state. run gives them in
 * that order to TopicCourseAdapterHolder.bindItem, disregards the args passed in and returns null.
 */
package com.sybenor.sybenor.course.list.adapter;

import com.sybenor.sybenor.course.list.body.CourseTopicItemBody;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TopicCourseBindClosure extends AroundClosure {
    public TopicCourseBindClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CourseTopicAdapter.TopicCourseAdapterHolder.bindItem((CourseTopicAdapter.TopicCourseAdapterHolder)state[0], (CourseTopicItemBody)state[1], (JoinPoint)state[2]);

        return null;
    }
}
