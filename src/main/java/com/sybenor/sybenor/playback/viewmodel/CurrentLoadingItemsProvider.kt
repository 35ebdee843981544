/*
 * Each call of the provider reference returns a new, separate, empty mutable list of download
 * items.
 */
package com.sybenor.sybenor.playback.viewmodel

import com.sybenor.sybenor.playback.model.PlaybackDownloadData

internal fun createCurrentLoadingItems() = ArrayList<PlaybackDownloadData.PlaybackDownloadItemData>()

internal val CurrentLoadingItemsProvider = ::createCurrentLoadingItems
