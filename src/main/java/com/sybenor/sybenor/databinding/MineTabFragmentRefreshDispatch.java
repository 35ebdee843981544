package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//around-closure: runs the woven method body with the captured arguments
public class MineTabFragmentRefreshDispatch extends AroundClosure {
    public MineTabFragmentRefreshDispatch(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        // Slot 1 is cast to the exact type onRefresh_aroundBody1 takes. Returns null since the refresh
        // call hands back no value.
        MineTabFragmentBindingImpl.OnRefreshListenerImpl.onRefresh_aroundBody1(((MineTabFragmentBindingImpl.OnRefreshListenerImpl) state[0]), (com.scwang.smartrefresh.layout.api.RefreshLayout) state[1], (JoinPoint) state[2]);
        return null;
    }
}
