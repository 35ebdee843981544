package com.sybelio.exoplayer;

import java.lang.ref.WeakReference;

/**
 * Which video views play: the first floor is the view in the page, the second floor its full
 * screen copy; the current one (second floor when there is one) gets the player's events.
 */
public class JCVideoPlayerManager {

    private static WeakReference<JCVideoPlayer> sFirstFloor;
    private static WeakReference<JCVideoPlayer> sSecondFloor;

    public static void setFirstFloor(JCVideoPlayer player) {
        sFirstFloor = player == null ? null : new WeakReference<JCVideoPlayer>(player);
    }

    public static void setSecondFloor(JCVideoPlayer player) {
        sSecondFloor = player == null ? null : new WeakReference<JCVideoPlayer>(player);
    }

    public static JCVideoPlayer getFirstFloor() {
        return sFirstFloor == null ? null : sFirstFloor.get();
    }

    public static JCVideoPlayer getSecondFloor() {
        return sSecondFloor == null ? null : sSecondFloor.get();
    }

    public static JCVideoPlayer getCurrentJcvd() {
        JCVideoPlayer second = getSecondFloor();
        return second != null ? second : getFirstFloor();
    }

    public static void completeAll() {
        JCVideoPlayer second = getSecondFloor();
        if (second != null) {
            second.onCompletion();
            sSecondFloor = null;
        }
        JCVideoPlayer first = getFirstFloor();
        if (first != null) {
            first.onCompletion();
            sFirstFloor = null;
        }
    }
}
