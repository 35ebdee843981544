/*
 * Fetches playback info for a segment id; null maps to 0, non-numeric throws.
 */
package com.sybenor.sybenor.helper

import com.sybenor.sybenor.common.StudyRepository

suspend fun fetchSegmentPlayBack(segmentId: String?) =
    StudyRepository.fetchPlayBackInfo(segmentId?.toLong() ?: 0L)
