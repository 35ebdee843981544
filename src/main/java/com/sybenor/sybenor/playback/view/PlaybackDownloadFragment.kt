/*
 * Shows a list of playback download items and keeps its controls in step with the shared
 * downloader singleton and a fragment-scoped view model. On view creation it copies product and
 * segment ids from the activity view model and registers itself as the downloader's callback. It
 * then observes view-model LiveData to switch between normal and manager modes, empty, error and
 * normal layouts, and bottom-button states. Progress and completion callbacks are matched to list
 * entries by segmentLessonId, which updates the entry's downloadState and forwards the event to
 * the bound view holder, if there is one. Button clicks go through StateClickListener.
 */
package com.sybenor.sybenor.playback.view

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.sybelio.manager.EventCenterManager
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.fragment.BaseFragment
import com.sybenor.sybenor.databinding.PlaybackDownloadFragmentBinding
import com.sybenor.sybenor.playback.PlaybackDownloadActivity
import com.sybenor.sybenor.playback.PlaybackDownloader
import com.sybenor.sybenor.playback.view.PlaybackDownloadBtnStateView.State
import com.sybenor.sybenor.playback.viewmodel.PlaybackDownloadActivityViewModel
import com.sybenor.sybenor.playback.viewmodel.PlaybackDownloadFragmentViewModel
import com.sybenor.sybenor.utils.NetUtils

class PlaybackDownloadFragment : BaseFragment(), EventCenterManager.OnHandleEventListener,
    PlaybackDownloader.DownloadCallback {

    /**
     * Scoped to this fragment, so list state and selection live here, while activityViewModel is
     * shared with the host activity and only supplies the two ids.
     */
    private val fragmentViewModel: PlaybackDownloadFragmentViewModel by viewModels()
    private val activityViewModel: PlaybackDownloadActivityViewModel by activityViewModels()
    /**
     * Set in onCreateView and cleared in onDestroyView, so every later access uses ?. and view
     * updates from callbacks are skipped while no view exists.
     */
    private var binding: PlaybackDownloadFragmentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate and removed in onDestroy, so the event still arrives while the
        // view is destroyed; the handler only touches the view model, never binding.
        EventCenterManager.addEventListener(5020, this)
    }


    override fun onHandleEvent(e: EventCenterManager.EventMessage<*>?) {
        // Null events are ignored, and any event id other than 5020 falls through the when with no
        // effect.
        e ?: return
        when (e.mEvent) {
            5020 -> {
                fragmentViewModel.pauseDownloading()
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<PlaybackDownloadFragmentBinding>(
            inflater,
            R.layout.playback_download_fragment,
            container,
            false
        )?.also {
            // The lifecycle owner lets LiveData expressions in the layout refresh on their own.
            it.setVariable(26, fragmentViewModel)
            it.lifecycleOwner = this
        }

        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first, so the downloader is notified each time the
        // fragment returns to the foreground.
        PlaybackDownloader.instance.sendNotifyGetStoragePermission()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Assigned before reloadList and the button setup below so that every later step sees the
        // activity's values.
        fragmentViewModel.productId = activityViewModel.position
        fragmentViewModel.segmentId = activityViewModel.offset
        // The downloader keeps this fragment as its callback until onDestroy clears it.
        PlaybackDownloader.instance.setDownloadCallback(this)
        fragmentViewModel.reloadList()
        binding?.btnStateView?.setProductId(fragmentViewModel.productId)
        binding?.btnStateView?.setSegmentId(fragmentViewModel.segmentId)
        // True means manager mode: back arrow hidden, title shown, button in its disabled cancel
        // state. False restores the back arrow and the all-download button and resets the title
        // text.
        fragmentViewModel.managerStatusLiveData.observe(viewLifecycleOwner, Observer {
            if (it) {

                binding?.backImageView?.visibility = View.GONE
                binding?.titleView?.visibility = View.VISIBLE
                binding?.btnStateView?.setState(State.CANCEL_LOAD_NOT_ENABLE)
            } else {
                binding?.backImageView?.visibility = View.VISIBLE
                binding?.titleView?.visibility = View.GONE
                binding?.titleView?.text = "全选"
                binding?.btnStateView?.setState(State.ALL_DOWNLOAD)
            }
        })

        // The value is compared with four view-model markers in turn; a null value, or one that
        // matches none of them, leaves the views as they are.
        fragmentViewModel.showEmptyLiveData.observe(viewLifecycleOwner, Observer {
            it ?: return@Observer
            if (it == fragmentViewModel.stateEmpty) {
                binding?.stateTextView?.visibility = View.VISIBLE
                binding?.contentLayout?.visibility = View.INVISIBLE
                binding?.emptyView?.setText(getString(R.string.downloading_course_empty))
                binding?.backImageView?.visibility = View.GONE
                binding?.titleView?.visibility = View.GONE
                binding?.emptyView?.visibility = View.VISIBLE

            } else if (it == fragmentViewModel.stateError) {
                binding?.stateTextView?.visibility = View.VISIBLE
                binding?.contentLayout?.visibility = View.VISIBLE
                binding?.emptyView?.visibility = View.GONE
                binding?.backImageView?.visibility = View.VISIBLE
                binding?.titleView?.visibility = View.GONE
            } else if (it == fragmentViewModel.selectedPosition) {
                binding?.contentLayout?.visibility = View.INVISIBLE
                binding?.emptyView?.visibility = View.VISIBLE
                binding?.emptyView?.setText(getString(R.string.download_course_empty))
                binding?.stateTextView?.visibility = View.GONE
            } else if (it == fragmentViewModel.stateNormal) {
                binding?.contentLayout?.visibility = View.VISIBLE
                binding?.emptyView?.visibility = View.GONE
                binding?.stateTextView?.visibility = View.VISIBLE
            }
        })
        // Does nothing when manager mode is false. With three loading items, selecting all three
        // sets the deselect-all title; selecting two sets the select-all title. Both cases enable
        // cancel.
        fragmentViewModel.selectCancelListLiveData.observe(viewLifecycleOwner, Observer {
            if (fragmentViewModel.managerStatusLiveData.value == false) return@Observer
            if (it.isNullOrEmpty()) {
                if (fragmentViewModel.currentLoadingItems.size == 0) {
                    // postValue delivers later, through the showEmptyLiveData observer above,
                    // which switches to the empty layout.
                    fragmentViewModel.showEmptyLiveData.postValue(fragmentViewModel.stateEmpty)
                } else {
                    binding?.titleView?.text = "全选"
                    binding?.btnStateView?.setState(State.CANCEL_LOAD_NOT_ENABLE)
                }

            } else {
                if (it.size == fragmentViewModel.currentLoadingItems.size) {
                    binding?.titleView?.text = "取消全选"
                } else {
                    binding?.titleView?.text = "全选"
                }
                binding?.btnStateView?.setState(State.CANCEL_LOAD)
            }
        })
        // A state pushed from the view model overrides whatever the observers above set; nulls are
        // skipped.
        fragmentViewModel.btnState.observe(viewLifecycleOwner, Observer {
            it ?: return@Observer
            binding?.btnStateView?.setState(it)
        })
        fragmentViewModel.totalDataSizeHintLiveData.observe(viewLifecycleOwner, Observer {
            it ?: return@Observer
            binding?.btnStateView?.setAllDownloadSize(it)
        })

        binding?.btnStateView?.setStateClick(StateClickListener())
    }

    /**
     * findDownloadItem sets the matching entry's downloadState to 2 as a side effect. With no
     * bound holder, only that state change happens.
     */
    override fun onProgress(
        segmentLessonId: Int,
        currentSize: Long,
        totalSize: Long,
        speed: Long
    ) {
        logDebug("onProcess  segmentLessonId=${segmentLessonId} speed=$speed")
        val holder = findDownloadItem(segmentLessonId)
        holder?.onProgress(segmentLessonId, currentSize, totalSize, speed)
    }

    /**
     * In manager mode a successful finish sets state 4 on the matching loading item. In normal
     * mode the item's state changes here only when no visible holder matched, and only when it is
     * currently 2; a visible holder gets the event through onComplete instead.
     */
    override fun onComplete(segmentLessonId: Int, success: Boolean, message: String?) {
        logDebug("onComplete  segmentLessonId=$segmentLessonId success=$success message=$message")
        val isManager = fragmentViewModel.managerStatusLiveData.value == true
        var holder:PlaybackDownloadFragmentViewModel.PlaybackDownloadItem? = null
        if (isManager) {
            var position = -1
            // Keeps the last matching index. On failure the entry's state is left alone here, and
            // only a bound holder learns of the failure.
            fragmentViewModel.currentLoadingItems.forEachIndexed { index, item ->
                if (segmentLessonId == item.segmentLessonId) {
                    if (success) {
                        item.downloadState = 4
                    }
                    position = index
                }
            }
            if (position != -1) {
                holder = binding?.recyclerView?.findViewHolderForAdapterPosition(position) as? PlaybackDownloadFragmentViewModel.PlaybackDownloadItem
            }
        } else {
            var position = -1
            // Each matching entry is checked. Its state is only changed directly when no holder is
            // bound for it.
            fragmentViewModel.items.forEachIndexed { index, item ->
                if (segmentLessonId == item.segmentLessonId) {
                    if (index != -1) {
                        holder= binding?.recyclerView?.findViewHolderForAdapterPosition(index) as? PlaybackDownloadFragmentViewModel.PlaybackDownloadItem
                    }
                    // No visible holder: update the item's state directly
                    if (holder== null) {
                        if (item?.downloadState == 2) {
                            if (success) {
                                item?.downloadState = 4
                            } else {
                                // A failure whose message equals the downloader's stop key becomes
                                // 3. Any other failure becomes 5 when the network is connected and
                                // 3 when offline. For example, a timeout while online turns 2 into
                                // 5.
                                if (message == PlaybackDownloader.getActiveStopKey()) {
                                    item?.downloadState = 3
                                } else if (NetUtils.netIsConnected()) {
                                    item?.downloadState = 5
                                } else {
                                    item?.downloadState = 3
                                }
                            }
                        }
                    }
                    position = index
                }
            }
            logDebug("onComplete  position=${position} viewHolder == null")
        }
        // A null holder means nothing is forwarded; only the state changes above apply.
        holder?.onComplete(segmentLessonId, success, message)
    }

    /**
     * In both modes this sets every entry with a matching id to state 2 and returns the holder at
     * the last matching index. It returns null when no entry matches or when that position is not
     * currently laid out.
     */
    private fun findDownloadItem(segmentLessonId: Int): PlaybackDownloadFragmentViewModel.PlaybackDownloadItem? {
        val isManager = fragmentViewModel.managerStatusLiveData.value == true
        if (isManager) {
            var position:Int = -1
            val itemList = fragmentViewModel.currentLoadingItems
            itemList.forEachIndexed { index, item ->
                if (segmentLessonId == item?.segmentLessonId) {
                    item?.downloadState = 2
                    position = index
                }
            }
            return if(position != -1) {
                binding?.recyclerView?.findViewHolderForAdapterPosition(position) as? PlaybackDownloadFragmentViewModel.PlaybackDownloadItem
            } else {
                null
            }
        } else {
            val positionMap = fragmentViewModel.positionMap
            // The positionMap entry is only a fallback. Any match in items overrides it: if the
            // map gives 3 for id 7 but items holds id 7 at index 5, position becomes 5.
            var position = positionMap?.get(segmentLessonId) ?: -1
            fragmentViewModel.items.forEachIndexed { index, item ->
                if (segmentLessonId == item?.segmentLessonId) {
                    item?.downloadState = 2
                    position = index
                }
            }
             return if(position != -1) {
                 binding?.recyclerView?.findViewHolderForAdapterPosition(position) as? PlaybackDownloadFragmentViewModel.PlaybackDownloadItem
             } else null
        }
    }

    /**
     * Log output is produced only when the downloader reports debug mode.
     */
    fun logDebug(msg: String) {
        if (PlaybackDownloader.isDebug()) {
            Log.d("playbackFragment", msg)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventCenterManager.deleteEventListener(5020, this)
        // Clears the callback so the singleton stops calling into this destroyed fragment.
        PlaybackDownloader.instance.setDownloadCallback(null)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The view holders and views go away here, while the fragment and its listeners may live
        // on until onDestroy.
        binding = null
    }

    inner class StateClickListener :
        PlaybackDownloadBtnStateView.OnStateClickListener {

        override fun onDownloadClick() {
            // The cast requires the host activity to be PlaybackDownloadActivity. If permission is
            // refused, the lambda does nothing and the button stays as it was.
            PlaybackDownloader.instance.getStoragePermission(requireActivity() as PlaybackDownloadActivity) {
                if (it) {
                    fragmentViewModel.startDownloadAll()
                    binding?.btnStateView?.setState(PlaybackDownloadBtnStateView.State.ALL_PAUSE)
                }
            }
        }

        override fun onPauseClick() {
            // The button is switched to its continue state before the view model pauses the
            // downloads.
            binding?.btnStateView?.setState(PlaybackDownloadBtnStateView.State.ALL_DOWNLOAD_CONTINUE)
            fragmentViewModel.pauseAllDownloads()
        }

        override fun onCancelClick() {
            // Deletion happens only on confirm. Cancelling leaves the current selection untouched.
            val dialog = PlaybackDownloadDialog.newInstance("确认取消下载吗？")
            dialog.setDismissListener(object : PlaybackDownloadDialog.DownloadDialogListener {
                override fun onConfirm() {
                    fragmentViewModel.deleteSelected()
                }

                override fun onCancel() {
                }

            })
            dialog.show(childFragmentManager, "PlaybackDownloadDialog")
        }

    }

}
