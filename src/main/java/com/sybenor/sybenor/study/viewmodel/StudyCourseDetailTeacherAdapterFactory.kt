/*
 * Gives each created adapter the info item supplying its teacher list and holders.
 */
package com.sybenor.sybenor.study.viewmodel

internal class StudyCourseDetailTeacherAdapterFactory(
    internal val item: StudyCourseDetailFragmentViewModel.StudyCourseDetailInfoItem
) {
    fun createAdapter(): StudyCourseDetailTeacherAdapter = StudyCourseDetailTeacherAdapter(this)
}
