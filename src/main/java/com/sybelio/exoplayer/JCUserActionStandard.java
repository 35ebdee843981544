package com.sybelio.exoplayer;

/**
 * Told of what the user and the player do (the ON_* event types of JCVideoPlayer) with the url,
 * the screen and the view's extra objects.
 */
public interface JCUserActionStandard {
    void onEvent(int type, String url, int screen, Object... objects);
}
