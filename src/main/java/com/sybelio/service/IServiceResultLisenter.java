/*
 * Callback interface that receives a ServiceResult from a service.
 */
package com.sybelio.service;

public interface IServiceResultLisenter {

	
	public void result(ServiceResult result);
	
}
