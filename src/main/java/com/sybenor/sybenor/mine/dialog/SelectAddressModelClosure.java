/*
 * Around-closure that casts state to fragment, AddressModel and JoinPoint and passes them to
 * SelectAddressDialogFragment.onRegionsLoaded; run's own argument is ignored and null returned.
 */
package com.sybenor.sybenor.mine.dialog;

import com.sybenor.sybenor.model.AddressModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectAddressModelClosure extends AroundClosure{
    public SelectAddressModelClosure(Object[] args) {
        super(args);

    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SelectAddressDialogFragment.onRegionsLoaded((SelectAddressDialogFragment) state[0], (AddressModel) state[1], (JoinPoint) state[2]);
        return null;
    }
}
