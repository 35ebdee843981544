/*
 * Each call of the provider returns a new, empty, mutable list of download items.
 */
package com.sybenor.sybenor.playback.viewmodel

import com.sybenor.sybenor.playback.model.PlaybackDownloadData

internal fun createItems() = ArrayList<PlaybackDownloadData.PlaybackDownloadItemData>()

internal val ItemsProvider = ::createItems
