/*
 * A data class wrapping a replaceable, mutable list of NotifySwitcher entries.
 */
package com.sybenor.sybenor.setting.notifyswitcher

data class NotifySwitcherBody(var list: MutableList<NotifySwitcher>)
