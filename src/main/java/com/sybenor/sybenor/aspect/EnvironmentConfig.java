package com.sybenor.sybenor.aspect;

import com.sybelio.utils.SharedPreferencesManager;

/**
 * The API environment the app talks to and its hosts: test (1), staging (2) or prod (3). The type
 * is the one chosen in EnvHideSettingActivity (EnvSettings.setEnvValue, stored by
 * ConfigSharePreference.setEnvSwitch); with none stored it is test, as the server setting of
 * ToolUtil.getServerName reads a missing value. The system
 * property app.server (e.g. -Dapp.server=http://127.0.0.1:8080) points every host at that server.
 */
public final class EnvironmentConfig {

    public static final int TYPE_TEST = 1;
    public static final int TYPE_STAGING = 2;
    public static final int TYPE_PROD = 3;

    /** Where ConfigSharePreference.setEnvSwitch stores the choice. */
    private static final String ENV_PREFS_NAME = "xue_config_share";
    private static final String ENV_KEY = "env_switch";
    public static final String SERVER_PROPERTY = "app.server";

    private static final String[] NAMES = {"test", "staging", "prod"};
    private static final String[] API_HOSTS = {"https://api-test.example", "https://api-staging.example", "https://api.example"};
    private static final String[] APP_HOSTS = {"https://app-test.example", "https://app-staging.example", "https://app.example"};
    private static final String[] WEB_HOSTS = {"https://www-test.example", "https://www-staging.example", "https://www.example"};
    private static final String[] LOG_URLS = {"https://log-report-test.example/i/data/report",
            "https://log-report.test.example/i/data/report", "https://log-report.example/i/data/report"};

    public static final String upgradeApiPath = "/client/upgrade.api";
    public static final int defaultPort = 80;
    public static final String defaultPlatformName = "ddCoderAndroid";
    public static final String defaultClientName = "ddCoder";
    public static final String displayNameLocalized = "示例学堂";

    private static int environmentType;
    public static String apiHost;
    public static String appHost;
    public static String webHostApi;
    public static String webHostAlt;
    public static String logUrl;
    public static String userAgreementUrl;
    public static String userAgreementUrl2;
    public static String karpAgreementUrl;
    public static String privacyAgreementUrl;
    public static String orderUrl;
    public static String feedbackUrl;
    public static String couponUrl;
    public static String copyrightUrl;
    public static String cancelationUrl;
    public static String CUSTOMER_SERVICE_URL;

    static {
        load();
    }

    private EnvironmentConfig() {
    }

    /**
     * Reads the stored environment choice and sets the hosts from it; runs when the class loads,
     * that is once per process (the switch exits the app).
     */
    public static void load() {
        int type = 0;
        try {
            type = SharedPreferencesManager.getInt(ENV_PREFS_NAME, ENV_KEY, 0);
        } catch (Exception e) {
            // preferences not set up yet: the default applies
        }
        environmentType = type >= TYPE_TEST && type <= TYPE_PROD ? type : TYPE_TEST;
        int i = environmentType - 1;
        String server = System.getProperty(SERVER_PROPERTY);
        boolean local = server != null && !server.isEmpty();
        apiHost = local ? server : API_HOSTS[i];
        appHost = local ? server : APP_HOSTS[i];
        webHostApi = local ? server : WEB_HOSTS[i];
        logUrl = local ? server + "/i/data/report" : LOG_URLS[i];
        webHostAlt = webHostApi + "/views/m/protocol/privacy.vpage";
        userAgreementUrl = webHostApi + "/views/m/protocol/user.vpage";
        userAgreementUrl2 = webHostApi + "/views/m/protocol/privacy.vpage";
        karpAgreementUrl = webHostApi + "/views/m/protocol/children.vpage";
        privacyAgreementUrl = webHostApi + "/views/m/protocol/privacy.vpage";
        orderUrl = webHostApi + "/views/m/order/list.vpage?type=";
        feedbackUrl = webHostApi + "/views/m/feedback/index.vpage";
        couponUrl = webHostApi + "/views/m/coupon/list.vpage";
        copyrightUrl = webHostApi + "/views/m/protocol/copyright.vpage";
        cancelationUrl = webHostApi + "/views/m/account/cancel.vpage";
        CUSTOMER_SERVICE_URL = webHostApi + "/m/onlineCustomServiceUrl.vpage";
        ApiConstant.follow();
    }

    /**
     * The url with its scheme, host and port replaced by those of the app.server setting when it
     * is set (user info, path and query stay); otherwise the url as it is.
     */
    public static String localize(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty() || url == null) {
            return url;
        }
        try {
            java.net.URI target = new java.net.URI(url);
            java.net.URI local = new java.net.URI(server);
            StringBuilder sb = new StringBuilder();
            if (local.getScheme() != null) {
                sb.append(local.getScheme()).append(':');
            }
            if (local.getHost() != null) {
                sb.append("//");
                if (target.getRawUserInfo() != null) {
                    sb.append(target.getRawUserInfo()).append('@');
                }
                sb.append(local.getHost());
                if (local.getPort() != -1) {
                    sb.append(':').append(local.getPort());
                }
            }
            if (target.getRawPath() != null) {
                sb.append(target.getRawPath());
            }
            if (target.getRawQuery() != null) {
                sb.append('?').append(target.getRawQuery());
            }
            if (target.getRawFragment() != null) {
                sb.append('#').append(target.getRawFragment());
            }
            return sb.toString();
        } catch (java.net.URISyntaxException e) {
            return server;
        }
    }

    public static int getEnvironmentType() {
        return environmentType;
    }

    public static String getEnvironmentName() {
        return NAMES[environmentType - 1];
    }

    public static boolean isTestEnvironment() {
        return environmentType == TYPE_TEST;
    }

    public static boolean isProdEnvironment() {
        return environmentType == TYPE_PROD;
    }

    public static boolean isNonProdEnvironment() {
        return environmentType != TYPE_PROD;
    }

    public static boolean isRelease() {
        return isProdEnvironment();
    }
}
