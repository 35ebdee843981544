/*
 * Holds two integer constants: zero as the default value and one as the alternate.
 */
package com.sybenor.sybenor.checkfillinfo

object CheckInfoConstants {

    const val DEFAULT_VALUE: Int = 0

    const val ALTERNATE_VALUE: Int = 1

}
