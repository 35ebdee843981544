/*
 * Drives the playback download list: it holds the lesson rows, renders them through a RecyclerView
 * adapter whose row holders also receive download progress and completion callbacks, and turns
 * taps on a row's button into start, pause, resume and restart requests to PlaybackDownloader.
 * Fetched data enters through applyData, which merges in the per-lesson records kept in
 * downloadInfoMap so that local download state wins over the fetched state. A manager mode
 * switches the adapter's source from mItems to mCurrentLoadingItems, the downloading and paused
 * rows, where rows can be ticked into mSelectCancelList and deleted. State changes mutate item
 * fields in place and then call notifyDataSetChanged, and binding a row in state 2, 3 or 5 itself
 * sends start or stop requests to the downloader.
 */
package com.sybenor.sybenor.playback.viewmodel

import android.text.TextUtils
import android.util.ArrayMap
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.util.DensityUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybelio.download.CacheResource
import com.sybelio.download.CompletedResource
import com.sybelio.download.GetResourcesObserver
import com.sybelio.statuscode.StatusMessage
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.mvvm.BaseViewModel
import com.sybenor.sybenor.common.toast.ToastUtils
import com.sybenor.sybenor.databinding.PlaybackDownloadItemBinding
import com.sybenor.sybenor.databinding.PlaybackDownloadItemTeacherItemBinding
import com.sybenor.sybenor.ext.launchInViewModel
import com.sybenor.sybenor.helper.AnalyticsReporter
import com.sybenor.sybenor.playback.PlaybackDownloadActivity
import com.sybenor.sybenor.playback.PlaybackDownloader
import com.sybenor.sybenor.playback.model.PlaybackDownloadData
import com.sybenor.sybenor.playback.model.PlaybackDownloadData2
import com.sybenor.sybenor.playback.view.PlaybackDownloadBtnStateView
import com.sybenor.sybenor.signin.utils.LoginSessionManager
import com.sybenor.sybenor.utils.ActivityUtils3
import com.sybenor.sybenor.utils.NetUtils
import com.sybenor.sybenor.utils.YLogUtil
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * The adapter, the row holders and the click listeners are inner classes, so they all read and
 * write the same lists, map and LiveData fields of this one instance.
 */
class PlaybackDownloadFragmentViewModel : BaseViewModel() {

    /**
     * 视图状态
     */
    val stateNormal = 1
    /**
     * These are the values posted to mIsShowEmpty: stateEmpty when manager mode finds no
     * downloading or paused rows, and stateError when manager mode is left; stateNormal is not
     * posted anywhere in this class.
     */
    val stateEmpty = 2
    val stateError = 3

    // segmentLessonId 到列表位置的映射
    var positionMap: ArrayMap<Int, Int>? = null

    lateinit var mActivityViewModel: PlaybackDownloadActivityViewModel
    /**
     * Used by reloadList for the request, copied onto every item in applyData and sent with
     * analytics events; both are 0 until assigned, so they must be set before a reload.
     */
    var segmentId: Long = 0
    var productId: Long = 0

    /**
     * 更新主界面操作按钮的状态
     */
    var btnState: MutableLiveData<PlaybackDownloadBtnStateView.State?> = MutableLiveData(null)

    /**
     * 正在加载状态
     */
    val mIsShowLoading: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * 选择管理者状态
     */
    val mIsManagerStatus: MutableLiveData<Boolean> by lazy {
        // Starts false. getItemCount, getItemViewType and onBindViewHolder read it on every call
        // to pick which list backs the adapter, so every toggle has to be followed by
        // notifyDataSetChanged or the adapter sees a list of a different size.
        MutableLiveData(false)
    }

    /**
     * 下拉刷新状态
     */
    var refreshing: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 本地记录下载信息 map
     */
    var downloadInfoMap = hashMapOf<Int, PlaybackDownloadData2>()

    /**
     * 加载的所有数据
     */
    val mItems: ArrayList<PlaybackDownloadData.PlaybackDownloadItemData> by lazy {
        // Holds every row from the last applyData in fetched order. Its items are the same objects
        // passed to bind and to the click listeners, so a state change made anywhere shows up on
        // the next bind.
        ArrayList<PlaybackDownloadData.PlaybackDownloadItemData>()
    }

    /**
     * 管理模式下正在下载或暂停的项目
     */
    val mCurrentLoadingItems: ArrayList<PlaybackDownloadData.PlaybackDownloadItemData> by lazy {
        // Filled in onEditClick with the mItems entries in state 2 or 3. It shares objects with
        // mItems, so changing an item's state through one list changes it in the other; entries
        // leave on delete, on leaving manager mode, or when a completion in manager mode sets them
        // to 4.
        ArrayList<PlaybackDownloadData.PlaybackDownloadItemData>()
    }

    /**
     * 选中的项目
     */
    val mSelectCancelList: MutableLiveData<ArrayList<PlaybackDownloadData.PlaybackDownloadItemData>> by lazy {
        // Callers in this class mutate the held list in place and then post the same reference
        // back, so observers run again even though the list object is unchanged.
        MutableLiveData(ArrayList<PlaybackDownloadData.PlaybackDownloadItemData>())
    }

    /**
     * 显示空视图
     */
    val mIsShowEmpty: MutableLiveData<Int> by lazy {
        // Starts with no value; only the manager-mode toggles post to it, with stateEmpty or
        // stateError.
        MutableLiveData<Int>()
    }

    /**
     * 显示总数据大小
     */
    val mTotalDataSizeHint: MutableLiveData<Long> by lazy {
        // Sum of item.size over the last applyData, posted once per apply.
        MutableLiveData(0L)
    }

    /**
     * These return the same objects as the m-prefixed fields, not copies, so mutating through them
     * changes the fields.
     */
    val loadingLiveData get() = mIsShowLoading
    val managerStatusLiveData get() = mIsManagerStatus
    val items get() = mItems
    val currentLoadingItems get() = mCurrentLoadingItems
    val selectCancelListLiveData get() = mSelectCancelList
    val showEmptyLiveData get() = mIsShowEmpty
    val totalDataSizeHintLiveData get() = mTotalDataSizeHint
    val adapter get() = mAdapter

    /**
     * 当前选中的位置
     */
    var selectedPosition: Int = 0
        /**
         * Only this class can change it; each row's teacher adapter compares every teacher
         * position with it to set that holder's isSelected flag.
         */
        private set

    /**
     * 列表 Adapter
     */
    val mAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder> by lazy {
        // Row count, view type and bound data all follow mIsManagerStatus: mCurrentLoadingItems in
        // manager mode, mItems otherwise.
        object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

            override fun getItemCount(): Int {
                return if (mIsManagerStatus.value == true) {
                    mCurrentLoadingItems.size
                } else {
                    mItems.size
                }
            }

            override fun getItemViewType(position: Int): Int {
                return if (mIsManagerStatus.value == true) {
                    // The download item layout id is returned as the view type, and
                    // onCreateViewHolder inflates whatever layout id it receives as viewType.
                    if (mCurrentLoadingItems[position] is PlaybackDownloadData.PlaybackDownloadItemData) {
                        R.layout.playback_download_item
                    } else 0
                } else {
                    if (mItems[position] is PlaybackDownloadData.PlaybackDownloadItemData) {
                        R.layout.playback_download_item
                    } else 0
                }
            }

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): RecyclerView.ViewHolder {
                // Both branches inflate a PlaybackDownloadItemBinding from the layout id passed in
                // as viewType and wrap it in a PlaybackDownloadItem.
                return when (viewType) {
                    R.layout.playback_download_item -> {
                        val mBinding =
                            DataBindingUtil.inflate<PlaybackDownloadItemBinding>(
                                LayoutInflater.from(parent.context),
                                viewType,
                                parent,
                                false
                            )

                        PlaybackDownloadItem(mBinding)
                    }
                    else -> {
                        val mBinding =
                            DataBindingUtil.inflate<PlaybackDownloadItemBinding>(
                                LayoutInflater.from(parent.context),
                                viewType,
                                parent,
                                false
                            )

                        PlaybackDownloadItem(mBinding)
                    }
                }
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                if (holder is PlaybackDownloadItem) {
                    // bind runs first so the holder's mData and flags are set before the binding
                    // variable points at the holder; executePendingBindings then applies the
                    // bindings now instead of on the next frame.
                    if (mIsManagerStatus.value == true) {
                        (mCurrentLoadingItems[position] as? PlaybackDownloadData.PlaybackDownloadItemData)?.let {
                            holder.bind(position, it, mIsManagerStatus.value!!)
                            // 27 为 binding 中 holder 变量的 BR id
                            holder.mBinding.setVariable(27, holder)
                            holder.mBinding.executePendingBindings()
                        }
                    } else {
                        (mItems[position] as? PlaybackDownloadData.PlaybackDownloadItemData)?.let {
                            holder.bind(position, it, mIsManagerStatus.value!!)
                            holder.mBinding.setVariable(27, holder)
                            holder.mBinding.executePendingBindings()
                            // An exposure event with product, segment and lesson ids is reported
                            // each time a normal-mode row is bound, so a rebind after
                            // notifyDataSetChanged reports again.
                            AnalyticsReporter.reportEvent(
                                "m_2HZbxlSEZA",
                                "o_TDao6jMLJA",
                                true,
                                params = arrayOf(
                                    it.productId.toString(),
                                    it.segmentId.toString(),
                                    it.segmentLessonId.toString()
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * 返回按钮点击事件
     */
    fun onBackClick(v: View) {
        // In manager mode back only leaves that mode: selected items are unticked, the selection
        // and the loading list are emptied and the adapter switches back to mItems. Otherwise the
        // activity found from the view handles back and a resource is requested from CacheResource
        // with a CacheResourceObserver for the results.
        if (mIsManagerStatus.value == true) {
            //退出管理模式
            mIsManagerStatus.value = false
            mSelectCancelList.value?.let { list ->
                for (item in list) {
                    item.isChecked = false
                }
                list.clear()
            }
            mCurrentLoadingItems.clear()
            // The same stateError value is posted here as when onEditClick leaves manager mode.
            mIsShowEmpty.postValue(stateError)
            mAdapter.notifyDataSetChanged()
        } else {
            ActivityUtils3.findActivity(v)?.onBackPressed()

            CacheResource.getInstance().getCacheResource(
                CacheResourceObserver(),
                "https://alifei05.cfp.cn/creative/vcg/800/new/VCG211147957933.jpg"
            )
        }
    }

    fun onEditClick(v: View) {
        // A null value becomes false. Going from false to true fills mCurrentLoadingItems below;
        // going from true to false clears it.
        mIsManagerStatus.value = mIsManagerStatus.value?.not() ?: false
        if (mIsManagerStatus.value == true) {
            // mCurrentLoadingItems is not cleared before this loop, so it relies on the exit paths
            // having emptied it.
            for (item in mItems) {
                if (item.downloadState == 2
                    || item.downloadState == 3
                ) {
                    //只显示正在下载和暂停的项目
                    mCurrentLoadingItems.add(item)
                }
            }

            // With nothing downloading or paused, stateEmpty is posted; the adapter still switches
            // to the empty loading list.
            if (mCurrentLoadingItems.size == 0) {
                mIsShowEmpty.postValue(stateEmpty)
            }

            AnalyticsReporter.reportEvent(
                "m_2HZbxlSEZA",
                "o_bROhfXgk8E",
                true,
                params = arrayOf(productId.toString(), segmentId.toString())
            )
        } else {

            // Only a non-empty selection triggers the reset, and then every row in mItems is
            // unticked, not just the selected ones, before the selection is emptied.
            mSelectCancelList.value?.let {
                if (it.isNotEmpty()) {
                    mSelectCancelList.value?.let { list ->
                        for (item in mItems) {
                            item.isChecked = false
                        }

                        list.clear()
                    }
                }
            }
            //列表清空
            mCurrentLoadingItems.clear()

            mIsShowEmpty.postValue(stateError)
        }

        //刷新列表
        mAdapter.notifyDataSetChanged()
    }

    /**
     * 全选或取消选择操作
     */
    fun onSelectAllClick(v: View) {
        // Three cases, by selection size against mCurrentLoadingItems: empty selects all, fewer
        // replaces the selection with all rows, equal or more clears it. Example with 3 loading
        // rows: 0 selected gives 3, 1 selected gives 3, 3 selected gives 0.
        mSelectCancelList.value?.let {
            if (it.isEmpty()) {
                //添加全部
                it.addAll(mCurrentLoadingItems)

                for (item in mCurrentLoadingItems) {
                    item.isChecked = true
                }

            } else if (it.size < mCurrentLoadingItems.size) {
                it.clear()
                //添加全部
                it.addAll(mCurrentLoadingItems)

                for (item in mCurrentLoadingItems) {
                    item.isChecked = true
                }
            } else {
                it.clear()

                //全部取消选择
                for (item in mCurrentLoadingItems) {
                    item.isChecked = false
                }
            }
        }

        // The refresh makes each row's checkbox image follow isChecked; the same list is then
        // posted so selection observers run.
        mAdapter.notifyDataSetChanged()

        //通知观察者选择列表已变化
        mSelectCancelList.postValue(mSelectCancelList.value)
    }

    /**
     * 下载所有项目
     */
    fun startDownloadAll() {
        // Only mItems is walked, whichever mode is active.
        mItems.forEach { item ->
            if (TextUtils.isEmpty(item.downloadUrl)) {
                ToastUtils.showNonEmpty("视频下载地址异常")
            } else if (item.downloadState != 4) {
                // Setting 2 first means the info built for the downloader carries the downloading
                // state; a row rebound afterwards also passes through bind's state 2 branch, which
                // calls startDownload again.
                item.downloadState = 2

                // Passes whether a local record exists, as bind does. Completed items (4) are
                // skipped; every other item with a URL is set to 2.
                PlaybackDownloader.instance.startDownload(downloadInfoMap.containsKey(item.segmentLessonId), buildDownloadInfo(item))
            }

            // Reported for every item, including those skipped for a missing URL or because they
            // are already complete.
            AnalyticsReporter.reportEvent(
                "m_2HZbxlSEZA",
                "o_5MIQ6YrLAa",
                true,
                params = arrayOf(
                    item.productId.toString(),
                    item.segmentId.toString(),
                    item.segmentLessonId.toString()
                )
            )
        }

        //刷新列表
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Marks downloading rows paused and tells the downloader to stop all tasks for this segment
     * and product; the rebind then runs bind's state 3 branch, which also calls stopLessonDownload
     * for each such row.
     */
    fun pauseAllDownloads() {
        mItems.forEach { item ->
            if (item.downloadState == 2) {
                //全部暂停下载
                item.downloadState = 3
            }
        }

        PlaybackDownloader.instance.stopAllAndCount(segmentId, productId)

        //刷新列表
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Same state change as pauseAllDownloads, but PlaybackDownloader is not called here; only rows
     * rebound afterwards reach stopLessonDownload through bind's state 3 branch.
     */
    fun pauseDownloading() {
        mItems.forEach { item ->
            if (item.downloadState == 2) {
                //全部暂停下载
                item.downloadState = 3
            }
        }

        //刷新列表
        mAdapter.notifyDataSetChanged()
    }

    /**
     * 删除选中的项目
     */
    fun deleteSelected() {
        // Each selected item is reset to 0, unticked, dropped from downloadInfoMap and
        // mCurrentLoadingItems and its cached task deleted, and items in mItems with the same
        // segmentLessonId are reset too. All ids are then sent in one updateLessonStatuses call.
        mSelectCancelList.value?.let {
            val ids = arrayListOf<Int>()
            // The loop walks the selection, not mCurrentLoadingItems, so removing from
            // mCurrentLoadingItems inside it does not disturb the iteration.
            it.forEach { item ->
                //删除
                item.downloadState = 0
                item.isChecked = false

                downloadInfoMap.remove(item.segmentLessonId)
                ids.add(item.segmentLessonId)
                //更新主列表中的状态
                mItems.forEach { i ->
                    if (i.segmentLessonId == item.segmentLessonId) {
                        i.downloadState = 0
                    }
                }

                PlaybackDownloader.instance.deleteTaskCache(item.segmentLessonId)

                //删除当前列表中项目
                mCurrentLoadingItems.remove(item)
            }

            PlaybackDownloader.instance.updateLessonStatuses(ids)

            //刷新主列表
            mAdapter.notifyDataSetChanged()

            // The selection is cleared after the refresh and then posted, so observers receive an
            // empty list.
            it.clear()
        }

        mSelectCancelList.postValue(mSelectCancelList.value)
    }

    /**
     * 显示加载中
     */
    fun showLoading() {
        // postValue lets this be called off the main thread; the value is delivered later on the
        // main thread.
        mIsShowLoading.postValue(true)
    }

    /**
     * 下拉刷新调用
     */
    fun onRefresh(v: RefreshLayout) {
        // setValue is used here, so onRefresh must run on the main thread; refreshing is reset to
        // false in getList when there is no network.
        refreshing.value = true
        noOp()

        //发送刷新请求
        reloadList()
    }

    /**
     * Uses the segmentId and productId fields as they stand at call time.
     */
    fun reloadList() {
        getList(segmentId, productId)
    }

    /**
     * 请求列表数据
     */
    private fun getList(segmentId: Long, productId: Long) {
        // With no network no request is made. Loading is hidden and refreshing is reset.
        if (!NetUtils.netIsConnected()) {
            ToastUtils.showNonEmpty("网络无法连接,请检查您的网络")
            mIsShowLoading.postValue(false)
            refreshing.postValue(false)
        } else {
            // Otherwise fetchPlaybackDownloadList with the given ids is handed to
            // launchInViewModel; loading and refreshing are not reset in this method on that path.
            launchInViewModel({
                fetchPlaybackDownloadList(segmentId, productId)
            })
        }
    }

    /**
     * 用请求到的数据更新列表
     */
    internal fun applyData(data: PlaybackDownloadData?) {
        // mItems is cleared before any null check, so null data or a null bean list leaves the
        // list empty and posts a total of 0.
        mItems.clear()

        //data总数据量
        val size = data?.segmentLessonBeans?.size ?: 0

        // The map is created once, sized by the first data, and reused; later applies overwrite
        // entries by segmentLessonId and keep keys that are no longer present.
        if (positionMap == null) positionMap = ArrayMap(size)

        var totalSize = 0L
        // Stays true only while every bean is in state 2, and with no beans at all it also stays
        // true.
        var allPause = true

        data?.segmentLessonBeans?.let { beans ->

            for ((index, item) in beans.withIndex()) {
                // A local record overrides the fetched state, and a record with a null state gives
                // 0. Example: the fetched item says 0 but downloadInfoMap holds 3 for that lesson,
                // so the row is shown paused.
                if (downloadInfoMap.isNotEmpty()) {
                    if (downloadInfoMap.containsKey(item.segmentLessonId)) {
                        item.downloadState = downloadInfoMap[item.segmentLessonId]?.downloadState ?: 0
                    }
                }

                if (item.downloadState != 2) allPause = false

                // buildDownloadInfo and the analytics events read these ids from the item, so each
                // item gets the screen's ids here.
                item.segmentId = segmentId
                item.productId = productId

                mItems.add(item)

                // index in beans equals the position in mItems, because mItems was cleared and
                // filled in the same order.
                positionMap?.put(item.segmentLessonId, index)

                // Example: sizes 300 and 900 give a posted total of 1200.
                totalSize += item.size
            }
        }

        // Example: three beans all in state 2 post ALL_PAUSE; if one is in state 3 nothing is
        // posted here and btnState keeps its earlier value.
        if (allPause) {
            //全部正在下载时按钮显示为全部暂停
            btnState.postValue(PlaybackDownloadBtnStateView.State.ALL_PAUSE)
        }

        mTotalDataSizeHint.postValue(totalSize)
        //刷新列表
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Row holder and DownloadCallback in one: bind stores the item and issues start or stop
     * requests for its state, onProgress and onComplete redraw the row and update shared state,
     * and DownloadClickListener handles the action button. Holders are recycled, so mData changes
     * on every bind and the callbacks compare segmentLessonId against it.
     */
    inner class PlaybackDownloadItem(
        val mBinding: PlaybackDownloadItemBinding
    ) : RecyclerView.ViewHolder(mBinding.root),
        PlaybackDownloader.DownloadCallback {

        /**
         * Set by bind; reading it before the first bind throws
         * UninitializedPropertyAccessException.
         */
        lateinit var mData: PlaybackDownloadData.PlaybackDownloadItemData

        val itemData: PlaybackDownloadData.PlaybackDownloadItemData
            get() = mData

        /**
         * 绑定时的列表位置
         */
        var itemPosition: Int = -1

        /**
         * Copied from mIsManagerStatus at bind time; onComplete uses it to decide whether to post
         * ALL_DOWNLOAD and whether to prune the manager lists.
         */
        var isSelectMode = false

        /**
         * Built on first use by formatDecimal and then kept for this holder.
         */
        private var decimalFormat: DecimalFormat? = null

        fun bind(
            position: Int,
            data: PlaybackDownloadData.PlaybackDownloadItemData,
            selectMode: Boolean
        ) {
            // These are set before anything else so the logs and any later callback see the newly
            // bound item.
            this.itemPosition = position
            this.isSelectMode = selectMode
            this.mData = data
            //downloadState 0:未下载 2:正在下载 3:暂停下载 4:下载完成 5:下载错误
            logDebug("notify  position=$position downloadState=${data.downloadState} segmentLessonId =${mData.segmentLessonId}")

            // The activated flag drives the checkbox image and has to be set both ways, since a
            // recycled view keeps the previous row's value.
            if (data.isChecked) {
                //是选中状态
                mBinding.downloadImg.isActivated = true

            } else {
                //未选中状态
                mBinding.downloadImg.isActivated = false
            }

            // A new listener is set on every bind and captures this data, so a recycled view
            // toggles the item it currently shows; the toggle edits the selection list in place
            // and reposts it.
            mBinding.downloadImg.setOnClickListener {
                data.isChecked = !data.isChecked

                it.isActivated = data.isChecked

                if (data.isChecked) {
                    //添加
                    mSelectCancelList.value?.add(data)
                } else {
                    //移除
                    mSelectCancelList.value?.remove(data)
                }

                //通知观察者
                mSelectCancelList.postValue(mSelectCancelList.value)

                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

            // Example: size 2048 shows 2G, size 500 shows 500MB, and 0 shows nothing.
            mBinding.tvDownloadStatus.text = formatSize(data.size)

            // Cached amount for this lesson, compared with the recorded total to draw progress in
            // states 2 and 3.
            val downloadSize = PlaybackDownloader.instance.getCacheSizeKb(buildDownloadInfo(data))

            logDebug("segmentLessonId= ${data.segmentLessonId} downloadSize = $downloadSize downloadState=${data.downloadState}")
            // Each branch sets visibility, texts and the button image for its state; states 2, 3
            // and 5 also call the downloader, so every rebind of such a row repeats those calls.
            when (data.downloadState) {
                0 -> {
                    //未下载
                    mBinding.tvVideoSize.visibility = View.GONE
                    mBinding.progressBar.visibility = View.INVISIBLE
                    mBinding.tvDownloadStatus1.visibility = View.GONE
                    mBinding.tvDownloadStatus1.text = ""
                    mBinding.progressBar.progress = 0
                    mBinding.ivReDownload.setPadding(0, 0, 0, 0)
                    mBinding.ivReDownload.setImageResource(R.drawable.download_btn_normal)
                }
                2 -> {
                    //正在下载

                    if (TextUtils.isEmpty(data.downloadUrl)) {
                        // A downloading row with no URL moves to 5 on the item only; its
                        // downloadInfoMap record keeps the old state, and the next bind takes the
                        // state 5 branch.
                        data.downloadState = 5

                        mBinding.progressBar.visibility = View.GONE

                        mBinding.ivReDownload.setPadding(0, 0, 0, 0)
                        mBinding.ivReDownload.setImageResource(R.drawable.download_btn_normal)

                        ToastUtils.showNonEmpty("视频下载地址异常")
                    } else {
                        mBinding.ivReDownload.setPadding(
                            DensityUtil.dp2px(14f),
                            DensityUtil.dp2px(8f),
                            DensityUtil.dp2px(7f),
                            DensityUtil.dp2px(10f)
                        )
                        mBinding.ivReDownload.setImageResource(R.drawable.download_btn_pause)
                        //未记录文件总大小时默认为 0
                        val size = downloadInfoMap[data.segmentLessonId]?.totalSize ?: 0L

                        // Progress is drawn only when both the cached and recorded total amounts
                        // are above 0; otherwise the bar is shown at 0.
                        if (downloadSize > 0 && size > 0) {
                            updateProgress(downloadSize, size)
                        } else {
                            mBinding.progressBar.progress = 0
                            mBinding.progressBar.visibility = View.VISIBLE
                        }

                        mBinding.tvVideoSize.text = "0K/S"
                        mBinding.tvVideoSize.visibility = View.VISIBLE
                        mBinding.tvDownloadStatus1.visibility = View.GONE
                        mBinding.tvDownloadStatus1.text = ""

                        //找到对应本地下载记录
                        var flag = downloadInfoMap.containsKey(data.segmentLessonId)

                        // flag tells the downloader whether a local record exists, matching the
                        // click paths, which pass false for a new download and true for a resume.
                        PlaybackDownloader.instance.startDownload(flag, buildDownloadInfo(data))
                    }
                }
                3 -> {
                    //暂停下载
                    mBinding.tvDownloadStatus.visibility = View.VISIBLE
                    mBinding.tvVideoSize.visibility = View.GONE
                    mBinding.tvDownloadStatus1.visibility = View.VISIBLE

                    // Example: a cached amount of 40 against a recorded total of 160 draws 25; a
                    // total of 0 shows the bar at 0.
                    val pre = downloadInfoMap[data.segmentLessonId]?.totalSize ?: 0L

                    if (downloadSize > 0 && pre > 0) {
                        updateProgress(downloadSize, pre)
                    } else {
                        mBinding.progressBar.progress = 0
                        mBinding.progressBar.visibility = View.VISIBLE
                    }

                    mBinding.ivReDownload.setPadding(
                        DensityUtil.dp2px(14f),
                        DensityUtil.dp2px(8f),
                        DensityUtil.dp2px(7f),
                        DensityUtil.dp2px(10f)
                    )
                    mBinding.ivReDownload.setImageResource(R.drawable.download_btn_re_start)
                    mBinding.tvDownloadStatus.text = formatSize(data.size)
                    mBinding.tvDownloadStatus1.text = "暂停下载"

                    // Binding a paused row asks the downloader to stop that lesson, so a task
                    // still running stops once the row is shown.
                    PlaybackDownloader.instance.stopLessonDownload(buildDownloadInfo(data))
                }
                4 -> {
                    //下载完成
                    mBinding.tvVideoSize.visibility = View.GONE
                    mBinding.progressBar.visibility = View.INVISIBLE
                    mBinding.tvDownloadStatus.text = formatSize(data.size)
                    mBinding.tvDownloadStatus1.visibility = View.VISIBLE
                    mBinding.tvDownloadStatus1.text = "已下载到相册"

                    mBinding.ivReDownload.setPadding(0, 0, 0, 0)
                    mBinding.ivReDownload.setImageResource(R.drawable.download_btn_normal)
                }
                5 -> {
                    //下载失败
                    mBinding.tvDownloadStatus.visibility = View.VISIBLE
                    mBinding.tvVideoSize.visibility = View.GONE

                    mBinding.tvDownloadStatus1.visibility = View.VISIBLE
                    mBinding.progressBar.progress = 0
                    mBinding.progressBar.visibility = View.GONE

                    mBinding.ivReDownload.setPadding(0, 0, 0, 0)
                    mBinding.ivReDownload.setImageResource(R.drawable.download_btn_normal)

                    mBinding.tvDownloadStatus.text = formatSize(data.size)
                    mBinding.tvDownloadStatus1.text = "暂停下载"
                    // A failed row shows the same paused label as state 3 and also stops the
                    // lesson's task when bound.
                    PlaybackDownloader.instance.stopLessonDownload(buildDownloadInfo(data))
                }
            }

            // The button listener is set last, so it captures the data with the state just
            // applied, including a change to 5 above.
            bindButtonClick(data)
        }

        /**
         * Holds one teacher of the current row; bindTeacher only stores the teacher and the
         * adapter sets isSelected, so this class changes no view.
         */
        inner class PlaybackDownloadTeacherItem(val mBinding: PlaybackDownloadItemTeacherItemBinding) :
            RecyclerView.ViewHolder(mBinding.root) {
            lateinit var mData: PlaybackDownloadData.PlaybackDownloadItemData.Teacher
            var isSelected = false

            fun bindTeacher(data: PlaybackDownloadData.PlaybackDownloadItemData.Teacher) {
                this.mData = data
            }
        }

        /**
         * Created lazily once per row holder and sized from the current mData's teacherList, so it
         * always reads whichever item was bound last; a null list gives zero rows.
         */
        val teacherAdapter: RecyclerView.Adapter<PlaybackDownloadTeacherItem> by lazy {
            object : RecyclerView.Adapter<PlaybackDownloadTeacherItem>() {

                override fun getItemCount(): Int {
                    return mData.teacherList?.size ?: 0
                }

                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ): PlaybackDownloadTeacherItem {
                    val mBinding =
                        DataBindingUtil.inflate<PlaybackDownloadItemTeacherItemBinding>(
                            LayoutInflater.from(parent.context),
                            R.layout.playback_download_item_teacher_item,
                            parent,
                            false
                        )

                    return PlaybackDownloadTeacherItem(mBinding)
                }

                override fun onBindViewHolder(
                    holder: PlaybackDownloadTeacherItem,
                    position: Int
                ) {
                    if (holder is PlaybackDownloadTeacherItem) {
                        // teacherList is forced non-null here; getItemCount returned its size, so
                        // rows exist only if it was non-null when counted.
                        holder.bindTeacher(mData.teacherList!![position])

                        // Only the holder at selectedPosition is marked selected; the flag is set
                        // in both directions because holders are recycled.
                        if (position != selectedPosition) {
                            holder.isSelected = false
                        } else {
                            holder.isSelected = true
                        }
                    }
                }
            }
        }

        /**
         * 下载进度回调
         */
        override fun onProgress(
            segmentLessonId: Int,
            pre: Long,
            downloadSize: Long,
            speed: Long
        ) {
            // Callbacks carrying another lesson's id are ignored, since this holder may have been
            // rebound. pre is used as the downloaded amount and downloadSize as the total, as they
            // are passed to updateProgress.
            logDebug("onProcess position=$itemPosition downloadState=${mData.downloadState} mData.segmentLessonId =${mData.segmentLessonId}")
            if (segmentLessonId != mData.segmentLessonId) {
                logDebug("onProcess segmentLessonId != mData.segmentLessonId not current item nam")
                return
            }

            // When a record holds a total of 0, downloadSize is stored as the total and sent to
            // the downloader; with no record at all the comparison with null is false and nothing
            // is stored.
            if (downloadInfoMap[mData.segmentLessonId]?.totalSize == 0L) {
                downloadInfoMap[mData.segmentLessonId]?.totalSize = downloadSize
                PlaybackDownloader.instance.updateDownloadProgress(
                    mData.segmentLessonId,
                    downloadSize
                )
            }

            // Nothing is redrawn when speed is 0 or below. Example: speed 2560 gives 2560 / 1024 =
            // 2.5, shown as 2.5MB/S; speed 500 shows 500KB/S; speed 1023 stays in KB.
            if (speed > 0) {
                var speedStr = if (speed >= 1024) {
                    formatDecimal(speed / 1024.0) + "MB/S"
                } else {
                    "$speed" + "KB/S"
                }

                mBinding.tvVideoSize.text = speedStr

                mBinding.tvVideoSize.visibility = View.VISIBLE
                mBinding.tvDownloadStatus1.visibility = View.GONE

                updateProgress(pre, downloadSize)

                mBinding.ivReDownload.setPadding(
                    DensityUtil.dp2px(14f),
                    DensityUtil.dp2px(8f),
                    DensityUtil.dp2px(7f),
                    DensityUtil.dp2px(10f)
                )
                mBinding.ivReDownload.setImageResource(R.drawable.download_btn_pause)
            }
        }

        override fun onComplete(
            segmentLessonId: Int,
            isDownloadComplete: Boolean,
            message: String?
        ) {
            logDebug("onComplete segmentLessonId=$segmentLessonId  mData.segmentLessonId=${mData.segmentLessonId} position=$itemPosition success=$isDownloadComplete message=$message ")
            // Outside manager mode every completion callback, whichever lesson it names, resets
            // the main button to ALL_DOWNLOAD.
            if (!isSelectMode) {
                btnState.postValue(PlaybackDownloadBtnStateView.State.ALL_DOWNLOAD)
            }

            // A callback for another lesson only changes data: matching rows in state 2 move to 4
            // on success, to 3 on an active stop or with no network, and to 5 on a failure with
            // network. Their views are redrawn on the next bind.
            if (segmentLessonId != mData.segmentLessonId) {
                logDebug(
                    "onComplete segmentLessonId=${segmentLessonId} not current item" +
                            " name=${mData.segmentLessonName} position=$itemPosition"
                )

                //更新列表内的状态
                mItems.forEach {
                    if (it.segmentLessonId == segmentLessonId) {
                        if (it.downloadState == 2) {
                            if (isDownloadComplete) {
                                it.downloadState = 4

                                downloadInfoMap[segmentLessonId]?.downloadState = 4
                            } else {
                                if (message == PlaybackDownloader.getActiveStopKey()) {
                                    //是主动停止
                                    it.downloadState = 3

                                    downloadInfoMap[segmentLessonId]?.downloadState = 3
                                } else if (NetUtils.netIsConnected()) {
                                    //下载失败
                                    it.downloadState = 5

                                    downloadInfoMap[segmentLessonId]?.downloadState = 5
                                } else {
                                    //无网络时置为暂停
                                    it.downloadState = 3

                                    downloadInfoMap[segmentLessonId]?.downloadState = 3
                                }
                            }
                        }
                    }
                }
            } else {
                mBinding.tvVideoSize.visibility = View.GONE

                //更新列表内的状态
                mItems.forEach {
                    if (it.segmentLessonId == mData.segmentLessonId) {
                        // Success sets 4 whatever the previous state, while the other-lesson
                        // branch above requires state 2.
                        if (isDownloadComplete) {
                            mBinding.progressBar.visibility = View.INVISIBLE

                            it.downloadState = 4

                            downloadInfoMap[segmentLessonId]?.downloadState = 4

                            //下载完成
                            mBinding.tvDownloadStatus.text = formatSize(it.size)
                            mBinding.tvDownloadStatus1.visibility = View.VISIBLE
                            mBinding.tvVideoSize.visibility = View.GONE
                            mBinding.tvDownloadStatus1.text = "已下载到相册"

                            mBinding.progressBar.progress = 0

                            mBinding.ivReDownload.setPadding(0, 0, 0, 0)
                            mBinding.ivReDownload.setImageResource(R.drawable.download_btn_normal)

                        } else {
                            // An active stop only pauses a row that was still downloading; other
                            // states are left as they are.
                            if (message == PlaybackDownloader.getActiveStopKey()) {
                                //是用户主动停止
                                if (it.downloadState == 2) {
                                    it.downloadState = 3

                                    downloadInfoMap[segmentLessonId]?.downloadState = 3

                                    mBinding.tvDownloadStatus.text = formatSize(it.size)
                                    mBinding.tvDownloadStatus1.visibility = View.VISIBLE
                                    mBinding.tvDownloadStatus1.text = "暂停下载"
                                    mBinding.tvVideoSize.visibility = View.GONE
                                }
                            } else {
                                mBinding.progressBar.visibility = View.INVISIBLE

                                mBinding.tvDownloadStatus.visibility = View.VISIBLE

                                mBinding.tvDownloadStatus1.text = ""

                                mBinding.ivReDownload.setPadding(0, 0, 0, 0)
                                mBinding.ivReDownload.setImageResource(R.drawable.download_btn_normal)

                                // Failure while downloading: with network and available storage
                                // under 100 the row is paused with a storage toast, with network
                                // and enough storage it becomes 5, and with no network it is
                                // paused after isNoWifiNetWork is called.
                                if (it.downloadState == 2) {
                                    //下载失败
                                    if (NetUtils.netIsConnected()) {
                                        //先判断磁盘空间
                                        if (PlaybackDownloader.instance.getAvailableStorageMb() < 100) {
                                            ToastUtils.showNonEmpty("磁盘空间不足")

                                            mBinding.tvDownloadStatus.text = formatSize(it.size)
                                            mBinding.tvDownloadStatus1.visibility = View.VISIBLE
                                            mBinding.tvVideoSize.visibility = View.GONE
                                            mBinding.tvDownloadStatus1.text = "暂停下载"
                                            mBinding.progressBar.visibility = View.VISIBLE

                                            mBinding.ivReDownload.setPadding(
                                                DensityUtil.dp2px(14f),
                                                DensityUtil.dp2px(8f),
                                                DensityUtil.dp2px(7f),
                                                DensityUtil.dp2px(10f)
                                            )
                                            mBinding.ivReDownload.setImageResource(R.drawable.download_btn_re_start)

                                            it.downloadState = 3

                                            downloadInfoMap[segmentLessonId]?.downloadState = 3
                                        } else {
                                            ToastUtils.showNonEmpty("下载失败")//有网络状态 下载失败

                                            it.downloadState = 5

                                            downloadInfoMap[segmentLessonId]?.downloadState = 5
                                        }
                                    } else {
                                        PlaybackDownloader.instance.isNoWifiNetWork()

                                        mBinding.tvDownloadStatus.text = formatSize(it.size)
                                        mBinding.tvDownloadStatus1.visibility = View.VISIBLE
                                        mBinding.tvDownloadStatus1.text = "暂停下载"
                                        mBinding.tvVideoSize.visibility = View.GONE
                                        mBinding.progressBar.visibility = View.VISIBLE

                                        mBinding.ivReDownload.setPadding(
                                            DensityUtil.dp2px(14f),
                                            DensityUtil.dp2px(8f),
                                            DensityUtil.dp2px(7f),
                                            DensityUtil.dp2px(10f)
                                        )
                                        mBinding.ivReDownload.setImageResource(R.drawable.download_btn_re_start)

                                        it.downloadState = 3

                                        downloadInfoMap[segmentLessonId]?.downloadState = 3
                                    }
                                } else {
                                    //下载失败
                                    mBinding.tvDownloadStatus.text = formatSize(it.size)
                                    // A failure for a row that was not downloading marks it failed
                                    // without a toast.
                                    mBinding.tvDownloadStatus1.visibility = View.VISIBLE
                                    mBinding.tvDownloadStatus1.text = "下载失败"
                                    mBinding.tvVideoSize.visibility = View.GONE

                                    it.downloadState = 5

                                    downloadInfoMap[segmentLessonId]?.downloadState = 5
                                }
                            }
                        }
                    }
                }

                //管理模式下从列表中移除已下载完成的项目
                if (isSelectMode) {

                    // In manager mode a row that has just reached 4 is removed from both the
                    // loading list and the selection through their iterators, which allows removal
                    // while walking; paused or failed rows stay.
                    mCurrentLoadingItems.iterator().apply {
                        while (this.hasNext()) {
                            var it = next()
                            if (it.segmentLessonId == segmentLessonId && it.downloadState == 4) {
                                remove()
                            }
                        }
                    }

                    mSelectCancelList.value?.iterator()?.apply {
                        while (this.hasNext()) {
                            var it = this.next()
                            if (it.segmentLessonId == segmentLessonId && it.downloadState == 4) {
                                remove()
                            }
                        }
                    }

                    // The repost and refresh happen only in manager mode; in normal mode the row
                    // was redrawn directly above.
                    mSelectCancelList.postValue(mSelectCancelList.value)
                    mAdapter.notifyDataSetChanged()
                }
            }
        }

        /**
         * size is shown as MB up to 1024 and as G above it with one floored decimal. Example: 1024
         * gives 1024MB, 1536 gives 1.5G, and 0 or a negative size gives an empty string.
         */
        private fun formatSize(size: Long): String {
            return if (size > 0) {
                if (size > 1024) {
                    formatDecimal(size / 1024.0) + "G"
                } else {
                    "$size" + "MB"
                }
            } else ""
        }

        /**
         * Progress is the whole percent of downloadSize over totalSize. Example: 30 of 120 gives
         * 25. Nothing changes when the total is 0 or below, when nothing is downloaded, or when
         * both are equal, so a finished amount leaves the previous bar value.
         */
        private fun updateProgress(downloadSize: Long, totalSize: Long) {
            if (totalSize <= 0) return

            if (totalSize != downloadSize && downloadSize > 0) {
                val progress = (downloadSize * 100 / totalSize).toInt()

                mBinding.progressBar.progress = progress
                mBinding.progressBar.visibility = View.VISIBLE
            }
        }

        /**
         * Pattern 0.# with FLOOR keeps at most one decimal and cuts instead of rounding. Example:
         * 1.99 gives 1.9 and 2.0 gives 2.
         */
        private fun formatDecimal(decimal: Double): String {
            if (decimalFormat == null) {
                decimalFormat = DecimalFormat("0.#")
                decimalFormat!!.roundingMode = RoundingMode.FLOOR
            }
            return decimalFormat?.format(decimal) ?: ""
        }

        /**
         * Holds the item from bind time; the action depends on that item's state when the button
         * is tapped, and states other than 0, 2, 3, 4 and 5 only reach the click tracking.
         */
        inner class DownloadClickListener(private val itemData: PlaybackDownloadData.PlaybackDownloadItemData) : View.OnClickListener {

            override fun onClick(view: View) {
                when(itemData.downloadState) {
                    // not downloaded yet: start a new download
                    0 ->{
                        // The activity is found from the view and cast; with none found nothing
                        // happens. The download goes ahead only once storage permission is
                        // granted, the URL is present and available storage is at least the item
                        // size.
                        val downloadFragment: PlaybackDownloadActivity? = ActivityUtils3.ActivityFinder.findActivity(view) as PlaybackDownloadActivity?
                        if (downloadFragment != null) {
                            PlaybackDownloader.instance.getStoragePermission(downloadFragment) { isGrant ->
                                if (isGrant) {
                                    if (TextUtils.isEmpty(itemData.downloadUrl)) {
                                        ToastUtils.showNonEmpty("视频下载地址异常")
                                        return@getStoragePermission
                                    }

                                    val availableStorageMb = PlaybackDownloader.instance.getAvailableStorageMb()
                                    if (availableStorageMb < itemData.size) {
                                        ToastUtils.showNonEmpty("磁盘空间不足")
                                        return@getStoragePermission
                                    }

                                    mBinding.tvDownloadStatus.text = formatSize(itemData.size)
                                    mBinding.tvDownloadStatus.visibility = View.VISIBLE
                                    mBinding.ivReDownload.setPadding(
                                        DensityUtil.dp2px(14f),
                                        DensityUtil.dp2px(8f), DensityUtil.dp2px(7f),
                                        DensityUtil.dp2px(10f)
                                    )
                                    mBinding.ivReDownload.setImageResource(R.drawable.download_btn_pause)
                                    mBinding.progressBar.progress = 0
                                    mBinding.progressBar.visibility = View.VISIBLE
                                    itemData.downloadState = 2
                                    // The state is set to 2 before the record is built, so the new
                                    // record starts as downloading; the pause and resume paths
                                    // rely on this record for their updateState calls.
                                    downloadInfoMap[itemData.segmentLessonId] = buildDownloadInfo(itemData)
                                    downloadInfoMap.get(itemData.segmentLessonId)?.updateState(2)
                                    mBinding.tvVideoSize.text = "0K/S"
                                    mBinding.tvVideoSize.visibility = View.VISIBLE
                                    mBinding.tvDownloadStatus1.visibility = View.GONE
                                    mBinding.tvDownloadStatus1.text = ""
                                    // false is passed because this is a new download with no
                                    // earlier record to continue.
                                    PlaybackDownloader.instance.startDownload(
                                        false,
                                        buildDownloadInfo(
                                            itemData
                                        )
                                    )

                                    AnalyticsReporter.reportEvent(
                                        "m_2HZbxlSEZA",
                                        "o_qZUCOES1h5",
                                        true,
                                        "",
                                        productId.toString(), segmentId.toString(), itemData.segmentLessonId.toString(), "start"
                                    )


                                }
                            }
                        }
                    }
                    // downloading: pause
                    2 -> {
                        // Pausing redraws the row, sets the item and its record to 3, resets the
                        // main button outside manager mode and stops the lesson's task; no
                        // permission or URL check is made.
                        mBinding.tvDownloadStatus.text = formatSize(itemData.size)
                        mBinding.tvDownloadStatus.visibility = View.VISIBLE
                        mBinding.tvVideoSize.visibility = View.GONE
                        mBinding.tvDownloadStatus1.visibility = View.VISIBLE
                        mBinding.tvDownloadStatus1.text = "暂停下载"
                        mBinding.ivReDownload.setPadding(
                            DensityUtil.dp2px(14f),
                            DensityUtil.dp2px(8f), DensityUtil.dp2px(7f),
                            DensityUtil.dp2px(10f)
                        )
                        mBinding.ivReDownload.setImageResource(R.drawable.download_btn_re_start)
                        itemData.downloadState = 3
                        downloadInfoMap.get(itemData.segmentLessonId)?.updateState(3)
                        if (!isSelectMode) {
                            btnState.postValue(PlaybackDownloadBtnStateView.State.ALL_DOWNLOAD)
                        }
                        PlaybackDownloader.instance.stopLessonDownload(buildDownloadInfo(itemData))
                    }
                    // paused: resume
                    3, 5 -> {

                        // Resume runs the same permission, URL and storage checks as a new
                        // download; updateState on a missing record does nothing, and true is
                        // passed so the downloader continues from the existing record.
                        val fragment = ActivityUtils3.ActivityFinder.findActivity(view) as PlaybackDownloadActivity?
                        if (fragment != null) {

                            PlaybackDownloader.instance.getStoragePermission(fragment) { isGrant ->
                                if (isGrant) {

                                    if (TextUtils.isEmpty(itemData.downloadUrl)) {
                                        ToastUtils.showNonEmpty("视频下载地址异常")
                                        return@getStoragePermission
                                    }

                                    val availableStorageMb = PlaybackDownloader.instance.getAvailableStorageMb()
                                    if (availableStorageMb < itemData.size) {
                                        ToastUtils.showNonEmpty("磁盘空间不足")
                                        return@getStoragePermission
                                    }
                                    mBinding.tvDownloadStatus.visibility = View.VISIBLE
                                    mBinding.tvDownloadStatus.text = formatSize(itemData.size)
                                    mBinding.progressBar.visibility = View.VISIBLE
                                    mBinding.ivReDownload.setPadding(
                                        DensityUtil.dp2px(14f),
                                        DensityUtil.dp2px(8f), DensityUtil.dp2px(7f),
                                        DensityUtil.dp2px(10f)
                                    )
                                    mBinding.ivReDownload.setImageResource(R.drawable.download_btn_pause)
                                    itemData.downloadState = 2
                                    downloadInfoMap.get(itemData.segmentLessonId)?.updateState(2)
                                    mBinding.tvVideoSize.text = "0K/S"
                                    mBinding.tvVideoSize.visibility = View.VISIBLE
                                    mBinding.tvDownloadStatus1.visibility = View.GONE
                                    mBinding.tvDownloadStatus1.text = ""
                                    PlaybackDownloader.instance.startDownload(
                                        true,
                                        buildDownloadInfo(
                                            itemData
                                        )
                                    )

                                }
                            }

                        }

                    }
                    // restart the download from the beginning
                    4 -> {
                        // A completed lesson is downloaded again from the start: the bar is reset
                        // to 0, false is passed as for a new download, and the analytics event is
                        // tagged restart.
                        val fragment = ActivityUtils3.ActivityFinder.findActivity(view) as PlaybackDownloadActivity?
                        if (fragment != null) {


                            PlaybackDownloader.instance.getStoragePermission(fragment) { isGrant ->
                                if (isGrant) {
                                    if (TextUtils.isEmpty(itemData.downloadUrl)) {
                                        ToastUtils.showNonEmpty("视频下载地址异常")
                                        return@getStoragePermission
                                    }

                                    val availableStorageMb = PlaybackDownloader.instance.getAvailableStorageMb()
                                    if (availableStorageMb < itemData.size) {
                                        ToastUtils.showNonEmpty("磁盘空间不足")
                                        return@getStoragePermission
                                    }

                                    mBinding.tvDownloadStatus.text = formatSize(itemData.size)
                                    mBinding.tvDownloadStatus.visibility = View.VISIBLE
                                    mBinding.progressBar.progress = 0
                                    mBinding.progressBar.visibility = View.VISIBLE
                                    mBinding.ivReDownload.setPadding(
                                        DensityUtil.dp2px(14f),
                                        DensityUtil.dp2px(8f), DensityUtil.dp2px(7f),
                                        DensityUtil.dp2px(10f)
                                    )
                                    mBinding.ivReDownload.setImageResource(R.drawable.download_btn_pause)
                                    itemData.downloadState = 2
                                    downloadInfoMap.get(itemData.segmentLessonId)?.updateState(2)
                                    mBinding.tvVideoSize.text = "0K/S"
                                    mBinding.tvVideoSize.visibility = View.VISIBLE
                                    mBinding.tvDownloadStatus1.visibility = View.GONE
                                    mBinding.tvDownloadStatus1.text = ""
                                    PlaybackDownloader.instance.startDownload(
                                        false,
                                        buildDownloadInfo(itemData)
                                    )
                                    AnalyticsReporter.reportEvent(
                                        "m_2HZbxlSEZA",
                                        "o_qZUCOES1h5",
                                        true,
                                        "",
                                        productId.toString(), segmentId.toString(), itemData.segmentLessonId.toString(), "restart"
                                    )
                                }
                            }
                        }

                    }

                    else -> {

                    }
                }
                // Click tracking runs for every state, including while a permission request is
                // still pending.
                SensorsDataAutoTrackHelper.trackViewOnClick(view)

            }
        }

        /**
         * Replaces any earlier listener on the button, so only the latest bound item responds.
         */
        private fun bindButtonClick(data: PlaybackDownloadData.PlaybackDownloadItemData) {
            mBinding.ivReDownload.setOnClickListener(DownloadClickListener(data))
        }
    }

    /**
     * A new PlaybackDownloadData2 is built on each call from the item's current state and ids plus
     * the logged-in student id, so it must be called after a state change if the downloader is to
     * see the new state.
     */
    private fun buildDownloadInfo(data: PlaybackDownloadData.PlaybackDownloadItemData): PlaybackDownloadData2 {
        return PlaybackDownloadData2().apply {
            this.primaryLessonId = data.lessonId.toLong()
            this.downloadUrl = data.downloadUrl
            this.downloadState = data.downloadState
            this.courseId = data.courseId
            this.segmentLessonId = data.segmentLessonId
            this.segmentLessonName = data.segmentLessonName
            this.segmentId = data.segmentId
            this.productId = data.productId
            this.studentId = LoginSessionManager.getStudentId()
        }
    }

    /**
     * Only logs the progress, error and completion of the CacheResource request made in
     * onBackClick.
     */
    private class CacheResourceObserver : GetResourcesObserver {


        override fun onResourcesCompleted(url: String, completedResource: CompletedResource) {

            CacheResource.getInstance().getCacheFile(url)
            YLogUtil.logVerboseWithTag("CacheResource onResourcesCompleted", "$url    $completedResource")
            completedResource.completeFile

        }

        override fun onProgress(progress: Int, s: String) {
            YLogUtil.logVerboseWithTag("CacheResource onProgress", "$progress    $s")
        }

        override fun onResourcesError(s: String, statusMessage: StatusMessage) {
            YLogUtil.logVerboseWithTag("CacheResource onResourcesError", "$s    $statusMessage")
        }
    }

    /**
     * Writes only when PlaybackDownloader reports debug mode.
     */
    fun logDebug(content: String) {
        if (PlaybackDownloader.isDebug())
            Log.d("playbackviewmodel", content)
    }

    /**
     * Only the base cleanup runs; no lists, map or download requests are released here.
     */
    override fun onCleared() {
        super.onCleared()
    }

    private fun noOp() {}
}
