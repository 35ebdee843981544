/*
 * Returns a new MutableLiveData<Int> per invoke with no initial value, so reading value gives null
 * and observers receive nothing until the first set.
 */
package com.sybenor.sybenor.study.viewmodel

import androidx.lifecycle.MutableLiveData

internal class TopCoursePositionProvider private constructor(): () -> MutableLiveData<Int> {

    private fun newTopCoursePosition(): MutableLiveData<Int> {
        return MutableLiveData()
    }

    override fun invoke(): MutableLiveData<Int> {
        return newTopCoursePosition()
    }

    companion object {
        val instance: TopCoursePositionProvider = TopCoursePositionProvider()
    }

}
