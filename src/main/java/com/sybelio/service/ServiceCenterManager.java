/*
 * Static registry that maps names to IService implementations; registering again under the same
 * name replaces the earlier entry.
 */
package com.sybelio.service;

import com.sybelio.config.BaseAppInfoConfig;

import java.util.HashMap;
import java.util.Map;

public class ServiceCenterManager {
	
	
	public static Map<String,IService> map=new HashMap<String,IService>();

	public static void addService(String className,IService ireceiver) {
		synchronized (map) {
			map.put(className, ireceiver);
		}
	}

	public static IService getService(String className) {
		// In the test environment a missing name throws; otherwise null is returned.
		if(map.get(className)==null&&BaseAppInfoConfig.isTestEnv()){
			throw new NullPointerException("没有注册对应的服务");
		}
		return map.get(className);
	}
	
	
}
