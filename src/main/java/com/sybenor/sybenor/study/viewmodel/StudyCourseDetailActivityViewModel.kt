/*
 * View model holding a course id and a schedule id, both zero until assigned.
 */
package com.sybenor.sybenor.study.viewmodel

import com.sybenor.sybenor.base.mvvm.BaseViewModel

class StudyCourseDetailActivityViewModel : BaseViewModel() {

  var courseId: Long = 0L
  var scheduleId: Long = 0L
}
