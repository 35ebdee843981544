/*
 * Returns the result of CodeStudyApi.fetchCourseDetail for the view model's current courseId.
 */
package com.sybenor.sybenor.code.viewmodel

import com.sybenor.sybenor.code.model.CodeStudyApi

fun CodeStudyFragmentViewModel.requestCourseDetail() = CodeStudyApi.fetchCourseDetail(courseId)
