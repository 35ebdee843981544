package com.sybelio.library.os.sdk.ai.image.model;

public interface EmotionCls {

    int DISGUST = 1;//厌恶
    int FEAR = 2;//恐惧
    int HAPPY = 3;//高兴
    int SURPRISE = 4;//惊喜
    int SAD = 4;//悲伤
}
