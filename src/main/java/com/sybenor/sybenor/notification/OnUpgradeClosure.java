/*
 * Around-closure for onUpgrade whose state holds the helper, the database, the boxed old and new
 * versions and the join point at indices 0 to 4. run unboxes both versions with
 * Conversions.intValue, calls recreateOnUpgrade and returns null.
 */
package com.sybenor.sybenor.notification;

import android.database.sqlite.SQLiteDatabase;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OnUpgradeClosure extends AroundClosure {
    public OnUpgradeClosure(Object[] carriedContext) {
        super(carriedContext);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NotificationDbHelper.recreateOnUpgrade((NotificationDbHelper) state[0], (SQLiteDatabase) state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
