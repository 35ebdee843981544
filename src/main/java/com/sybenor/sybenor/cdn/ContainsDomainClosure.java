/*
 * Wraps ImgDomainManager's domain-membership check so the Hugo aspect can run it. The state holds
 * the last domain, default domain, CDN list and join point, and the boolean result is boxed
 * because run returns Object.
 */
package com.sybenor.sybenor.cdn;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.json.JSONArray;

public class ContainsDomainClosure extends AroundClosure {

    public ContainsDomainClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;

        return Conversions.booleanObject(ImgDomainManager.containsLastDomainInternal((String) state[0], (String) state[1], (JSONArray) state[2], (JoinPoint) state[3] ));
    }
}
