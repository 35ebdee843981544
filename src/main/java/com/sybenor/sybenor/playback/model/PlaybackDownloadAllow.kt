/*
 * Holds the one flag from the download-allowed response, which is false until set.
 */
package com.sybenor.sybenor.playback.model

import com.sybenor.sybenor.model.BaseObject

class PlaybackDownloadAllow : BaseObject() {
    var allow: Boolean = false
}
