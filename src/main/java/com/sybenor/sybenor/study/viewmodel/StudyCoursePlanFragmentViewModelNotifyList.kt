/*
 * Tells the view model's list adapter that all its data changed, forcing every row to rebind.
 */
package com.sybenor.sybenor.study.viewmodel

internal suspend fun  StudyCoursePlanFragmentViewModel.notifyList() {
    listAdapter.notifyDataSetChanged()
}
