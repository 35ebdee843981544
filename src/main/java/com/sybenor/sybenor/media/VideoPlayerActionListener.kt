/*
 * Listens to video player user actions for one playback. It sends analytics events with the play
 * and track ids, and toggles the status bar of a CommonWebViewActivity. For the state-changing
 * types it reads the current position and duration from the shared JCMediaManager player, then
 * posts a PlaybackState with the play URL to EventCenterManager as event 1309.
 */
package com.sybenor.sybenor.media

import androidx.fragment.app.FragmentActivity

import com.sybelio.exoplayer.JCMediaManager
import com.sybelio.exoplayer.JCUserActionStandard
import com.sybelio.manager.EventCenterManager
import com.sybenor.sybenor.helper.AnalyticsReporter
import com.sybenor.sybenor.media.video.JztWebVideoPlayerView
import com.sybenor.sybenor.media.video.PlaybackState
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity

class VideoPlayerActionListener(
    val playerView: JztWebVideoPlayerView,
    val activity: FragmentActivity,
    val playId: String,
    val trackId: String,
    val playUrl: String
) : JCUserActionStandard {

    /**
     * These three fields are written only by refreshPlaybackState and read right after it within
     * the same onEvent call.
     */
    private var playerReady = false
    private var durationSeconds: Long = 0
    private var positionSeconds: Long = 0

    /**
     * Set when the listener is created. Type 108 measures elapsed play time from this moment.
     */
    private var startTimeMillis: Long = System.currentTimeMillis()

    override fun onEvent(type: Int, url: String?, screen: Int, vararg objects: Any?) {
        val currentTimeMillis = System.currentTimeMillis()

        // Types 7 and 8 only change the status bar of the hosting activity, and they return before
        // any playback state is built or sent.
        if (type == 7) {
            if (activity is CommonWebViewActivity) {
                val commonWebViewActivity = activity
                commonWebViewActivity.setFullScreenBar()
            }
            return
        }

        if (type == 8) {
            if (activity is CommonWebViewActivity) {
                val commonWebViewActivity = activity
                commonWebViewActivity.setLightStatusBar()
            }
            return
        }

        var playbackState: PlaybackState? = null
        if (type == 103) {
            refreshPlaybackState()
            playbackState = PlaybackState("unload", positionSeconds, durationSeconds)
        } else if (type == 105) {
            refreshPlaybackState()
            playbackState = PlaybackState("error", positionSeconds, durationSeconds)
            // Only the first extra argument is used as the error text, cast to a String. With no
            // extras, or a null one, an empty string is reported.
            var errorText: String? = ""
            if (objects.isNotEmpty()) {
                errorText = objects[0] as String?
            }
            AnalyticsReporter.reportEvent(
                "m_65zlpO9I",
                "o_GQZL97lb",
                false,
                playId,
                trackId,
                errorText ?: ""
            )
        } else if (type == 3) {
            refreshPlaybackState()
            playbackState = PlaybackState("paused", positionSeconds, durationSeconds)
            AnalyticsReporter.reportEvent("m_65zlpO9I", "o_yn5mGSW0", false, playId, trackId, "pause")
        } else if (type == 4) {
            refreshPlaybackState()
            playbackState = PlaybackState("start", positionSeconds, durationSeconds)
            AnalyticsReporter.reportEvent("m_65zlpO9I", "o_yn5mGSW0", false, playId, trackId, "play")
        } else if (type == 106) {
            AnalyticsReporter.reportEvent("m_65zlpO9I", "o_M6vnkkzQ", false, playId, trackId)
        } else if (type == 107) {
            AnalyticsReporter.reportEvent("m_65zlpO9I", "o_7mUZV06s", false, playId, trackId)
        } else if (type == 108) {
            refreshPlaybackState()
            playbackState = PlaybackState("init", positionSeconds, durationSeconds)
            // The difference is converted to whole seconds. Created at 10,000 ms and called at
            // 25,500 ms, this gives 15.
            val playTime = (currentTimeMillis - startTimeMillis) / 1000
            AnalyticsReporter.reportEvent(
                "m_65zlpO9I",
                "o_2nWdzFiT",
                false,
                playId,
                trackId,
                "" + playTime.toString(),
                if (JCMediaManager.getInstance() != null && JCMediaManager.getInstance().simpleExoPlayer != null) "" + (JCMediaManager.getInstance().simpleExoPlayer.getDuration() / 1000).toString() else ""
            )
        } else if (type == 6) {
            refreshPlaybackState()
            playbackState = PlaybackState("ended", positionSeconds, durationSeconds)
        } else if (type == 109) {
            // playerReady is left over from the previous refresh. If that refresh found no player,
            // type 109 events send nothing until another event type refreshes the state
            // successfully.
            if (playerReady) {
                refreshPlaybackState()
                playbackState = PlaybackState("playing", positionSeconds, durationSeconds)
            }
        }

        // Types with no branch here, and type 109 while the player is not ready, leave this null
        // and send nothing.
        if (playbackState != null) {
            playbackState.url = playUrl
            EventCenterManager.asynSendEvent(EventCenterManager.EventMessage(1309, playbackState))
        }
    }

    /**
     * The values are reset first, so a missing player or an exception leaves them at 0 and not
     * ready. Milliseconds are divided by 1000, so 65,432 ms becomes 65 seconds. Exceptions are
     * printed and swallowed.
     */
    private fun refreshPlaybackState() {
        try {
            positionSeconds = 0
            durationSeconds = 0
            playerReady = false

            if (JCMediaManager.getInstance().simpleExoPlayer != null) {
                positionSeconds =
                    JCMediaManager.getInstance().simpleExoPlayer.getCurrentPosition().toInt() / 1000.toLong()
                durationSeconds =
                    JCMediaManager.getInstance().simpleExoPlayer.getDuration().toInt() / 1000.toLong()
                playerReady = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
