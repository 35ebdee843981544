/*
 * Holds two integer mode codes as compile-time constants.
 */
package com.sybenor.sybenor.mine.personprofile

class PersonProfileConstants {

    companion object {
        const val MODE_ONE = 1
        const val MODE_TWO = 2
    }
}
