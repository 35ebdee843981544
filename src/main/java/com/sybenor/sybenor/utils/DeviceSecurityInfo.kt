/*
 * Gathers device signals (root presence, an active VPN interface, the Android ID and one gyroscope
 * reading) and caches each in companion-object state shared by all callers. The root and VPN
 * checks run once, guarded by their *Checked flags, so later calls return the stored result even
 * if the device changes. The Android ID is read only when two ConfigSharePreference flags both
 * hold. The gyroscope value arrives later through a listener that fills sensorData and then
 * unregisters itself.
 */
package com.sybenor.sybenor.utils

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.provider.Settings
import com.sybelio.utils.ContextProvider
import com.sybelio.utils.Utils
import com.sybenor.sybenor.h5.aspect.ConfigSharePreference
import org.json.JSONObject
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.net.NetworkInterface
import java.net.SocketException

/**
 * 手机数据小助手
 */
class DeviceSecurityInfo {
    companion object DeviceSecurityCompanion {
        private var androidId: String? = null

        var rooted = false

        var rootChecked = false

        var vpnActive = false

        var vpnChecked = false

        var sensorData = ""

        /** 是否root */
        fun checkRooted(): Boolean {
            // The result is computed once, and a false result is cached too, because rootChecked
            // is set whatever the outcome.
            if (!rootChecked) {
                // The file probe runs first, and because || short-circuits, the which su process
                // is spawned only when no listed su path exists.
                if (hasSuBinary() || hasSuCommand()) {
                    rooted = true
                }
                rootChecked = true
            }
            return rooted
        }

        /** 是否有处于开启状态的VPN网卡 */
        fun checkVpn(): Boolean {
            if (!vpnChecked) {
                try {
                    val interfaces = NetworkInterface.getNetworkInterfaces()
                    var foundVpn = false
                    // A VPN counts only when an interface named tun0 or ppp0 is up and has at
                    // least one address, so a down tun0 is ignored.
                    interfaces?.toList()?.forEach {
                        if (it.isUp && it.interfaceAddresses.size != 0) {
                            if (it.name == "tun0" || it.name == "ppp0") {
                                foundVpn = true
                                return@forEach
                            }
                        }
                    }
                    if (foundVpn) vpnActive = true
                } catch (e: SocketException) {
                    e.printStackTrace()
                }
                vpnChecked = true
            }
            return vpnActive
        }

        /** 获取Android id*/
        fun fetchAndroidId(): String {
            try {
                // Unless both preference flags are true, an empty string is returned and no ID is
                // read or cached.
                if (ConfigSharePreference.isShowLicence() && ConfigSharePreference.isYoungLicence()) {
                    if (androidId == null) {
                        androidId = Settings.System.getString(ContextProvider.getApplicationContext().contentResolver,
                                Settings.Secure.ANDROID_ID)
                    }
                    return androidId ?: ""
                }
            } catch (ignore: Exception) {
            }

            return ""
        }

        /** 感应器数据*/
        fun fetchSensorData(context: Context): String {
            // The first call only registers a listener and returns the empty string. Calls made
            // after the first sensor event return the JSON reading, such as
            // {"x":0.01,"y":-0.02,"z":0.0}, and devices without a gyroscope keep getting the empty
            // string.
            if (Utils.isStringEmpty(sensorData)) {
                val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
                val defaultSensor = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE)
                if (defaultSensor != null) {
                    sensorManager.registerListener(GyroscopeListener(sensorManager), defaultSensor, SensorManager.SENSOR_DELAY_NORMAL)
                }
            }
            return sensorData
        }

        /** 包含可疑路径*/
        private fun hasSuBinary(): Boolean {
            // su二进制文件路径
            val binaryPaths = arrayOf("/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su")
            try {
                // Any one existing path is enough to report root; an exception from file access
                // ends the scan with false.
                binaryPaths.forEach {
                    if (File(it).exists()) {
                        return true
                    }
                }
            } catch (ignore: Exception) {
                ignore.printStackTrace()
            }
            return false
        }

        /**
         * 包含可疑命令
         */
        private fun hasSuCommand(): Boolean {
            var process: Process? = null
            try {
                // Root is assumed when which prints at least one line for su; a missing which
                // binary or any error yields false.
                process = Runtime.getRuntime().exec(arrayOf("/system/xbin/which", "su"))
                val iss = process!!.inputStream!!
                val inBr = BufferedReader(InputStreamReader(iss))
                if (inBr.readLine() != null) {
                    return true
                }
            } catch (ignore: Throwable) {
            } finally {
                // Destroying the process in finally ends the child process on every path,
                // including the early return.
                process?.destroy()
            }

            return false
        }

        /**
         * Holds the manager so the listener can unregister itself after the first gyroscope event,
         * which limits it to one reading.
         */
        private class GyroscopeListener(val sensorManager: SensorManager) : SensorEventListener {
            override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
            }

            override fun onSensorChanged(event: SensorEvent) {
                try {
                    val sensor = event.sensor
                    if (sensor.type == Sensor.TYPE_GYROSCOPE) {
                        val info = JSONObject()
                        // values holds the rotation rates around the device's x, y and z axes, in
                        // that order, and each is stored under its axis key.
                        info.put("x", event.values[0])
                        info.put("y", event.values[1])
                        info.put("z", event.values[2])
                        sensorData = info.toString()
                        sensorManager.unregisterListener(this)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
