package com.sybelio.library.liveroom.player.stat;

/**
 * Where the player's stat handlers send what they learn: named events, lines for the log file,
 * debug text, the pull stream rate and the pass/fail result of a play or line test.
 */
public interface MediaPlayerStatCallback {
    void statLog(String event, String info);

    void statLogToFile(String line);

    void statDebugLog(String log);

    void statStreamRate(String rate);

    void statResult(boolean success);
}
