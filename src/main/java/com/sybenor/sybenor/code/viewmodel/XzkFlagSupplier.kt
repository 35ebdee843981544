/*
 * Each invoke builds a new MutableLiveData<Boolean> starting at false, so no two callers share one
 * instance.
 */
package com.sybenor.sybenor.code.viewmodel

import androidx.lifecycle.MutableLiveData

object XzkFlagSupplier : () -> MutableLiveData<Boolean> {
    private fun createXzkFlag(): MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    override fun invoke(): MutableLiveData<Boolean> = createXzkFlag()
}
