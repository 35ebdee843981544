/*
 * Routes settings-screen actions: most functions open one activity, Flutter page or web view for a
 * Context, some also logging a stats event. Cache clearing, logout and push toggling run in a
 * caller-supplied CoroutineScope: a loading dialog is shown on Main, the work runs on IO or after
 * a delay, and the result goes back through ClearCacheListener. The dialog-based entries attach to
 * a Fragment's childFragmentManager, and isAdded is checked before acting. When the scope is null,
 * the coroutine part of these functions is skipped because launch is reached through a safe call.
 * toggleAlarm keeps a stored switch and the reminder schedule in step.
 */
package com.sybenor.sybenor.setting

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.sybelio.utils.ContextProvider
import com.sybelio.utils.Utils
import com.sybenor.sybenor.R
import com.sybenor.sybenor.aspect.EnvironmentConfig
import com.sybenor.sybenor.checknettool.XueCheckNetworkToolActivity
import com.sybenor.sybenor.common.dialog.LoadingDialogHelper
import com.sybenor.sybenor.common.toast.ToastUtils
import com.sybenor.sybenor.ext.getAppString
import com.sybenor.sybenor.flutter.boost.FlutterRouter
import com.sybenor.sybenor.h5.aspect.ConfigSharePreference
import com.sybenor.sybenor.helper.ActivityStack
import com.sybenor.sybenor.main.MainActivity
import com.sybenor.sybenor.mine.about.AboutUsActivity
import com.sybenor.sybenor.mine.dialog.LogOutDialog
import com.sybenor.sybenor.push.PushManager
import com.sybenor.sybenor.request.RequestManager
import com.sybenor.sybenor.request.XueError
import com.sybenor.sybenor.request.body.RespBody
import com.sybenor.sybenor.setting.cache.CacheCleaner
import com.sybenor.sybenor.signin.SignInComponentActivity
import com.sybenor.sybenor.signin.utils.LoginSessionManager
import com.sybenor.sybenor.testweb.TestwebActivity
import com.sybenor.sybenor.tracking.StatsUtil
import com.sybenor.sybenor.utils.alarm.AlarmRemindManager
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity
import com.sybenor.sybenor.widget.dialogfragment.CommonConfirmDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 设置项路由类
 */
class SettingRouter {
    companion object {
        /**
         * Declared as plain val rather than const, so Java callers reach these through the
         * companion's getters, not as static constants.
         */
        val codeOne = 1
        val codeTwo = 2
        val codeThree = 3
        val codeFour = 4
        val codeFive = 5
        val codeSix = 6
        val codeSeven = 7
        val codeEight = 8
        val codeNine = 9
        val codeTen = 10
        val codeEleven = 11
        val codeTwelve = 12
        val codeThirteen = 13
        val codeFourteen = 14
        val codeFifteen = 15
        val codeMax = 200

        /**
         * 执行设置任务
         */
        fun startSettingTask(context: Context) {
            SettingTask(context).execute()
        }

        /**
         * 打开不打扰模式页面
         */
        fun openNoDisturb(context: Context) {
            NoDistrubInClassActivity.Launcher.start(context)
            // The stats event is sent after the launch call returns, so it is recorded even if the
            // page later fails to show.
            StatsUtil.onEvent("Me_Settings_DontDisturb_Click")
        }

        /**
         * 打开修改密码页面
         */
        fun openChangePassword(context: Context) {
            SignInComponentActivity.start(context, R.id.changePwdVerifyCodeFragment, true, "")
        }

        /**
         * 打开本应用的系统设置页，管理权限
         */
        fun openPermissionSetting(context: Context) {
            // The data URI takes the form package:<packageName>, which points the system details
            // screen at this app; unlike openMarket there is no try/catch, so a failure to resolve
            // the intent propagates to the caller.
            val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.fromParts("package", context.packageName, null)
            context.startActivity(intent)
        }

        /**
         * 打开关于我们页面
         */
        fun openAbout(context: Context) {
            AboutUsActivity.start(context)
        }

        /**
         * 打开网络检测页面
         */
        fun openNetworkCheck(context: Context) {
            XueCheckNetworkToolActivity.launch(context)
        }

        /**
         * 打开护眼模式页面
         */
        fun openEyeHealth(context: Context) {
            FlutterRouter.openFlutterPage(context, "eye_health")
        }

        /**
         * 打开应用市场
         */
        fun openMarket(context: Context) {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                //判断是不是三星手机
                if (Build.BRAND != null && Build.BRAND.contains("samsung")) {
                    val uri =
                        Uri.parse("http://www.samsungapps.com/appquery/appDetail.as?appId=" + context.packageName)
                    intent.data = uri
                    val componentName =
                        ComponentName("com.sec.android.app.samsungapps", "com.sec.android.app.samsungapps.Main")
                    // The explicit component only resolves if that store app is installed;
                    // otherwise startActivity throws and the catch below shows the failure toast.
                    intent.component = componentName
                } else {
                    intent.data = Uri.parse("market://details?id=" + context.packageName)
                }
                context.startActivity(intent)
            } catch (e: Exception) {
                ToastUtils.showNonEmpty(getAppString(R.string.setting_open_market_fail))
            }
        }

        /**
         * 打开意见反馈页面
         */
        fun openFeedback(context: Context) {
            CommonWebViewActivity.openWithTarget(
                context, EnvironmentConfig.feedbackUrl,
                getAppString(R.string.setting_feedback_title),
                30001
            )
        }

        /**
         * 打开版权信息页面
         */
        fun openCopyright(context: Context) {
            CommonWebViewActivity.open(
                context,
                EnvironmentConfig.copyrightUrl,
                getAppString(R.string.about_copy_right)
            )
        }

        /**
         * 打开清理缓存确认对话框
         */
        fun showClearCacheDialog(fragment: Fragment, scope: CoroutineScope?, listener: ClearCacheListener?) {
            // Arguments are, in order, the confirm label, the cancel label and the message text.
            val mTipDialog = CommonConfirmDialogFragment.newInstance(
                getAppString(R.string.ok),
                getAppString(R.string.cancel),
                getAppString(R.string.setting_clear_cache_tip)
            )
            mTipDialog.setConfirmListener(object : CommonConfirmDialogFragment.ConfirmListener {
                override fun onConfirm() {
                    // Checked at confirm time because the fragment may have been detached while
                    // the dialog was open; when this branch runs, the isAdded value passed on is
                    // therefore always true.
                    if (fragment.isAdded) {
                        clearCacheAndNotify(fragment.activity, scope, fragment.isAdded, listener)
                    }
                }
            })
            // Using the child fragment manager ties the dialog to this fragment's lifecycle rather
            // than the activity's.
            mTipDialog.show(fragment.childFragmentManager, "clearCacheDialog")
        }

        /**
         * 清理缓存并通知结果
         */
        fun clearCacheAndNotify(activity: FragmentActivity?, scope: CoroutineScope?, fragmentIsAdd: Boolean, listener: ClearCacheListener?) {
            // Returns before any dialog or coroutine is started, so the listener is not called
            // when the fragment is not added.
            if (!fragmentIsAdd) {
                return
            }
            // With a null scope nothing happens at all: no loading dialog, no cleanup and no
            // listener call.
            scope?.launch {
                withContext(Dispatchers.Main) {
                    LoadingDialogHelper.show(activity)
                }
                // The clean-up runs on the IO dispatcher and its Boolean result decides which
                // branch runs after the dialog is dismissed.
                val isSucc: Boolean = withContext(Dispatchers.IO) {
                    CacheCleaner.clearCache(activity)
                }
                withContext(Dispatchers.Main) {
                    LoadingDialogHelper.dismiss()
                    // The loading dialog is dismissed first, then the listener hears the outcome
                    // before any toast is shown.
                    if (isSucc) {
                        listener?.onResult(true)
                        ToastUtils.showWithIcon(
                            getAppString(R.string.setting_clear_cache_succeed),
                            R.drawable.toast_tip_icon
                        )
                    } else {
                        listener?.onResult(false)
                        ToastUtils.showNonEmpty("")
                    }
                }
            }
        }

        /**
         * 打开直播间网页，非测试环境使用正式地址
         */
        fun openLiveRoomTest(context: Context) {
            // Both URLs come from manifest meta-data of the application context; the test value is
            // read first and replaced whenever the environment is not a test one.
            var webUrl = Utils.getMetaData(ContextProvider.getApplicationContext(), "LIVE_ROOM_TEST_WEB_URL")
            if (!EnvironmentConfig.isTestEnvironment()) {
                webUrl = Utils.getMetaData(ContextProvider.getApplicationContext(), "LIVE_ROOM_PROD_WEB_URL")
            }
            // TextUtils.isEmpty also treats null as empty, so a missing meta-data entry opens
            // nothing.
            if (!TextUtils.isEmpty(webUrl)) {
                CommonWebViewActivity.openUrl(context, webUrl)
            }
        }

        /**
         * 打开测试Web页面
         */
        fun openTestWeb(context: Context) {
            TestwebActivity.start(context)
        }

        /**
         * 打开更换手机号页面
         */
        fun openChangePhone(context: Context) {
            SignInComponentActivity.start(context, R.id.changeMobileVerifyCodeFragment, true, "")
            StatsUtil.onEvent("ChangePhoneNumber_Click")
        }

        /**
         * 打开处置功能页面
         */
        fun openDisposeFunction(context: Context, url: String, title: String = "") {
            CommonWebViewActivity.openUrl(context, url)
            // The title is used only as the stats parameter; with the default it is sent as an
            // empty string.
            StatsUtil.onEventWithParams("DisposeFunction_Click", title)
        }

        /**
         * 打开注销页面
         */
        fun openLogoutPage(context: Context) {
            // Here the event is logged before the web page is opened, unlike the other open
            // functions.
            StatsUtil.onEvent("Logout_Delete_click")
            CommonWebViewActivity.open(context, EnvironmentConfig.cancelationUrl, getAppString(R.string.setting_signout))
        }

        /**
         * 退出登录确认
         */
        fun showLogOutDialog(fragment: Fragment, scope: CoroutineScope?) {
            val dialog = LogOutDialog.newInstance()
            dialog.setDismissListener(object : LogOutDialog.OnLogOutConfirmListener {
                override fun onConfirm() {
                    if (fragment.isAdded) {
                        // The loading dialog is shown against the dialog's own activity; the
                        // listener below dismisses it once clearCacheInBackground reports a
                        // result.
                        LoadingDialogHelper.show(dialog.activity)
                        // Despite its name, clearCacheInBackground sends the logout request and
                        // handles the session teardown.
                        clearCacheInBackground(fragment.activity, scope, fragment.isAdded, object : ClearCacheListener {
                            override fun onResult(clearSucceed: Boolean) {
                                LoadingDialogHelper.dismiss()
                            }
                        })
                    }
                }
            })
            dialog.show(fragment.childFragmentManager, "quitDialog")
        }

        /**
         * 打开账户安全页面
         */
        fun openAccountSecurity(context: Context) {
            AccountSecurityActivity.Launcher.start(context)
        }

        /**
         * 打开个人信息页面
         */
        fun openProfile(context: Context?) {
            FlutterRouter.openFlutterPage(context, "profile")
        }

        /**
         * 打开 couponUrl 对应的网页
         */
        fun openPrivacy(context: Context?) {
            CommonWebViewActivity.openUrl(context, EnvironmentConfig.couponUrl)
        }

        /**
         * 切换提醒开关，返回切换后的状态
         */
        fun toggleAlarm(): Boolean {
            // Reads the stored state, applies the opposite reminder action and stores the inverse;
            // e.g. a stored false schedules the reminder, stores true and returns true.
            val isChecked = ConfigSharePreference.isUseTimeSwitcher()
            if (isChecked) {
                AlarmRemindManager.instance.cancelReminder()
            } else {
                AlarmRemindManager.instance.scheduleReminder(true)
            }
            ConfigSharePreference.setUseTimeSwitcher(!isChecked)
            return !isChecked
        }

        /**
         * 显示屏幕亮度调节对话框
         */
        fun showBrightnessDialog(fragment: Fragment) {
            // Fragment.getChildFragmentManager throws when the fragment is not attached, so this
            // early return avoids that.
            if (!fragment.isAdded) {
                return
            }
            fragment.childFragmentManager
                .beginTransaction()
                .add(BrightNessDialogFragment.Factory.createInstance(), "BrightNessDialogFragment")
                .commitAllowingStateLoss()
        }

        /**
         * 切换消息推送
         */
        fun togglePush(fragment: Fragment, scope: CoroutineScope?, listener: ClearCacheListener?) {
            // The push state flips synchronously before and regardless of the coroutine, so it
            // changes even when scope is null.
            if (PushManager.getInstance().isPushStopped) {
                PushManager.getInstance().resumePush()
            } else {
                PushManager.getInstance().stopPush()
            }
            scope?.launch {
                withContext(Dispatchers.Main) {
                    LoadingDialogHelper.show(fragment.activity)
                }
                // A fixed 1.5-second wait in the scope's dispatcher, not tied to completion of the
                // push change; the listener then always receives true.
                delay(1500)
                withContext(Dispatchers.Main) {
                    LoadingDialogHelper.dismiss()
                    listener?.onResult(true)
                }
            }
        }

        /**
         * 请求退出登录，成功后清除登录状态并跳转登录页
         */
        fun clearCacheInBackground(activity: Activity?, scope: CoroutineScope?, fragmentIsAdd: Boolean, listener: ClearCacheListener?) {
            scope?.launch {
                // The whole block, including the callback registration and refreshPush, runs on
                // the IO dispatcher.
                withContext(Dispatchers.IO) {
                    val response: RespBody<*, *>? = RequestManager.getInstance().logout()
                    // Treated as success only when a response arrived and it carries no error.
                    if (response != null && response.error == null) {
                        LoginSessionManager.logout()
                        LoginSessionManager.checkLoginIdentity(activity, object : LoginSessionManager.LoginCallback {
                            override fun onDone() {
                                // Full navigation happens only when the fragment was added at call
                                // time and an activity exists; otherwise the listener is just
                                // notified.
                                if (fragmentIsAdd && activity != null) {
                                    AlarmRemindManager.instance.cancelReminder()
                                    listener?.onResult(true)
                                    // The current activity is finished and the sign-in screen
                                    // started from it.
                                    activity.finish()
                                    SignInComponentActivity.start(activity)
                                    // Any MainActivity found in ActivityStack is finished too, so
                                    // it does not remain beneath the sign-in screen.
                                    val mainActivity = ActivityStack.getInstance().getActivityOfClass(MainActivity::class.java)
                                    if (mainActivity is MainActivity) {
                                        mainActivity.finish()
                                    }
                                }else {
                                    listener?.onResult(true)
                                }
                            }
                        })
                        // Push is refreshed right after the identity check is registered, without
                        // waiting for onDone.
                        PushManager.getInstance().refreshPush(activity)
                    }
                    withContext(Dispatchers.Main) {
                        // This runs whether the request succeeded or not, so the listener always
                        // hears true here; a returned error is then shown as a toast with its
                        // mErrorMessage.
                        listener?.onResult(true)
                        val error = response?.error
                        if (error != null) {
                            ToastUtils.showNonEmpty((error as XueError).mErrorMessage)
                        }
                    }
                }
            }
        }
    }

    /**
     * 清理缓存监听器接口
     */
    interface ClearCacheListener {
        /**
         * 清理完成回调
         */
        fun onResult(clearSucceed: Boolean)
    }
}
