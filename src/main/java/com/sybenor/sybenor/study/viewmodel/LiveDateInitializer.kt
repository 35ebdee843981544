/*
 * Each call returns a new String MutableLiveData that holds no value until one is set.
 */
package com.sybenor.sybenor.study.viewmodel

import androidx.lifecycle.MutableLiveData

internal object LiveDateInitializer: () -> MutableLiveData<String>{
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData<String>()
    }

}
