/*
 * Around closure that returns whatever HomeWorkRecordingFragment.inflateRecordView produces, so
 * that value flows back through the aspect; state holds the fragment, LayoutInflater, ViewGroup,
 * Bundle and JoinPoint in slots 0 to 4.
 */
package com.sybenor.sybenor.media.record;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentCreateViewAdvice extends AroundClosure {

  public FragmentCreateViewAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return HomeWorkRecordingFragment.inflateRecordView((HomeWorkRecordingFragment) state[0], (LayoutInflater) state[1], (ViewGroup) state[2], (Bundle) state[3], (JoinPoint) state[4]);
  }

}
