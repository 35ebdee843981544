/*
 * AspectJ around closure for switchIcon. Its run casts the stored controller, tab host and join
 * point, in the order switchIcon packs them, and calls TabViewController.updateTabIcons.
 */
package com.sybenor.sybenor.main;

import com.sybenor.sybenor.widget.tab.TabHost;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SwitchIconClosure extends AroundClosure {

    public SwitchIconClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TabViewController.updateTabIcons((TabViewController) state[0], (TabHost) state[1], (JoinPoint) state[2]);
        return null;
    }
}
