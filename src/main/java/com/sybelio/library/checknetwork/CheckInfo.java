/*
 * Holds one network check's name, its detail text in plain and styled form, and a status among the
 * CHECK_ values, starting at CHECK_WAIT.
 */
package com.sybelio.library.checknetwork;

import android.text.SpannableString;

public class CheckInfo {

	public static int CHECK_WAIT = 0;
	public static int CHECK_SUCCESS = 1;
	public static int CHECK_ING = 2;
	public static int CHECK_FAILED = 3;

	private String checkName;
	private String checkDetail;
	/**
	 * Starts as an empty styled string, so getSpannableDetail returns that rather than null until
	 * the SpannableString overload is called.
	 */
	private SpannableString spannableDetail = new SpannableString("");
	private int checkStatus = CHECK_WAIT;

	public String getCheckName() {
		return checkName;
	}

	public void setCheckName(String checkName) {
		this.checkName = checkName;
	}

	public String getCheckDetail() {
		return checkDetail;
	}

	public SpannableString getSpannableDetail() {
		return spannableDetail;
	}

	public int getCheckStatus() {
		return checkStatus;
	}

	public void setCheckStatus(int checkStatus) {
		this.checkStatus = checkStatus;
	}

	public void setCheckDetail(String checkDetail) {
		this.checkDetail = checkDetail;
	}

	/**
	 * This overload replaces only the styled detail and leaves checkDetail unchanged, so the two
	 * forms can differ.
	 */
	public void setCheckDetail(SpannableString checkDetail) {
		this.spannableDetail = checkDetail;
	}

}
