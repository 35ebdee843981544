/*
 * Ends the digital verify code step by hiding the view model's loading state.
 */
package com.sybenor.sybenor.signin.viewmodel

internal fun getDigitalVerifyCodeEnd(model: SignInViewModel){
    model.hideLoadingState()
}
