/*
 * Acts as a no-argument factory: each invoke returns a new, empty MutableLiveData holding advert
 * info.
 */
package com.sybenor.sybenor.study.viewmodel

import androidx.lifecycle.MutableLiveData

import com.sybenor.sybenor.course.positionad.AdvertData

internal object FloatAdvertDataInitializer : () -> MutableLiveData<AdvertData.BeList.AdInfo> {

    override fun invoke(): MutableLiveData<AdvertData.BeList.AdInfo> {
        return MutableLiveData()
    }
}
