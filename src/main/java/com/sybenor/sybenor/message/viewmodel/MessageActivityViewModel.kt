package com.sybenor.sybenor.message.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Title bar state of MessageActivity: the title, and the right-hand action's text, colour and
 * visibility, as the activity_message bindings read them.
 */
class MessageActivityViewModel : ViewModel() {
    val title: MutableLiveData<String> = MutableLiveData()
    val actionStr: MutableLiveData<String> = MutableLiveData()
    val actionStrColor: MutableLiveData<Int> = MutableLiveData()
    val actionVisible: MutableLiveData<Boolean> = MutableLiveData(false)
}
