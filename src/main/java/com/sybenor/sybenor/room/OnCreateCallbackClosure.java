/*
 * AspectJ around-closure whose run performs the database's onCreate work; state holds the
 * delegate, the SQLite database and the join point, in that order.
 */
package com.sybenor.sybenor.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

public class OnCreateCallbackClosure extends org.aspectj.runtime.internal.AroundClosure {
	public OnCreateCallbackClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object state[] = (Object[]) this.state;
		OpenHelperDelegate.dispatchOnCreate((OpenHelperDelegate) state[0],
				(SupportSQLiteDatabase) state[1], (org.aspectj.lang.JoinPoint) state[2]);
		return null;
	}
}
