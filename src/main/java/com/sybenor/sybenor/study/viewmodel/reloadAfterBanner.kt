/*
 * Triggers the view model's refreshLessons and does nothing else.
 */
package com.sybenor.sybenor.study.viewmodel

internal fun StudyCourseCalendarFragmentViewModel.reloadAfterBanner() {
    refreshLessons()
}
