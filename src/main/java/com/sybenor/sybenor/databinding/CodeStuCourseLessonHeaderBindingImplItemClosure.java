/*
 * Around-closure that runs CodeStuCourseLessonHeaderBindingImpl.assignCodeStudyCourseLessonItem
 * with the binding, the CodeStudyCourseLessonItem and the JoinPoint taken from state slots 0 to 2,
 * and its args are not used.
 */
package com.sybenor.sybenor.databinding;

import com.sybenor.sybenor.code.viewmodel.CodeStudyFragmentViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CodeStuCourseLessonHeaderBindingImplItemClosure extends AroundClosure {
    public CodeStuCourseLessonHeaderBindingImplItemClosure(Object[] data) {
        super(data);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        CodeStuCourseLessonHeaderBindingImpl codeStuCourseLessonHeaderBindingImpl = (CodeStuCourseLessonHeaderBindingImpl) state[0];
        CodeStudyFragmentViewModel.CodeStudyCourseLessonItem codeStudyCourseLessonItem = (CodeStudyFragmentViewModel.CodeStudyCourseLessonItem) state[1];
        CodeStuCourseLessonHeaderBindingImpl.assignCodeStudyCourseLessonItem(codeStuCourseLessonHeaderBindingImpl, codeStudyCourseLessonItem, (JoinPoint) state[2]);
        // The wrapped call returns nothing, so the closure gives null back to the around advice.
        return null;
    }
}
