/*
 * Holds integer result-code constants, each named CODE_ followed by its own value; the class has
 * no state and no methods.
 */
package com.sybenor.sybenor.helper;

public class ResultCodes {

    /**
     * As static final int literals these are compile-time constants inlined into callers, so
     * changing a value means recompiling every caller that uses it.
     */
    public static final int CODE_1309 = 1309;
    public static final int CODE_1310 = 1310;

    /**
     * Every value in the class is distinct, so a returned code matches exactly one name.
     */
    public static final int CODE_5000 = 5000;
    public static final int CODE_5001 = 5001;
    public static final int CODE_5003 = 5003;
    public static final int CODE_5005 = 5005;
    public static final int CODE_5006 = 5006;
    public static final int CODE_5007 = 5007;
    public static final int CODE_5008 = 5008;

    public static final int CODE_5011 = 5011;

    public static final int CODE_5012 = 5012;
    public static final int CODE_5013 = 5013;
    public static final int CODE_5014 = 5014;
    public static final int CODE_5015 = 5015;
    public static final int CODE_5016 = 5016;
    public static final int CODE_5017 = 5017;
    public static final int CODE_5018 = 5018;

    public static final int CODE_5019 = 5019;
    public static final int CODE_5020 = 5020;

    public static final int CODE_5050 = 5050;
    public static final int CODE_5060 = 5060;
    public static final int CODE_5061 = 5061;

    public static final int CODE_4001 = 4001;
    public static final int CODE_4002 = 4002;

    public static final int CODE_4007 = 4007;

    public static final int CODE_4008 = 4008;
    public static final int CODE_4009 = 4009;
    public static final int CODE_4010 = 4010;
    public static final int CODE_4011 = 4011;
    public static final int CODE_4014 = 4014;

    public static final int CODE_4017 = 4017;
    public static final int CODE_4018 = 4018;
    public static final int CODE_4019 = 4019;

    public static final int CODE_4024 = 4024;
    public static final int CODE_4025 = 4025;

    public static final int CODE_4029 = 4029;
    public static final int CODE_4033 = 4033;
    /**
     * These two are five-digit values listed beside 4033, so a check for codes from 4000 to 4999
     * would not include them.
     */
    public static final int CODE_40331 = 40331;
    public static final int CODE_40332 = 40332;

    public static final int CODE_4034 = 4034;
    public static final int CODE_4037 = 4037;
    public static final int CODE_4038 = 4038;

}
