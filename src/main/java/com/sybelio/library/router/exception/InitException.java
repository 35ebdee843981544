/*
 * Unchecked exception that only passes a detail message to RuntimeException.
 */
package com.sybelio.library.router.exception;

/**
 * 功能描述：InitException
 */
public  class InitException extends RuntimeException {

    public InitException(String detailMessage) {
        super(detailMessage);
    }
}
