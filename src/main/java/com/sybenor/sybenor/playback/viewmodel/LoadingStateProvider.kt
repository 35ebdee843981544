/*
 * Creates a Boolean LiveData that starts at true instead of being unset.
 */
package com.sybenor.sybenor.playback.viewmodel

import androidx.lifecycle.MutableLiveData

internal fun createLoadingState() = MutableLiveData<Boolean>().apply { value = true }

internal val LoadingStateProvider = ::createLoadingState
