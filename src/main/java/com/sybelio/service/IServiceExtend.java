/*
 * Adds a call that returns a value, unlike revokeMethod, which returns nothing.
 */
package com.sybelio.service;

public interface IServiceExtend  extends IService{
	
	public Object getContent(PostMethodParams posMan);

}
