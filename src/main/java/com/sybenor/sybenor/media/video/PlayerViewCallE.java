/*
 * AspectJ around closure whose run forwards the captured view, seven int arguments and the join
 * point to applyControlVisibility.
 */
package com.sybenor.sybenor.media.video;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PlayerViewCallE extends AroundClosure {
	public PlayerViewCallE(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Slots 1 to 7 hold boxed ints, unwrapped in order by Conversions; the join point is last,
		// at slot 8.
		JztVideoPlayerView.applyControlVisibility((JztVideoPlayerView) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), Conversions.intValue(state[5]), Conversions.intValue(state[6]), Conversions.intValue(state[7]), (JoinPoint) state[8]);
		return null;
	}
}
