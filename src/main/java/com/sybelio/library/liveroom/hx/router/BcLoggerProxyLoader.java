/*
 * Picks the first registered LoggerProxy that accepts a product line. By default only
 * BcLoggerProxy is registered.
 */
package com.sybelio.library.liveroom.hx.router;

import com.sybelio.library.liveroom.log.proxy.LoggerProxy;
import com.sybelio.library.liveroom.log.proxy.LoggerProxyLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BcLoggerProxyLoader implements LoggerProxyLoader{

    private List<LoggerProxy> loggerProxyList = new ArrayList<>();

    public BcLoggerProxyLoader() {
        loggerProxyList.add(new BcLoggerProxy());
    }

    /**
     * Proxies are tried in the order they were passed in, so an earlier proxy that accepts a
     * product line hides any later one.
     */
    public BcLoggerProxyLoader(LoggerProxy... proxys){
        this.loggerProxyList.addAll(Arrays.asList(proxys));
    }

    @Override
    public LoggerProxy getLoggerProxy(String productLine) {
        for (LoggerProxy proxy : loggerProxyList) {
            if (proxy.check(productLine)) return proxy;
        }
        // Reached when no proxy accepts the line. With the default constructor this happens only
        // for "os" and "br".
        return null;
    }
}
