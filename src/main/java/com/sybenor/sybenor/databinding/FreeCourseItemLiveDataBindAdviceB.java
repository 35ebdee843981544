/*
 * Forwards a LiveData change to
 * MainCourseTabPhoneFragmentFreeCourseItemBindingImpl.$onChangeItemMTitle_aroundBody6$advice with
 * the captured arguments and hands back its boolean as a Boolean object.
 */
package com.sybenor.sybenor.databinding;

import androidx.lifecycle.MutableLiveData;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ around closure that runs the original intercepted method body.
public class FreeCourseItemLiveDataBindAdviceB extends AroundClosure {
	public FreeCourseItemLiveDataBindAdviceB(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] state) {
		Object[] state1 = this.state;
		// Uses the array stored at construction rather than the run argument; slot 2 is unboxed,
		// so an Integer 2 arrives as int 2.
		boolean result = MainCourseTabPhoneFragmentFreeCourseItemBindingImpl.$onChangeItemMTitle_aroundBody6$advice((MainCourseTabPhoneFragmentFreeCourseItemBindingImpl)
						state1[0], (MutableLiveData) state1[1], Conversions.intValue(state1[2]), (org.aspectj.lang.JoinPoint) state1[3]);
		return Conversions.booleanObject(result);
	}
}
