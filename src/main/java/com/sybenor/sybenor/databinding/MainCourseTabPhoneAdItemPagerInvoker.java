/*
 * Continues an advised page-scroll-state callback on
 * `MainCourseTabPhoneFragmentAdItemBindingImpl.Vp2OnPageScrollStateChangedListenerImpl`. `run`
 * unpacks the listener, the `ViewPager2`, an `int` and the `JoinPoint`, then calls
 * `dispatchPageScrollStateChanged`.
 */
package com.sybenor.sybenor.databinding;

import androidx.viewpager2.widget.ViewPager2;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.internal.AroundClosure;

public class MainCourseTabPhoneAdItemPagerInvoker extends AroundClosure {



    public MainCourseTabPhoneAdItemPagerInvoker(Object[] args) {
        super(args);
    }

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		MainCourseTabPhoneFragmentAdItemBindingImpl.Vp2OnPageScrollStateChangedListenerImpl ajc$this = (MainCourseTabPhoneFragmentAdItemBindingImpl.Vp2OnPageScrollStateChangedListenerImpl) state[0];
		ViewPager2 viewPager = (ViewPager2) state[1];
		org.aspectj.lang.JoinPoint ajc$aroundClosure = (org.aspectj.lang.JoinPoint) state[3];

        // The state `int` sits in slot 2, between the pager and the `JoinPoint`, and is unboxed
        // here. `run` returns `null` because the callback produces no value to forward.
        MainCourseTabPhoneFragmentAdItemBindingImpl.Vp2OnPageScrollStateChangedListenerImpl.dispatchPageScrollStateChanged(ajc$this, viewPager, Conversions.intValue(state[2]), ajc$aroundClosure);
        return null;
    }
}
