package com.sybenor.sybenor.playback.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * One downloaded (or downloading) playback lesson of one student; columns as in
 * playback_download_data of XueDatabase_Impl, in the order its DAO passes them.
 */
@Entity(tableName = "playback_download_data")
data class PlaybackDownloadData2(
    @PrimaryKey var primaryLessonId: Long = 0,
    var segmentLessonId: Int = 0,
    var status: Int = 0,
    var courseId: Int = 0,
    var segmentLessonName: String? = "",
    var downloadUrl: String? = "",
    var downloadSize: Long = 0,
    var totalSize: Long = 0,
    var segmentId: Long = 0,
    var productId: Long = 0,
    var studentId: Long = 0
) {
    val lessonId: Long
        get() = primaryLessonId

    val lessonName: String?
        get() = segmentLessonName

    var downloadState: Int
        get() = status
        set(value) {
            status = value
        }

    var currentProgress: Long
        get() = downloadSize
        set(value) {
            downloadSize = value
        }

    @Ignore
    var progressIncrement: Long = 0

    fun updateState(state: Int) {
        status = state
    }
}
