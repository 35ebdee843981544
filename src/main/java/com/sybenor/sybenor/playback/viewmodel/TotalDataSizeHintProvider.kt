/*
 * Creates a Long LiveData whose initial value is zero.
 */
package com.sybenor.sybenor.playback.viewmodel

import androidx.lifecycle.MutableLiveData

internal fun createTotalDataSizeHint() = MutableLiveData(0L)

internal val TotalDataSizeHintProvider = ::createTotalDataSizeHint
