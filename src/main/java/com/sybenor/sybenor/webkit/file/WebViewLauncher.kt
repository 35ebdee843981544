/*
 * Opens CommonWebViewActivity at EnvironmentConfig.orderUrl with the type appended as text. For
 * example, type 3 appends "3". It passes an empty string last.
 */
package com.sybenor.sybenor.webkit.file

import android.content.Context
import com.sybenor.sybenor.aspect.EnvironmentConfig
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity

class WebViewLauncher {
    companion object {
        fun openWebViewByType(context: Context?, type: Int) {
            CommonWebViewActivity.open(context, EnvironmentConfig.orderUrl + type, "")
        }
    }
}
