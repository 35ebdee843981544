package com.sybenor.sybenor.pay.model;

import com.sybenor.sybenor.model.BaseObject;

/**
 * Alipay app-pay order as the page sends it in "data" (orderType 2 or 6): the request parameters
 * of the order string, and its sign, which is appended last.
 */
public class AliPayRes extends BaseObject {
    public String app_id;
    public String method;
    public String charset;
    public String sign_type;
    public String timestamp;
    public String version;
    public String notify_url;
    public String biz_content;
    public String sign;

    public String getSign() {
        return sign;
    }
}
