/*
 * Wraps the download DAO so callers pass only segment, product or lesson keys. Each method fetches
 * the DAO from XueDatabase.getInstance() at call time. Every method except updateItemProgress adds
 * the current student id as the first DAO argument. updateItemProgress changes the object it is
 * handed and then writes the whole row.
 */
package com.sybenor.sybenor.playback.dao

import com.sybenor.sybenor.playback.model.PlaybackDownloadData2
import com.sybenor.sybenor.room.XueDatabase
import com.sybenor.sybenor.signin.utils.LoginSessionManager

/**
 * Every call reads LoginSessionManager.getStudentId() when it runs, so results follow whichever student
 * is signed in at that moment.
 */
object PlaybackDownloadDaoHelper {

    /**
     * segmentId and productId become the start and end arguments of the range query.
     */
    fun getItemsBySegmentRange(segmentId: Long, productId: Long): List<PlaybackDownloadData2> =
        XueDatabase.getInstance().playbackDao().queryBySegmentRange(LoginSessionManager.getStudentId(), segmentId, productId)

    @JvmStatic
    fun updateItemProgress(itemData: PlaybackDownloadData2) {
        // The passed object is changed in place before it is written. For example, currentProgress
        // 30 with progressIncrement 10 becomes 40, and the caller's instance now holds 40 as well.
        itemData.currentProgress = itemData.currentProgress + itemData.progressIncrement
        // Writes the whole entity through insert rather than an update method, and adds no student
        // id.
        XueDatabase.getInstance().playbackDao().insert(itemData)
    }

    @JvmStatic
    fun updateStatusByLesson(segmentLessonId: Int, state: Int) {
        XueDatabase.getInstance().playbackDao().updateStateByIds(LoginSessionManager.getStudentId(), segmentLessonId, state)
    }

    /**
     * Uses the same segmentId and productId pairing as getItemsBySegmentRange.
     */
    fun deleteItemsInRange(segmentId: Long, productId: Long) {
        XueDatabase.getInstance().playbackDao().deleteBySegmentRange(LoginSessionManager.getStudentId(), segmentId, productId)
    }

    /**
     * Removes only the signed-in student's rows, whereas the DAO's deleteAll would remove every
     * row.
     */
    fun clearAll() {
        XueDatabase.getInstance().playbackDao().deleteByUser(LoginSessionManager.getStudentId())
    }

    @JvmStatic
    fun updateProgressByLesson(segmentLessonId: Int, progress: Long) {
        XueDatabase.getInstance().playbackDao().updateProgressBySegment(LoginSessionManager.getStudentId(), segmentLessonId, progress)
    }

    @JvmStatic
    fun queryItems(limit: Int): List<PlaybackDownloadData2> =
        XueDatabase.getInstance().playbackDao().queryItemsByLimit(LoginSessionManager.getStudentId(), limit)

    @JvmStatic
    fun deleteByLessonIds(segmentLessonIds: List<Int>) {
        XueDatabase.getInstance().playbackDao().deleteByLessonIds(LoginSessionManager.getStudentId(), segmentLessonIds)
    }
}
