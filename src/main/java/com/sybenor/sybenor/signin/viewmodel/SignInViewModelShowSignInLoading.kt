/*
 * Suspend wrapper that only calls showLoadingState and never switches dispatcher.
 */
package com.sybenor.sybenor.signin.viewmodel

internal suspend fun SignInViewModel.showSignInLoading() {
    showLoadingState()
}
