/*
 * Integer message identifiers for web events: info sent to native, and starting or stopping
 * recording.
 */
package com.sybelio.library.framgent.constant;

public interface BaseWebConstant {

	public final int EVENT_MESSAGE_SEND2NATIVE_INFO = 19062015;
	
	public final int EVENT_MESSAGE_START_RECORD = 19062016;
	
	public final int EVENT_MESSAGE_STOP_RECORD = 19062017;

}
