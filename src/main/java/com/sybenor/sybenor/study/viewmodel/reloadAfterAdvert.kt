/*
 * Reloads lessons on the view model by delegating to refreshLessons.
 */
package com.sybenor.sybenor.study.viewmodel

internal fun StudyCourseCalendarFragmentViewModel.reloadAfterAdvert() {
    refreshLessons()
}
