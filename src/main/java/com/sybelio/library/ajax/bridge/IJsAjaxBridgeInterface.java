package com.sybelio.library.ajax.bridge;

/**
 * The H5 page asks the app to make an HTTP request for it (JSON: url, method, data, headers,
 * success, error, triggerHandler).
 */
public interface IJsAjaxBridgeInterface {
    void requestProxy(String json);
}
