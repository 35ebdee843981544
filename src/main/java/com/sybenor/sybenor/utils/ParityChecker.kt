/*
 * Reports whether an integer is odd; negatives work too, since -3 % 2 is -1.
 */
package com.sybenor.sybenor.utils

object ParityChecker {
    fun isOdd(number: Int): Boolean {
        return number % 2 != 0
    }
}
