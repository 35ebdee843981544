/*
 * Log context for IJK players whose start and stop calls do nothing, ignoring the callback, and
 * which reports no QoS info.
 */
package com.sybelio.library.liveroom.player.adapter.ijk.context;

import com.sybelio.library.liveroom.player.context.MediaPlayerLogContext;
import com.sybelio.library.liveroom.player.media.IMediaPlayer;
import com.sybelio.library.liveroom.player.media.MediaQosInfo;
import com.sybelio.library.liveroom.player.stat.MediaPlayerStatCallback;

public class IjkMediaPlayerLogContext implements MediaPlayerLogContext {

    @Override
    public void startLog(MediaPlayerStatCallback statcall) {

    }

    @Override
    public void stopLog() {

    }

    @Override
    public MediaQosInfo getQosInfo(IMediaPlayer mp) {
        // Callers get null for every player and must handle it.
        return null;
    }

}
