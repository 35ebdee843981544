/*
 * Declares a one-method callback that receives a single value of type T.
 */
package com.sybenor.sybenor.base.mvvm

interface ValueConsumer<T> {
    fun accept(value: T)
}
