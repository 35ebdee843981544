/*
 * Plain result holder that reads as failed, with an empty message and data, until it is filled in.
 */
package com.sybelio.service;

public class ServiceResult {

	public boolean success=false;
	public String msg="";
	public String data="";

}
