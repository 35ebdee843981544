package com.sybenor.sybenor.study.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 点击待办任务item
 */
internal suspend fun onTodoItemClick(item: StudyCourseTaskFragmentViewModel.StudyCourseTaskTodoTaskItem) {
    val viewModel = item.viewModel
    viewModel.setScrollPosition(item.adapterPosition)
    // Reassigning value re-emits the same data to observers; each flag is tested against
    // scrollPosition, so this must follow setScrollPosition.
    viewModel.todoTasksDataLiveData.value = viewModel.todoTasksDataLiveData.value?.apply {
        this.todoList?.forEachIndexed { index, todo ->
            todo?._isSelected = viewModel.scrollPosition == index
        }
    }
    viewModel.adapter.notifyDataSetChanged()
    viewModel.notifyList()
    withContext(Dispatchers.Main) {
        viewModel.scrollToPosition.value = 0
    }
}
