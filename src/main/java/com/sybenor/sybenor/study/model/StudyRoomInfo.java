/*
 * Holds a classroom link and a room type, and normalizes the link when it is read.
 */
package com.sybenor.sybenor.study.model;

import android.text.TextUtils;

import com.sybenor.sybenor.model.BaseObject;

public class StudyRoomInfo extends BaseObject {
    /*
    课教室URL
     */
    private String roomUrl;
    /**
     * 房间类型
     */
    private int roomType;

    public String getRoomUrl() {
        if(TextUtils.isEmpty(roomUrl)){
            return roomUrl;
        }
        if(roomUrl.startsWith("classin:")){
            return roomUrl;
        }
        if(!roomUrl.startsWith("http")){
            return "https:"+roomUrl;
        }
        return roomUrl;
    }

    public void setRoomUrl(String roomUrl) {
        this.roomUrl = roomUrl;
    }

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }
}
