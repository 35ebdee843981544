/*
 * Holds one model setting: a type tag plus the gesture codes to accept, with an empty array rather
 * than null by default.
 */
package com.sybelio.library.os.sdk.ai.image.model;

public class AIModelParam {

    public AIModelParamType type;

    // 有效手势,值参考GestureDetectResult
    public int[] effectiveGesture = new int[0];

    public enum AIModelParamType {
        /**
         * This is the only tag, and its code is 1.
         */
        effectiveGesture(1);

        public int value;

        AIModelParamType(int vale) {
            value = vale;
        }
    }
}
