/*
 * A play/pause and seek overlay bound to a VideoView; tapping the video shows or hides it. The
 * seek bar runs from 0 to 1000, a per-mille share of the video's duration. While the overlay is
 * visible, the runnable mShowProgress is posted on this view and posts itself again to refresh the
 * bar, and the runnable mHide hides the overlay after 3 seconds. The layout must contain pauseBtn
 * and seekBar, which are wired in onFinishInflate, and setVideoView must be called before any tap
 * or button press.
 */
package com.sybelio.library.takevideo.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.VideoView

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybelio.library.takevideo.R

class TakeVideoControlView : RelativeLayout, View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    private var videoView: VideoView? = null

    /**
     * Tracks whether the overlay is visible; the progress loop runs only while this is true.
     */
    private var isShowing: Boolean = false

    /**
     * True between the start and the stop of a seek bar drag; it stops setProgress from
     * overwriting the thumb the user is moving.
     */
    private var mDragging: Boolean = false

    /**
     * Called with true after a start and false after a pause, but only from the button, not on
     * completion or seek.
     */
    var mOnPlayChangeListener: ((Boolean) -> Unit)? = null

    constructor(context: Context, attributeSet: AttributeSet? = null) : super(context, attributeSet)

    /**
     * The child views exist only after inflation, so listeners are attached here and the overlay
     * starts hidden.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        findViewById<ImageButton>(R.id.pauseBtn)!!.setOnClickListener(this)
        findViewById<SeekBar>(R.id.seekBar)!!.setOnSeekBarChangeListener(this)
        setVisibility(View.GONE)
        isShowing = false
    }

    fun setVideoView(videoView: VideoView) {
        this.videoView = videoView
        // Only ACTION_DOWN toggles, so a single tap toggles once; returning false lets the
        // VideoView still handle the touch.
        videoView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    toggleMediaControlsVisibility()
                }
                return false
            }
        })
        findViewById<SeekBar>(R.id.seekBar)!!.setProgress(0)
        // A max of 1000 makes progress a per-mille value, which onProgressChanged and setProgress
        // convert to and from milliseconds.
        findViewById<SeekBar>(R.id.seekBar)!!.setMax(1000)
    }

    /**
     * Fills the bar, shows the play icon and stops the refresh loop; visibility and the pending
     * hide are left as they are.
     */
    fun setPlayComplete() {
        findViewById<SeekBar>(R.id.seekBar)!!.setProgress(1000)
        findViewById<ImageButton>(R.id.pauseBtn)!!.setBackgroundResource(R.drawable.preview_video_play_btn)
        removeCallbacks(mShowProgress)
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            // Int times Long gives a Long, so the product cannot overflow Int. For example,
            // duration 60000 and progress 250 give 60000*250/1000 = 15000 ms. With no video bound,
            // the value is null and nothing happens.
            var newPosition = videoView?.getDuration()?.times(progress.toLong())
            if (newPosition != null) {
                newPosition = newPosition / 1000L
                videoView?.seekTo(newPosition.toInt())
            }
        }
    }

    /**
     * Stops the refresh loop so the bar does not jump back to the playing position during a drag.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        mDragging = true
        removeCallbacks(mShowProgress)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        mDragging = false
        // Restarts the refresh loop, which stops itself again if the overlay is hidden or the
        // video is paused.
        post(mShowProgress)
        SensorsDataAutoTrackHelper.trackViewOnClick(seekBar)
    }

    override fun onClick(v: View?) {
        if (v == findViewById<ImageButton>(R.id.pauseBtn)) {
            doPauseResume()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Chooses pause or start from the current isPlaying state, then swaps the icon, starts or
     * stops the refresh loop and notifies the listener.
     */
    private fun doPauseResume() {
        if (videoView == null) {
            return
        }
        if (videoView?.isPlaying()!!) {
            videoView?.pause()
            removeCallbacks(mShowProgress)
            findViewById<ImageButton>(R.id.pauseBtn)!!.setBackgroundResource(R.drawable.preview_video_play_btn)
            mOnPlayChangeListener?.invoke(false)
        } else {
            videoView?.start()
            post(mShowProgress)
            findViewById<ImageButton>(R.id.pauseBtn)!!.setBackgroundResource(R.drawable.preview_video_pause_btn)
            mOnPlayChangeListener?.invoke(true)
        }
    }

    /**
     * On hide, both runnables are removed. A pending mHide would otherwise call this method again
     * later and show the overlay when it should stay hidden.
     */
    private fun toggleMediaControlsVisibility() {
        if (isShowing) {
            setVisibility(View.GONE)
            isShowing = false
            removeCallbacks(mShowProgress)
            removeCallbacks(mHide)
        } else {
            setVisibility(android.view.View.VISIBLE)
            // The icon is read from the actual playing state, because playback may have changed
            // while the overlay was hidden.
            if (videoView?.isPlaying()!!) {
                findViewById<ImageButton>(R.id.pauseBtn)!!.setBackgroundResource(R.drawable.preview_video_pause_btn)
            } else {
                findViewById<ImageButton>(R.id.pauseBtn)!!.setBackgroundResource(R.drawable.preview_video_play_btn)
            }
            setProgress()
            isShowing = true
            post(mShowProgress)
            postDelayed(mHide, 3000L)
        }
    }

    /**
     * Returns the current position in ms, or 0 while dragging or when no video is bound. The guard
     * duration > 0 avoids dividing by zero before the video is prepared; for example, 15000 of
     * 60000 ms sets the bar to 250.
     */
    private fun setProgress(): Int {
        var position = 0
        if (!mDragging && videoView != null) {
            position = videoView?.currentPosition!!
            val duration = videoView?.duration!!
            if (duration > 0) {
                val pos = 1000L * position / duration
                findViewById<SeekBar>(R.id.seekBar)!!.setProgress(pos.toInt())
            }
        }
        return position
    }

    private val mShowProgress = object : Runnable {
        override fun run() {
            if (videoView == null) {
                return
            }
            val pos = setProgress()
            if (!mDragging && isShowing && videoView?.isPlaying()!!) {
                // Schedules the next refresh at the next whole second of playback; at position
                // 15300 the delay is 1000 - 300 = 700 ms.
                postDelayed(this, (1000L - pos % 1000))
            }
        }
    }

    private val mHide = object : Runnable {
        override fun run() {
            toggleMediaControlsVisibility()
        }
    }

}
