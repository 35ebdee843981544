package com.sybenor.sybenor.signin.model;

import com.sybenor.sybenor.model.BaseObject;

/**
 * One child of a registered mobile (RegEntryInfo.studentList). id is 0 for a child not yet
 * bound to the account.
 */
public class StudentInfo extends BaseObject {

	public long id;
	public String name;
	public String avatar;
}
