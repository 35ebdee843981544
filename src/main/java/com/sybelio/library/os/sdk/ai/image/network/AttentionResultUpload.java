package com.sybelio.library.os.sdk.ai.image.network;

import com.sybelio.library.os.sdk.ai.image.model.AttentionResult;
import com.sybelio.library.os.sdk.ai.image.model.BBox;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns one AttentionResult into the request body sent to the server. RequestManager fills in the
 * device, caller and signature fields after construction. Construction leaves exactly one FaceData
 * in faces.
 */
class AttentionResultUpload extends BaseObject {
    public static class FaceData {
        public BBox box;
        public float[][] lmks;
        /**
         * Set when the FaceData is built, not copied from the source result's clientTs.
         */
        public long clientTs = System.currentTimeMillis();
        public int motionCls;
        public float lefteyedis;
        public float righteyedis;
        public float yaw;
        public float attention_score;
    }

    //设备
    public String deviceId;      //设备唯一号
    public String deviceModel;  //机型
    public String system; //操作系统
    public String version; //版本

    //业务
    public String appkey;
    public String userId;        //当前登录用户
    public long timestamp; // 毫秒
    public String sign;          //签名

    //Body
    public String Id;
    public List<FaceData> faces = new ArrayList<>();

    public AttentionResultUpload(AttentionResult attentionResult) {
        FaceData faceData = new FaceData();
        // Landmarks and box are shared by reference with the source result, so later changes to
        // those arrays show up here too.
        faceData.lmks = attentionResult.lmks;
        faceData.motionCls = attentionResult.emotionCls;
        // With no attention info, the four metrics stay 0.
        if (attentionResult.attentionInfo != null) {
            faceData.lefteyedis = attentionResult.attentionInfo.lefteyedis;
            faceData.righteyedis = attentionResult.attentionInfo.righteyedis;
            faceData.yaw = attentionResult.attentionInfo.yaw;
            faceData.attention_score = attentionResult.attentionInfo.attention_score;
        }
        faceData.box = attentionResult.boxes;
        faces.add(faceData);
    }
}
