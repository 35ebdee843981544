/*
 * Reports one gesture-detection pass: boxes for every hand, the chosen best gesture with its
 * confidence, a repeat counter, the time cost, the detector state and a success flag. bestGesture
 * holds one of the GES_ codes and detectorState one of the GDS_ codes, and
 * AIModelParam.effectiveGesture uses the same GES_ codes.
 */
package com.sybelio.library.os.sdk.ai.image.model;

import java.util.Arrays;

public class GestureDetectResult {

    /**
     * Set in milliseconds since the epoch when the object is constructed.
     */
    public long clientTs = System.currentTimeMillis();
    public GestureBbox[] gestures;//所有手的手势
    public int continueCnt;
    public int timeCost;
    public int bestGesture;
    public float confidence;

    public static final int GES_Background = 0;
    public static final int GES_num1 = 1;
    public static final int GES_num2 = 2;
    public static final int GES_num3 = 3;
    public static final int GES_num4 = 4;
    public static final int GES_num5 = 5;
    public static final int GES_num6 = 6;
    /**
     * Codes follow declaration order, not the digit in the name: GES_num8 is 7, coming right after
     * GES_num6 at 6.
     */
    public static final int GES_num8 = 7;
    public static final int GES_miniheart = 8;
    public static final int GES_Ok = 9;
    public static final int GES_Like = 10;
    public static final int GES_Dislike = 11;
    public static final int GES_fist = 12;
    public static final int GES_rock = 13;
    public static final int GES_love = 14;
    public static final int GES_heart = 15;
    public static final int GES_pray = 16;
    public static final int GES_greet = 17;  //寒暄
    public static final int GES_salute = 18;  //举手敬礼
    public static final int GES_other = 19;  //其他手势
    public static final int GES_blank1 = 20;
    public static final int GES_blank2 = 21;
    public static final int GES_blank = 22;

    /**
     * Negative states mark a detector that cannot run; GDS_Normal, at 0, is the only non-negative
     * state.
     */
    public static final int GDS_UnsupportWebgl = -1;
    public static final int GDS_UnInit = -2;    //未初始化
    public static final int GDS_RunLimit = -3;

    public static final int GDS_Normal = 0;

    public int detectorState;   //取值为上述 GDS_ 常量
    public boolean isSuccess;

    @Override
    public String toString() {
        return "GestureDetectResult{" +
                "gestures=" + Arrays.toString(gestures) +
                ", continueCnt=" + continueCnt +
                ", timeCost=" + timeCost +
                ", bestGesture=" + bestGesture +
                ", confidence=" + confidence +
                ", detectorState=" + detectorState +
                ", isSuccess=" + isSuccess +
                ", clientTs=" + clientTs +
                '}';
    }
}
