/*
 * Turns exo error and debug log messages into named stat log entries for the inherited listener,
 * using the message text as the payload.
 */
package com.sybelio.library.liveroom.player.adapter.exo.stat.log;

import android.os.Message;

import com.sybelio.library.liveroom.player.adapter.exo.stat.Config;
import com.sybelio.library.liveroom.player.media.IMediaPlayer;
import com.sybelio.library.liveroom.player.stat.log.AbstractMediaPlayerLogStat;

/**
 * exo播放器日志获取
 */
public class ExoMediaPlayerLogStat extends AbstractMediaPlayerLogStat {

    @Override
    public boolean handleMessage(IMediaPlayer mp, Message msg) {
        if (mp == null || msg == null) {
            return false;
        }
        String what = "";
        switch (msg.what) {
        case Config.MEDIA_INFO_PLAYER_ERROR:
            what = "exoplayer_error_log";
            break;
        case Config.MEDIA_INFO_PLAYER_LOG:
            what = "exoplayer_code_log";
            break;
        default:
            return false;
        }

        // The entry is forwarded only for a String payload with a listener set, but any recognized
        // type still returns true, so the message counts as handled.
        if (msg.obj != null && msg.obj instanceof String && what.length() > 0 && listener != null) {
            listener.statLog(what, (String) msg.obj);
        }
        return true;
    }

}
