/*
 * Keeps the process-wide API base URL and a matching environment flag; switchEnv sets both
 * together, and the two helpers read the flag.
 */
package com.sybelio.library.os.sdk.ai.image.network;

public class ApiConstant {

    private static final String BASE_URL_TEST = "http://203.0.113.10:8080";

    private static final String BASE_URL_PROD = "http://ai-api.example";

    private static final int TEST = 0;
    private static final int PROD = 1;
    /**
     * Defaults to 0, the TEST value, which agrees with URL starting at the test base.
     */
    private static int CURRENT_ENV;

    public static boolean isTestEnv() {
        return CURRENT_ENV == TEST;
    }

    public static boolean isProdEnv() {
        return CURRENT_ENV == PROD;
    }

    public enum EnvType {
        TEST,
        PROD;
    }

    public static String URL = BASE_URL_TEST;

    public static void switchEnv(EnvType type) {
        switch (type) {
            // The case labels name EnvType constants, while CURRENT_ENV = TEST assigns the int
            // field, 0.
            case TEST:
                URL = BASE_URL_TEST;
                CURRENT_ENV = TEST;
                break;
            case PROD:
                URL = BASE_URL_PROD;
                CURRENT_ENV = PROD;
                break;
            default:
                break;
        }
    }
}
