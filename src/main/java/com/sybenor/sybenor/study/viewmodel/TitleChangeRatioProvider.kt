/*
 * Factory whose every invoke returns a fresh MutableLiveData<Float> starting at 0f, so each holder
 * keeps its own ratio.
 */
package com.sybenor.sybenor.study.viewmodel

import androidx.lifecycle.MutableLiveData

internal class TitleChangeRatioProvider private constructor(): () -> MutableLiveData<Float> {

    private fun newTitleChangeRatio(): MutableLiveData<Float> {
        val mutableLiveData = MutableLiveData<Float>()
        // Presetting 0f gives observers a value as soon as they attach, and setting it requires
        // the main thread.
        mutableLiveData.value = 0f
        return mutableLiveData
    }

    override fun invoke(): MutableLiveData<Float> {
        return newTitleChangeRatio()
    }

    companion object {
        val instance: TitleChangeRatioProvider = TitleChangeRatioProvider()
    }

}
