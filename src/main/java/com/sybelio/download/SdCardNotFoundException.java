/*
 * Checked exception with an optional message, so callers must catch or declare it.
 */
package com.sybelio.download;

/**
 * No external storage is mounted.
 */
public class SdCardNotFoundException extends Exception {

    public SdCardNotFoundException() {
        super();
    }

    public SdCardNotFoundException(String message) {
        super(message);
    }
}
