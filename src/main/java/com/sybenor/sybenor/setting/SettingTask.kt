package com.sybenor.sybenor.setting

import android.content.Context

/**
 * Opens the native settings page.
 */
class SettingTask(private val context: Context) {
    fun execute() {
        SettingActivity.start(context)
    }
}
