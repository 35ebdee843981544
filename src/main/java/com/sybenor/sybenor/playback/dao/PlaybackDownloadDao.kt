/*
 * Declares the storage operations for PlaybackDownloadData2 rows. Most of them take a user id as
 * the first argument so they act on one student's rows. insert, delete and the two @Update methods
 * take entities directly.
 */
package com.sybenor.sybenor.playback.dao

import androidx.room.Update
import com.sybenor.sybenor.playback.model.PlaybackDownloadData2

interface PlaybackDownloadDao {

    /**
     * PlaybackDownloadDaoHelper passes a segmentId as start and a productId as end here. The same
     * pairing is used for deleteBySegmentRange.
     */
    fun queryBySegmentRange(user: Long, start: Long, end: Long): List<PlaybackDownloadData2>

    fun queryItemsByLimit(user: Long, limit: Int): List<PlaybackDownloadData2>

    /**
     * The helper passes a segmentLessonId into lessonId here.
     */
    fun updateStateByIds(user: Long, lessonId: Int, status: Int)

    fun updateSizeById(user: Long, id: Int, length: Long)

    fun updateProgressBySegment(user: Long, id: Int, progress: Long)

    fun deleteByLessonIds(user: Long, ids: List<Int>)

    fun deleteBySegmentRange(user: Long, start: Long, end: Long)

    fun deleteByUser(user: Long)

    /**
     * Takes no user, unlike deleteByUser, so it reaches every student's rows.
     */
    fun deleteAll()

    fun insert(data: PlaybackDownloadData2)

    fun insertAll(vararg data: PlaybackDownloadData2?)

    fun delete(data: PlaybackDownloadData2?)

    fun deleteAllItems(vararg data: PlaybackDownloadData2?)

    @Update
    fun update(data: PlaybackDownloadData2?)

    @Update
    fun updateAll(vararg data: PlaybackDownloadData2?)
}
