/*
 * Begins the digital verify code step by showing the view model's loading state.
 */
package com.sybenor.sybenor.signin.viewmodel

internal fun getDigitalVerifyCodeStart(model: SignInViewModel){
    model.showLoadingState()
}
