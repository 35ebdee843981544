/*
 * Holds one process-wide log context. init stops and replaces any current context, then starts
 * logging with the given callback. getQosInfo reads quality-of-service data for a player through
 * the context, and release stops and clears it. getQosInfo returns null before init, after
 * release, or when the wrapper has no underlying IMediaPlayer.
 */
package com.sybelio.library.liveroom.player;

import com.sybelio.library.liveroom.player.context.MediaPlayerLogContext;
import com.sybelio.library.liveroom.player.core.YQBaseMediaPlayer;
import com.sybelio.library.liveroom.player.media.IMediaPlayer;
import com.sybelio.library.liveroom.player.media.MediaQosInfo;
import com.sybelio.library.liveroom.player.stat.MediaPlayerStatCallback;

public class YQMediaPlayerLog {

	private static MediaPlayerLogContext mediaPlayerLogContext = null;

	/**
	 * 初始化Log库
	 * 
	 * @param mediaPlayerStatCallback
	 *            播放日志回调接口实现类
	 */
	public static void init(MediaPlayerLogContext context, MediaPlayerStatCallback mediaPlayerStatCallback) {
		release();
		mediaPlayerLogContext = context;
		// A null context throws NullPointerException here, after the previous context has already
		// been released.
		mediaPlayerLogContext.startLog(mediaPlayerStatCallback);
	}

	/**
	 * 收集日志参数
	 */
	public static MediaQosInfo getQosInfo(YQBaseMediaPlayer mediaPlayer) {
		if (mediaPlayerLogContext == null || mediaPlayer == null) {
			return null;
		}
		IMediaPlayer player = mediaPlayer.getMediaPlayer();
		if (player == null) {
			return null;
		}
		return mediaPlayerLogContext.getQosInfo(player);
	}

	/**
	 * 销毁日志库
	 */
	public static void release() {
		if (mediaPlayerLogContext != null) {
			mediaPlayerLogContext.stopLog();
			mediaPlayerLogContext = null;
		}
	}

}
