/*
 * AspectJ around closure whose run passes the captured web player view and join point from state
 * to postPauseToUiThread and returns null.
 */
package com.sybenor.sybenor.media.video;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WebPlayerCallN extends AroundClosure {
	public WebPlayerCallN(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		JztWebVideoPlayerView.postPauseToUiThread((JztWebVideoPlayerView) state[0], (JoinPoint) state[1]);
		return null;
	}
}
