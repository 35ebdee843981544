package com.sybenor.sybenor.databinding;

import org.aspectj.b.a.e;
import org.aspectj.runtime.internal.AroundClosure;

public class MainCourseTabPadTaskItemProceed extends AroundClosure {



    public MainCourseTabPadTaskItemProceed(Object[] args) {
        super(args);
    }

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		MainCourseTabPadFragmentBindingImpl ajc$this = (MainCourseTabPadFragmentBindingImpl) state[0];
		org.aspectj.lang.c ajc$aroundClosure = (org.aspectj.lang.c) state[3];
		// Same shape as the work-item closure, but slot 1 is cast to the task-item binding type
		// and markTaskItemChanged is called.
		return e.a(MainCourseTabPadFragmentBindingImpl.markTaskItemChanged(ajc$this, (com.sybenor.sybenor.databinding.MainCourseTabPadFragmentTaskItemBinding) state[1], e.a(state[2]), ajc$aroundClosure));
	}
}
