/*
 * AspectJ around closure for LocationChangedListener.onLocationChanged. Slot 0 is the listener
 * instance, slot 1 the AMapLocation (possibly null) and slot 2 the join point. run passes them to
 * _handleLocationChanged_aroundBody0 and returns null.
 */
package com.sybenor.sybenor.utils;

import com.amap.api.location.AMapLocation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LocationChangedClosure extends AroundClosure {
   public LocationChangedClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] closureState = this.state;
      LocationChangedListener owner = (LocationChangedListener)closureState[0];
      AMapLocation amapLocation = (AMapLocation)closureState[1];
      JoinPoint joinPoint = (JoinPoint)closureState[2];
      LocationChangedListener._handleLocationChanged_aroundBody0(owner, amapLocation, joinPoint);
      return null;
   }
}
