/*
 * Adds two mutable Long values to BaseViewModel, both starting at zero.
 */
package com.sybenor.sybenor.playback.viewmodel

import com.sybenor.sybenor.base.mvvm.BaseViewModel

class PlaybackDownloadActivityViewModel : BaseViewModel() {
    var position: Long = 0
    var offset: Long = 0
}
