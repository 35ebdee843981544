package com.sybelio.library.liveroom.player.codec;

import android.media.MediaCodecInfo;

/**
 * MediaCodecList相关接口
 */

public interface MediaCodecListApi {

    /**
     * MediaCodec的数量
     * @return
     */
    public int count();

    /**
     * 取得第index个Codec信息
     * @param index
     * @return
     */
    public MediaCodecInfo getCodecInfo(int index);
}
