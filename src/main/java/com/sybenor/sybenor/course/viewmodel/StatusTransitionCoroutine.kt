/*
 * Moves the task status one step per check, from SOON_START_COURSE to WATCH_LIVE after the start
 * time and from WATCH_LIVE to LIVE_BACK_PREPARING after the end time. Each run waits one second,
 * reads the current status and compares the ClockTimerHelper clock with the relevant time. It then
 * switches to Dispatchers.Main for the action that rebinds the task.
 */
package com.sybenor.sybenor.course.viewmodel

import com.sybenor.sybenor.utils.ClockTimerHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class StatusTransitionCoroutine(
    private val taskItem: MainCourseViewModel.MainCourseTabTaskItem,
    private val viewModel: MainCourseViewModel,
    private val enterClazzStartTime: Long,
    private val enterClazzEndTime: Long,
) {

    // after a second, moves the task status on once the class start or end time has passed
    suspend fun run() {
        delay(1000)
        when (taskItem.mData.value?.status) {
            "SOON_START_COURSE" -> {
                // A start time of 0 or less turns this step off, and the check is strict, so with
                // a start of 1000 a clock of 1000 stays and 1001 moves on.
                if (enterClazzStartTime > 0 && ClockTimerHelper.getInstance().getClockTime() > enterClazzStartTime) {
                    withContext(Dispatchers.Main) {
                        WatchLiveAction(viewModel).run()
                    }
                }
            }
            "WATCH_LIVE" -> {
                // Same rule for the end time; any other status, or a null one, changes nothing.
                if (enterClazzEndTime > 0 && ClockTimerHelper.getInstance().getClockTime() > enterClazzEndTime) {
                    withContext(Dispatchers.Main) {
                        LiveBackPreparingAction(viewModel).run()
                    }
                }
            }
        }
    }
}
