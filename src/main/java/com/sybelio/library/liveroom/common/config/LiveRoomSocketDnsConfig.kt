/*
 * Picks the socket host, port, HTTP-DNS domain, login endpoint and DNS server list for the
 * live-room connection. loadConfig sets the port and the first host and domains for the
 * environment, and appends the DNS servers. checkSocketHost fixes SOCKET_HOST by priority: custom
 * host first, then the address list, then the dev, test or production defaults. randomHOST returns
 * a candidate host for each retry and counts the calls. onDestroy restores the defaults, including
 * the companion arrays, which are shared by every instance.
 */
package com.sybelio.library.liveroom.common.config

import com.sybelio.config.BaseAppInfoConfig
import com.sybelio.library.liveroom.common.utils.system.StringUtil
import com.sybelio.library.liveroom.config.LiveRoomLibraryConfig
import com.sybelio.library.liveroom.log.LiveRoomLog
import com.sybelio.utils.Utils
import java.util.Arrays

class LiveRoomSocketDnsConfig {

    /**
     * Defaults to 8114; loadConfig changes it to 9114 under dev config, and onDestroy sets it
     * back.
     */
    @JvmField
    var PORT = 8114
    /**可用的hosts ip地址*/
    @JvmField
    var SOCKET_HOST: String? = null
    /**可用的hosts列表 */
    @JvmField
    var SOCKET_ADDRESS_LIST: MutableList<String> = mutableListOf<String>()

    /**已连接过的host次数*/
    var randomHostCount = 0

    /**用户ip地址*/
    @JvmField
    var USER_IP: String? = null
    @JvmField
    var USER_INT_IP = 0


    /**httpdns dns domain*/
    @JvmField
    var HTTPDNS_DOMAIN = DOMAIN
    @JvmField
    var LOGIN_DOMAIN = LOGIN
    /**接口请求dns列表 */
    @JvmField
    var DNS_HOST: MutableList<String> = mutableListOf()

    /**
     * 强制使用连接地址
     * */
    @JvmField
    var CUSTOM_SOCKET_HOST: String? = null


    companion object {
        const val LOGIN = "http://203.0.113.1:1234/app"
        const val LOGIN_TEST = "http://203.0.113.1:1234/app"

        /**
         * These companion host arrays are vars shared across all instances, and onDestroy
         * reassigns them to these same literals.
         */
        var SOCKET_HOST_LIST = arrayOf(
            "203.0.113.2",
            "203.0.113.3",
            "203.0.113.4"
        )

        var SOCKET_HOST_TEST_LIST = arrayOf(
            "10.200.241.44"
        )

        var SOCKET_HOST_DEV_LIST = arrayOf(
            "203.0.113.5"
        )

        var DOMAIN = "msn.live.example"
        var DOMAIN_TEST = "msn.test.live.example"

        val DNS_HOST_LIST = arrayOf(
            "http://203.0.113.6:36666",
            "http://203.0.113.7:3553"
        )

        fun isTest() = Utils.isStringEquals(BaseAppInfoConfig.getAppServerType(), "test")
    }

    fun checkSocketHost() {
        if (StringUtil.isNotEmpty(CUSTOM_SOCKET_HOST)) {
            // A non-empty custom host overrides both the address list and the environment
            // defaults.
            SOCKET_HOST = CUSTOM_SOCKET_HOST!!
        }else if (SOCKET_ADDRESS_LIST.size > 0) {
            //取可用ip列表
            SOCKET_HOST = SOCKET_ADDRESS_LIST[(Math.random() * SOCKET_ADDRESS_LIST.size).toInt()]
        } else {
            // The fallback order is dev config first, then test server type, then production.
            if (LiveRoomLibraryConfig.SUPPORT_CONFIG.isSupportDevConfig)
                SOCKET_HOST =
                    SOCKET_HOST_DEV_LIST[(Math.random() * SOCKET_HOST_DEV_LIST.size).toInt()]
            else if (isTest())
                SOCKET_HOST =
                    SOCKET_HOST_TEST_LIST[(Math.random() * SOCKET_HOST_TEST_LIST.size).toInt()]
            else
                SOCKET_HOST = SOCKET_HOST_LIST[(Math.random() * SOCKET_HOST_LIST.size).toInt()]
        }
        if (LiveRoomLibraryConfig.SUPPORT_CONFIG.isSupportSocketLog){
            LiveRoomLog.d("checkSocketHost","$SOCKET_HOST:$PORT")
        }
    }

    /**
     * Only returns a host and never assigns SOCKET_HOST. The counter goes up before any check, so
     * custom-host calls count too.
     */
    fun randomHOST(): String {
        randomHostCount++
        if (StringUtil.isNotEmpty(CUSTOM_SOCKET_HOST)) {
            return CUSTOM_SOCKET_HOST!!
        }
        // With count < 20, only the first 19 calls can draw from the address list. From the 20th
        // call onward the environment defaults are used until onDestroy resets the counter.
        return if (SOCKET_ADDRESS_LIST.size > 0 && randomHostCount < 20) {
            //取可用ip列表
            SOCKET_ADDRESS_LIST[(Math.random() * SOCKET_ADDRESS_LIST.size).toInt()]
        } else {
            if (LiveRoomLibraryConfig.SUPPORT_CONFIG.isSupportDevConfig)
                SOCKET_HOST_DEV_LIST[(Math.random() * SOCKET_HOST_DEV_LIST.size).toInt()]
            else if (isTest())
                SOCKET_HOST_TEST_LIST[(Math.random() * SOCKET_HOST_TEST_LIST.size).toInt()]
            else
                SOCKET_HOST_LIST[(Math.random() * SOCKET_HOST_LIST.size).toInt()]
        }
    }

    fun loadConfig() {
        if (LiveRoomLibraryConfig.SUPPORT_CONFIG.isSupportDevConfig) {
            PORT = 9114
        }

        // This uses LiveRoomLibraryConfig.isTest(), not the companion isTest() that
        // checkSocketHost and randomHOST use.
        if (LiveRoomLibraryConfig.isTest()) {
            SOCKET_HOST = SOCKET_HOST_TEST_LIST[(Math.random() * SOCKET_HOST_TEST_LIST.size).toInt()]
            HTTPDNS_DOMAIN = DOMAIN_TEST
            LOGIN_DOMAIN = LOGIN_TEST
            // addAll appends to the existing list, so calling loadConfig twice without onDestroy
            // in between duplicates the DNS entries. Both branches add the same list.
            DNS_HOST.addAll(
                Arrays.asList(
                    *DNS_HOST_LIST
                )
            )
        } else {
            SOCKET_HOST = SOCKET_HOST_LIST[(Math.random() * SOCKET_HOST_LIST.size).toInt()]

            HTTPDNS_DOMAIN = DOMAIN
            LOGIN_DOMAIN = LOGIN
            DNS_HOST.addAll(
                Arrays.asList(
                    *DNS_HOST_LIST
                )
            )
        }
    }

    fun onDestroy() {
        // The port is restored only when no custom host is set, so with a custom host any port
        // from loadConfig is kept. SOCKET_HOST, CUSTOM_SOCKET_HOST, the user IP fields and the two
        // domain fields are not reset here.
        if (StringUtil.isEmpty(CUSTOM_SOCKET_HOST)) {
            PORT = 8114
        }
        randomHostCount = 0
        DNS_HOST.clear()
        SOCKET_ADDRESS_LIST.clear()
        SOCKET_HOST_LIST = arrayOf(
            "203.0.113.2",
            "203.0.113.3",
            "203.0.113.4"
        )

        SOCKET_HOST_TEST_LIST = arrayOf(
            "10.200.241.44"
        )

        SOCKET_HOST_DEV_LIST = arrayOf(
            "203.0.113.5"
        )

        DOMAIN = "msn.live.example"
        DOMAIN_TEST = "msn.test.live.example"
    }
}
