/*
 * Runs callbacks on coroutines, with work on the IO dispatcher and results or cleanup on the main
 * dispatcher. Each helper returns at once without a Job, so callers can only cancel work through
 * the context passed to runWithCleanupOn. Callback exceptions are caught and dropped, except in
 * launchSafely, which passes them to its optional error callback.
 */
package com.sybenor.sybenor.utils

import com.sybenor.sybenor.base.bean.Action2
import com.sybenor.sybenor.base.bean.Loadable
import com.sybenor.sybenor.base.bean.Refreshable
import com.sybenor.sybenor.request.body.RespBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

object TaskRunner {
    fun runOnUi(ui: Action2) {
        GlobalScope.launch(Dispatchers.Main) {
            try { ui.run() } catch (e: Throwable) {}
        }
    }

    fun runTask(task: Refreshable) {
        GlobalScope.launch(Dispatchers.IO) {
            try { task.refresh() } catch (e: Throwable) {}
        }
    }

    // Loads in the background, then runs the cleanup step on the main thread.
    fun runWithCleanup(task: Loadable) {
        GlobalScope.launch(Dispatchers.IO) {
            try { task.load() } catch (e: Throwable) {}
            // Because load's exception is caught first, cancel still runs after a failed load.
            withContext(Dispatchers.Main) { try { task.cancel() } catch (e: Throwable) {} }
        }
    }

    fun runWithCleanupOn(task: Loadable, context: CoroutineContext) {
        // Cancelling the Job in the given context cancels this work; Dispatchers.IO replaces any
        // dispatcher in that context.
        CoroutineScope(context).launch(Dispatchers.IO) {
            try { task.load() } catch (e: Throwable) {}
            withContext(Dispatchers.Main) { try { task.cancel() } catch (e: Throwable) {} }
        }
    }

    fun launchSafely(
        block: suspend () -> Unit,
        error: (suspend (Throwable) -> Unit)? = null
    ) {
        // No dispatcher is given, so the block runs on Dispatchers.Default.
        GlobalScope.launch {
            try { block() } catch (e: Throwable) { error?.invoke(e) }
        }
    }

    interface RespCallback<T, E> {
        fun request(): RespBody<E, T>
        fun deliver(result: T?, error: E?)
    }

    // Requests on the IO dispatcher and delivers on the main thread; a failed request delivers nulls.
    fun <T, E> fetch(task: RespCallback<T, E>) {
        GlobalScope.launch {
            val res = withContext(Dispatchers.IO) {
                runCatching { task.request() }
            }
            withContext(Dispatchers.Main) {
                try {
                    val body = res.getOrNull()
                    // A successful body whose result and error are both null looks the same to
                    // deliver as a failed request.
                    task.deliver(body?.result, body?.error)
                } catch (e: Throwable) {}
            }
        }
    }
}
