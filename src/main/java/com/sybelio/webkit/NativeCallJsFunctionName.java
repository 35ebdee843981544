package com.sybelio.webkit;

/**
 * A page function native code calls: its name and the object it is called on (empty for a global
 * function).
 */
public class NativeCallJsFunctionName {

    private final String mFunctionName;
    private final String mJsVarName;

    public NativeCallJsFunctionName(String functionName, String jsVarName) {
        mFunctionName = functionName;
        mJsVarName = jsVarName;
    }

    public String getFunctionName() {
        return mFunctionName;
    }

    public String getJsVarName() {
        return mJsVarName;
    }
}
