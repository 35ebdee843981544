/*
 * Groups private constants for analytics: the channel and position property keys, plus a server
 * URL and a log name for each of the test and product projects.
 */
package com.sybenor.sybenor.analytics

object AnalyticsConfig {
    // 渠道子渠道属性
    private const val bdKey = "_bd"
    private const val posIdKey = "_posid"

    // 服务端地址
    private const val testServerUrl     = "https://sa.example:8106/sa?project=17xue_test"
    private const val productServerUrl  = "https://sa.example:8106/sa?project=17xue_product"

    // 日志名称
    private const val testLogName       = "vox_logs.17xue_test"
    private const val productLogName    = "vox_logs.17xue_product"
}
