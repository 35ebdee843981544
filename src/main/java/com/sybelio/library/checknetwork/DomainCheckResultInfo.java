/*
 * Mutable holder for one domain's check outcome: the domain, a pass flag, a free-text extra and
 * per-IP results, with only getters and setters.
 */
package com.sybelio.library.checknetwork;

import java.util.ArrayList;
import java.util.List;

public class DomainCheckResultInfo {

    private String mDomain;
    private boolean mCheckResult;
    private String mEtc;
    /**
     * Starts empty, so getmIps returns null only if setmIps was given null; the getter hands out
     * the live list, so callers can add to it directly.
     */
    private List<IPCheckResultInfo> mIps = new ArrayList<IPCheckResultInfo>();
    public String getmDomain() {
        return mDomain;
    }
    public void setmDomain(String mDomain) {
        this.mDomain = mDomain;
    }
    public boolean ismCheckResult() {
        return mCheckResult;
    }
    public void setmCheckResult(boolean mCheckResult) {
        this.mCheckResult = mCheckResult;
    }
    public List<IPCheckResultInfo> getmIps() {
        return mIps;
    }
    public void setmIps(List<IPCheckResultInfo> mIps) {
        this.mIps = mIps;
    }
    public String getmEtc() {
        return mEtc;
    }
    public void setmEtc(String mEtc) {
        this.mEtc = mEtc;
    }
    
    
}
