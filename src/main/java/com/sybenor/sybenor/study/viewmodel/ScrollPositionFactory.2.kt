/*
 * Each invoke call returns a new MutableLiveData of Int that holds no value until one is set.
 */
package com.sybenor.sybenor.study.viewmodel

import androidx.lifecycle.MutableLiveData

internal object ScrollPositionFactory : Function0<MutableLiveData<Int>> {

    private fun createScrollPosition() = MutableLiveData<Int>()

    override fun invoke(): MutableLiveData<Int> = createScrollPosition()
}
