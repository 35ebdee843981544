/*
 * Shows a centered dialog whose seek bar reads and writes screen brightness. The bar starts at the
 * position converted from getBrightness. Each progress change is converted back and passed to
 * setBrightness, and a click is tracked when the user lets go.
 */
package com.sybenor.sybenor.setting

import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybenor.sybenor.R
import com.sybenor.sybenor.utils.getBrightness
import com.sybenor.sybenor.utils.setBrightness
import com.sybenor.sybenor.widget.dialogfragment.BaseCenterDialogFragment

class BrightNessDialogFragment : BaseCenterDialogFragment() {
    private var seekBar: SeekBar? = null


    override fun initViews(view: View?) {
        seekBar = view?.findViewById<SeekBar>(R.id.sbSystemBright)
        seekBar?.apply {
            // Integer math: brightness 50 gives (30 * 5) / 3 = 50, while 21 gives 5 / 3 = 1; a
            // value under 20 gives a negative result.
            progress = progressFromBrightness(getBrightness())
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_bright_adjust_layout
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        seekBar?.apply {
            setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(seekBar)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                }

                // fromUser is not checked, so progress changes made by code are written through to
                // setBrightness as well.
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    setBrightness(convertProgressToBrightness(progress))
                }

            })
        }
    }

    // Maps a brightness of 20..80 onto a progress of 0..100
    private fun progressFromBrightness(brightness:Int) : Int {
        return  (brightness-20) * 5 / 3
    }
    // Maps a progress of 0..100 back onto a brightness of 20..80
    private fun convertProgressToBrightness(progress:Int) : Int {
        // The result is truncated: progress 1 gives 20.6, stored as 20, so a brightness of 21 read
        // at start comes back as 20 after a move to that position.
        return  (progress * 0.6 + 20).toInt()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Factory {
        fun createInstance() = BrightNessDialogFragment()
    }

}
