package com.sybelio.library.liveroom.entity.meta;

/**
 * What the room shows: nothing yet, a live open class or its playback.
 */
public enum CourseVideoType {
    NONE,
    OPEN_CLASS_LIVE,
    OPEN_CLASS_PLAYBACK
}
