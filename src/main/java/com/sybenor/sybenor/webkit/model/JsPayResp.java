/*
 * Four string fields; isSuccess holds its flag as text, not as a boolean.
 */
package com.sybenor.sybenor.webkit.model;

import com.sybenor.sybenor.model.BaseObject;

/**
 * 支付回调
 */
public class JsPayResp extends BaseObject {
    public String payOrderId;
    public String price;
    public String isSuccess;
    public String courseId;
}
