package com.sybenor.sybenor.study.viewmodel

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import com.sybenor.sybenor.ObjectRegistry
import com.sybenor.sybenor.common.StudyRepository
import com.sybenor.sybenor.common.dialog.LoadingDialogHelper
import com.sybenor.sybenor.common.toast.ToastUtils
import com.sybenor.sybenor.ext.launchInViewModel
import com.sybenor.sybenor.media.CommonPlayerActivity
import com.sybenor.sybenor.pdf.CommonPdfActivity
import com.sybenor.sybenor.photo.PhotoViewerActivity
import com.sybenor.sybenor.study.model.StudyCoursePlanCLessonData
import com.sybenor.sybenor.study.model.api.StudyCourseRequests
import com.sybenor.sybenor.study.view.StudyPreStudyListActivity
import com.sybenor.sybenor.utils.CommonUtils
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StudyCourseTaskFragmentViewModel : ViewModel() {
    inner class StudyCourseTaskLessonItem{
        inner class StudyCourseTaskTaskItem{
            /**
             * Implements ()->Unit so it can be passed anywhere a plain click callback is expected.
             */
            inner class EnterLessonAction(private val context:Context,private val screenLive:Boolean): ()->Unit{
                override fun invoke() {
                    // This dialog is closed in the handleNotFinished callback or in the else
                    // branch below.
                    LoadingDialogHelper.show(context)
                    launchInViewModel {
                        // The session key is refreshed before the enter parameters are fetched,
                        // both on the IO dispatcher, so the fetch runs after the refresh.
                        val response = withContext(Dispatchers.IO){
                            StudyRepository.refreshSessionKey()
                            StudyRepository.fetchEnterParams(this@StudyCourseTaskLessonItem.data.segmentLessonId, screenLive)
                        }
                        withContext(Dispatchers.Main){
                            // A response is ignored when the task's lesson id no longer matches,
                            // so a stale reply never acts on a different lesson.
                            handleResponseBody(response) { result ->
                                if(this@StudyCourseTaskTaskItem.data.segmentLessonId != data.segmentLessonId){
                                    return@handleResponseBody
                                }
                                if(this@StudyCourseTaskTaskItem.taskData.state == "NOT_FINISHED"){
                                    handleNotFinished({
                                        LoadingDialogHelper.dismiss()
                                    }){ errorMsg ->
                                        if(result.errorCode == 0L){
                                            // An error code of 0 reloads the data instead of
                                            // showing any message.
                                            loadData()
                                        } else if("当前时间无法进入直播课" == errorMsg){
                                            // Without an AppCompatActivity there is nowhere to
                                            // show the dialog, so this case ends silently.
                                            val activity = context as? AppCompatActivity ?: return@handleNotFinished
                                            // The tip is shown only when the refresh reports no
                                            // new data; otherwise the refreshed state replaces it.
                                            afterRefreshActiveData{ isNew ->
                                                if(!isNew){
                                                    activity.showBaseTipDialog(message = "当前时间无法进入直播课")
                                                }
                                            }
                                        }
                                    }

                                } else {
                                    // Tasks in any state other than NOT_FINISHED only close the
                                    // loading dialog.
                                    LoadingDialogHelper.dismiss()
                                }
                            }
                        }
                    }
                }
            }
            inner class FetchPlayBackInfoBlock{
                /**
                 * Playback info is looked up by the enclosing lesson's segmentLessonId.
                 */
                operator fun invoke() =
                    StudyRepository.fetchPlayBackInfo(this@StudyCourseTaskLessonItem.data.segmentLessonId)
            }
            inner class LoadPreStudyAction(private val infoData:StudyCoursePlanCLessonData,private val view:View){
                suspend operator fun invoke(){
                    val response = withContext(Dispatchers.IO) {
                        StudyCourseRequests.requestPreStudy(infoData.courseSegmentId,this@StudyCourseTaskLessonItem.data.segmentLessonId,true)
                    }
                    // A null result or list returns here, before the Main block, so nothing is
                    // opened.
                    val list = response.result?.list ?: return
                    val context = view.context ?: return
                    withContext(Dispatchers.Main){
                        LoadingDialogHelper.dismiss()
                        // An empty list only closes the dialog.
                        if (list.isNotEmpty()) {
                            if(list.size == 1){
                                if (list[0].materialUrl.isEmpty()) {
                                    ToastUtils.showNonEmpty("返回的链接为空!")
                                    return@withContext
                                }
                                // Material type is checked before the url extension, so a declared
                                // type wins over the file suffix.
                                if ("video".equals(list[0].materialType, true)) {
                                    CommonPlayerActivity.startWithUrl(context,list[0].materialUrl)
                                    handleNotFinished()
                                    return@withContext
                                }
                                if ("picture".equals(list[0].materialType, true)) {
                                    PhotoViewerActivity.start(context, list[0].materialUrl, list[0].materialName)
                                    handleNotFinished()
                                    return@withContext
                                }

                                // Trimming lets "x.pdf " match the ".pdf" check, but the untrimmed
                                // url is what gets opened.
                                val url = list[0].materialUrl.trim()
                                if (url.endsWith(".mp4", true)) {
                                    CommonPlayerActivity.startWithUrl(context,list[0].materialUrl)
                                    handleNotFinished()
                                    return@withContext
                                }
                                if (url.endsWith(".pdf", true)) {
                                    CommonPdfActivity.start(context, "", list[0].materialUrl,true)
                                    handleNotFinished()
                                    return@withContext
                                }
                                // The office and image checks look at the untrimmed url
                                val rawUrl = list[0].materialUrl
                                if (rawUrl.endsWith(".doc", true) || rawUrl.endsWith(".docx", true)
                                    || rawUrl.endsWith(".ppt", true) || rawUrl.endsWith(".pptx", true)
                                    || rawUrl.endsWith(".xls", true) || rawUrl.endsWith(".xlsx", true)) {
                                    CommonUtils.openUrl(context, list[0].materialUrl)
                                    handleNotFinished()
                                    return@withContext
                                }
                                if (rawUrl.endsWith(".jpg", true) || rawUrl.endsWith(".jpeg", true) || rawUrl.endsWith(".png", true)) {
                                    PhotoViewerActivity.start(context, list[0].materialUrl, list[0].materialName)
                                    handleNotFinished()
                                    return@withContext
                                }
                                // Unlike the other branches, this fallback does not call
                                // handleNotFinished.
                                CommonWebViewActivity.openWithTitleFlag(context, list[0].materialUrl, list[0].materialName, false)
                            } else {
                                // Only the registry key is passed to the activity, which looks the
                                // list up by it.
                                val mapKey = ObjectRegistry.register(list)
                                // The finish button is shown only while the task is NOT_FINISHED.
                                StudyPreStudyListActivity.start(context = context,
                                    mapKey = mapKey,
                                    courseSegmentId = infoData.courseSegmentId,
                                    segmentLessonId = this@StudyCourseTaskLessonItem.data.segmentLessonId,
                                    showFinishBtn = taskData.state == "NOT_FINISHED"
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
