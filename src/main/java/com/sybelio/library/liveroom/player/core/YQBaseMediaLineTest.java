/*
 * Abstract base for a line test that stores the Android context, player context, a token and a
 * listener given to init, which subclasses use between startTest with an address and stopTest.
 */
package com.sybelio.library.liveroom.player.core;

import android.content.Context;

import com.sybelio.library.liveroom.player.context.MediaPlayerContext;
import com.sybelio.library.liveroom.player.listener.YQPlayerLineListener;

public abstract class YQBaseMediaLineTest {
    protected Context context;
    protected MediaPlayerContext mediaPlayerContext;
    protected YQPlayerLineListener mLineListener = null;
    /**
     * Stays -1 until init supplies a token; init may also set the listener to null.
     */
    protected Long token = -1L;

    public YQBaseMediaLineTest(Context context, MediaPlayerContext mediaPlayerContext) {
        this.context = context;
        this.mediaPlayerContext = mediaPlayerContext;
    }

    public void init(Long token, YQPlayerLineListener lineListener) {
        this.token = token;
        mLineListener = lineListener;
    }

    public abstract void startTest(String adress);

    public abstract void stopTest();

}
