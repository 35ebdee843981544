package com.sybenor.sybenor.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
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
        // CancellationException is rethrown so cancelling lifecycleScope does not reach error;
        // if error is null the failure is rethrown to the scope.
        kotlin.runCatching {
            block()
        }.onFailure {
            if (it is CancellationException || error == null) throw it
            error.invoke(it)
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
        // Same as launchInLifecycle: cancellation of viewModelScope is rethrown, and with a null
        // error the failure is rethrown to the scope.
        kotlin.runCatching {
            block()
        }.onFailure {
            if (it is CancellationException || error == null) throw it
            error.invoke(it)
        }
    }
}

/** The form with the block as trailing lambda. */
fun ViewModel.launchInViewModel(block: suspend () -> Unit): Job = launchInViewModel(block, null)
