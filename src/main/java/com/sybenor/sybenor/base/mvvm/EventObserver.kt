/*
 * Observes a LiveData of Event wrappers and hands each wrapped value to the callback only on its
 * first delivery; repeat deliveries and null Events or contents are dropped.
 */
package com.sybenor.sybenor.base.mvvm

import androidx.lifecycle.Observer

class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit): Observer<Event<T>> {
    override fun onChanged(t: Event<T>?) {
        handleEvent(t)
    }

    fun handleEvent(event: Event<T>?) {
        event?.getContentIfNotHandled()?.let {
            onEventUnhandledContent(it)
        }
    }
}
