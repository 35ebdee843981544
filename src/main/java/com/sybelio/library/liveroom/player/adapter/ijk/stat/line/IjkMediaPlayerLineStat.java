/*
 * Turns player messages into a single pass or fail line-test verdict, reported through the
 * inherited listener's statResult. A message whose what is 100 is treated as an error and one
 * whose what is 200 as info, with arg1 holding the Config code. Connection failures report false.
 * The line-test-finished info carries a JSON status string that decides the verdict.
 */
package com.sybelio.library.liveroom.player.adapter.ijk.stat.line;

import android.os.Message;
import android.util.Log;

import com.sybelio.library.liveroom.player.adapter.ijk.stat.Config;
import com.sybelio.library.liveroom.player.media.IMediaPlayer;
import com.sybelio.library.liveroom.player.stat.line.AbstractMediaPlayerLineTest;

import org.json.JSONObject;

public class IjkMediaPlayerLineStat extends AbstractMediaPlayerLineTest {
    @Override
    public boolean handleMessage(IMediaPlayer mp, Message msg) {
        // A null player or message reports nothing and leaves the message unconsumed.
        if (mp == null || msg == null) return false;
        switch (msg.what) {
            // error event
            case 100:
                switch (msg.arg1) {
                    // Connect failure and timeout report false but still return false, so the
                    // message stays unconsumed for other handlers.
                    case Config.MEDIA_ERROR_CONNECT_FAILED:
                    case Config.MEDIA_ERROR_CONNECT_TIMEOUT:
                        if (listener != null) {
                            listener.statResult(false);
                        }
                        break;
                    default:
                        break;
                }
                break;
            // info event
            case 200:
                switch (msg.arg1) {
                    case Config.MEDIA_INFO_LINE_TEST_FINISHED:
                        Log.e("line proxy", String.valueOf(msg.obj));
                        try {
                            // A non-String or malformed obj throws here, and the catch below
                            // reports failure.
                            JSONObject jsonObject = new JSONObject((String) msg.obj);
                            int playStatus = jsonObject.optInt("play_status", 0);
                            // The defaults treat missing keys as failure. For example,
                            // {"play_status":1,"stuck_status":0,"delay_status":0} reports true,
                            // while {"play_status":1} reports false because stuck_status defaults
                            // to 1.
                            int stuckStatus = jsonObject.optInt("stuck_status", 1);
                            int delayStatus = jsonObject.optInt("delay_status", 1);
                            if (playStatus == 0 || stuckStatus == 1 || delayStatus == 1) {
                                if (listener != null) {
                                    listener.statResult(false);
                                }
                            } else {
                                if (listener != null) {
                                    listener.statResult(true);
                                }
                            }
                        } catch (Throwable e) {
                            if (listener != null) {
                                listener.statResult(false);
                            }
                        }
                        // This is the only case that consumes the message, whatever verdict was
                        // reported.
                        return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

}
