/*
 * AspectJ around-closure whose run performs the onOpen work, reading delegate, SQLite database and
 * join point from state slots 0 to 2.
 */
package com.sybenor.sybenor.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

public class OnOpenClosure extends org.aspectj.runtime.internal.AroundClosure {
	public OnOpenClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object state[] = this.state;
		OpenHelperDelegate.dispatchOnOpen((OpenHelperDelegate) state[0],
				(SupportSQLiteDatabase) state[1], (org.aspectj.lang.JoinPoint) state[2]);
		return null;
	}
}
