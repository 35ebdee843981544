package com.sybelio.library.os.sdk.ai.image;

import com.sybelio.library.os.sdk.ai.image.model.HeadWareData;

/**
 * Unlike AIImageSdk, the load here is not caught, so a missing library fails class initialization
 * of this class.
 */
public class HeadWareManager {

    static {
        System.loadLibrary("ai_image_sdk");
    }

    public static synchronized native void clearHeadWare();

    public static synchronized native void setHeadWareData(FrameFormat format, HeadWareData[] headWareData);

    public static synchronized native void setCallBack(HeadWareCallBack callBack);

    public interface HeadWareCallBack {
        /***
         * 몇 가지 헤드웨어가 동시에 합성을 지원함
         */
        boolean isMixHeadWare();
    }

    public enum FrameFormat {

        YUV_420p_YU12(2),
        YUV_420sp_NV21(5);

        /**
         * The initializer 2 is always overwritten by the constructor argument, so each constant
         * keeps its own number.
         */
        public int value = 2;

        FrameFormat(int value) {
            this.value = value;
        }
    }

    /**
     * @param srcYuvData 데이터 소스
     * @param srcWidth 데이터 소스 너비
     * @param srcHeight 데이터 소스 높이
     * @param srcYuvFormat 데이터 소스 포맷
     */
    public static native void addHeadWareUseSet(byte[] srcYuvData, int srcWidth, int srcHeight, FrameFormat srcYuvFormat, float[] matrix);

    /**
     * @param srcYuvData 데이터 소스
     * @param srcWidth 데이터 소스 너비
     * @param srcHeight 데이터 소스 높이
     * @param srcFormat 데이터 소스 포맷
     * @param data 맞춤형 데이터
     * @param dataWidth 맞춤형 데이터 너비
     * @param dataHeight 맞춤형 데이터 높이
     */
    public static native void addHeadWareCustom(byte[] srcYuvData, int srcWidth, int srcHeight, FrameFormat srcFormat, float[] matrix, byte[] data, int dataWidth, int dataHeight);
}
