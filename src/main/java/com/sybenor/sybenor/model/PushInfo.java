/*
 * Shape of a push message: an aps head with alert and badge, a string list acme2, and a data block
 * with mgid, push time, url, type and an extra title. The class holds only public fields.
 */
package com.sybenor.sybenor.model;

import java.util.List;

public class PushInfo extends BaseObject {
    public Head aps;
    public List<String> acme2;
    public PushData data;

    public static class PushData extends BaseObject {
        public Extra extra;
        public String mgid;
        public String pushTime;
        public String url;
        public int type;
    }

    /**
     * Head and Extra are non-static inner classes, so each of their instances belongs to an
     * enclosing PushInfo.
     */
    public class Head extends BaseObject {
        public String alert;
        public String badge;
    }

    public class Extra extends BaseObject {
        public String title;
    }

}
