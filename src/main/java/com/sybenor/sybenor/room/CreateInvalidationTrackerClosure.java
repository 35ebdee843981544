/*
 * AspectJ around-closure whose run builds the invalidation tracker from a two-slot state array:
 * the database and its join point.
 */
package com.sybenor.sybenor.room;

public class CreateInvalidationTrackerClosure extends org.aspectj.runtime.internal.AroundClosure {
	public CreateInvalidationTrackerClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object state[] = this.state;
		return XueDatabase_Impl.buildInvalidationTracker(
				(XueDatabase_Impl) state[0], (org.aspectj.lang.JoinPoint) state[1]);
	}
}
