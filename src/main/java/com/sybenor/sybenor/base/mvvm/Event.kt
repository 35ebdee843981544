package com.sybenor.sybenor.base.mvvm

/**
 * Wraps a one-shot value so a LiveData replay after rotation or re-subscription does not fire it
 * again.
 */
open class Event<out T>(private val content: T) {
    private var handled: Boolean = false
    val isHandled: Boolean
        get() = handled
    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandled(): T? {
        // Not synchronized; read it from one thread, normally the main thread.
        return if (handled) {
            null
        } else {
            // Marked before returning, so a second caller gets null even if the first call throws
            // later.
            handled = true
            // For a nullable T whose content is null, this null looks the same as "already
            // handled".
            content
        }
    }

    /**
     * Returns the content, even if it's already been handled.
     */
    fun peekContent(): T = content
}
