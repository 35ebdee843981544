/*
 * Holds an id with a mutable open flag; data class equality compares both.
 */
package com.sybenor.sybenor.setting.notifyswitcher

data class NotifySwitcher(
    val id: Long,
    var open: Boolean
)
