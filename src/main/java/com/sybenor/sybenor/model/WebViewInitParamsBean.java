/*
 * Carries one string field, TRACK_APPLY, and declares no methods.
 */
package com.sybenor.sybenor.model;

public class WebViewInitParamsBean extends BaseObject {
    public String TRACK_APPLY;
}
