/*
 * Only shows the view model's loading state; nothing here hides it again.
 */
package com.sybenor.sybenor.signin.viewmodel

fun SignInViewModel.showImageTokenLoading() {
    showLoadingState()
}
