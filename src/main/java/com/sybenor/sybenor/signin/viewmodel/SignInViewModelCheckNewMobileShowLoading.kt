/*
 * Shows the loading state that handleNewMobileResult later hides.
 */
package com.sybenor.sybenor.signin.viewmodel

internal fun SignInViewModel.checkNewMobileShowLoading() {
    showLoadingState()
}
