/*
 * Holds the result of a student-information check. toRegister chooses between login and
 * registration. platformSid and registeredMobile carry the details that each path needs, as their
 * field comments describe.
 */
package com.sybenor.sybenor.signin.model;

import com.sybenor.sybenor.model.BaseObject;

public class CheckStudentInfo extends BaseObject {
	boolean toRegister;//状态码 200 1(boolean型的true/false)：学生为老用户，进行登录；学生为新用户，进行注册
	long platformSid;//状态码 200 2 只有学生为老用户时，才会返回该字段，并根据该字段的存在，进行登录
	String registeredMobile;//状态码 200 any 提示内容 您输入的学生信息已被注册，请使用%s登录。其中，%s：学生对应的注册手机号，回到“手机号、密码”页面
	/**
	 * Public and without accessors, unlike the other fields, so callers read and write it
	 * directly.
	 */
	public String token;

	public boolean isToRegister() {
		return toRegister;
	}

	public void setToRegister(boolean toRegister) {
		this.toRegister = toRegister;
	}

	public long getPlatformSid() {
		return platformSid;
	}

	public void setPlatformSid(long platformSid) {
		this.platformSid = platformSid;
	}

	public String getRegisteredMobile() {
		return registeredMobile;
	}

	public void setRegisteredMobile(String registeredMobile) {
		this.registeredMobile = registeredMobile;
	}
}
