/*
 * Numeric event codes that the ijk stat handlers compare against a player Message's arg1. Negative
 * values mark errors and positive values mark info or log events, and both the line-test handler
 * and the log-stat handler in this package switch on them.
 */
package com.sybelio.library.liveroom.player.adapter.ijk.stat;

public class Config {
    // error code
    public static final int MEDIA_ERROR_CONNECT_FAILED = -171002;
    public static final int MEDIA_ERROR_CONNECT_TIMEOUT = -171003;
    public static final int MEDIA_ERROR_MEDIA_INFO_FAILED = -171004;
    public static final int MEDIA_ERROR_MEDIA_INDEX_FIND_FAILED = -171005;
    public static final int MEDIA_ERROR_STREAM_BREAK_OFF = -171008;
    public static final int MEDIA_ERROR_PLAY_STUCK = -171009;
    public static final int MEDIA_ERROR_PLAY_LIVE_DELAY = -171010;
    public static final int MEDIA_ERROR_I_FRAME_TIMEOUT = -171011;
    public static final int MEDIA_ERROR_DISPLAY_STUCK = -171012;


    // stat code
    public static final int MEDIA_DEBUG_INFO_LOG = 170000;
    public static final int MEDIA_INFO_FIRST_FRAME = 172001;
    public static final int MEDIA_INFO_FRAME_CATCH_UP = 172002;
    public static final int MEDIA_INFO_LINE_TEST_FINISHED = 172003;
    public static final int MEDIA_INFO_DELAY_STUCK_COUNT = 172004;
    public static final int MEDIA_INFO_LOG = 172005;
    public static final int MEDIA_INFO_PULL_STREAM_RATE = 172006;
}
