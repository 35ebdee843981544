package com.sybelio.library.ajax.bridge;

/**
 * Hands the result of a proxied request back to the page: the JS function to call and its
 * arguments.
 */
public interface IJsAjaxBridgeCallBack {
    void ajaxCallBack(String functionName, Object[] params);
}
