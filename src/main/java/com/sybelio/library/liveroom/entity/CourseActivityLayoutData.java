/*
 * Holds the classroom screen state: full-screen and immersive flags, the device screen size, and a
 * layout object that supplies each video and panel size. The device-size setters write both the
 * device and landscape fields. The device-size getters fall back to the landscape fields when the
 * device value is zero or negative. Every other size and margin getter reads from
 * currentCourseLayout, so assigning a new layout changes all of them at once. reset clears the
 * flags and sizes but keeps the current layout.
 */
package com.sybelio.library.liveroom.entity;

import android.graphics.Rect;

import com.sybelio.library.liveroom.entity.layout.CourseNullLauout;
import com.sybelio.library.liveroom.entity.layout.ICourseLayout;

/**
 * Desc: 课堂页面布局信息的实体类
 */
public class CourseActivityLayoutData {

    /**
     * Starts as a CourseNullLauout, so the delegating getters have a non-null target before a real
     * layout is assigned.
     */
    public ICourseLayout currentCourseLayout = new CourseNullLauout();//课程教室布局信息
    //-----current vars------
    public boolean fullscrean;
    public boolean immersive;
    //----device screen info-----
    private int deviceScreenWidth = 0;//手机屏幕宽度
    private int deviceScreenHeight = 0;//手机屏幕高度
    //----lanscape screen info------
    public int landscapeScreenWidth = 0;//手机屏幕宽度
    public int landscapeScreenHeight = 0;//手机屏幕高度

    /**
     * 设置屏幕宽度
     */
    public void setDeviceScreenWidth(int deviceScreenWidth) {
        this.deviceScreenWidth = deviceScreenWidth;
        // Setting the device width also overwrites the landscape width. The two stay equal until
        // the public landscapeScreenWidth field is assigned directly.
        this.landscapeScreenWidth = deviceScreenWidth;
    }

    /**
     * 设置屏幕高度
     */
    public void setDeviceScreenHeight(int deviceScreenHeight) {
        this.deviceScreenHeight = deviceScreenHeight;
        this.landscapeScreenHeight = deviceScreenHeight;
    }

    /**
     * 获取屏幕宽度
     */
    public int getDeviceScreenWidth() {
        // A zero or negative value (never set, or cleared by reset) falls back to
        // landscapeScreenWidth. For example, after reset both fields are 0, so this returns 0.
        if (this.deviceScreenWidth > 0) {
            return deviceScreenWidth;
        }
        return this.landscapeScreenWidth;
    }

    /**
     * 获取屏幕高度
     */
    public int getDeviceScreenHeight() {
        if (this.deviceScreenHeight > 0) {
            return this.deviceScreenHeight;
        }
        return this.landscapeScreenHeight;
    }

    //---横屏屏幕大小----
    public int getLandscapeScreenWidth() {
        // Reads the layout's course width, not the landscapeScreenWidth field of the same name.
        // The setters and reset do not affect this value.
        return currentCourseLayout.getCourseWidth();
    }

    public int getLandscapeScreenHeight() {
        return currentCourseLayout.getCourseHeight();
    }

    public int getLandscapeTeacherHeight() {
        return currentCourseLayout.getTeacherVideoHeight();
    }

    /**
     * 视频窗口的宽度
     */
    public int getTeacherWidth() {
        return currentCourseLayout.getTeacherVideoWidth();
    }

    //---第一屏幕大小
    public Rect getCourseVideoMarin() {
        return currentCourseLayout.getCourseVideoMarin();
    }


    public int getLandscapeFirstWidth() {
        return currentCourseLayout.getCourseVideoWidth();
    }

    public int getLandscapeFirstHeight() {
        return currentCourseLayout.getCourseVideoHeight();
    }

    //---第二屏幕大小
    public int getLandscapeSecondWidth() {
        return currentCourseLayout.getSecondVideoWidth();
    }

    public int getLandscapeSecondHeight() {
        return currentCourseLayout.getSecondVideoHeight();
    }

    public Rect getSecondVideoMarin() {
        return currentCourseLayout.getSecondVideoMarin();
    }

    //--大屏模式的宽高
    public int getMasterFullScreenWidth() {
        return currentCourseLayout.getMasterFullScreenWidth();
    }

    public int getMasterFullScreenHeight() {
        return currentCourseLayout.getMasterFullScreenHeight();
    }

    public Rect getMasterFullScreenMarin() {
        return currentCourseLayout.getMasterFullScreenMarin();
    }


    /**
     * 全屏模式
     */
    public boolean isFullscrean() {
        return fullscrean;
    }

    /**
     * 沉浸式
     */
    public boolean isImmersive() {
        return immersive;
    }

    //重置到全新的状态
    public void reset() {
        // Only the flags and the four size fields are cleared; currentCourseLayout keeps whatever
        // layout it held.
        fullscrean = false;
        immersive = false;
        deviceScreenWidth = 0;
        deviceScreenHeight = 0;
        landscapeScreenWidth = 0;
        landscapeScreenHeight = 0;

    }

    public int getSplitScreenWidth() {
        return currentCourseLayout.getSplitScreenWidth();
    }

    public int getSplitScreenHeight() {
        return currentCourseLayout.getSplitScreenHeight();
    }

    public int getSplitTeacherWidth() {
        return currentCourseLayout.getSplitTeacherWidth();
    }

    public int getSplitTeacherHeight() {
        return currentCourseLayout.getSplitTeacherHeight();
    }
}
