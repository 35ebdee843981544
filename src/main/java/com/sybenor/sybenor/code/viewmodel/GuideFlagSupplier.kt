/*
 * Each invoke builds a new MutableLiveData<Boolean> starting at true, so callers never share one
 * instance.
 */
package com.sybenor.sybenor.code.viewmodel

import androidx.lifecycle.MutableLiveData

object GuideFlagSupplier : () -> MutableLiveData<Boolean> {
    private fun createGuideFlag(): MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = true }
    override fun invoke() = createGuideFlag()
}
