package com.sybelio.logger.internal;

/**
 * Options of a flush; a null FlushInfo flushes everything.
 */
public class FlushInfo {
}
