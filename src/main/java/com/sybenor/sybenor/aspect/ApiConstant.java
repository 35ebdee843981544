package com.sybenor.sybenor.aspect;

/**
 * Hosts and product names of the protocol, audit and shop requests; the hosts follow
 * EnvironmentConfig.
 */
public final class ApiConstant {

    public static String WEB_HOST;
    public static String API_HOST;
    public static final String APP_PRODUCT_ID = String.valueOf(EnvironmentConfig.defaultPort);
    public static final String APP_PRODUCT_NAME = EnvironmentConfig.defaultClientName;
    public static String SEA_STAR_SHOP_URL;

    static {
        follow();
    }

    private ApiConstant() {
    }

    /** Takes the hosts EnvironmentConfig answers with now; its load() calls this. */
    static void follow() {
        WEB_HOST = EnvironmentConfig.webHostApi;
        API_HOST = EnvironmentConfig.apiHost;
        SEA_STAR_SHOP_URL = EnvironmentConfig.webHostApi + "/views/m/seastar/shop.vpage";
    }
}
