/*
 * Holds the intent extra key naming the start destination.
 */
package com.sybenor.sybenor.base.activity

object IntentKeys {
    /**
     * 跳转目标的秒uid的 Key
     */
    const val DESTINATION_ID_KEY = "START_DESTINATION_ID"
}
