/*
 * Holds two integer mode codes, zero and one, as compile-time constants.
 */
package com.sybenor.sybenor.mine.presenter

class MinePresenterConstants {

    companion object {
        const val MODE_ZERO = 0
        const val MODE_ONE = 1
    }
}
