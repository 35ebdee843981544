/*
 * Exposes a given coroutine context as a CoroutineScope, and close() cancels that context's Job
 * along with every coroutine launched in the scope.
 */
package com.sybenor.sybenor.flutter.boost

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import java.io.Closeable
import kotlin.coroutines.CoroutineContext

class CoroutineScopeHolder(private val context: CoroutineContext) : Closeable, CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = context

    override fun close() {
        coroutineContext.cancel()
    }
}
