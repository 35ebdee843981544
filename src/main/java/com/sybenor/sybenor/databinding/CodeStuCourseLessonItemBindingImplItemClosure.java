/*
 * Around-closure that calls CodeStuCourseLessonItemBindingImpl.applyItem with the binding, the
 * item and the JoinPoint read from state slots 0, 1 and 2.
 */
package com.sybenor.sybenor.databinding;

import com.sybenor.sybenor.code.viewmodel.CodeStudyFragmentViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CodeStuCourseLessonItemBindingImplItemClosure extends AroundClosure {
    public CodeStuCourseLessonItemBindingImplItemClosure(Object[] data) {
        super(data);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        CodeStuCourseLessonItemBindingImpl codeStuCourseLessonItemBindingImpl = (CodeStuCourseLessonItemBindingImpl) state[0];
        CodeStudyFragmentViewModel.CodeStudyCourseLessonItem codeStudyCourseLessonItem = (CodeStudyFragmentViewModel.CodeStudyCourseLessonItem) state[1];
        CodeStuCourseLessonItemBindingImpl.applyItem(codeStuCourseLessonItemBindingImpl, codeStudyCourseLessonItem, (JoinPoint) state[2]);
        // Nothing from applyItem is passed on, and the closure always hands null back to the
        // around advice.
        return null;
    }
}
