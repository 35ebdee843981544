/*
 * Returns the first LoggerProxy, in insertion order, whose check accepts the product line, or null
 * when none does.
 */
package com.sybelio.library.liveroom.log.proxy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CommonLoggerProxyLoader implements LoggerProxyLoader {
	
	private List<LoggerProxy> loggerProxyList = new ArrayList<LoggerProxy>();

	/**
	 * The default pair covers all product lines: CommonLoggerProxy takes everything but "br" and
	 * BrLoggerProxy takes "br".
	 */
	public CommonLoggerProxyLoader() {
		loggerProxyList.add(new CommonLoggerProxy());
		loggerProxyList.add(new BrLoggerProxy());
	}
	
	public CommonLoggerProxyLoader(LoggerProxy...loggerProxies) {
		loggerProxyList.addAll(Arrays.asList(loggerProxies)) ;
	}
	
	@Override
	public LoggerProxy getLoggerProxy(String productLine) {
		for (LoggerProxy loggerProxy : loggerProxyList) {
			if (loggerProxy.check(productLine)) {
				return loggerProxy ;
			}
		}
		return null;
	}

}
