/*
 * Hosts the visitor layout. It clears the window background and restores the system bars before
 * the content is set, and reapplies immersive mode on each resume. Back presses go to ExitHelper.
 * The companion opens the screen from any Context, or from an Activity, where it finishes the
 * caller instead if more than one activity is tracked.
 */
package com.sybenor.sybenor.visitor.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sybelio.activity.ActivityManager
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.activity.XueBaseActivity
import com.sybenor.sybenor.utils.ExitHelper

class VisitorActivity : XueBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Removes the window's decor view background drawable.
        this.window?.run {
            this.decorView?.background = null
        }

        // Called before setContentView.
        restoreSystemBar()
        setContentView(R.layout.visitor_activity)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on creation, so immersive mode is applied again whenever
        // the activity comes back to the foreground.
        applyImmersiveMode()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onBackPressed() {
        ExitHelper.handleBackPress(this)
    }

    companion object LAUNCHER {
        fun startFromContext(context: Context?) {
            // Any exception from building or starting the intent is swallowed. With a null context
            // the safe call starts nothing.
            runCatching {
                val intent = Intent(context, VisitorActivity::class.java)
                // If an instance already sits in the task, the activities above it are cleared.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                context?.startActivity(intent)
            }
        }

        fun startFromActivity(context: Activity) {
            ActivityManager.getInstance().run {
                // For example, with three tracked activities the caller just finishes. With one or
                // none, the visitor screen is started and slides in.
                if (activities.size > 1) {
                    //后面还有其他页面时，关闭当前页面
                    context.finish()
                } else {
                    val intent = Intent(context, VisitorActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    context.startActivity(intent)
                    context.overridePendingTransition(R.anim.activity_enter_exit_stable, R.anim.activity_slide_out_to_right)
                }
            }
        }
    }
}
