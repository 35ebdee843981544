/*
 * Wraps a MainCourseViewModel; refresh delegates to a private prepare step scoped to that view
 * model.
 */
package com.sybenor.sybenor.course.alert

import com.sybenor.sybenor.course.viewmodel.MainCourseViewModel

class AlertController(var viewModel: MainCourseViewModel) {


    fun refresh() {
        prepareRefresh()
    }

    private fun prepareRefresh() = viewModel.run {

    }

    fun dispose() {
        viewModel.run {

        }
    }
}
