/*
 * Top-level helpers read and write the system screen-brightness settings through the application's
 * content resolver. An Activity extension overrides brightness for one window only, without
 * touching system settings. setBrightness relies on setAutoBrightness to switch out of automatic
 * mode before it stores a level.
 */
package com.sybenor.sybenor.utils

import android.app.Activity
import android.provider.Settings
import android.view.WindowManager
import com.sybenor.sybenor.SybeNorApp

/**
 * 判断是否开启了自动亮度调节
 */
fun isAutoBrightness(): Boolean {
    var automicBrightness = false
    try {
        val context = SybeNorApp.getApplication()
        automicBrightness =
            Settings.System.getInt(
                context.contentResolver,
                Settings.System.SCREEN_BRIGHTNESS_MODE
            ) ==
                    Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return automicBrightness
}

/**
 * 获取屏幕亮度
 */
fun getBrightness(): Int {
    // -1 is returned when the brightness setting cannot be found.
    var nowBrightnessValue = -1
    try {
        val context = SybeNorApp.getApplication()
        nowBrightnessValue =
            Settings.System.getInt(
                context.contentResolver, Settings.System.SCREEN_BRIGHTNESS
            )
    } catch (e: Settings.SettingNotFoundException) {
        e.printStackTrace()
    }
    return nowBrightnessValue
}


/**
 * 设置屏幕亮度[0,255]
 *
 * @see Settings.System#SCREEN_BRIGHTNESS
 */
fun setBrightness(brightness: Int) {
    // The mode is forced to manual before the level is written; afterwards, observers of that
    // setting's URI are notified.
    if (isAutoBrightness()) {
        setAutoBrightness(false)
    }
    val uri = Settings.System
        .getUriFor(Settings.System.SCREEN_BRIGHTNESS)
    val context = SybeNorApp.getApplication()
    Settings.System.putInt(
        context.contentResolver,
        Settings.System.SCREEN_BRIGHTNESS,
        brightness
    )
    val contentResolver = SybeNorApp.getApplication().contentResolver
    // Notifies content observers registered on the SCREEN_BRIGHTNESS URI that the value changed.
    contentResolver.notifyChange(uri, null)
}

/**
 * 开启/关闭自动亮度调节
 */
fun setAutoBrightness(automatic: Boolean): Boolean {
    val context = SybeNorApp.getApplication()
    return Settings.System.putInt(
        context.contentResolver,
        Settings.System.SCREEN_BRIGHTNESS_MODE,
        if (automatic) Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC else Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL
    )
}

/**
 * 获取/设置window亮度，设置范围[0,1]/[-1=跟随系统]
 */
var Activity.windowBrightness: Float
    get() = window.attributes.screenBrightness
    set(brightness) {
        val mWindow = window
        val mParams = window.attributes
        // Values outside [0,1] become BRIGHTNESS_OVERRIDE_NONE so the window follows the system:
        // 0.5 gives half brightness, while 1.5 or -1 restores system control.
        mParams.screenBrightness =
            if (brightness > 1 || brightness < 0) WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE else brightness
        // Reassigning attributes is what makes the window apply the modified parameters.
        mWindow.attributes = mParams
    }
