/*
 * Routes every player message to the inherited listener as file log lines, stream-rate updates,
 * debug logs and named stat events. Stream-rate messages short-circuit before any event mapping
 * when a listener is set. For what 100 (error) or 200 (info), arg1 is mapped to an event name.
 * Some failures also feed statResult, and recognised codes return true to mark the message as
 * consumed.
 */
package com.sybelio.library.liveroom.player.adapter.ijk.stat.log;

import android.os.Message;

import com.sybelio.library.liveroom.player.adapter.ijk.stat.Config;
import com.sybelio.library.liveroom.player.media.IMediaPlayer;
import com.sybelio.library.liveroom.player.stat.log.AbstractMediaPlayerLogStat;

public class IjkMediaPlayerLogStat extends AbstractMediaPlayerLogStat {
    @Override
    public boolean handleMessage(IMediaPlayer mp, Message msg) {
        if (mp == null || msg == null) return false;
        if (listener != null) {
            // With a listener present, stream-rate messages stop here and return false. They never
            // reach the event mapping below.
            if (msg.arg1 == Config.MEDIA_INFO_PULL_STREAM_RATE) {
                listener.statStreamRate((String) msg.obj);
                return false;
            } else {
                String str = (String) msg.obj;
                if (str == null) {
                    str = "";
                }
                // A null obj becomes empty text, so what 200 with no obj logs "200 ==> ".
                String logLine = msg.what + " ==> " + str;
                listener.statLogToFile(logLine);
            }
        }
        switch (msg.what) {
            // error event
            case 100:
            // info event
            case 200:
                String eventName = "";
                boolean isLocalEvent = false;
                // Unknown arg1 codes return false without naming an event. Known codes fall
                // through to the reporting below and return true.
                switch (msg.arg1) {
                    case Config.MEDIA_DEBUG_INFO_LOG:
                        eventName = "yqplayer_code_log";
                        break;
                    case Config.MEDIA_INFO_LOG:
                        eventName = "yqplayer_media_log";
                        if (listener != null) {
                            listener.statDebugLog((String) msg.obj);
                        }
                        break;
                    // This case is reached only when the listener is null, because otherwise the
                    // method returned above. The name stays empty, so nothing is logged, yet the
                    // message is still consumed.
                    case Config.MEDIA_INFO_PULL_STREAM_RATE:
                        break;
                    case Config.MEDIA_ERROR_CONNECT_FAILED:
                    case Config.MEDIA_ERROR_CONNECT_TIMEOUT:
                    case Config.MEDIA_ERROR_MEDIA_INFO_FAILED:
                    case Config.MEDIA_ERROR_MEDIA_INDEX_FIND_FAILED:
                    case Config.MEDIA_ERROR_I_FRAME_TIMEOUT:
                        // These load and connect failures set isLocalEvent, which makes the check
                        // below call statResult(true).
                        isLocalEvent = true;
                        eventName = "event_play_failed";
                        break;
                    case Config.MEDIA_INFO_FIRST_FRAME:
                        eventName = "event_first_key_frame";
                        break;
                    case Config.MEDIA_ERROR_STREAM_BREAK_OFF:
                        isLocalEvent = true;
                        eventName = "event_break_off";
                        break;
                    case Config.MEDIA_ERROR_PLAY_STUCK:
                        // Play stuck reports false directly and does not set isLocalEvent.
                        if (listener != null) {
                            listener.statResult(false);
                        }
                        eventName = "event_stuck";
                        break;
                    case Config.MEDIA_INFO_FRAME_CATCH_UP:
                        eventName = "live_catch_up";
                        break;
                    case Config.MEDIA_ERROR_PLAY_LIVE_DELAY:
                        eventName = "event_delay";
                        break;
                    case Config.MEDIA_ERROR_DISPLAY_STUCK:
                        eventName = "event_display_stuck";
                        break;
                    case Config.MEDIA_INFO_DELAY_STUCK_COUNT:
                        eventName = "status_play";
                        break;
                    default:
                        return false;
                }
                if (isLocalEvent) {
                    if (listener != null) {
                        listener.statResult(true);
                    }
                }
                // The stat event needs a String payload and a non-empty name. For example, a
                // first-frame message with obj "t=120" sends ("event_first_key_frame", "t=120").
                if (msg.obj != null && msg.obj instanceof String && eventName.length() > 0 && listener != null) {
                    listener.statLog(eventName, (String) msg.obj);
                }
                return true;
        }
        return false;
    }
}
