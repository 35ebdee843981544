package com.sybenor.sybenor.signin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.IdRes
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.activity.BaseNavigationComponentActivity
import com.sybenor.sybenor.common.titlebar.TitleBarUtils
import com.sybenor.sybenor.ext.launchInLifecycle
import com.sybenor.sybenor.h5.aspect.ConfigSharePreference
import com.sybenor.sybenor.main.MainLauncher
import com.sybenor.sybenor.request.RequestManager
import com.sybenor.sybenor.signin.utils.LoginSessionManager
import com.sybenor.sybenor.splashad.PreLoadManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * SignInComponentActivity
 *
 * Hosts the sign-in navigation graph.
 *
 * @see BaseNavigationComponentActivity
 */
class SignInComponentActivity : BaseNavigationComponentActivity(){

    override fun getNavGraphId(): Int = R.navigation.sign_in_up_navigation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set on every creation, including recreation.
        ConfigSharePreference.setShowedFirstLogin(true)
    }

    /**
     * handleAction, maps action code to its handler
     */
    fun handleAction(action: Int) {
        // Unknown action codes are ignored.
        when (action) {
            ACTION_OPEN_MAIN -> {
                // The cookie request runs on IO and its result is not used here. Navigation does
                // not wait for it.
                getSessionKey()
                MainLauncher.start(this)
            }
            ACTION_SHOW_SPLASH -> {
                getSessionKey()
                PreLoadManager.getInstance().showSplashAdOrMain(this)
            }
            ACTION_FINISH -> finish()
        }
    }

    /**
     * getSessionKey
     */
    private fun getSessionKey() {
        launchInLifecycle({
            withContext(Dispatchers.IO) {
                RequestManager.getInstance().studentCookie
            }
        })
    }

    /**
     * @name SignInComponentActivity.Launcher
     * @about launch the sign-in activity
     */
    companion object Launcher {

        const val ACTION_OPEN_MAIN = 0
        const val ACTION_SHOW_SPLASH = 1
        const val ACTION_FINISH = 2

        /**
         * On a pad, the default 0 or the check-mobile screen becomes the pad screen. Null and
         * other ids pass through unchanged.
         */
        private fun resolveDestination(context: Context,
                               @IdRes destinationId: Int? = 0) : Int? {
            return if ((destinationId == 0
                        || destinationId == R.id.signInCheckMobileFragment) && TitleBarUtils.isPad(context)) {
                        R.id.signInPadFragment
            } else {
                destinationId
            }
        }

        /**
         * Launches the activity at the given start destination.
         * @param context
         * @param destinationId
         */
        fun startWithDestination(context: Context,
                                 @IdRes destinationId: Int? = 0) {
            // Any failure to start is swallowed. Unlike start, the destination is passed without
            // pad resolution.
            try {
                val intent = Intent(context, SignInComponentActivity::class.java)
                intent.putExtra("START_DESTINATION_ID", destinationId)
                context.startActivity(intent)
            } catch (ex: java.lang.Exception) {
                // ignores
            }
        }

        /**
         * Launches the sign-in or sign-up activity with an optional start destination.
         *
         * @param context The context to use.
         * @param destinationId The ID of the navigation destination to start at.
         * @param resolve If true, the given destination is used without checking for one-button sign-in.
         * @param title The title passed to the activity, if not null.
         * @param clearTask If true, starts in a new task and clears the existing one.
         */
        @JvmStatic
        fun start(context: Context,
                  @IdRes destinationId: Int? = 0,
                  resolve : Boolean = false,
                  title : String? = null,
                  clearTask : Boolean = false) {
            try {
                val intent = Intent(context, SignInComponentActivity::class.java)
                if (clearTask) {
                    // NEW_TASK together with CLEAR_TASK drops every existing activity in the task
                    // before this one starts.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
                // Skips the one-button check and uses the requested destination, after pad
                // resolution.
                if (resolve) {
                    intent.putExtra("START_DESTINATION_ID", resolveDestination(context, destinationId))
                } else {
                    // When identityVerified is true, one-button sign-in replaces any requested
                    // destination. Pad resolution then leaves it unchanged.
                    val destId = if (LoginSessionManager.identityVerified) {
                        R.id.oneButtonSignInFragment
                    } else {
                        destinationId
                    }
                    intent.putExtra("START_DESTINATION_ID", resolveDestination(context, destId))
                }
                if (title != null) {
                    intent.putExtra("title", title)
                }
                context.startActivity(intent)
            } catch (ex: Exception) {
                // ignores
            }
        }
    }
}
