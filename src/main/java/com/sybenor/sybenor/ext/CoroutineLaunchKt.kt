package com.sybenor.sybenor.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 在生命周期内启动协程
 */
fun LifecycleOwner.launchInLifecycle(
    block: suspend () -> Unit,
    error: (suspend (Throwable) -> Unit)? = null
): Job {
    return lifecycleScope.launch {
        // runCatching also catches CancellationException, so cancelling lifecycleScope reaches
        // error; if error is null every failure is dropped.
        kotlin.runCatching {
            block()
        }.onFailure {
            error?.invoke(it)
        }
    }
}

/** The form with the block as trailing lambda. */
fun LifecycleOwner.launchInLifecycle(block: suspend () -> Unit): Job = launchInLifecycle(block, null)

/**
 * 在ViewModel中启动协程
 */
fun ViewModel.launchInViewModel(
    block: suspend () -> Unit,
    error: (suspend (Throwable) -> Unit)? = null
): Job {
    return viewModelScope.launch {
        // Same as launchInLifecycle: cancellation of viewModelScope also reaches error, and a null
        // error drops every failure.
        kotlin.runCatching {
            block()
        }.onFailure {
            error?.invoke(it)
        }
    }
}

/** The form with the block as trailing lambda. */
fun ViewModel.launchInViewModel(block: suspend () -> Unit): Job = launchInViewModel(block, null)
