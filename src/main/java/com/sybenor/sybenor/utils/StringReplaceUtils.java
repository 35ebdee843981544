/*
 * Masks digit usernames for display. maskUsername picks a regular expression by length, and
 * replaceAction runs the replaceAll inside the Hugo aspect's logAndExecute advice.
 * ReplaceActionClosure carries the arguments back to replaceWithStars. The static join-point part
 * that replaceAction needs is built in the class initializer, so it exists before any call.
 */
package com.sybenor.sybenor.utils;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;

public class StringReplaceUtils {

    /**
     * 用户名掩码：按长度保留首尾若干位数字，中间的数字替换为*
     */
    public static String maskUsername(String withUsername) {
        // Null is treated as an empty string, which falls into the length-0 branch and yields "*".
        if (withUsername == null) {
            withUsername = "";
        }
        String withMarkedUsername = "";
        int usernameLength = withUsername.length();
        if (usernameLength <= 1) {
            withMarkedUsername = "*";
        } else if (usernameLength == 2) {
            // Each pattern matches one digit with exactly n digits before it and m after it, so
            // only the middle run is starred. For example, "12" becomes "*2", "12345" becomes
            // "1***5", and "13812345678" (3 before, 4 after) becomes "138****5678". Non-digit
            // characters are never replaced and do not count toward the look-arounds.
            withMarkedUsername = replaceAction(withUsername, "(?<=\\d{0})\\d(?=\\d{1})");
        } else if (usernameLength >= 3 && usernameLength <= 5) {
            withMarkedUsername = replaceAction(withUsername, "(?<=\\d{1})\\d(?=\\d{1})");
        } else if (usernameLength >= 6 && usernameLength <= 8) {
            withMarkedUsername = replaceAction(withUsername, "(?<=\\d{2})\\d(?=\\d{2})");
        } else if (usernameLength == 9) {
            withMarkedUsername = replaceAction(withUsername, "(?<=\\d{2})\\d(?=\\d{3})");
        } else if (usernameLength == 10) {
            withMarkedUsername = replaceAction(withUsername, "(?<=\\d{3})\\d(?=\\d{3})");
        } else if (usernameLength >= 11) {
            withMarkedUsername = replaceAction(withUsername, "(?<=\\d{3})\\d(?=\\d{4})");
        }
        return withMarkedUsername;
    }

    // 经切面织入后执行实际的替换
    private static String replaceAction(String username, String regular) {
        try {
            // Builds the runtime join point from the static part and both arguments; the state
            // array keeps them in the order the closure unpacks them.
            JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(replaceActionJoinPoint, null, null, username, regular);
            Hugo aspect = Hugo.aspectOf();
            Object[] state = {username, regular, joinPoint};
            return (String) aspect.logAndExecute(new ReplaceActionClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // Any Throwable from the advice, checked or not, leaves unchanged through rethrow.
            throw rethrow(throwable);
        }
    }

    static final String replaceWithStars(String withStars, String regular, JoinPoint joinPoint) {
        return withStars.replaceAll(regular, "*");
    }

    static {
        initJoinPoint();
    }

    /**
     * Describes replaceAction, with its parameter types and names, as a method-execution static
     * part for the Hugo advice.
     */
    private static void initJoinPoint() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("StringReplaceUtils.java", StringReplaceUtils.class);
        replaceActionJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("a", "replaceAction", "com.sybenor.sybenor.utils.StringReplaceUtils", "java.lang.String:java.lang.String", "username:regular", "", "java.lang.String"), 36);
    }

    /**
     * Declared without an initializer, so the value assigned by the static block above is kept.
     */
    private static JoinPoint.StaticPart replaceActionJoinPoint;

    // 原样抛出切面执行中产生的受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // At the call site T is inferred as an unchecked type, so any Throwable is thrown as is
        // without a throws clause; the method never returns normally.
        throw (T) throwable;
    }
}
