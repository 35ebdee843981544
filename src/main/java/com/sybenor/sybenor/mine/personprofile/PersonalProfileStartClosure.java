/*
 * Closure the Hugo aspect runs for openPersonProfilePage: it passes state[0] as the context and
 * state[1] as the join point to launchPersonProfile, then returns null.
 */
package com.sybenor.sybenor.mine.personprofile;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonalProfileStartClosure extends AroundClosure {

    public PersonalProfileStartClosure(Object[] args){
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        PersonalProfileActivity.launchPersonProfile((Context)this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
