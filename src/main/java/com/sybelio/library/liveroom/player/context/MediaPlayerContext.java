/*
 * Factory contract for one player backend. Given a source Uri, it builds the IMediaPlayer and
 * IMediaDataSource, and it supplies that backend's log-stat and line-test handlers. It also
 * switches logging on and off, reports its SDK code version, and exposes onDestory for teardown.
 */
package com.sybelio.library.liveroom.player.context;

import android.content.Context;
import android.net.Uri;

import com.sybelio.library.liveroom.player.media.IMediaPlayer;
import com.sybelio.library.liveroom.player.media.Settings;
import com.sybelio.library.liveroom.player.misc.IMediaDataSource;
import com.sybelio.library.liveroom.player.stat.line.AbstractMediaPlayerLineTest;
import com.sybelio.library.liveroom.player.stat.log.AbstractMediaPlayerLogStat;

public interface MediaPlayerContext {
    public IMediaPlayer createPlayer(Uri sourceType, Settings settings, Context applicationContext);
    public IMediaDataSource createMediaDataSource(Uri sourceType);
    public void enableLog();
    public void disableLog();
    public String getSdkCodeVersion();
    public AbstractMediaPlayerLogStat createLogStat();
    public AbstractMediaPlayerLineTest createLineTestStat();
    public void onDestory();
}
