package com.sybenor.sybenor.pay.callback;

/**
 * Receives the outcome of one payment: the pay type (PayUtil.TYPE_*), the message and the status
 * code reported by WeChat or Alipay.
 */
public interface PayCallback {
    void onResult(int orderType, String msg, int code);
}
