package com.sybenor.sybenor.media.video;

import android.view.MotionEvent;
import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * AspectJ around closure whose run forwards the captured web player view, View, MotionEvent and
 * join point to onTouchAdvice.
 */
public class WebPlayerTouchCallK extends AroundClosure {
	public WebPlayerTouchCallK(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Unlike the void closures, the boolean result is boxed with Conversions.booleanObject and
		// returned as an Object.
		return Conversions.booleanObject(JztWebVideoPlayerView.onTouchAdvice((JztWebVideoPlayerView) state[0], (View) state[1], (MotionEvent) state[2], (JoinPoint) state[3]));
	}
}
