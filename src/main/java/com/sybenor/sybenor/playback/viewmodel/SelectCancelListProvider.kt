/*
 * Creates a LiveData that holds its own new empty list of download items, so separate calls never
 * share a list.
 */
package com.sybenor.sybenor.playback.viewmodel

import androidx.lifecycle.MutableLiveData

import com.sybenor.sybenor.playback.model.PlaybackDownloadData

internal fun createSelectCancelList() = MutableLiveData(ArrayList<PlaybackDownloadData.PlaybackDownloadItemData>())

internal val SelectCancelListProvider = ::createSelectCancelList
