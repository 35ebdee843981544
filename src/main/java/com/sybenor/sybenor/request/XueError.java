/*
 * Error record that holds a numeric code, a message and a JSON payload.
 */
package com.sybenor.sybenor.request;

import com.sybenor.sybenor.model.BaseObject;

import org.json.JSONObject;

public class XueError extends BaseObject {
    public JSONObject errorData;
    public int mErrorCode;
    public String mErrorMessage;
}
