/*
 * A compound download button that shows one of five download states and passes taps on to an
 * OnStateClickListener. setState stores the state and restyles the inflated views, and the click
 * handler set up in init reads that stored state to pick a callback. Before a download or continue
 * tap is forwarded, the handler checks that the network is connected and compares the size from
 * setAllDownloadSize with the free storage. Call setStateClick and setAllDownloadSize before the
 * user taps, or taps do nothing or skip a real space check.
 */
package com.sybenor.sybenor.playback.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.sybenor.sybenor.R
import com.sybenor.sybenor.common.toast.ToastUtils
import com.sybenor.sybenor.databinding.PlaybackDownloadBtnStateViewBinding
import com.sybenor.sybenor.ext.getAppDrawable
import com.sybenor.sybenor.playback.PlaybackDownloader
import com.sybenor.sybenor.utils.NetUtils
import java.math.RoundingMode
import java.text.DecimalFormat

class PlaybackDownloadBtnStateView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {


    private var stateClickListener: OnStateClickListener? = null
    private var productId: Long = 0
    private var segmentId: Long = 0

    /**
     * Size in MB, compared on every download or continue tap with PlaybackDownloader's free
     * storage. It stays 0 until setAllDownloadSize runs, so that check passes unless the free
     * storage is reported as negative.
     */
    private var allDownloadSize: Long = 0
    /**
     * The click handler reads this field, so the last accepted setState call decides which
     * callback a tap reaches.
     */
    private var state: State = State.ALL_DOWNLOAD

    private var binding: PlaybackDownloadBtnStateViewBinding? = null

    /**
     * CANCEL_LOAD_NOT_ENABLE looks like the cancel button but is deactivated, and the click
     * handler ignores it.
     */
    enum class State {
        ALL_DOWNLOAD,
        ALL_PAUSE,
        ALL_DOWNLOAD_CONTINUE,
        CANCEL_LOAD_NOT_ENABLE,
        CANCEL_LOAD,
    }

    fun setStateClick(onStateClick: OnStateClickListener) {
        stateClickListener = onStateClick
    }

    /**
     * To leave ALL_DOWNLOAD_CONTINUE, pass any state other than ALL_DOWNLOAD, for example
     * ALL_PAUSE.
     */
    fun setState(state: State) {
        // Keep the continue state instead of falling back to ALL_DOWNLOAD
        if (this.state == State.ALL_DOWNLOAD_CONTINUE && state == State.ALL_DOWNLOAD) return

        this.state = state

        when (state) {
            State.ALL_DOWNLOAD -> {
                binding?.rootLayout?.background =
                    getAppDrawable(R.drawable.playback_bottom_download_bg)
                binding?.needSizeView?.visibility = VISIBLE
                binding?.statusView?.text = context.getString(R.string.download_all)
                binding?.statusView?.setTextColor(Color.parseColor("#FF0297FD"))
            }
            State.ALL_PAUSE -> {
                binding?.rootLayout?.background =
                    getAppDrawable(R.drawable.playback_bottom_download_bg)
                binding?.needSizeView?.visibility = GONE
                binding?.statusView?.setTextColor(Color.parseColor("#FF0297FD"))
                binding?.statusView?.text = context.getString(R.string.download_pause)
            }
            State.ALL_DOWNLOAD_CONTINUE -> {
                binding?.rootLayout?.background =
                    getAppDrawable(R.drawable.playback_bottom_download_bg)
                binding?.needSizeView?.visibility = GONE
                binding?.statusView?.text = context.getString(R.string.download_continue)
                binding?.statusView?.setTextColor(Color.parseColor("#FF0297FD"))
            }
            State.CANCEL_LOAD_NOT_ENABLE -> {
                binding?.rootLayout?.background =
                    getAppDrawable(R.drawable.playback_bottom_cancel_bg_selector)
                // The cancel selector drawable picks its look from the activated flag, so this
                // state and CANCEL_LOAD differ only by this flag.
                binding?.rootLayout?.isActivated = false
                binding?.needSizeView?.visibility = GONE
                binding?.statusView?.text = context.getString(R.string.download_cancel)
                binding?.statusView?.setTextColor(Color.parseColor("#ffffff"))
            }
            State.CANCEL_LOAD -> {
                binding?.rootLayout?.background =
                    getAppDrawable(R.drawable.playback_bottom_cancel_bg_selector)
                binding?.rootLayout?.isActivated = true
                binding?.needSizeView?.visibility = GONE
                binding?.statusView?.text = context.getString(R.string.download_cancel)
                binding?.statusView?.setTextColor(Color.parseColor("#ffffff"))
            }
        }
    }

    // total is given in MB
    fun setAllDownloadSize(total: Long) {
        allDownloadSize = total
        // Only values strictly above 1024 switch to G. For example, 2560 becomes 2.5 and shows
        // "2.5G", 1500 becomes 1.46 and shows "1.4G", and 1024 stays "1024MB".
        val string = if (total > 1024) {
            "预计需要" + formatSize(total / 1024.0) + "G"
        } else {
            "预计需要" + total + "MB"
        }
        binding?.needSizeView?.text = string
    }

    private fun formatSize(size: Double): String {
        // The pattern allows at most one decimal digit, and FLOOR rounds down, so 1.99 shows as
        // "1.9" and 2.0 shows as "2".
        val df = DecimalFormat("0.#")
        df.roundingMode = RoundingMode.FLOOR
        return df.format(size)
    }

    fun setProductId(productId: Long?) {
        // A null id is stored as 0.
        this.productId = productId ?: 0
    }

    fun setSegmentId(segmentId: Long?) {
        this.segmentId = segmentId ?: 0
    }

    init {
        // attachToRoot is true, so the inflated layout becomes a child of this ConstraintLayout.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.playback_download_btn_state_view,
            this,
            true
        )

        binding?.rootLayout?.setOnClickListener {
            // The network check comes before the state switch, so while offline every tap only
            // shows the toast, including pause and cancel taps.
            if (!NetUtils.netIsConnected()) {
                ToastUtils.showNonEmpty("网络无法连接,请检查您的网络")
                return@setOnClickListener
            }

            when (state) {
                State.ALL_DOWNLOAD -> {
                    // A size that equals the free storage exactly still passes this check; only a
                    // larger size blocks the download with a toast.
                    if (allDownloadSize > PlaybackDownloader.instance.getAvailableStorageMb()) {
                        ToastUtils.showNonEmpty("磁盘空间不足")
                    } else {
                        stateClickListener?.onDownloadClick()
                    }
                }
                State.ALL_DOWNLOAD_CONTINUE -> {
                    if (allDownloadSize > PlaybackDownloader.instance.getAvailableStorageMb()) {
                        ToastUtils.showNonEmpty("磁盘空间不足")
                    } else {
                        stateClickListener?.onDownloadClick()
                    }
                }
                // Pause and cancel are forwarded without any storage check.
                State.ALL_PAUSE -> stateClickListener?.onPauseClick()
                State.CANCEL_LOAD -> stateClickListener?.onCancelClick()
                else -> {
                }
            }

        }
    }

    interface OnStateClickListener {
        fun onDownloadClick()

        fun onPauseClick()

        fun onCancelClick()
    }
}
