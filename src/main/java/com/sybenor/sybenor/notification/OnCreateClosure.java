/*
 * Around-closure that carries onCreate's arguments to the Hugo aspect. The state holds the helper,
 * the database and the join point at indices 0 to 2, and run calls
 * NotificationDbHelper.createTable with them and returns null.
 */
package com.sybenor.sybenor.notification;

import android.database.sqlite.SQLiteDatabase;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnCreateClosure extends AroundClosure {
    public OnCreateClosure(Object[] carriedContext) {
        super(carriedContext);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NotificationDbHelper.createTable((NotificationDbHelper) state[0], (SQLiteDatabase) state[1], (JoinPoint) state[2]);
        return null;
    }
}
