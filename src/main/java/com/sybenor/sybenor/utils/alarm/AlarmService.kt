/*
 * Handles the reminder alarm. When started with the reminder action, it shows the use-time dialog
 * over the top activity and schedules the next alarm, so the reminder keeps repeating.
 */
package com.sybenor.sybenor.utils.alarm

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.sybenor.sybenor.helper.ActivityStack

class AlarmService : Service() {

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        val action = intent.action
        if (AlarmRemindManager.actionName == action) {
            AlarmUseTimeHelper.showUseTimeDialog(ActivityStack.getInstance().topActivity)
            AlarmRemindManager.instance.scheduleReminder()
        }
        // If the process is killed, the system restarts the service and redelivers the last
        // intent.
        return Service.START_REDELIVER_INTENT
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }
}
