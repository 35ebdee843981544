/*
 * Mutable error record holding a numeric code, a message and an optional JSON payload.
 */
package com.sybelio.library.os.sdk.ai.image.network;

import org.json.JSONObject;

public class XueError extends BaseObject {

    public int mErrorCode;          //错误代码
    public String mErrorMessage;    //错误信息
    public JSONObject errorData;   //错误对象
}
