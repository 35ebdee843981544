/*
 * Holds the optional error message and password for mobile password sign-in.
 */
package com.sybenor.sybenor.signin.model

data class MobilePwdSignVmData(
        val errorMsg: String? = null,
        val pwd: String? = null
)
