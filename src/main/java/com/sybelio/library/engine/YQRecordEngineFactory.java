/*
 * Creates YQRecordEngine instances and keeps the context given to init. createEngine only logs an
 * error when init has not run and VoiceInfoManager.isSelfPart accepts the context, then still
 * builds the engine.
 */
package com.sybelio.library.engine;

import android.content.Context;

import com.sybelio.library.engine.socket.VoiceInfoManager;
import com.sybelio.logger.YrLogger;

/**
 * 该类是YQRecordEngine的工厂方法
 * 
 */
public class YQRecordEngineFactory {

	public static Context sContext;
	public static IAudioRecordEngine createEngine(Context context) {
		if(sContext == null && VoiceInfoManager.isSelfPart(context)){
			YrLogger.e("YQRecordEngineFactory", "YQRecordEngineFactory.init方法没有调用,建议在application初始化的时候调用");
		}
		return new YQRecordEngine(context);
	}
	
	public static void init(Context context){
		sContext = context;
		VoiceInfoManager.init();
	}

	
	public static String getEngineVersion(){
		return "0.0.1";
	}
}
