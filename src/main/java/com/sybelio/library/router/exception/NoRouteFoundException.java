/*
 * Checked exception that carries only a detail message, so callers must catch or declare it.
 */
package com.sybelio.library.router.exception;

/**
 * 功能描述：NoRouteFoundException
 */
public class NoRouteFoundException extends Exception {
    public NoRouteFoundException(String detailMessage) {
        super(detailMessage);
    }
}
