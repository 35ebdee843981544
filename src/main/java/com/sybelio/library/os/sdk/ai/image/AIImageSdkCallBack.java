/*
 * Receives what the native engine reports: a model-initialization code, named events with string
 * arguments, and per-frame face, gesture, head-wear and attention results, each with an error
 * code.
 */
package com.sybelio.library.os.sdk.ai.image;

import com.sybelio.library.os.sdk.ai.image.model.AttentionResult;
import com.sybelio.library.os.sdk.ai.image.model.FaceDetResult;
import com.sybelio.library.os.sdk.ai.image.model.GestureDetectResult;
import com.sybelio.library.os.sdk.ai.image.model.HeadWearResult;

/**
 * AIImageSdk itself calls only initResult, with -100 (model directory missing) or -101 (init
 * threw).
 */
public interface AIImageSdkCallBack {
        /**
         * 本地模型初始化回调
         */
        void initResult(int code);

        void onEvent(String name, String value, String[] arg);


        /**
         * 매프레임 화면의 얼굴 데이터
         */
        void onDetectFace(FaceDetResult faceDetResult, int errCode);

        /**
         * 매프레임 프레임에서 감지된 손 모양
         */
        void onDetectGesture(GestureDetectResult gestureDetectResult, int errCode);

        /**
         * 감지된 헤드웨어 위치 데이터
         */
        void onDetectHeadWearPos(HeadWearResult headWearPoints, int errCode);

        /**
         * 주의 결과 감지
         */
        void onDetectAttention(AttentionResult attentionResult, int errCode);
}
