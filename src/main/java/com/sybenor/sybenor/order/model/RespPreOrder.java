/*
 * Plain data holder for a prepay response with seven public string fields; PayUtil.processOrder
 * fills it with Gson from the order's data JSON and then copies each field into a WeChatPayRes.
 * toString lists every field quoted.
 */
package com.sybenor.sybenor.order.model;

import com.sybenor.sybenor.model.BaseObject;

public class RespPreOrder extends BaseObject {

    public String appId;
    public String partnerid;
    public String prepayid;
    public String payPackage;
    public String noncestr;
    public String timestamp;
    public String sign;

    @Override
    public String toString() {
        return "RespPreOrder{" +
                "appId='" + appId + '\'' +
                ", partnerid='" + partnerid + '\'' +
                ", prepayid='" + prepayid + '\'' +
                ", payPackage='" + payPackage + '\'' +
                ", noncestr='" + noncestr + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", sign='" + sign + '\'' +
                '}';
    }
}
