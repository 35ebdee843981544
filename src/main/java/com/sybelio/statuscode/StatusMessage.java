/*
 * Mutable holder that pairs one StatusCode value with an optional text, Exception and Error
 * describing a result; each field has a plain getter and setter.
 */
package com.sybelio.statuscode;

public class StatusMessage {

	/**
	 * Stays STATUS_CODE_NULL when the no-arg or String constructor is used.
	 */
	private int mStatusCode = StatusCode.STATUS_CODE_NULL;
	/**
	 * Empty rather than null by default, but the four-argument constructor and the setter can
	 * store null.
	 */
	private String mStatusMessage = "";
	private Exception mException = null;
	/**
	 * Kept apart from mException because Error is not an Exception subclass.
	 */
	private Error mError = null;

	public StatusMessage() {

	}

	public StatusMessage(int mStatusCode) {
		this.mStatusCode = mStatusCode;
	}

	public StatusMessage(int mStatusCode, String mStatusMessage, Exception mException, Error mError) {
		this.mStatusCode = mStatusCode;
		this.mStatusMessage = mStatusMessage;
		this.mException = mException;
		this.mError = mError;
	}

	public StatusMessage(String mStatusMessage) {
		this.mStatusMessage = mStatusMessage;
	}

	public Exception getException() {
		return mException;
	}

	public void setException(Exception mException) {
		this.mException = mException;
	}

	public int getStatusCode() {
		return mStatusCode;
	}

	public void setStatusCode(int mStatusCode) {
		this.mStatusCode = mStatusCode;
	}

	public String getStatusMessage() {
		return mStatusMessage;
	}

	public void setStatusMessage(String mStatusMessage) {
		this.mStatusMessage = mStatusMessage;
	}

	public Error getError() {
		return mError;
	}

	public void setError(Error mError) {
		this.mError = mError;
	}

}
