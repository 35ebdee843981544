/*
 * Wraps Sentry behind static-style companion calls with no instance state. init configures the SDK
 * with a DSN chosen by EnvironmentConfig. report and triggerTestError send exceptions through
 * capture. setUser and clearUser attach or remove the logged-in student as the Sentry user.
 */
package com.sybenor.sybenor.sentry

import android.content.Context
import com.sybenor.sybenor.aspect.EnvironmentConfig
import com.sybenor.sybenor.signin.utils.LoginSessionManager
import io.sentry.android.core.SentryAndroid
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.core.Sentry
import io.sentry.core.protocol.User

class SentryReporter {
    companion object {
        /** 上报异常到 Sentry, 上报本身失败时只打印堆栈 */
        @JvmStatic
        fun report(throwable: Throwable) = capture(throwable)

        fun init(appContext: Context) {
            SentryAndroid.init(appContext, SentryOptionsConfig)
        }

        private fun capture(throwable: Throwable) {
            // Catches any Throwable from the SDK, so reporting an exception never throws into the
            // caller.
            try {
                Sentry.captureException(throwable)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        fun setUser() {
            LoginSessionManager.run {
                // When logged out, the call returns and any user set earlier stays attached.
                if (!isLoggedIn()) return
                Sentry.setUser(User().apply {
                    id = getStudentId().toString()
                    // A missing profile or name gives an empty username instead of null.
                    username = getProfile()?.name ?: ""
                })
            }
        }

        fun clearUser() = Sentry.setUser(null)

        /** 调试用: 上报一个测试异常 */
        fun triggerTestError() = capture(Exception("testMoon"))

        private object SentryOptionsConfig : Sentry.OptionsConfiguration<SentryAndroidOptions> {
            // Only the DSN is configured here; all other options keep their defaults.
            override fun configure(options: SentryAndroidOptions) = applyDsn(options)

            private fun applyDsn(options: SentryAndroidOptions) {
                // The test or release DSN is picked by environment, then passed through
                // EnvironmentConfig.localize before being assigned.
                options.dsn = EnvironmentConfig.localize(
                        if (EnvironmentConfig.isTestEnvironment()) {
                            "http://YOUR_TEST_SENTRY_KEY@sentry.example/79"
                        } else {
                            "http://YOUR_RELEASE_SENTRY_KEY@sentry.example/76"
                        })
            }
        }
    }
}
