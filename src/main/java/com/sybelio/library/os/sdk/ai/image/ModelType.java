/*
 * Names the models a caller can register, query or unregister; each value is the int code passed
 * to native code.
 */
package com.sybelio.library.os.sdk.ai.image;

public enum ModelType {
    /***
     * 检测头饰模型
     */
    MODEL_HEAD_WEAR(0),
    /***
     * 手势模型
     */
    MODEL_GESTURE(1),

    /**
     * 人脸检测模型
     */
    MODEL_FACE(2),

    /**
     * 专注度模型
     */
    MODEL_ATTENTION(3),;

    public int value;

    ModelType(int value) {
        this.value = value;
    }
}
