/*
 * Copies plain text to the system clipboard under the label "copy", using the application-wide
 * context; nothing happens when the passed context is null.
 */
package com.sybenor.sybenor.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.sybenor.sybenor.SybeNorApp

object ClipboardHelper {
  fun copyText(context: Context?, content: String) {
    if (context != null) {
      val cm = SybeNorApp.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
      cm?.setPrimaryClip(ClipData.newPlainText("copy", content))
    }
  }
}
