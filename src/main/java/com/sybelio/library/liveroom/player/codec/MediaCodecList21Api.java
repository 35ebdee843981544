/*
 * Reads the full codec list once, in the constructor, through the list-based API. count and
 * getCodecInfo then answer from that stored array.
 */
package com.sybelio.library.liveroom.player.codec;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

public class MediaCodecList21Api implements MediaCodecListApi {
    private MediaCodecInfo[] mediaCodecInfos = null;

    public MediaCodecList21Api() {
        MediaCodecList mediaCodecList = new MediaCodecList(MediaCodecList.ALL_CODECS);
        mediaCodecInfos = mediaCodecList.getCodecInfos();
    }

    @Override
    public int count() {
        return (mediaCodecInfos == null) ? 0 : mediaCodecInfos.length;
    }

    @Override
    public MediaCodecInfo getCodecInfo(int index) {
        // An index at or past the array's end yields null, as does a missing array.
        return (mediaCodecInfos != null && mediaCodecInfos.length > index) ? mediaCodecInfos[index] : null;
    }
}
