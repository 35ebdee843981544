/*
 * Data binding adapters that drive a LottieAnimationView from a Boolean: true rewinds to the first
 * frame and plays, and false cancels and rewinds. Both attributes behave the same way, and
 * runCatching swallows anything the view throws.
 */
package com.sybenor.sybenor.base.mvvm.bindingadapters

import androidx.databinding.BindingAdapter
import com.airbnb.lottie.LottieAnimationView

class LottieBindingAdapters {
    companion object {
        @JvmStatic
        @BindingAdapter("lottieIsChecked")
        fun bindLottieChecked(view: LottieAnimationView, isChecked: Boolean) {
            runCatching {
                if (isChecked) {
                    view.progress = 0f
                    view.playAnimation()
                } else {
                    // Rewinding after the cancel shows the first frame instead of the frame where
                    // playback stopped.
                    view.cancelAnimation()
                    view.progress = 0f
                }
            }
        }

        @JvmStatic
        @BindingAdapter("lottieUrl")
        fun bindLottieUrl(view: LottieAnimationView, play: Boolean) {
            runCatching {
                if (play) {
                    view.progress = 0f
                    view.playAnimation()
                } else {
                    view.cancelAnimation()
                    view.progress = 0f
                }
            }
        }
    }
}
