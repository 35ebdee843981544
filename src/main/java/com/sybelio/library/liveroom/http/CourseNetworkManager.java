package com.sybelio.library.liveroom.http;

/**
 * The network the live room last saw: connectType (-1 none, 0 wifi, 1 mobile, 2 other), its name
 * and when it last changed.
 */
public class CourseNetworkManager {

    public static volatile int connectType = -1;
    public static volatile String connectName = "";
    public static volatile long connectChangeTime = 0;

    /** The network as logs describe it, e.g. "wifi" or "mobile(LTE)". */
    public static String getNetworkDesc2() {
        switch (connectType) {
            case 0:
                return "wifi";
            case 1:
                return "mobile(" + connectName + ")";
            case 2:
                return "other(" + connectName + ")";
            default:
                return "none";
        }
    }
}
