package com.sybelio.library.engine.constant;

/**
 * Result of the native OnlineGopInit: an error code (0 = ok) and the session handle.
 */
public class OfflineGopInitResult {
    public int error;
    public long handler;
}
