/*
 * Compile-time integer constants one and two, giving two distinct mode values.
 */
package com.sybenor.sybenor.signin.viewmodel

/**
 * 登录界面模式
 */
object SignInModes {
    const val MODE_ONE = 1
    const val MODE_TWO = 2
}
