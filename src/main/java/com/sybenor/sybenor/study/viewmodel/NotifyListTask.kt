/*
 * Queues notifyDataSetChanged through post; nothing happens when no RecyclerView is attached.
 */
package com.sybenor.sybenor.study.viewmodel

internal suspend fun StudyCoursePlanCFragmentViewModel.notifyListChanged() =
    getListAdapter()
        .recyclerView
        ?.post { getListAdapter().notifyDataSetChanged() }
