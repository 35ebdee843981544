/*
 * Holds a registration-entry result: the mobile number, the student list, the toRegister and
 * toChooseKid routing flags, and the platform student id, which defaults to 0. correctToken is the
 * only public field; the others use getters and setters.
 */
package com.sybenor.sybenor.signin.model;

import com.sybenor.sybenor.model.BaseObject;

import java.util.List;

public class RegEntryInfo extends BaseObject {

	private String mobile;//状态码 200 3 （变量类型 String） 学生手机号（返回虚拟手机号），（提示内容）您的手机号码已注册，请选择孩子信息注册或登录。
	private List<StudentInfo> studentList;//状态码 200 4 由学生数组（Array）组成，学生包含属性如下： 给孩子信息（id如果id有值为绑定过的学生，默认选中，否则为未绑定，没有id表示没有注册，没有token）
	private boolean toRegister;//状态码 200 1 (boolean )学生为新用户（toRegister = True）,跳转到 选择孩子-->完善孩子信息-->注册成功 为老用户（toRegister = False），跳转到 确认账号-->注册标题-->注册成功
	private boolean toChooseKid;//状态码 200 1 (boolean )学生非新用户（toChooseKid = true），跳转到 确认账号-->注册标题-->注册成功； 学生为新用户（toChooseKid = False）,跳转到 选择孩子-->完善孩子信息-->注册成功；
	private long platformSid;//状态码 200 2 （ long）体验平台studentId 没有的话默认 0

	/**
	 * Public and without accessors, so callers set and read it directly.
	 */
	public String correctToken;

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public List<StudentInfo> getStudentList() {
		return studentList;
	}

	public void setStudentList(List<StudentInfo> studentList) {
		this.studentList = studentList;
	}

	public boolean isToRegister() {
		return toRegister;
	}

	public void setToRegister(boolean toRegister) {
		this.toRegister = toRegister;
	}

	public boolean isToChooseKid() {
		return toChooseKid;
	}

	public void setToChooseKid(boolean toChooseKid) {
		this.toChooseKid = toChooseKid;
	}

	public long getPlatformSid() {
		return platformSid;
	}

	public void setPlatformSid(long platformSid) {
		this.platformSid = platformSid;
	}
}
