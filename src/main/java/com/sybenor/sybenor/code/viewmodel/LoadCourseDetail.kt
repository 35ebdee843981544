/*
 * Runs the course-detail load as three steps in a fixed order, with only the response step moved
 * onto the IO dispatcher.
 */
package com.sybenor.sybenor.code.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspend pipeline for [CodeStudyFragmentViewModel.loadCourseDetail]:
 * Main -> IO (response) -> Main (result).
 */
internal suspend fun CodeStudyFragmentViewModel.runLoadCourseDetail() {
    // The start step runs on Main before any request work begins.
    withContext(Dispatchers.Main) { loadCourseDetailStart() }
    // withContext suspends until this returns, so the result step always gets this body.
    val body = withContext(Dispatchers.IO) { loadCourseDetailResponse() }
    // The body is handed back on Main.
    withContext(Dispatchers.Main) { loadCourseDetailResult(body) }
}
