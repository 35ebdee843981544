package com.sybenor.sybenor.aspect;

/**
 * Hosts and product names of the protocol, audit and shop requests; the hosts follow
 * EnvironmentConfig.
 */
public final class ApiConstant {

    public static final String WEB_HOST = EnvironmentConfig.webHostApi;
    public static final String API_HOST = EnvironmentConfig.apiHost;
    public static final String APP_PRODUCT_ID = String.valueOf(EnvironmentConfig.defaultPort);
    public static final String APP_PRODUCT_NAME = EnvironmentConfig.defaultClientName;
    public static final String SEA_STAR_SHOP_URL = EnvironmentConfig.webHostApi + "/views/m/seastar/shop.vpage";

    private ApiConstant() {
    }
}
