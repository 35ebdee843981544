/*
 * Builds the log collection settings screen from three views: a status line, a toggle button and a
 * message line. The toggle flips collection through LogCallBackManager and then re-reads the state
 * from LogCallBackInit to redraw both labels. The upload button writes each progress text the
 * uploader reports into the message line.
 */
package com.sybelio.library.callbacklog

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import android.widget.TextView

/**
 * Log collection settings (from the network tool menu): turn collecting on or off, upload the
 * collected logs, each step's progress shown as text.
 */
class LogCallbackSetttingActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.log_call_back_activity_layout)
        val status = findViewById<TextView>(R.id.textView)
        val message = findViewById<TextView>(R.id.textView2)
        val toggle = findViewById<Button>(R.id.logCallBackCloseStart)
        // Reads the collection state fresh on each call, so both labels follow the real state and
        // not a copy held by the screen.
        fun show() {
            val on = LogCallBackInit.isStartLogCollect()
            status.text = if (on) "日志采集：开启" else "日志采集：关闭"
            toggle.text = if (on) "停止采集" else "开始采集"
        }
        show()
        // Decides on the state at click time, then redraws so the labels show the result of the
        // stop or start.
        toggle.setOnClickListener {
            if (LogCallBackInit.isStartLogCollect()) {
                LogCallBackManager.stopLogCollect()
            } else {
                LogCallBackManager.startLogCollect()
            }
            show()
        }
        findViewById<Button>(R.id.logCallBackUpload).setOnClickListener {
            // Each message replaces the previous one, so only the latest step stays visible.
            LogCallBackManager.uploadLog2OSS(object : ILogCallBackUploacInfoInterface {
                override fun callback(msg: String) {
                    message.text = msg
                }
            })
        }
        findViewById<Button>(R.id.logCallBackCloseBtn).setOnClickListener { finish() }
    }
}
