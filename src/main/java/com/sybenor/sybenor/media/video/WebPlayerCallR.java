/*
 * AspectJ around closure whose run forwards the captured web player view, two boxed ints unwrapped
 * by Conversions, and the join point to onMeasureAdvice.
 */
package com.sybenor.sybenor.media.video;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WebPlayerCallR extends AroundClosure {
	public WebPlayerCallR(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		JztWebVideoPlayerView.onMeasureAdvice((JztWebVideoPlayerView) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint) state[3]);
		return null;
	}
}
