package com.sybenor.sybenor.media.video;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WebPlayerCallT extends AroundClosure {
	public WebPlayerCallT(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Nine slots: the view, then seven converted values in call order, then the join point;
		// none may be reordered.
		JztWebVideoPlayerView.setAllControlsVisibleAdvice((JztWebVideoPlayerView) state[0], Conversions.a(state[1]), Conversions.a(state[2]), Conversions.a(state[3]), Conversions.a(state[4]), Conversions.a(state[5]), Conversions.a(state[6]), Conversions.a(state[7]), (JoinPoint) state[8]);
		return null;
	}
}
