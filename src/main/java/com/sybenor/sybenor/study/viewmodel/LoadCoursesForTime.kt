/*
 * Passes the time string straight to getCourses and returns its result unchanged.
 */
package com.sybenor.sybenor.study.viewmodel

import com.sybenor.sybenor.study.model.api.StudyCourseRequests

internal fun StudyCoursePlanCFragmentViewModel.loadCoursesForTime(time: String) =
    StudyCourseRequests.getCourses(time)
