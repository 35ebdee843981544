/*
 * Collects independent string helpers: blank checks, quoting values into a bracketed list,
 * splitting, rate-string splitting, hex encoding, text measurement and phone masking. Only
 * getSplitFloatFrontNumber runs through the Hugo aspect: StringUtilClosure calls back into
 * getIntegerPartWithDot, and the static part it needs is set up when the class initializes.
 */
package com.sybenor.sybenor.utils;

import android.graphics.Paint;

import com.sybelio.utils.Utils;

import hugo.weaving.internal.Hugo;

import java.util.regex.Pattern;

import org.aspectj.lang.JoinPoint;

public class StringUtil {

    public static boolean isBlank(String str) {
        // trim strips characters up to U+0020, so a string of only spaces, tabs or newlines counts
        // as blank.
        return str == null || str.trim().isEmpty();
    }

    public static String toJsonArray(String... params) {
        StringBuilder sb = new StringBuilder();
        // Null or empty input gives "[]". Otherwise each value is quoted as is, so ("a", null)
        // gives ["a","null"].
        if (params == null || params.length == 0) {
            return "[]";
        }

        sb.append("[");
        for (String param : params) {
            sb.append("\"");
            sb.append(param);
            sb.append("\"");
            sb.append(",");
        }

        // Drops the trailing comma left by the loop before closing the bracket.
        String finalStr = sb.substring(0, sb.length() - 1) + "]";
        return finalStr;
    }

    public static String[] splitSafely(String orginNum, String splitBy) {
        String result[] = {};
        try {
            // Every backslash is removed from splitBy before split uses it as a regular
            // expression.
            String tempReplace = splitBy.replaceAll("\\\\", "");
            result = orginNum.split(tempReplace);
        } catch (Exception e) {
            return result;
        }
        return result;
    }

    /**
     * @param params 参数类型为String变参
     * @return 判断[params]中是否包含"", "", null
     */
    public static boolean anyBlank(String... params) {
        // An empty argument list returns false; the first null or whitespace-only value returns
        // true.
        for (String param : params) {
            if (param == null || param.trim().length() == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Matches one character in the CJK Unified Ideographs range U+4E00 to U+9FA5.
     */
    private static String chineseCharRegex = "[\u4e00-\u9fa5]";

    private static Pattern chinesePattern = Pattern.compile(chineseCharRegex);

    /**
     * 对利率字符串进行拆分，取出小数点及其前面的数字。
     */
    static final String getIntegerPartWithDot(String rateValue, JoinPoint joinPoint) {
        // "3.75" gives "3." and "5" gives "5.", so the result always ends with a dot; null input
        // throws NullPointerException.
        if (rateValue.contains(".")) {
            String integerPartWithDot = rateValue.substring(0, rateValue.indexOf(".") + 1);
            rateValue.replace(integerPartWithDot, "");
            return integerPartWithDot;
        }

        return rateValue + ".";
    }

    /**
     * 对利率字符串进行拆分，取出小数点及其前面的数字。
     */
    public static String getSplitFloatFrontNumber(String rateStr) {
        try {
            // Runs getIntegerPartWithDot inside the Hugo aspect's logAndExecute advice;
            // StringUtilClosure unpacks rateStr and this join point from the state array.
            JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(stringUtilJoinPoint, null, null, rateStr);
            Hugo aspect = Hugo.aspectOf();
            Object[] state = {rateStr, joinPoint};
            return (String) aspect.logAndExecute(new StringUtilClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // Exceptions from the advice, including the NullPointerException for a null rateStr,
            // propagate unchanged.
            throw rethrow(throwable);
        }
    }

    /**
     * 对利率字符串进行拆分，取出小数点后面的数字，不足两位时补0。
     */
    public static String getSplitFloatBackNumber(String orginFloatNum) {
        String decimal;
        // "3.75" gives "75", "3.5" gives "50", "3" gives "00" and "3.125" keeps all digits as
        // "125"; at most one zero is appended.
        if (orginFloatNum.contains(".")) {
            String t = orginFloatNum.substring(0, orginFloatNum.indexOf(".") + 1);
            decimal = orginFloatNum.replace(t, "");
        } else {
            return "00";
        }

        if (decimal.length() < 2) {
            return decimal + "0";
        } else {
            return decimal;
        }
    }

    private static final char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    /**
     * 字节数组转换成16进制表示格式的字符串
     *
     * @param byteArray 需要转换的字节数组
     * @return 16进制表示格式的字符串
     **/
    public static String bytesToHex(byte[] byteArray) {
        // 一个字节数，转成16进制字符串，由两个16进制数组成
        char[] resultCharArray = new char[byteArray.length * 2];
        // Output is uppercase with two characters per byte; for example {0x0A, (byte) 0xFF} gives
        // "0AFF", and an empty array gives "".
        int index = 0;
        for (byte b : byteArray) {
            // 取字节中高4位的数字转换，>>>为逻辑右移，并用“与”操作 0xf 去掉符号扩展的高位
            resultCharArray[index++] = hexDigits[b >>> 4 & 0xf];
            // 取字节中低4位的数字转换
            resultCharArray[index++] = hexDigits[b & 0xf];
        }

        // 字符数组转换成字符串返回
        return new String(resultCharArray);
    }

    /**
     * 计算文本在给定字号下的平均字符宽度，文本为空时返回0。
     */
    public static float getAverageCharWidth(String value, float textSize) {
        float result = 0;

        if (value == null || "".equals(value)) {
            return result;
        }

        // Each call creates a new Paint, measures the whole string's width at textSize and divides
        // it by the number of chars.
        Paint cal = new Paint();
        cal.setTextSize(textSize);
        return cal.measureText(value) / value.length();
    }

    public static String maskPhoneNumber(String orginPhone) {
        try {
            // Keeps the first three characters and everything from index 7 on, so "13812345678"
            // becomes "138****5678".
            if (!Utils.isStringEmpty(orginPhone)) {
                return orginPhone.substring(0, 3) + "****" + orginPhone.substring(7);
            }
        } catch (Exception e) {
            // Input shorter than seven characters makes substring throw; the trace is printed and
            // "" is returned.
            e.printStackTrace();
        }

        return "";
    }

    static {
        initJoinPoint();
    }

    /**
     * Builds the static part that describes getSplitFloatFrontNumber; the static block runs this
     * when the class initializes.
     */
    private static void initJoinPoint() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("StringUtil.java", StringUtil.class);
        stringUtilJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getSplitFloatFrontNumber", "com.sybenor.sybenor.utils.StringUtil", "java.lang.String", "rateStr", "", "java.lang.String"), 55);
    }

    /**
     * Has no initializer, so the assignment made by the static block above survives.
     */
    private static JoinPoint.StaticPart stringUtilJoinPoint;

    // 原样抛出切面执行中产生的受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // T is inferred as unchecked at the call site, so checked exceptions pass through
        // undeclared; nothing is ever returned.
        throw (T) throwable;
    }
}
