/*
 * User-information service contract, identified by the userInfo module name, that exposes the user
 * record as JSON, logout and the student id.
 */
package com.sybelio.service;

import android.content.Context;

import org.json.JSONObject;

/**
 * 主要提供给网络层用户获取用户信息与必要操作
 */
public interface IUserInfoService  extends IServiceExtend{
	
	public final static String NAME_MODULE="userInfo";
	
	
	
	/**
	 * 获取用户信息的OBJ
	 * @return
	 */
	public JSONObject getUserInfo();
	
	
	/**
	 * 退出登录操作
	 * 
	 */
	public void logout(Context cxt);
	
	/**
	 * 获取学生id
	 */
	public String getStudentId();
	

}
