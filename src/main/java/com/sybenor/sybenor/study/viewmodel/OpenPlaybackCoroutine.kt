package com.sybenor.sybenor.study.viewmodel

import android.content.Context
import com.sybenor.sybenor.common.StudyRepository
import com.sybenor.sybenor.common.dialog.LoadingDialogHelper
import com.sybenor.sybenor.common.toast.ToastUtils
import com.sybenor.sybenor.utils.VideoUtils
import com.sybenor.sybenor.study.viewmodel.StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 按课程段 id 请求数据，再切换到另一个调度器处理返回结果
internal class  OpenPlaybackCoroutine(private val taskItem: StudyCourseTaskLessonItem.StudyCourseTaskTaskItem, private val context: Context) {
    /**
     * The fetch runs on Dispatchers.IO and its result is applied on Dispatchers.Main; the apply step starts only
     * after the fetch returns.
     */
    suspend operator fun invoke() {
            val retPlaybackInfo = withContext(Dispatchers.IO) {
                    StudyRepository.fetchNextLessonId(taskItem.lessonItem.data.segmentLessonId.toString())
            }
            retPlaybackInfo.let {
                    withContext(Dispatchers.Main) {
                            // The next lesson's id marks the playback; without one the lesson's own id is used.
                            val markId = it.result?.toLongOrNull() ?: taskItem.lessonItem.data.segmentLessonId
                            val info = withContext(Dispatchers.IO) { taskItem.FetchPlayBackInfoBlock()() }
                            LoadingDialogHelper.dismiss()
                            val json = info.result
                            if (json == null) {
                                    ToastUtils.showNonEmpty(info.error?.mErrorMessage ?: "暂时无法查看，请稍后重试")
                            } else {
                                    VideoUtils.openPlayback(context, json, markId)
                            }
                    }
            }
    }
}
