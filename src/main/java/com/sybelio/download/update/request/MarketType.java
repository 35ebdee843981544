/*
 * Update source. UpdateInfo uses APP unless set otherwise.
 */
package com.sybelio.download.update.request;

public enum MarketType {
    HUAWEI, XIAOMI, OPPO, VIVO, APP;

    private MarketType() {

    }

}
