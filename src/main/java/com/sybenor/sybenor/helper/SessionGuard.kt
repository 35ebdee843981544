/*
 * Runs a callback at once for logged-out users. For logged-in users it runs the callback only
 * after a background check through RequestManager's studentCookie succeeds. That check is launched
 * in GlobalScope, so it is not tied to the caller's lifecycle.
 */
package com.sybenor.sybenor.helper

import android.text.TextUtils
import com.sybenor.sybenor.common.toast.ToastUtils
import com.sybenor.sybenor.request.RequestManager
import com.sybenor.sybenor.signin.utils.LoginSessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** 登录状态校验 */
object SessionGuard {

    /**
     * 未登录时直接执行 onEnd; 已登录时先向服务端校验,
     * 成功后执行 onEnd, 失败时提示错误信息。
     */
    fun whenLoggedIn(onEnd: () -> Unit) {
        val logged = LoginSessionManager.isLoggedIn()
        if (!logged) {
            onEnd()
            return
        }

        // Without a dispatcher argument, GlobalScope.launch runs on Dispatchers.Default. For
        // logged-in users, onEnd therefore runs off the caller's thread.
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                        RequestManager.getInstance()
                                .studentCookie
                    }
                    ?.let {
                        when {
                            it.success -> onEnd()

                            // A failed response with an empty error message also ends silently,
                            // without calling onEnd.
                            !TextUtils.isEmpty(it.error?.mErrorMessage) ->
                                    ToastUtils.showNonEmpty(it.error?.mErrorMessage)
                        }
                        // Cancels the launched coroutine once the response has been handled.
                        cancel()
                    }
        }
    }
}
