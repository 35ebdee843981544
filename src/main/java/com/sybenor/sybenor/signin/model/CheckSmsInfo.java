/*
 * Holds the correctToken value returned by an SMS code check.
 */
package com.sybenor.sybenor.signin.model;

import com.sybenor.sybenor.model.BaseObject;

public class CheckSmsInfo extends BaseObject {
	private String correctToken;

	public String getCorrectToken() {
		return correctToken;
	}

	public void setCorrectToken(String correctToken) {
		this.correctToken = correctToken;
	}
}
