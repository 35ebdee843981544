/*
 * Builds a guarded JavaScript call from a function descriptor and an argument array, then runs it
 * in a web view. For an android WebView on KitKat and later, it tries evaluateJavascript first,
 * then PrivateApiBridgeMode, then a javascript: URL through loadUrl. Below KitKat it starts with
 * the bridge. Any other object is driven by reflection: evaluateJavascript is called by name, with
 * loadUrl as the fallback. A null view does nothing. injectionTriggerFunction uses the same
 * fallback idea to install a CustomEvent constructor shim.
 */
package com.sybelio.webkit;

import android.os.Build;
import android.webkit.WebView;

import com.sybelio.logger.YrLogger;
import com.sybelio.utils.ReflectionUtils;
import com.sybelio.utils.Utils;

public final class NativeCallJsUtils {
	private static YrLogger sLogger = new YrLogger("NativeCallJsUtils");
	public static void invokeJsFunction(Object webView,NativeCallJsFunctionName name, Object[] params) {
		invokeJsFunction(webView, name, params, null);
	}
	public static void invokeJsFunction(Object webView,NativeCallJsFunctionName name, Object[] params,String callFunctionName) {
		if (null == webView) {
			return;
		}
		// The script is composed once before dispatch, so every fallback path runs the same text.
		final String invokeFunction = composeFunctionName(name,params,callFunctionName);
		sLogger.i("invokeFunction = " + invokeFunction);
		if(webView instanceof WebView){
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				try {
					((WebView) webView).evaluateJavascript(invokeFunction, null);
				} catch (Exception e) {
					try {
						new PrivateApiBridgeMode().onNativeToJsMessageAvailable((WebView) webView, invokeFunction);
					} catch (Exception ee) {
						ee.printStackTrace();
						((WebView) webView).loadUrl(generateJsFunction(invokeFunction));
					}
				}

			} else {
				try {
					new PrivateApiBridgeMode().onNativeToJsMessageAvailable((WebView) webView, invokeFunction);
				} catch (Exception e) {
					e.printStackTrace();
					((WebView) webView).loadUrl(generateJsFunction(invokeFunction));
				}
			}
		}else{
			// The object is not an android WebView, so its methods are reached by name; if the
			// first call throws, the javascript: URL form is tried.
			try {
				ReflectionUtils.revokeMethod(webView, "evaluateJavascript", invokeFunction, null);
			} catch (Exception e) {
				try {
					ReflectionUtils.revokeMethod(webView,"loadUrl",generateJsFunction(invokeFunction));
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}
		}
	}
	
	/**
	 * Joins the arguments with commas. String values go through Utils.quote, and other values go
	 * in by string concatenation. Null or empty params give an empty argument list. Example:
	 * jsVarName "app", function "onBack", params {"ok", 3} gives if (typeof app!="undefined" &&
	 * typeof app.onBack!="undefined"){app.onBack(<quoted ok>,3)}.
	 */
	private static String composeFunctionName(NativeCallJsFunctionName name, Object[] params,String callFunctionName) {
		String text = "";
		if (!Utils.isArrayEmpty(params)) {	
			if(params[0] instanceof String){
				text = text + Utils.quote(params[0].toString());
			}else{
				text = text + params[0];
			}
			
			for (int i = 1; i < params.length; i++) {
				if(params[i] instanceof String){
					text = text + "," + Utils.quote(params[i].toString());
				}else{
					text = text + "," + params[i];
				}
			}
		}
		StringBuffer invokeFunctionSB = new StringBuffer("");
		String checkFunctionName = "";
		String invokeFunction = "";
		if (Utils.isStringEmpty(name.getJsVarName())) {
			checkFunctionName = name.getFunctionName();
			invokeFunction = name.getFunctionName() + "("+ text +")";
		}else{
			checkFunctionName = name.getJsVarName() + "." + name.getFunctionName();
			invokeFunction = name.getJsVarName() + "." + name.getFunctionName() + "("+ text +")";
		}
		StringBuffer condifionText =new StringBuffer("");
		if(!Utils.isStringEmpty(checkFunctionName)){
			// Each dotted prefix is tested in order. Because && short-circuits, a missing parent
			// stops the check before its member is read. For example, "a.b.c" tests typeof a, then
			// a.b, then a.b.c.
			String [] checkFunctonNameSpl = checkFunctionName.split("\\.");
			for (int i = 0; i < checkFunctonNameSpl.length; i++) {
				StringBuffer checkVarName = new StringBuffer("");
				for (int j = 0; j <= i; j++) {
					checkVarName.append(checkFunctonNameSpl[j]);
					if(j<i){
						checkVarName.append(".");
					}
				}
				condifionText.append("typeof ");
				condifionText.append(checkVarName);
				condifionText.append("!=\"undefined\"");
				if(i<checkFunctonNameSpl.length-1){
					condifionText.append(" && ");
				}
			}
		}
		invokeFunctionSB.append("if (");
		invokeFunctionSB.append(condifionText);
		invokeFunctionSB.append("){");
		invokeFunctionSB.append(invokeFunction);
		invokeFunctionSB.append("}");
		sLogger.d(invokeFunctionSB.toString());
		return  invokeFunctionSB.toString();
	}

	private NativeCallJsUtils(){
	}

    /**
     * Wraps the call in an immediately invoked function behind the javascript: scheme, so loadUrl
     * runs the code in the page instead of navigating away.
     */
    private static String generateJsFunction(String invokeFunction) {
        StringBuffer sb = new StringBuffer("javascript:");
        sb.append("(function(){");
        sb.append(invokeFunction);
        sb.append("})()");

        return sb.toString();
    }
	
	/**
	 * The shim defines window.CustomEvent on top of document.createEvent, but only when new
	 * CustomEvent("T") throws; otherwise the page is left as is. An exception from either branch
	 * falls back to loading the script as a javascript: URL.
	 */
	public static void injectionTriggerFunction(WebView webView){
		String injectTriggerFunc =  "!function(){try{new window.CustomEvent(\"T\")}catch(a){var b=function(a,b){b=b||{bubbles:!1,cancelable:!1,detail:void 0};var c=document.createEvent(\"CustomEvent\");return c.initCustomEvent(a,b.bubbles,b.cancelable,b.detail),c};b.prototype=window.Event.prototype,window.CustomEvent=b}}();";
		try{
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				webView.evaluateJavascript(injectTriggerFunc, null);
			} else {
				new PrivateApiBridgeMode().onNativeToJsMessageAvailable(webView, injectTriggerFunc);
			}
		}catch(Exception e){
			e.printStackTrace();
			webView.loadUrl("javascript:"+injectTriggerFunc);
		}
	}
}
