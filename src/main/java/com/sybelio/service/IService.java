/*
 * Module contract for opening a screen and invoking methods through parameter objects.
 */
package com.sybelio.service;

import android.content.Context;

public interface IService {
	
	public  void openActivity(Context context,PostMan posMan);
	
	public void revokeMethod(PostMethodParams posMan);
	
	

}
