/*
 * AspectJ around closure whose run forwards the captured player view, the View argument and the
 * join point to handleControlClick, returning null.
 */
package com.sybenor.sybenor.media.video;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PlayerViewViewCallF extends AroundClosure {
	public PlayerViewViewCallF(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		JztVideoPlayerView.handleControlClick((JztVideoPlayerView) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
