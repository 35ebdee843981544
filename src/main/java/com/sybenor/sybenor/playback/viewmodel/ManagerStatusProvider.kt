/*
 * Creates a Boolean LiveData whose constructor sets it to false.
 */
package com.sybenor.sybenor.playback.viewmodel

import androidx.lifecycle.MutableLiveData

internal fun createManagerStatus() = MutableLiveData(false)

internal val ManagerStatusProvider = ::createManagerStatus
