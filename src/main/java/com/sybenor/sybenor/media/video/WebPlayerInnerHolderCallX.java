/*
 * AspectJ around closure whose run casts state slot 0 to the web player's nested
 * DismissControlViewTimerTask and slot 1 to the join point, then calls runDismissAdvice.
 */
package com.sybenor.sybenor.media.video;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WebPlayerInnerHolderCallX extends AroundClosure {
	public WebPlayerInnerHolderCallX(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		JztWebVideoPlayerView.DismissControlViewTimerTask.runDismissAdvice((JztWebVideoPlayerView.DismissControlViewTimerTask) state[0], (JoinPoint) state[1]);
		return null;
	}
}
