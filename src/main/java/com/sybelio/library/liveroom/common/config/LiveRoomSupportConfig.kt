/*
 * Holds live-room feature switches as mutable flags, most of which have public getters but change
 * only through the named enable and disable methods. loadConfig applies them: in production it
 * clears the log flags and dev config unless disableSupportProdDisablLog ran first, then forces
 * assistant-up state on and fragment session off, resets the deprecated render settings, turns off
 * texture logging in production and passes the HTTP log flag to RequestHelper. Calls made after
 * loadConfig can still change the flags it set. The HTTPS switch is worked out from the
 * environment on every read.
 */
package com.sybelio.library.liveroom.common.config

import com.sybelio.library.liveroom.common.utils.system.ContextUtil
import com.sybelio.library.liveroom.http.RequestHelper
import com.sybelio.library.liveroom.player.YQTextureRenderType
import com.sybelio.library.liveroom.player.texture.TextureLog

/**
 * 维护基本配置信息, 部分配置在生产环境下会被关闭
 */
class LiveRoomSupportConfig {

    /**
     * Becomes true the first time isDisableHttpsSupport is assigned, even when the value assigned
     * is false, and nothing resets it.
     */
    private var userConfigHttpsSupport = false
    var isSupportFragmentSession: Boolean = false
    var isSupportLogV2: Boolean = true
    /**
     * onlySupportLogV3 clears this together with isSupportLogV2.
     */
    var isForceWhenDisableLogV2 = true
    var isSupportLogV3: Boolean = true
    var isSupportLayoutConfig: Boolean = false
    var isSupportAssistandUpState: Boolean = true
    var isSupportPublicTestNetwork: Boolean = false

    /**
     * Has no backing field and always returns true.
     */
    val isSupportOpen: Boolean
        get() = true

    /**
     * 是否支持日志输出
     */
    var isSupportHttpLog: Boolean = true
        private set
    var isSupportSocketLog: Boolean = true
        private set
    var isSupportPlayerLog: Boolean = true
        private set
    var isSupportEventListenerLog: Boolean = true
        private set
    var isSupportViewEditLog: Boolean = true
        private set
    var isSupportPadConfig: Boolean = true
        private set
    var isSupportDevConfig: Boolean = false
        private set
    var isSupportInjectLog: Boolean = true
        private set
    /**
     * While true, loadConfig clears the log flags below in production, and only
     * disableSupportProdDisablLog sets it false.
     */
    var isSupportProdDisableLog: Boolean = true
        private set
    var isSupportLoadingLog: Boolean = true
        private set
    /**
     * Unlike the other log flags, this starts false and only supportMessageDispatchLog turns it
     * on.
     */
    var isSupportMessageDispatchLog:Boolean = false
        private set
    var isDisabledSocketDnsHost: Boolean = false
        private set

    var isSupportRtcVideoCapture = true

    /**
     * 是否支持直播间本地摄像头的CameraCapture开关
     */
    var isSupportLocalVideoCapture: Boolean = false

    /**
     * 是否支持CameraCapture的相机1和相机2切换
     */
    var isSupportCamera1: Boolean = false

    /**
     * 非生产环境下, 未经用户配置时默认禁用https
     */
    var isDisableHttpsSupport: Boolean = false
        get() {
            // Example: outside production with no assignment yet, reads return true although the
            // field holds false; after assigning false, reads return false. In production the
            // stored field is returned unchanged.
            if (ContextUtil.isProdEnv() || userConfigHttpsSupport) {
                return field
            }
            return true
        }
        set(value) {
            // Marks the value as chosen by the caller, so the getter stops forcing true outside
            // production.
            userConfigHttpsSupport = true
            field = value
        }

    fun supportRtcVideoCapture() {
        isSupportRtcVideoCapture = true
    }

    fun disableSupportRtcVideoCapture() {
        isSupportRtcVideoCapture = false
    }

    fun supportMessageDispatchLog() {
        isSupportMessageDispatchLog = true
    }

    /**
     * 在生产环境也不关闭日志
     */
    fun disableSupportProdDisablLog() {
        // This has an effect only when called before loadConfig, which is the only code that reads
        // this flag.
        isSupportProdDisableLog = false;
    }

    fun disableSupportLoadingLog() {
        isSupportLoadingLog = false;
    }

    fun disableSupportInjectLog() {
        isSupportInjectLog = false;
    }

    fun onlySupportLogV3() {
        isSupportLogV2 = false
        isForceWhenDisableLogV2 = false
    }

    fun disableSupportAssistandUpState() {
        isSupportAssistandUpState = false;
    }

    fun enableSupportAssistandUpState() {
        isSupportAssistandUpState = true;
    }

    fun disableSocketDnsHost() {
        isDisabledSocketDnsHost = true;
    }

    fun supportDevConfig() {
        isSupportDevConfig = true;
    }

    fun disableSupportDevConfig() {
        isSupportDevConfig = false;
    }

    fun disableSupportEventListenerLog() {
        isSupportEventListenerLog = false;
    }

    fun disableSupportViewEditLog() {
        isSupportViewEditLog = false;
    }

    fun disableSupportPadConfig() {
        isSupportPadConfig = false;
    }

    fun disableSupportPlayerLog() {
        isSupportPlayerLog = false;
    }

    fun disableSupportSocketLog() {
        isSupportSocketLog = false;
    }

    fun disableSupportHttpLog() {
        isSupportHttpLog = false;
    }

    fun supportPublicTestNetwork() {
        isSupportPublicTestNetwork = true;
    }

    /**
     * 全局load配置信息
     */
    fun loadConfig() {
        // Only these flags are cleared; a later call such as supportDevConfig can set one back to
        // true.
        if (ContextUtil.isProdEnv() && isSupportProdDisableLog) {
            isSupportHttpLog = false
            isSupportSocketLog = false
            isSupportPlayerLog = false
            isSupportEventListenerLog = false
            isSupportViewEditLog = false
            isSupportDevConfig = false
            isSupportInjectLog = false
            isSupportLoadingLog = false
            isSupportMessageDispatchLog = false
        }

        // This overrides any earlier disableSupportAssistandUpState call, so that call only holds
        // if it is made after loadConfig.
        isSupportAssistandUpState = true

        //暂时不支持Fragment扩展
        isSupportFragmentSession = false

        disableGlesAndVideoSplit()

        if (ContextUtil.isProdEnv()) {
            TextureLog.disableLog()
        }

        // Reads the flag after the production clearing, so by default HTTP debug logging is off in
        // production.
        RequestHelper.setDebugLog(isSupportHttpLog)
    }

    @Deprecated("废弃掉这个参数")
    private var sdkSupportVideoRenderType: YQTextureRenderType? = YQTextureRenderType.INNER
    @Deprecated("废弃掉这个参数")
    private var sdkSupportSplitVideoScreen:Boolean = false
    @Deprecated("废弃掉这个参数")
    private var sdkSupportSplitVideoScreenConfig:Boolean = false

    @Deprecated("废弃掉这个参数")
    var isSupportSplitVideoScreen: Boolean
        get() = sdkSupportSplitVideoScreen
        set(value) {
            // True is stored only when the split config flag is set and the render type is GLES,
            // while false is always stored.
            if (sdkSupportSplitVideoScreenConfig
                && YQTextureRenderType.GLES == sdkSupportVideoRenderType
            ) {
                sdkSupportSplitVideoScreen = value
            }
            if (!value) {
                sdkSupportSplitVideoScreen = false
            }
        }

    @Deprecated("废弃掉这个方法")
    fun supportGlesRender() {
        sdkSupportVideoRenderType = YQTextureRenderType.GLES
    }

    @Deprecated("废弃掉这个方法")
    fun disableSupportGlesRender() {
        sdkSupportVideoRenderType = YQTextureRenderType.INNER
    }

    @Deprecated("废弃掉这个方法")
    fun disableGlesAndVideoSplit() {
        sdkSupportVideoRenderType = YQTextureRenderType.INNER
        sdkSupportSplitVideoScreen = false
    }

    @Deprecated("废弃掉这个参数")
    fun getVideoRenderType(): YQTextureRenderType {
        // A null render type is replaced with INNER and stored before the non-null return.
        if (sdkSupportVideoRenderType == null) {
            sdkSupportVideoRenderType = YQTextureRenderType.INNER
        }
        return sdkSupportVideoRenderType!!
    }
}
