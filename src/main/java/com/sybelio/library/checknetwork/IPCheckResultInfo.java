/*
 * Mutable holder for one IP address's check outcome, with a pass flag, an extra text and a failure
 * type.
 */
package com.sybelio.library.checknetwork;

public class IPCheckResultInfo {
    
    /**
     * Values for mCheckResultType; the field starts at 0, which matches neither value, until
     * setmCheckResultType is called.
     */
    public static final int RESULT_PING_ERROR = 1;
    public static final int RESULT_GET_ERROR = 2;
    
    private String mIp;
    private boolean mCheckResult;
    private String mEtc;
    private int mCheckResultType;
    
    public String getmIp() {
        return mIp;
    }
    public void setmIp(String mIp) {
        this.mIp = mIp;
    }
    public boolean ismCheckResult() {
        return mCheckResult;
    }
    public void setmCheckResult(boolean mCheckResult) {
        this.mCheckResult = mCheckResult;
    }
    public int getmCheckResultType() {
        return mCheckResultType;
    }
    public void setmCheckResultType(int mCheckResultType) {
        this.mCheckResultType = mCheckResultType;
    }
    public String getmEtc() {
        return mEtc;
    }
    public void setmEtc(String mEtc) {
        this.mEtc = mEtc;
    }
    
    
}
