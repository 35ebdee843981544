/*
 * AspectJ around closure whose run forwards the captured web player view, the Configuration in
 * slot 1 and the join point in slot 2 to onConfigurationChangedAdvice.
 */
package com.sybenor.sybenor.media.video;

import android.content.res.Configuration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WebPlayerConfigCallQ extends AroundClosure {
	public WebPlayerConfigCallQ(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		JztWebVideoPlayerView.onConfigurationChangedAdvice((JztWebVideoPlayerView) state[0], (Configuration) state[1], (JoinPoint) state[2]);
		return null;
	}
}
