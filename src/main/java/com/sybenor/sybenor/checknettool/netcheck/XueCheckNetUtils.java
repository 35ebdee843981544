/*
 * Network-check utility that gives the base checker this app's static-page addresses, and counts
 * calls to bonusSceneEntrance so that every fifth call opens the network-check screen. Each
 * bonusSceneEntrance call is wrapped as a join point and passed to the Hugo aspect, whose advice
 * reaches countSceneEntrance through BonusEntranceRunnable. The count is a static field shared by
 * every caller and instance, and resetCounter clears it.
 */
package com.sybenor.sybenor.checknettool.netcheck;

import android.content.Context;

import com.sybelio.library.checknetwork.CheckNetUtils;
import com.sybelio.library.checknetwork.CheckNetWorkDateUtil;
import com.sybenor.sybenor.checknettool.XueCheckNetworkToolActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class XueCheckNetUtils extends CheckNetUtils {

    private static JoinPoint.StaticPart bonusSceneEntrancePart;
    /**
     * Calls seen since the last launch or reset; it stays in the range 0 to 4.
     */
    private static int clickCount = 0;

    static {
        initJoinPoints();
    }

    // Static join point of bonusSceneEntrance, handed to the around advice
    private static void initJoinPoints() {
        Factory factory = new Factory("XueCheckNetUtils.java", XueCheckNetUtils.class);
        bonusSceneEntrancePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bonusSceneEntrance", "com.sybenor.sybenor.checknettool.netcheck.XueCheckNetUtils",
                "android.content.Context", "context", "", "void"), 43);
    }

    public XueCheckNetUtils(Context context) {
        super(context);
    }

    @Override
    protected void buildCheckList() {
        // no check list for this app
    }

    @Override
    protected void buildCdnList() {
        // These three fields are assigned before super.buildCdnList() runs, so they already hold
        // this app's values during that call. The page name embeds the current time formatted with
        // LONG_TIME_FORMAT, and STATIC_PAGE begins with "://" and has no scheme.
        DOMAIN_STATIC_PAGE = "www.static-check.example";
        String date = CheckNetWorkDateUtil.longTimetoString(System.currentTimeMillis(), CheckNetWorkDateUtil.LONG_TIME_FORMAT);
        String resource = "/public/check/check-V" + date + ".html";
        STATIC_PAGE = "://" + DOMAIN_STATIC_PAGE + resource;

        PATH_RESOURCE = "/public/check/check-V" + date + ".html";
        super.buildCdnList();
        // These single-entry arrays are assigned after the super call, so they are the values that
        // remain. Unlike STATIC_PAGE, this path has no time in it.
        staticResource = new String[1];
        staticResource[0] = "://" + "www.static-check.example" + "/public/check/check" + ".html";

        staticResourceDomain = new String[1];
        staticResourceDomain[0] = "www.static-check.example";
    }


    /**
     * 五次进入入口
     */
    public static void bonusSceneEntrance(Context context) {
        try {
            JoinPoint joinPoint = Factory.makeJP(bonusSceneEntrancePart, null, null, context);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            aspect.logAndExecute(new BonusEntranceRunnable(new Object[]{context, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Example: the first four calls raise the count 0→1→2→3→4. The fifth call sees 4, launches the
     * activity and resets the count to 0. The join point is not read.
     */
    static final void countSceneEntrance(Context context, JoinPoint joinPoint) {
        if (clickCount == 4) {
            XueCheckNetworkToolActivity.launch(context);
            clickCount = 0;
        } else
            clickCount++;
    }

    public static void resetCounter() {
        clickCount = 0;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
