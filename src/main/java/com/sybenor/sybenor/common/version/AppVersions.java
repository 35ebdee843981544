/*
 * Version names kept as string constants, from a below-2.0 marker up to 2.14.0.
 */
package com.sybenor.sybenor.common.version;

/**
 * 应用程序版本号常量
 */

public class AppVersions {

    /**
     * 低于 2.0 的版本
     */
    public static final String VERSION_BELOW_2_0 = "<2.0";

    /**
     * The values are text, not numbers: compared as strings, "2.10.0" sorts before "2.2" because
     * '1' comes before '2'.
     */
    public static final String VERSION_2_0 = "2.0";

    public static final String VERSION_2_1 = "2.1";

    public static final String VERSION_2_2 = "2.2";

    public static final String VERSION_2_2_4 = "2.2.4";

    public static final String VERSION_2_2_7 = "2.2.7";

    public static final String VERSION_2_3 = "2.3";

    public static final String VERSION_2_3_1 = "2.3.1";

    /**
     * From here on, every name has three parts, while earlier ones mix two-part and three-part
     * forms.
     */
    public static final String VERSION_2_4_0 = "2.4.0";

    public static final String VERSION_2_5_0 = "2.5.0";

    public static final String VERSION_2_6_0 = "2.6.0";

    public static final String VERSION_2_7_1 = "2.7.1";

    public static final String VERSION_2_8_0 = "2.8.0";

    public static final String VERSION_2_9_0 = "2.9.0";

    public static final String VERSION_2_10_0 = "2.10.0";

    public static final String VERSION_2_11_0 = "2.11.0";

    public static final String VERSION_2_14_0 = "2.14.0";
}
