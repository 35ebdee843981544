/*
 * Holds a mobile-number check result: whether a password is set and whether the number is already
 * registered.
 */
package com.sybenor.sybenor.signin.model;

import com.sybenor.sybenor.model.BaseObject;

public class MobileCheckInfo extends BaseObject {

	private boolean hasPwd;//状态码 200 1 (boolean )是否有密码：已设置密码（hasPwd = true），未设置密码（hasPwd = false）
	private boolean toLogin;//状态码 200 1 (boolean )是否已注册（toLogin = True）

	public boolean isHasPwd() {
		return hasPwd;
	}

	public void setHasPwd(boolean hasPwd) {
		this.hasPwd = hasPwd;
	}

	public boolean isToLogin() {
		return toLogin;
	}

	public void setToLogin(boolean toLogin) {
		this.toLogin = toLogin;
	}
}
