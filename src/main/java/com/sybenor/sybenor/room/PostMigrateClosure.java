/*
 * AspectJ around-closure whose run calls postMigrateHook with the delegate, database and join
 * point from its state array.
 */
package com.sybenor.sybenor.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

public class PostMigrateClosure extends org.aspectj.runtime.internal.AroundClosure {
	public PostMigrateClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object state[] = (Object[]) this.state;
		OpenHelperDelegate.postMigrateHook((OpenHelperDelegate) state[0],
				(SupportSQLiteDatabase) state[1], (org.aspectj.lang.JoinPoint) state[2]);
		return null;
	}
}
