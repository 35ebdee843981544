/*
 * Creates a new MutableLiveData holding an opaque gray ARGB color int, parsed from its hex string
 * on every call.
 */
package com.sybenor.sybenor.course.viewmodel

import android.graphics.Color

import androidx.lifecycle.MutableLiveData

object GrayColorLiveDataFactory : () -> MutableLiveData<Int> {
    override fun invoke() = createLiveData()
    fun createLiveData(): MutableLiveData<Int> {
        return MutableLiveData(Color.parseColor("#FF7E7E7E"))
    }
}
