/*
 * Lists the four states a single lesson can be in.
 */
package com.sybenor.sybenor.code.model

/**
 * Coding 单节课程状态。
 */
enum class LessonStatus {
    IN_PROGRESS,
    COMPLETED,
    UNSUBMITTED,
    UPCOMING
}
