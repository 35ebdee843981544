package com.sybelio.library.liveroom.player.adapter.exo.stat;

/**
 * exo 播放器日志消息类型
 */
public class Config {
    /**
     * 播放器错误日志
     */
    public static final int MEDIA_INFO_PLAYER_ERROR = -11;

    /**
     * 播放器调试日志
     */
    public static final int MEDIA_INFO_PLAYER_LOG = -100;
}
