/*
 * Mutable holder that pairs a numeric status code with a message and is passed to
 * IYQRecordObserver.onRecordError. The no-argument form starts with an empty message and
 * STATUS_CODE_NULL.
 */
package com.sybelio.library.engine.record;

/**
 * 类说明:
 * 
 * 录制资源是否准备完成的返回码
 * 
 */
public class RecordStatusCode {

	/**
	 * Default code of a new instance, meaning no status has been assigned yet; it is distinct from
	 * the started and stopped codes 0 and 1.
	 */
	public static final int STATUS_CODE_NULL = 1000;

	public static final int STATUS_CODE_STARTED = 0;

	public static final int STATUS_CODE_STOPPED = 1;

	private String mStatusMessage = "";

	private int mStatusCode = STATUS_CODE_NULL;

	public RecordStatusCode() {
	}

	/**
	 * @param mStatusMessage
	 * @param mStatusCode
	 */
	public RecordStatusCode(String mStatusMessage, int mStatusCode) {
		this.mStatusMessage = mStatusMessage;
		this.mStatusCode = mStatusCode;
	}

	/**
	 * @return mStatusMessage
	 */
	public String getStatusMessage() {
		return mStatusMessage;
	}

	/**
	 * @param mStatusMessage
	 */
	public void setStatusMessage(String mStatusMessage) {
		this.mStatusMessage = mStatusMessage;
	}

	/**
	 * @return mStatusCode
	 */
	public int getStatusCode() {
		return mStatusCode;
	}

	/**
	 * @param mStatusCode
	 */
	public void setStatusCode(int mStatusCode) {
		this.mStatusCode = mStatusCode;
	}

}
