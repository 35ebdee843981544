/*
 * AspectJ around closure whose run forwards the view, seek bar, int progress and boolean flag to
 * handleProgressChanged.
 */
package com.sybenor.sybenor.media.video;

import android.widget.SeekBar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PlayerViewSeekBarCallG extends AroundClosure {
	public PlayerViewSeekBarCallG(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Slots 2 and 3 arrive boxed and are unwrapped by Conversions; slot 4 is the join point.
		JztVideoPlayerView.handleProgressChanged((JztVideoPlayerView) state[0], (SeekBar) state[1], Conversions.intValue(state[2]), Conversions.booleanValue(state[3]), (JoinPoint) state[4]);
		return null;
	}
}
