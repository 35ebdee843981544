package com.sybenor.sybenor.databinding;

import org.aspectj.runtime.internal.AroundClosure;

public class MainCourseTabPadRefreshInvoker extends AroundClosure {



    public MainCourseTabPadRefreshInvoker(Object[] args) {
        super(args);
    }

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		MainCourseTabPadFragmentBindingImpl.OnRefreshListenerImpl ajc$this = (MainCourseTabPadFragmentBindingImpl.OnRefreshListenerImpl) state[0];
		// Slot 1 must be a com.scwang.smartrefresh.layout.api.RefreshLayout; any result of the refresh advice is
		// not returned, and run always yields null.
		com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout = (com.scwang.smartrefresh.layout.api.RefreshLayout) state[1];
		org.aspectj.lang.JoinPoint ajc$aroundClosure = (org.aspectj.lang.JoinPoint) state[2];

        MainCourseTabPadFragmentBindingImpl.OnRefreshListenerImpl.dispatchOnRefresh(ajc$this, refreshLayout, ajc$aroundClosure);
        return null;
    }
}
