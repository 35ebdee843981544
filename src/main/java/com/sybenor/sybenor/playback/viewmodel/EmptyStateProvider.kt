/*
 * Creates an Int LiveData whose initial value is explicitly set to null.
 */
package com.sybenor.sybenor.playback.viewmodel

import androidx.lifecycle.MutableLiveData

internal fun createEmptyState() = MutableLiveData<Int>().apply { value = null }

internal val EmptyStateProvider = ::createEmptyState
