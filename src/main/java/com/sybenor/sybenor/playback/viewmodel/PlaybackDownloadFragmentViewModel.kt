package com.sybenor.sybenor.playback.viewmodel

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.d.c
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybelio.download.CacheResource
import com.sybelio.download.CompletedResource
import com.sybelio.download.GetResourcesObserver
import com.sybelio.statuscode.StatusMessage
import com.sybenor.sybenor.R
import com.sybenor.sybenor.common.toast.ToastUtils
import com.sybenor.sybenor.databinding.PlaybackDownloadItemTeacherItemBinding
import com.sybenor.sybenor.helper.AnalyticsReporter
import com.sybenor.sybenor.playback.PlaybackDownloadActivity
import com.sybenor.sybenor.playback.PlaybackDownloader
import com.sybenor.sybenor.playback.model.PlaybackDownloadData
import com.sybenor.sybenor.playback.view.PlaybackDownloadBtnStateView
import com.sybenor.sybenor.utils.ActivityUtils3
import com.sybenor.sybenor.utils.YLogUtil

class PlaybackDownloadFragmentViewModel {

    /**
     * Row for one download item. The click listener switches on itemData.downloadState and keeps
     * mBinding, itemData and the entry in downloadInfoMap in step.
     */
    inner class PlaybackDownloadItem {

        /**
         * Each listener holds the data of a single item. Clicks move that item between the
         * download states handled below.
         */
        inner class DownloadClickListener(private val itemData: PlaybackDownloadData.PlaybackDownloadItemData) : View.OnClickListener {

            override fun onClick(view: View) {
                // The branches handle states 0, 2, 3, 5 and 4. Any other value falls through to an
                // empty branch, so the click is only tracked.
                when(itemData.downloadState) {
                    // not downloaded yet: start a new download
                    0 ->{
                        // If no PlaybackDownloadActivity is found for the clicked view, nothing is
                        // started and only the click tracking below runs.
                        val downloadFragment: PlaybackDownloadActivity? = ActivityUtils3.ActivityFinder.findActivity(view) as PlaybackDownloadActivity?
                        if (downloadFragment != null) {
                            PlaybackDownloader.instance.checkPermissionAndDownload(downloadFragment) { isGrant ->
                                if (isGrant) {
                                    // The URL and storage checks come before any view or state
                                    // change. A rejected start therefore leaves the row exactly as
                                    // it was.
                                    if (TextUtils.isEmpty(itemData.downloadUrl)) {
                                        ToastUtils.showNonEmpty("视频下载地址异常")
                                        return@checkPermissionAndDownload
                                    }

                                    val availableStorageMb = PlaybackDownloader.instance.availableStorageMb
                                    // The download is refused only when available storage is
                                    // strictly less than itemData.size; an equal value passes.
                                    if (availableStorageMb < itemData.size) {
                                        ToastUtils.showNonEmpty("磁盘空间不足")
                                        return@checkPermissionAndDownload
                                    }

                                    mBinding.sizeView.text = formatSizeFor(itemData.size)
                                    mBinding.sizeView.visibility = View.VISIBLE
                                    mBinding.actionView.setPadding(
                                        c.a(14f),
                                        c.a(8f), c.a(7f),
                                        c.a(10f)
                                    )
                                    mBinding.actionView.setImageResource(R.drawable.download_btn_pause)
                                    mBinding.progressView.progress = 0
                                    mBinding.progressView.visibility = View.VISIBLE
                                    // itemData.downloadState is set before the map entry is built
                                    // from itemData, so the stored entry starts from the new
                                    // state. updateState(2) then sets the same value on it
                                    // explicitly.
                                    itemData.downloadState = 2
                                    // Only the state-0 branch stores an entry in downloadInfoMap.
                                    // The other branches reach it through `?.`, so if no entry was
                                    // stored for this segmentLessonId, their state update is
                                    // silently skipped.
                                    downloadInfoMap[itemData.segmentLessonId] = formatDownloadData2(itemData)
                                    downloadInfoMap.get(itemData.segmentLessonId)?.updateState(2)
                                    mBinding.speedView.text = "0K/S"
                                    mBinding.speedView.visibility = View.VISIBLE
                                    mBinding.stateView.visibility = View.GONE
                                    mBinding.stateView.text = ""
                                    // The first argument is false here and in the restart branch,
                                    // but true in the resume branch. That flag is the only
                                    // difference between the calls.
                                    PlaybackDownloader.instance.startDownloadTask(
                                        false,
                                        formatDownloadData2(
                                            itemData
                                        )
                                    )

                                    // Only the start and restart branches report this event,
                                    // tagged "start" or "restart". Pause and resume report
                                    // nothing.
                                    AnalyticsReporter.reportEvent(
                                        "m_2HZbxlSEZA",
                                        "o_qZUCOES1h5",
                                        true,
                                        null,
                                        productId.toString(), segmentId.toString(), itemData.segmentLessonId.toString(), "start"
                                    )


                                }
                            }
                        }
                    }
                    // downloading: pause
                    2 -> {
                        // Pausing does not go through the permission check, so it always takes
                        // effect immediately.
                        mBinding.sizeView.text = formatSizeFor(itemData.size)
                        mBinding.sizeView.visibility = View.VISIBLE
                        mBinding.speedView.visibility = View.GONE
                        mBinding.stateView.visibility = View.VISIBLE
                        mBinding.stateView.text = "暂停下载"
                        mBinding.actionView.setPadding(
                            c.a(14f),
                            c.a(8f), c.a(7f),
                            c.a(10f)
                        )
                        mBinding.actionView.setImageResource(R.drawable.download_btn_re_start)
                        // The state becomes 3, which the resume branch below handles.
                        itemData.downloadState = 3
                        downloadInfoMap.get(itemData.segmentLessonId)?.updateState(3)
                        // In select mode the bottom button state is left unchanged; otherwise it
                        // is reset to ALL_DOWNLOAD after a pause.
                        if (!isSelectMode()) {
                            btnState.postValue(PlaybackDownloadBtnStateView.State.ALL_DOWNLOAD)
                        }
                        // The row and the stored state are updated before the task is paused.
                        PlaybackDownloader.instance.pauseTask(formatDownloadData2(itemData))
                    }
                    // paused: resume
                    3, 5 -> {

                        val fragment = ActivityUtils3.ActivityFinder.findActivity(view) as PlaybackDownloadActivity?
                        if (fragment != null) {

                            PlaybackDownloader.instance.checkPermissionAndDownload(fragment) { isGrant ->
                                if (isGrant) {

                                    if (TextUtils.isEmpty(itemData.downloadUrl)) {
                                        ToastUtils.showNonEmpty("视频下载地址异常")
                                        return@checkPermissionAndDownload
                                    }

                                    val availableStorageMb = PlaybackDownloader.instance.availableStorageMb
                                    if (availableStorageMb < itemData.size) {
                                        ToastUtils.showNonEmpty("磁盘空间不足")
                                        return@checkPermissionAndDownload
                                    }
                                    mBinding.sizeView.visibility = View.VISIBLE
                                    mBinding.sizeView.text = formatSizeFor(itemData.size)
                                    // Unlike the start and restart branches, progress is not reset
                                    // to 0, so the bar keeps the amount already downloaded.
                                    mBinding.progressView.visibility = View.VISIBLE
                                    mBinding.actionView.setPadding(
                                        c.a(14f),
                                        c.a(8f), c.a(7f),
                                        c.a(10f)
                                    )
                                    mBinding.actionView.setImageResource(R.drawable.download_btn_pause)
                                    itemData.downloadState = 2
                                    downloadInfoMap.get(itemData.segmentLessonId)?.updateState(2)
                                    mBinding.speedView.text = "0K/S"
                                    mBinding.speedView.visibility = View.VISIBLE
                                    mBinding.stateView.visibility = View.GONE
                                    mBinding.stateView.text = ""
                                    PlaybackDownloader.instance.startDownloadTask(
                                        true,
                                        formatDownloadData2(
                                            itemData
                                        )
                                    )

                                }
                            }

                        }

                    }
                    // restart the download from the beginning
                    4 -> {
                        // Same gating as a new download: an activity, permission, a non-empty URL
                        // and enough storage are all required.
                        val fragment = ActivityUtils3.ActivityFinder.findActivity(view) as PlaybackDownloadActivity?
                        if (fragment != null) {


                            PlaybackDownloader.instance.checkPermissionAndDownload(fragment) { isGrant ->
                                if (isGrant) {
                                    if (TextUtils.isEmpty(itemData.downloadUrl)) {
                                        ToastUtils.showNonEmpty("视频下载地址异常")
                                        return@checkPermissionAndDownload
                                    }

                                    val availableStorageMb = PlaybackDownloader.instance.availableStorageMb
                                    if (availableStorageMb < itemData.size) {
                                        ToastUtils.showNonEmpty("磁盘空间不足")
                                        return@checkPermissionAndDownload
                                    }

                                    mBinding.sizeView.text = formatSizeFor(itemData.size)
                                    mBinding.sizeView.visibility = View.VISIBLE
                                    mBinding.progressView.progress = 0
                                    mBinding.progressView.visibility = View.VISIBLE
                                    mBinding.actionView.setPadding(
                                        c.a(14f),
                                        c.a(8f), c.a(7f),
                                        c.a(10f)
                                    )
                                    mBinding.actionView.setImageResource(R.drawable.download_btn_pause)
                                    itemData.downloadState = 2
                                    downloadInfoMap.get(itemData.segmentLessonId)?.updateState(2)
                                    mBinding.speedView.text = "0K/S"
                                    mBinding.speedView.visibility = View.VISIBLE
                                    mBinding.stateView.visibility = View.GONE
                                    mBinding.stateView.text = ""
                                    PlaybackDownloader.instance.startDownloadTask(
                                        false,
                                        formatDownloadData2(itemData)
                                    )
                                    AnalyticsReporter.reportEvent(
                                        "m_2HZbxlSEZA",
                                        "o_qZUCOES1h5",
                                        true,
                                        null,
                                        productId.toString(), segmentId.toString(), itemData.segmentLessonId.toString(), "restart"
                                    )
                                }
                            }
                        }

                    }

                    else -> {

                    }
                }
                // This runs for every click, whatever branch was taken, including the empty else
                // branch.
                SensorsDataAutoTrackHelper.trackViewOnClick(view)

            }
        }

        /**
         * Built once, on first access, per PlaybackDownloadItem. Its contents always read the
         * current itemData.teacherList.
         */
        private val mTeacherAdapter by lazy {
            object : RecyclerView.Adapter<PlaybackDownloadTeacherItem>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaybackDownloadTeacherItem {
                    val inflater = LayoutInflater.from(parent.context)
                    val binding = DataBindingUtil.inflate<PlaybackDownloadItemTeacherItemBinding>(
                        inflater, R.layout.playback_download_item_teacher_item, parent, false)
                    return PlaybackDownloadTeacherItem(binding)
                }

                override fun onBindViewHolder(holder: PlaybackDownloadTeacherItem, position: Int) {
                    // A null teacherList yields a count of 0, so this lookup is not reached in
                    // that case. A null element leaves the holder unbound.
                    val teacherItemData = itemData.teacherList?.get(position)
                    if (teacherItemData != null) {
                        holder.bindTeacher(teacherItemData)
                        // data binding variable id for the teacher item
                        holder.binding.setVariable(28, holder)
                        holder.binding.executePendingBindings()
                    }
                }

                /**
                 * A null teacherList is shown as an empty list.
                 */
                override fun getItemCount(): Int = itemData.teacherList?.size ?: 0

            }
        }
    }

    /**
     * Every callback here writes a verbose log line with its arguments.
     */
    private class CacheResourceObserver : GetResourcesObserver {


        override fun onResourcesCompleted(url: String, completedResource: CompletedResource) {

            CacheResource.getInstance().getCacheFile(url)
            YLogUtil.logVerboseWithTag("CacheResource onResourcesCompleted", "$url    $completedResource")
            completedResource.completeFile

        }

        /**
         * The progress value and message are only logged; no view is updated from here.
         */
        override fun onProgress(progress: Int, s: String) {
            YLogUtil.logVerboseWithTag("CacheResource onProgress", "$progress    $s")
        }

        override fun onResourcesError(s: String, statusMessage: StatusMessage) {
            YLogUtil.logVerboseWithTag("CacheResource onResourcesError", "$s    $statusMessage")
        }
    }


}
