/*
 * AspectJ around-closure whose run calls verifyTables, which throws when a table's schema differs
 * from the expected one.
 */
package com.sybenor.sybenor.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

public class ValidateMigrationClosure extends org.aspectj.runtime.internal.AroundClosure {
	public ValidateMigrationClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object state[] = this.state;
		OpenHelperDelegate.verifyTables((OpenHelperDelegate) state[0],
				(SupportSQLiteDatabase) state[1], (org.aspectj.lang.JoinPoint) state[2]);
		return null;
	}
}
