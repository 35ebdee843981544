/*
 * Model whose single public flag carries a login-identity result.
 */
package com.sybenor.sybenor.signin.model;

import com.sybenor.sybenor.model.BaseObject;

public class LoginIdentity extends BaseObject{
	public boolean flag;
}
