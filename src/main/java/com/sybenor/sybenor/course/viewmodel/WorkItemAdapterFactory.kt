/*
 * Builds a WorkItemAdapter tied to one work item, and each call creates a new adapter that reads
 * that same work item's data.
 */
package com.sybenor.sybenor.course.viewmodel

class WorkItemAdapterFactory(val workItem: MainCourseViewModel.MainCourseTabWorkItem) :
    () -> WorkItemAdapter {
    override fun invoke(): WorkItemAdapter {
        return createAdapter()
    }

    fun createAdapter(): WorkItemAdapter {
        return WorkItemAdapter(this)
    }
}
