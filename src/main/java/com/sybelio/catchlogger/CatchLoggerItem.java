/*
 * Holds the four display strings of one captured log entry: level tag, time, tag and message. Each
 * field starts as an empty string and every setter ignores null, so the getters never return null;
 * setAll applies the four setters in order.
 */
package com.sybelio.catchlogger;

public class CatchLoggerItem {
    private String mStrLevel = "";
    private String mStrTime = "";
    private String mStrTag = "";
    private String mStrMessage = "";

    /**
     * For example, new CatchLoggerItem(null, time, tag, message) keeps the level as the empty
     * string.
     */
    public CatchLoggerItem(String strLevel, String strTime, String strTag, String strMessage) {
        setAll(strLevel, strTime, strTag, strMessage);
    }

    public void setLevel(String strLevel) {
        if (strLevel != null) {
            mStrLevel = strLevel;
        }
    }

    public void setTime(String strTime) {
        if (strTime != null) {
            mStrTime = strTime;
        }
    }

    public void setTag(String strTag) {
        if (strTag != null) {
            mStrTag = strTag;
        }
    }

    public void setMessage(String strMessage) {
        if (strMessage != null) {
            mStrMessage = strMessage;
        }
    }

    public void setAll(String strLevel, String strTime, String strTag, String strMessage) {
        setLevel(strLevel);
        setTime(strTime);
        setTag(strTag);
        setMessage(strMessage);
    }

    public String getLevel() {
        return mStrLevel;
    }

    public String getTime() {
        return mStrTime;
    }

    public String getTag() {
        return mStrTag;
    }

    public String getMessage() {
        return mStrMessage;
    }
}
