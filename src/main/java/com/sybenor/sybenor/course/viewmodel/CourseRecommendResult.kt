/*
 * Exposes the repository's recommend-list fetch as a suspend extension on MainCourseViewModel.
 */
package com.sybenor.sybenor.course.viewmodel

import com.sybenor.sybenor.course.home.MainCourseRepository

suspend fun MainCourseViewModel.courseRecommendResult() =
    MainCourseRepository.fetchRecommendList()
