/*
 * Base for view animations built on one AnimatorSet. Callers set duration, start delay,
 * interpolator and an event listener through chaining setters, then start(view) resets the view,
 * lets the subclass fill the set in setupAnimators, applies the settings and starts it.
 * setDuration and the four listener callbacks run their bodies through Hugo's logAndExecute, each
 * packing the receiver, its arguments and an AspectJ join point into a closure whose run calls the
 * matching static body. Events reach the user listener only through ForwardingAnimatorListener,
 * attached when a listener was set before start.
 */
package com.sybenor.sybenor.common.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;
import android.view.animation.Interpolator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import hugo.weaving.internal.Hugo;

public abstract class BaseAnimatorSet {
	/**
	 * Describes setDuration; built once in the static initializer and reused by every setDuration
	 * call to make its join point.
	 */
	private static JoinPoint.StaticPart setDurationPart;
	/**
	 * Package-private so the forwarder can look it up on each event rather than copying it at
	 * start.
	 */
	AnimatorEventListener listener;
	/**
	 * Milliseconds given to AnimatorSet.setDuration on each start; 500 unless setDuration changes
	 * it.
	 */
	protected long duration = 500;
	protected AnimatorSet animatorSet = new AnimatorSet();
	/**
	 * Applied only when greater than zero, so the default 0 leaves the set's own delay as it is.
	 */
	private long startDelay;
	private Interpolator interpolator;

	static {
		initStaticParts();
	}

	private static void initStaticParts() {
		Factory factory = new Factory("BaseAnimatorSet.java", BaseAnimatorSet.class);
		setDurationPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "duration", "com.sybenor.sybenor.common.dialog.BaseAnimatorSet", "long", "duration", "",
						"com.sybenor.sybenor.common.dialog.BaseAnimatorSet"), 74);
	}

	/**
	 * Body of setDuration, reached through SetDurationClosure; stores the value and returns the
	 * receiver so calls chain. The join point argument is not used.
	 */
	static final BaseAnimatorSet applyDuration(BaseAnimatorSet target, long duration, JoinPoint joinPoint) {
		target.duration = duration;
		return target;
	}

	public BaseAnimatorSet setDuration(long duration) {
		try {
			// The join point holds this as both this and target plus the boxed duration; the state
			// array repeats them in the order SetDurationClosure.run reads: receiver, boxed long,
			// join point.
			JoinPoint joinPoint = Factory.makeJP(setDurationPart, this, this, Conversions.longObject(duration));
			Hugo hugo = Hugo.aspectOf();
			Object[] closureArgs = {this, Conversions.longObject(duration), joinPoint};
			// logAndExecute passes back what the closure returned, the receiver from
			// applyDuration, which is why this cast holds.
			return (BaseAnimatorSet) hugo.logAndExecute(new SetDurationClosure(closureArgs).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			// Any throwable from the logging or the body leaves unchanged, checked ones included,
			// with no throws clause.
			throw rethrow(throwable);
		}
	}

	public BaseAnimatorSet setStartDelay(long startDelay) {
		this.startDelay = startDelay;
		return this;
	}

	public BaseAnimatorSet setInterpolator(Interpolator interpolator) {
		this.interpolator = interpolator;
		return this;
	}

	public BaseAnimatorSet setListener(AnimatorEventListener listener) {
		this.listener = listener;
		return this;
	}

	public void start(View target) {
		startAnimation(target);
	}

	protected void startAnimation(View target) {
		// The reset comes before setupAnimators, so the subclass builds its animators against a
		// view with no leftover transform from an earlier run.
		resetView(target);
		setupAnimators(target);
		// Duration, interpolator and delay are set after setupAnimators, so they reach the
		// animators the subclass has just added.
		animatorSet.setDuration(duration);
		if (interpolator != null) animatorSet.setInterpolator(interpolator);
		if (startDelay > 0) animatorSet.setStartDelay(startDelay);
		if (listener != null) {
			// A new forwarder tied to this owner is created on each start that has a listener.
			animatorSet.addListener(new ForwardingAnimatorListener(this));
		}
		animatorSet.start();
	}

	/**
	 * Static, so any view can be put back to full opacity, unit scale, zero translation and zero
	 * rotation on all three axes.
	 */
	public static void resetView(View target) {
		target.setAlpha(1);
		target.setScaleX(1);
		target.setScaleY(1);
		target.setTranslationX(0);
		target.setTranslationY(0);
		target.setRotation(0);
		target.setRotationY(0);
		target.setRotationX(0);
	}

	public interface AnimatorEventListener {
		public void onAnimationStart(Animator animation);

		public void onAnimationRepeat(Animator animation);

		public void onAnimationEnd(Animator animation);

		public void onAnimationCancel(Animator animation);
	}

	/**
	 * Subclasses add their animators to animatorSet here; it runs once per start, after the reset.
	 */
	public abstract void setupAnimators(View target);

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased, so the throwable is thrown as it is; the RuntimeException
		// return type lets callers write throw rethrow(...) so the compiler sees the path end.
		throw (T) thrown;
	}

	/**
	 * Adapts AnimatorSet callbacks to AnimatorEventListener: each callback builds a join point
	 * from its static part, packs this, the animator and the join point into the matching closure
	 * and lets Hugo run it, which ends in the static invoke method.
	 */
	static class ForwardingAnimatorListener implements Animator.AnimatorListener {
		private static JoinPoint.StaticPart startPart;
		private static JoinPoint.StaticPart repeatPart;
		private static JoinPoint.StaticPart endPart;
		private static JoinPoint.StaticPart cancelPart;
		/**
		 * Owning set; its listener field is read on every event.
		 */
		final BaseAnimatorSet owner;

		static {
			initStaticParts();
		}

		/**
		 * One static part per callback, built once when the class loads, so each callback only
		 * creates the per-call join point.
		 */
		private static void initStaticParts() {
			Factory factory = new Factory("BaseAnimatorSet.java", ForwardingAnimatorListener.class);
			startPart = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "onAnimationStart", "",
					"android.animation.Animator", "animator", "", "void"), 38);
			repeatPart = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "onAnimationRepeat", "",
					"android.animation.Animator", "animator", "", "void"), 43);
			endPart = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "onAnimationEnd", "",
					"android.animation.Animator", "animator", "", "void"), 48);
			cancelPart = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "onAnimationCancel", "",
					"android.animation.Animator", "animator", "", "void"), 53);
		}

		ForwardingAnimatorListener(BaseAnimatorSet baseAnimatorSet) {
			this.owner = baseAnimatorSet;
		}

		static final void invokeStart(ForwardingAnimatorListener listener, Animator animator, JoinPoint joinPoint) {
			// Reads owner.listener at event time, so a setListener call after start redirects
			// later events.
			listener.owner.listener.onAnimationStart(animator);
		}

		@Override
		public void onAnimationStart(Animator animator) {
			try {
				JoinPoint joinPoint = Factory.makeJP(startPart, this, this, animator);
				Hugo hugo = Hugo.aspectOf();
				Object[] closureArgs = {this, animator, joinPoint};
				// An exception from the user listener comes back out of logAndExecute and is
				// rethrown below unchanged.
				hugo.logAndExecute(new AnimatorStartClosure(closureArgs).linkClosureAndJoinPoint(69648));
			} catch (Throwable throwable) {
				throw rethrow(throwable);
			}
		}

		static final void invokeRepeat(ForwardingAnimatorListener listener, Animator animator, JoinPoint joinPoint) {
			listener.owner.listener.onAnimationRepeat(animator);
		}

		@Override
		public void onAnimationRepeat(Animator animator) {
			try {
				JoinPoint joinPoint = Factory.makeJP(repeatPart, this, this, animator);
				Hugo hugo = Hugo.aspectOf();
				Object[] closureArgs = {this, animator, joinPoint};
				hugo.logAndExecute(new AnimatorRepeatClosure(closureArgs).linkClosureAndJoinPoint(69648));
			} catch (Throwable throwable) {
				throw rethrow(throwable);
			}
		}

		static final void invokeEnd(ForwardingAnimatorListener listener, Animator animator, JoinPoint joinPoint) {
			listener.owner.listener.onAnimationEnd(animator);
		}

		@Override
		public void onAnimationEnd(Animator animator) {
			try {
				JoinPoint joinPoint = Factory.makeJP(endPart, this, this, animator);
				Hugo hugo = Hugo.aspectOf();
				Object[] closureArgs = {this, animator, joinPoint};
				hugo.logAndExecute(new AnimatorEndClosure(closureArgs).linkClosureAndJoinPoint(69648));
			} catch (Throwable throwable) {
				throw rethrow(throwable);
			}
		}

		static final void invokeCancel(ForwardingAnimatorListener listener, Animator animator, JoinPoint joinPoint) {
			// On Android a cancelled animator also reports its end, so a cancelled run reaches
			// both onAnimationCancel and onAnimationEnd of the user listener.
			listener.owner.listener.onAnimationCancel(animator);
		}

		@Override
		public void onAnimationCancel(Animator animator) {
			try {
				JoinPoint joinPoint = Factory.makeJP(cancelPart, this, this, animator);
				Hugo hugo = Hugo.aspectOf();
				Object[] closureArgs = {this, animator, joinPoint};
				hugo.logAndExecute(new AnimatorCancelClosure(closureArgs).linkClosureAndJoinPoint(69648));
			} catch (Throwable throwable) {
				throw rethrow(throwable);
			}
		}

		// Rethrows any throwable without declaring it.
		private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}
}
