/*
 * Opens the download screen for one segment and product pair. The companion start() packs
 * segmentId and productId into the intent as Long extras, and onCreate reads them back into the
 * view model before it inflates the data-bound layout. Both paths wrap their work in runCatching
 * and only print a failure, so a bad context or layout error is logged and does not propagate.
 */
package com.sybenor.sybenor.playback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.activity.XueBaseActivity
import com.sybenor.sybenor.databinding.PlaybackDownloadActivityBinding
import com.sybenor.sybenor.playback.viewmodel.PlaybackDownloadActivityViewModel

class PlaybackDownloadActivity : XueBaseActivity() {
    private val mViewModel: PlaybackDownloadActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        runCatching {
            window?.decorView?.background = null
            restoreSystemBar()
            val bundle = intent?.extras
            // A missing extra or a missing bundle falls back to 0L. The key strings must match the
            // ones written in start(), or both values silently become 0. segmentId goes to offset
            // and productId goes to position.
            mViewModel.offset = bundle?.getLong("segmentId") ?: 0L
            mViewModel.position = bundle?.getLong("productId") ?: 0L
            val binding: PlaybackDownloadActivityBinding = DataBindingUtil.setContentView(this, R.layout.playback_download_activity)
        }.onFailure { it.printStackTrace() }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        /**
         * The caller supplies a Context that can start activities. Any exception thrown by
         * startActivity is caught and printed, so the call returns normally even when nothing
         * opens.
         */
        fun start(context: Context, segmentId: Long, productId: Long) {
            runCatching {
                val bundle = Bundle()
                bundle.putLong("segmentId", segmentId)
                bundle.putLong("productId", productId)
                val intent = Intent(context, PlaybackDownloadActivity::class.java)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }.onFailure {
                it.printStackTrace()
            }
        }
    }
}
