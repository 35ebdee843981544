/*
 * Ends a lessons load by reloading the calendar, then clearing the task flag and setting both
 * loading flags.
 */
package com.sybenor.sybenor.study.viewmodel

fun finishPlanLessonsLoad(planFragmentViewModel: StudyCoursePlanCFragmentViewModel) {

    planFragmentViewModel.reloadCalendar()

    planFragmentViewModel.apply {
        taskLiveData.value = false
        refreshLoading.value = true
        scheduleLoading.value = true
    }
}
