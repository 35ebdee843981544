package com.sybelio.library.liveroom.log.v2.db.exception;

import com.sybelio.library.liveroom.entity.log.LiveLogPackage;

/**
 * A failure of the log database, reported as a log of its own for the user and product line
 * whose log could not be stored.
 */
public class LiveSQLException extends LiveLogPackage {

    public final Exception exception;

    public LiveSQLException(Exception exception, String userId, String productLine) {
        super("logger_sql_exception", "", "", userId, null, null, productLine);
        this.exception = exception;
    }
}
