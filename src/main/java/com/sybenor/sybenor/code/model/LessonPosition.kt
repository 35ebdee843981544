/*
 * Lists the three positions a single lesson may be given.
 */
package com.sybenor.sybenor.code.model

/**
 * Coding 单节课程的位置。
 */
enum class LessonPosition {
    LEFT,
    RIGHT,
    MIDDLE
}
