/*
 * Holds a lesson's playback link and an integer room type, both read and written through plain
 * accessors.
 */
package com.sybenor.sybenor.study.model;

import com.sybenor.sybenor.model.BaseObject;

public class StudyPlaybackInfo extends BaseObject {


    /**
     * 课次回放地址
     */
    private String playbackUrl;

    /**
     *  房间类型
     */
    private int roomType;

    public String getPlaybackUrl() {
        return playbackUrl;
    }

    public void setPlaybackUrl(String playbackUrl) {
        this.playbackUrl = playbackUrl;
    }

    /**
     * Returns 0 until a room type has been set.
     */
    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }
}
