/*
 * Schedules a one-shot reminder alarm that starts AlarmService twenty minutes from now, and
 * cancels it. Both methods build their PendingIntent from the same shared Intent, action and
 * request code, so cancelReminder matches the alarm that scheduleReminder set. A new schedule
 * replaces any pending one rather than adding a second. The alarm fires only once, so AlarmService
 * schedules the next one each time it runs. One instance is shared through the companion's lazy
 * singleton.
 */
package com.sybenor.sybenor.utils.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.sybenor.sybenor.SybeNorApp
import com.sybenor.sybenor.h5.aspect.ConfigSharePreference
import com.sybenor.sybenor.signin.utils.LoginSessionManager

class AlarmRemindManager private constructor() {
    private val userTimeRequestCode = 10001
    private val requestCode = 10003
    private val intent: Intent = Intent(SybeNorApp.getApplication(), AlarmService::class.java)

    /**
     * Kotlin resolves a call with no arguments to this overload, not the defaulted one, so
     * scheduleReminder() always forces and skips the use-time switch check.
     */
    fun scheduleReminder() {
        scheduleReminder(true)
    }

    // force skips the use-time switch check; the user must still be logged in
    fun scheduleReminder(force: Boolean = false) {
        if (!LoginSessionManager.isLoggedIn()) {
            return
        }
        // Only a non-forced call honours the use-time switch stored in preferences.
        if(!force && !ConfigSharePreference.isUseTimeSwitcher())
            return

        intent.putExtra("SYBENOR_REMIND_USER_TIME", userTimeRequestCode)
        intent.action = actionName
        // FLAG_UPDATE_CURRENT reuses the existing PendingIntent and updates its extras, and
        // AlarmManager replaces any alarm already set with an equal PendingIntent.
        val pendingSend = PendingIntent.getService(SybeNorApp.getApplication(), requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT)
        //1.获取系统闹钟服务器
        val am = SybeNorApp.getApplication().getSystemService(Context.ALARM_SERVICE) as? AlarmManager
        am?.let {
            // From Android M, setExactAndAllowWhileIdle lets the alarm fire in Doze. KitKat uses
            // setExact because plain set may be batched there. Older versions fall back to set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + intervalMillis, pendingSend)
            }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                am.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + intervalMillis, pendingSend)
            }else{
                am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + intervalMillis, pendingSend)
            }
        }
    }


    fun cancelReminder() {
        intent.putExtra("SYBENOR_REMIND_USER_TIME", userTimeRequestCode)
        intent.action = actionName
        // To cancel, this must equal the scheduled PendingIntent: same component, action and
        // request code. Extras are not compared.
        val sender = PendingIntent.getService(SybeNorApp.getApplication(), requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT)
        //1.获取系统闹钟服务器
        val am = SybeNorApp.getApplication().getSystemService(Context.ALARM_SERVICE) as? AlarmManager
        am?.cancel(sender)
    }

    companion object {

        val actionName = "com.sybenor.sybenor.remind.notify"
        /**
         * 20 * 60 * 1000 = 1,200,000 ms, which is twenty minutes. The product fits in an Int
         * before it is widened to Long.
         */
        private val intervalMillis = (20 * 60 * 1000).toLong()
        /**
         * SYNCHRONIZED locking means concurrent first calls still create only one manager.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AlarmRemindManager() }
        val instance: AlarmRemindManager
            get() = instanceLazy.value
    }
}
