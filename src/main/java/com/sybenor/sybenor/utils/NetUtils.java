/*
 * Reports device connectivity through the Android ConnectivityManager. The public checkConnected
 * and netIsConnected each build a join point from a static part prepared at class load and pack
 * their arguments into a closure. They then hand it to the Hugo aspect's logAndExecute, whose
 * proceed runs the closure and so the real body in queryConnectivity or isConnectedInternal.
 * isOffline goes through checkConnected, while getActiveNetworkType queries the manager directly.
 */
package com.sybenor.sybenor.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.util.Pair;

import com.sybenor.sybenor.SybeNorApp;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class NetUtils {
    // Join point metadata used to route calls through the Hugo logging aspect
    private static JoinPoint.StaticPart checkConnectedStaticPart;
    private static JoinPoint.StaticPart netIsConnectedStaticPart;

    static {
        // Runs once at class load, so both static parts are set before checkConnected or
        // netIsConnected builds a join point from them.
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("NetUtils.java", NetUtils.class);
        // The modifier string "9" reads as hex, and 0x9 is public (1) plus static (8), which
        // matches both described methods.
        checkConnectedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "checkConnected", "com.sybenor.sybenor.utils.NetUtils", "android.content.Context", "context", "",
                "android.util.Pair"), 22);
        netIsConnectedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "netIsConnected", "com.sybenor.sybenor.utils.NetUtils", "", "", "", "boolean"), 46);
    }

    /**
     * Offline means neither mobile nor wifi reports connected; any other transport is not
     * consulted, so on such a network this still returns true.
     */
    public static boolean isOffline() {
        Pair<Boolean, Boolean> pair = checkConnected(SybeNorApp.getInstance());
        return !pair.first && !pair.second;
    }

    /**
     * 监测当前网络连接状态
     *
     * @return Pair:first:是否2G或3G网络，Pair:second:是否WIFI网络
     */
    public static Pair<Boolean, Boolean> checkConnected(Context context) {
        try {
            // The method is static, so this and target are null and the context is the only
            // argument.
            JoinPoint joinPoint = Factory.makeJP(checkConnectedStaticPart, null, null, context);
            Hugo hugo = Hugo.aspectOf();
            // Order matters: CheckConnectedClosure.run reads state[0] as the Context and state[1]
            // as the JoinPoint.
            Object[] state = {context, joinPoint};
            // Whatever the closure's run produced comes back through the aspect and is cast to
            // Pair.
            return (Pair) hugo.logAndExecute(new CheckConnectedClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // rethrow never returns normally, so this throw only completes the method's path while
            // the original throwable propagates unwrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * Real body behind checkConnected; the join point is not read. Each flag stays false when its
     * NetworkInfo is null, and a missing manager gives (false, false). On an exception the trace
     * is printed and the flags set so far are returned, for example (true, false) if
     * mWifi.isConnected throws after the mobile flag was set.
     */
    static final Pair queryConnectivity(Context context, JoinPoint joinPoint) {
        boolean isMobileConnected = false;
        boolean isWifiConnected = false;
        try {
            ConnectivityManager connManager =
                (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connManager != null) {
                NetworkInfo mMobile = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE); //3G网络，一般这里还分为2G网络，这里暂时不区分
                NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);   //wifi网络

                isMobileConnected = mMobile != null ? mMobile.isConnected() : false;
                isWifiConnected = mWifi != null ? mWifi.isConnected() : false;
            } else {
                return new Pair<>(false, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new Pair<>(isMobileConnected, isWifiConnected);
    }

    public static boolean netIsConnected() {
        try {
            JoinPoint joinPoint = Factory.makeJP(netIsConnectedStaticPart, null, null);
            Hugo hugo = Hugo.aspectOf();
            Object[] state = {joinPoint};
            return Conversions.booleanValue(hugo.logAndExecute(new NetIsConnectedClosure(state).linkClosureAndJoinPoint(65536)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Real body behind netIsConnected. Unlike queryConnectivity it uses the app singleton, not a
     * passed context. It returns false on any exception instead of partial flags, and otherwise
     * returns true when mobile or wifi is connected, logging each connected one.
     */
    static final boolean isConnectedInternal(JoinPoint joinPoint) {
        boolean isMobileConnected = false;
        boolean isWifiConnected = false;
        try {
            ConnectivityManager connManager = (ConnectivityManager) SybeNorApp.getInstance().getSystemService(
                Context.CONNECTIVITY_SERVICE);
            if (connManager != null) {
                NetworkInfo mMobile = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE); //3G网络，一般这里还分为2G网络，这里暂时不区分
                NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);   //wifi网络

                isMobileConnected = mMobile != null ? mMobile.isConnected() : false;
                if (isMobileConnected) {
                    Log.d("netutils", "netIsConnected isMobileConnected");
                }
                isWifiConnected = mWifi != null ? mWifi.isConnected() : false;
                if (isWifiConnected) {
                    Log.d("netutils", "netIsConnected isWifiConnected");
                }

            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return isMobileConnected || isWifiConnected;
    }

    /**
     * Gives the active network's type name or "none". A null manager throws inside the try, and
     * that exception, like any other, is swallowed, so the result is "none".
     */
    public static String getActiveNetworkType(Context context) {
        String type = "none";
        try {
            ConnectivityManager connManager =
                (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = connManager.getActiveNetworkInfo();
            if (activeNetwork != null) {
                type = activeNetwork.getTypeName();
            }
        } catch (Exception e) {
        }
        return type;
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At a call site that declares no checked exceptions, T is inferred as RuntimeException,
        // and the erased cast lets any throwable, checked or not, be thrown as is.
        throw (T) thrown;
    }
}
