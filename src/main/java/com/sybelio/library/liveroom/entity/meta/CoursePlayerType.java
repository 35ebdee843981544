package com.sybelio.library.liveroom.entity.meta;

/**
 * The player a course uses.
 */
public enum CoursePlayerType {
    YQ_VIDEO
}
