/*
 * Looks up the LoggerProxy that serves a given product line.
 */
package com.sybelio.library.liveroom.log.proxy;

public interface LoggerProxyLoader {
	
	/**
	 * 通过productLine获取常规 和 br
	 */
	LoggerProxy getLoggerProxy(String productLine);
	
}
