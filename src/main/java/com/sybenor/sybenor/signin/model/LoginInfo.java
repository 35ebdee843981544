package com.sybenor.sybenor.signin.model;

import com.sybenor.sybenor.model.BaseObject;

/**
 * Answer of login, register and the password/mobile updates: the session token and the signed-in
 * student. localToken and failed are set by the app, not by the server.
 */
public class LoginInfo extends BaseObject {

	public String token;
	public String localToken;
	public String correctToken;
	public boolean isRegister;
	public boolean failed;
	public CurrentUser currentUser;

	public static class CurrentUser extends BaseObject {
		public long studentId;
		public long platformSid;
		public long platformPid;
		public String realName;
		public String grade;
		public String avatar;
		public String avatarPendant;
		public String zyUid;
		public String mobile;
	}
}
