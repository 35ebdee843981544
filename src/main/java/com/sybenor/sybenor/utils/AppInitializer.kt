/*
 * Starts the app's libraries in two stages and tracks whether each stage has run. initRepository
 * runs first: it creates the shared coroutine scope, sets up base libraries, logging, routing and
 * services, pre-initialises the live room, and then runs initPrivatePolicy only if both licence
 * flags are set. initPrivatePolicy does the work that depends on the user's licence choice:
 * location, cookies, proxy and crash reporting run synchronously, then login, share and push setup
 * run in a background coroutine on appScope. appScope, repositoryInited and liveRoomInited are
 * shared across calls, so initRepository must run before initPrivatePolicy or the background block
 * never starts.
 */
package com.sybenor.sybenor.utils

import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import android.webkit.WebView

import com.amap.api.location.AMapLocationClient
import com.bumptech.glide.MemoryCategory
import com.sybelio.base.BaseLibrary
import com.sybelio.config.BaseAppInfoConfig
import com.sybelio.download.update.config.AppBaseLayoutConfig
import com.sybelio.library.callbacklog.LogCallBackInit
import com.sybelio.library.handwrite.download.HandWriteDwonloadManager
import com.sybelio.library.imageloader.GlobalConfig
import com.sybelio.library.jpush.JpushDispatchManager
import com.sybelio.library.liveroom.bc.router.BcRoomHookRouterAdapter
import com.sybelio.library.liveroom.log.LogType
import com.sybelio.library.liveroom.router.LiveRoomRouter
import com.sybelio.library.liveroom.service.LiveRoomService
import com.sybelio.library.liveroom.service.LiveRoomServiceHelper
import com.sybelio.library.liveroom.service.LiveRoomServiceLoader
import com.sybelio.library.recordengine.RecordEngineFactory
import com.sybelio.library.router.RouteMeta
import com.sybelio.library.share.YQShareManager
import com.sybelio.library.whitepage.StaticResourceDataManager
import com.sybelio.logger.upload.LogHandlerManager
import com.sybelio.manager.ApplicationAppManager
import com.sybelio.manager.EventCenterManager
import com.sybelio.manager.EventNotificationManager
import com.sybelio.network.NetConnSwitchManager
import com.sybelio.network.YrCookieManager
import com.sybelio.network.https.UpdateCertManager
import com.sybelio.network.proxy.ProxyNetworkChangeReceiver
import com.sybelio.network.proxy.ProxyPolicyManager
import com.sybelio.service.IService
import com.sybelio.service.ServiceCenterManager
import com.sybenor.sybenor.R
import com.sybenor.sybenor.SybeNorApp
import com.sybenor.sybenor.aspect.EnvironmentConfig
import com.sybenor.sybenor.analytics.SensorsTracker
import com.sybenor.sybenor.cdn.ImgDomainManager
import com.sybenor.sybenor.flutter.boost.FlutterBoostManager
import com.sybenor.sybenor.helper.AnalyticsReporter
import com.sybenor.sybenor.helper.AppForegroundHelper
import com.sybenor.sybenor.helper.SvgaHelper
import com.sybenor.sybenor.helper.UmengConfig
import com.sybenor.sybenor.h5.aspect.ConfigSharePreference
import com.sybenor.sybenor.imagepicker.ImagePickerHelper
import com.sybenor.sybenor.main.TabLottieManager
import com.sybenor.sybenor.eventnotify.NotificationHelper
import com.sybenor.sybenor.push.PushManager
import com.sybenor.sybenor.router.RouterManager
import com.sybenor.sybenor.service.HomeworkService
import com.sybenor.sybenor.service.LiveRoomServiceImpl
import com.sybenor.sybenor.service.ShareService
import com.sybenor.sybenor.service.WebViewService
import com.sybenor.sybenor.sentry.SentryReporter
import com.sybenor.sybenor.signin.utils.LoginSessionManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONException

class AppInitializer {

    companion object {

        /**
         * Each stage runs in order, and a throw skips every later stage. The error is caught below
         * and reported, so startup continues with whatever was already initialised.
         */
        fun initRepository(appContext:Application){
            // A new scope is made on every call. With a SupervisorJob, one failing child does not
            // cancel the others. It has to exist before initPrivatePolicy below, because
            // launchCoroutine does nothing while appScope is null.
            appScope= CoroutineScope(SupervisorJob())
            try {
                initLibraries(appContext)
                preInitLiveRoom()
                UmengConfig.preInitUmeng(appContext)
                // Both flags must be true. Otherwise the licence-gated work waits until
                // initPrivatePolicy is called directly later.
                if (ConfigSharePreference.isShowLicence() && ConfigSharePreference.isYoungLicence()) {
                    initPrivatePolicy(appContext)
                }

                GlobalConfig.init(appContext,
                    100,
                    MemoryCategory.NORMAL,
                    true)
                GlobalExceptionHandler.install()
                FlutterBoostManager.init(appContext)
                SvgaHelper.initPlayer(appContext)
                // This success event is sent only if every call above returned without throwing.
                AnalyticsReporter.reportEvent("appUtil", "init3rdRepositoryState", true, "", "success")
            }catch (th:Throwable){
                // The catch takes any Throwable, including Errors, and does not rethrow it. The
                // event below carries the full stack trace.
                th.printStackTrace()
                println("init3rdRepository $Unit")
                AnalyticsReporter.reportEvent("appUtil", "init3rdRepositoryFail", true, "", StackTraceUtil.getStackTraceString(th))
            }
        }

        /**
         * This flag is set only at the end of initPrivatePolicy, after the coroutine is launched.
         * It is set even if the synchronous block threw, so a failed run is not retried.
         */
        private var repositoryInited=false
        //初始化第三方仓库,隐私政策后
        fun initPrivatePolicy(appContext:Application){
            // A second call returns at once, including after a failed first run.
            if(repositoryInited) return
            try {
                // The licence flag and host are set first, so the clients initialised after them
                // see the agreed state and the API base address.
                BaseAppInfoConfig.setAuthLicence(true)
                BaseAppInfoConfig.setHost(EnvironmentConfig.apiHost + "/")
                //定位初始化
                AMapLocationClient.updatePrivacyShow(appContext, true, true)
                AMapLocationClient.updatePrivacyAgree(appContext, true)
                //初始化 cookie 管理
                YrCookieManager.init(appContext)
                //图片选择器
                ImagePickerHelper.getInstance().configure()
                AppForegroundHelper.register(appContext)
                //日志收集器初始化
                LogCallBackInit.initLogCollect(appContext)
                // 请求静态资源
                StaticResourceDataManager.staticResourceGet()
                ImgDomainManager.requestDomain()
                ApplicationAppManager.getInstance().initLifecycleCallbacks(appContext)
                RecordEngineFactory.init(appContext)
                //初始化proxy代理
                initProxy2(appContext)

                // init must come before setUser so the user is attached to an initialised
                // reporter.
                SentryReporter.init(appContext)
                SentryReporter.setUser()
                // This can throw JSONException, which the catch below reports like any other
                // failure.
                initExtraModule(appContext)
                AnalyticsReporter.reportEvent("appUtil","init3rdPrivatePolicyState",true,"","success")
            }catch (th:Throwable){
                // A failure here skips the rest of the synchronous block, but the background block
                // below is still launched and the flag is still set.
                AnalyticsReporter.reportEvent("appUtil", "init3rdPrivatePolicyFail", true, "", StackTraceUtil.getStackTraceString(th))
            }

            // Runs on the IO dispatcher; a throw in one step skips the later steps and is reported.
            launchCoroutine{
                // This is the first step in the background block, so the steps after it wait until
                // it returns without throwing.
                LoginSessionManager.checkLoginIdentity(appContext, null)
                UmengConfig.initUmeng(appContext)
                //分享初始化
                initShareSdk()
                //初始化推送
                initPush()
                HandWriteDwonloadManager.requestDwonloadUrl()
                TabLottieManager.refreshTabs()
            }

            repositoryInited=true
        }

        /**
         * The lock is the companion object. The check and the set happen under it, so preInit runs
         * at most once even when threads race.
         */
        @Synchronized
        fun preInitLiveRoom(){
            if (!liveRoomInited) {
                // The flag is set before preInit, so a throwing preInit is not attempted again.
                liveRoomInited=true
                LiveRoomServiceHelper.preInit(LiveRoomLoader(), LogType.V3)
            }
        }

        private var liveRoomInited=false

        @Throws(JSONException::class)
        private fun initExtraModule(application: Application){
            SensorsTracker.getInstance().init(application)
        }

        private fun initShareSdk() {
            //注册分享
            YQShareManager.init(
                "YOUR_QQ_APP_ID",
                "YOUR_QQ_APP_KEY", "YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET", R.mipmap.xue_round_icon
            )
        }

        private fun initPush() {
            // The calls run in order: init, then register the device against the app instance,
            // then debug setup, then the dispatch listener.
            PushManager.getInstance().initPush()
            PushManager.getInstance().registerDevice(SybeNorApp.getInstance())
            PushManager.getInstance().setupDebugging()
            // PushManager must implement the listener interface or the cast throws; here that is
            // caught and reported by launchCoroutine.
            JpushDispatchManager.getInstance().addJpushDispatcLintener(PushManager.getInstance() as JpushDispatchManager.OnJpushDispatchLintener)
        }

        /**
         * Runs inside initRepository's try, so any throw here also skips preInitLiveRoom and
         * everything after it. The base library is set up first, and the profile sync runs only
         * after the router and services are registered.
         */
        private fun initLibraries(application: Application) {
            /* base 库的初始化 */
            BaseLibrary.init(
                application,
                EnvironmentConfig.defaultClientName,
                false,
                "")

            // 初始化事件中心
            EventCenterManager.initEventCenterManager()
            // 初始化事件通知中心
            EventNotificationManager.initEventNotificationManager(NotificationHelper.getInstance())
            /* 基础库 库的初始化 */
            AppBaseLayoutConfig.initAppParams(
                EnvironmentConfig.apiHost + EnvironmentConfig.upgradeApiPath,
                EnvironmentConfig.defaultPort.toString() + "", EnvironmentConfig.defaultPlatformName, null, null, EnvironmentConfig.displayNameLocalized)
            //基础环境配置
            BaseAppInfoConfig.init(
                "ddCoder",
                EnvironmentConfig.displayNameLocalized,
                EnvironmentConfig.apiHost + "/",
                EnvironmentConfig.getEnvironmentName()
            )

            YLogUtil.registerBehaviourLogger()
            YLogUtil.registerConsole()
            YLogUtil.enableCatchLogger(application)
            LogHandlerManager.init(
                "dunduncode", "applog",
                EnvironmentConfig.logUrl)

            RouterManager.getInstance().init(application)
            initServices()
            LoginSessionManager.syncProfileIfLoggedIn()

            //打开web调试协议开关
            if (EnvironmentConfig.isTestEnvironment()) {
                // setWebContentsDebuggingEnabled exists only from API 19 (KITKAT), so the version
                // check guards the call. It is reached only in the test environment.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    WebView.setWebContentsDebuggingEnabled(true)
                }
            }
        }


        /**
         * 初始化service种类<br></br>
         */
        private fun initServices() {
            //添加webview服务
            ServiceCenterManager.addService("webview", WebViewService.getInstance() as IService)
            //添加作业服务
            ServiceCenterManager.addService("homework", HomeworkService.getInstance() as IService)
            //添加分享服务
            ServiceCenterManager.addService("share", ShareService.getInstance() as IService)
        }

        //同步代理设置
        private fun initProxy2(application: Application) {
            ProxyPolicyManager.getInstance().initProxy()
            // The receiver is registered on the application context for CONNECTIVITY_ACTION and is
            // not unregistered here, so it stays active for the life of the process.
            application.registerReceiver(ProxyNetworkChangeReceiver(application),
                IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
            // 测试配置调整
            if (EnvironmentConfig.isTestEnvironment()) {
                // Only in the test environment, the local proxy and the HTTPS certificate setting
                // are both switched off, after the general proxy setup above.
                NetConnSwitchManager.getInstance().setUseProxyLocal(false)
                UpdateCertManager.INSTANCE.setHttpsCert(false)
            }
        }

        /**
         * Null until initRepository runs. launchCoroutine uses a safe call, so before that point
         * its block is silently dropped.
         */
        private var appScope: CoroutineScope? = null

        private fun launchCoroutine(block: suspend () -> Unit) {
            // The scope has no dispatcher, so launch starts on Dispatchers.Default and then
            // switches to IO. Every exception, cancellation included, is reported and not
            // rethrown.
            appScope?.launch {
                withContext(Dispatchers.IO){
                    runCatching {
                        block()
                    }.onFailure { th ->
                        AnalyticsReporter.reportEvent("appUtil", "init3rdPrivatePolicyFail", true, "", StackTraceUtil.getStackTraceString(th))
                    }
                }
            }
        }

        /**
         * Handed to LiveRoomServiceHelper.preInit. Each buildLiveRoomService call returns a new
         * LiveRoomServiceImpl. isAuthLicence checks only isShowLicence, not the young-licence flag
         * used in initRepository.
         */
        class LiveRoomLoader:LiveRoomServiceLoader{
            override fun buildLiveRoomService(): LiveRoomService? = LiveRoomServiceImpl()

            override fun isAuthLicence(): Boolean = ConfigSharePreference.isShowLicence()

            override fun checkRouteMeta(
                paths: Map<String, RouteMeta>,
                path: String
            ) {
                BcRoomHookRouterAdapter.checkRouterMeta(paths, path)
            }

            override fun openLiveStream(context: Context?, streamData: String?) {
                // The live stream is always opened with the third argument fixed to true.
                LiveRoomRouter.openLiveStream(context, streamData, true)
            }

        }
    }

}
