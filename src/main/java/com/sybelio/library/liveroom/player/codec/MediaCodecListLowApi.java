/*
 * Queries the static MediaCodecList methods on every call instead of caching them.
 */
package com.sybelio.library.liveroom.player.codec;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

public class MediaCodecListLowApi implements MediaCodecListApi {
    @Override
    public int count() {
        int count = 0;
        try {
            // Any exception leaves the count at 0, so callers see no codecs.
            count = MediaCodecList.getCodecCount();
        } catch (Exception e) {

        }
        return count;
    }

    @Override
    public MediaCodecInfo getCodecInfo(int index) {
        return MediaCodecList.getCodecInfoAt(index);
    }
}
