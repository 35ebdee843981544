package com.sybenor.sybenor.model;

import org.aspectj.b.a.a_2;

// Around-closure that runs the woven LocationDetailData.setLocation body
public class LocationDetailSetLocationClosure extends a_2 {

    public LocationDetailSetLocationClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state is [instance, LocationInfo argument, join point]. Null is returned because the
        // body is void.
        LocationDetailData.setLocation_aroundBody2((LocationDetailData) state[0], (LocationInfo) state[1],
                (org.aspectj.lang.c) state[2]);
        return null;
    }
}
