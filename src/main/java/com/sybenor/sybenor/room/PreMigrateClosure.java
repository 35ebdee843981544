/*
 * AspectJ around-closure whose run calls dropFtsSyncTriggers with the delegate, database and join
 * point from its state array.
 */
package com.sybenor.sybenor.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

public class PreMigrateClosure extends org.aspectj.runtime.internal.AroundClosure {
	public PreMigrateClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object state[] = (Object[]) this.state;
		OpenHelperDelegate.dropFtsSyncTriggers((OpenHelperDelegate) state[0],
				(SupportSQLiteDatabase) state[1], (org.aspectj.lang.JoinPoint) state[2]);
		return null;
	}
}
