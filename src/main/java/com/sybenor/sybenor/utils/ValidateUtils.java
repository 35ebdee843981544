/*
 * Checks that a phone string is exactly 11 digits starting with 1. isValidPhone passes the
 * argument and a join point through Hugo's logAndExecute to IsValidPhoneClosure, which calls
 * isValidPhoneBody and boxes its result. The wrapper unboxes the answer and rethrows any throwable
 * unchanged through sneakyThrow.
 */
package com.sybenor.sybenor.utils;

import hugo.weaving.internal.Hugo;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ValidateUtils {
    private static JoinPoint.StaticPart isValidPhoneJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ValidateUtils.java", ValidateUtils.class);
        isValidPhoneJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isValidPhone", "", "java.lang.String", "phone", "",
                "boolean"), 9);
    }

    public static boolean isValidPhone(String phoneNo) {
        try {
            return Conversions.booleanValue(Hugo.aspectOf().logAndExecute(new IsValidPhoneClosure(new Object[]{phoneNo, Factory.makeJP(isValidPhoneJoinPoint, null, null, phoneNo)}).linkClosureAndJoinPoint(65536)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }


    /**
     * Null, empty, or shorter than 11 characters returns false at once; the anchored regex then
     * demands exactly 11 digits with a leading 1. "13800138000" passes, while "23800138000" and
     * "138001380001" fail. The pattern is compiled on every call.
     */
    static final boolean isValidPhoneBody(String phone, JoinPoint joinPoint) {
        if (phone == null || "".equals(phone)) {
            return false;
        }

        if (phone.length() < 11) {
            return false;
        }

        Pattern p = Pattern.compile("^1[0-9]{10}$");
        Matcher m = p.matcher(phone);
        return m.matches();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
