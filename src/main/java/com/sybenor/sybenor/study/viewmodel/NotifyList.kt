/*
 * Queues a full adapter refresh on the RecyclerView's UI thread.
 */
package com.sybenor.sybenor.study.viewmodel

suspend fun StudyCourseTaskFragmentViewModel.notifyList() {
    // If recyclerView is null, no refresh is posted.
    commonAdapter.recyclerView?.post {
        commonAdapter.notifyDataSetChanged()
    }
}
