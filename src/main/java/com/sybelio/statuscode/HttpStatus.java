package com.sybelio.statuscode;

/**
 * Standard HTTP status codes, plus local codes in the same numeric space.
 */
public interface HttpStatus {
	/** Status code (200) indicating the request succeeded normally. */
	public static final int SC_OK = 200;
	public static final int SC_PARTIAL_CONTENT = 206;

	/** Status code (404) indicating the requested resource is not available. */
	public static final int SC_NOT_FOUND = 404;
	/**
	 * Server error is 503 here, and 504 marks a file that could not be fetched.
	 */
	public static final int SC_SERVER_ERROR = 503;
	public static final int SC_NOT_GET_FILE = 504;

	public static final int SC_REQUEST_TIMEOUT = 408;

	public static final int SC_RANGE_NO_DATA = 416;
}
