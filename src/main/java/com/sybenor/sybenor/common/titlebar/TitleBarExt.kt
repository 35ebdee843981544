package com.sybenor.sybenor.common.titlebar

/** dp to px, as TitleBarUtils.dpToPx. */
fun Number.px(): Int = TitleBarUtils.dpToPx(toFloat())

fun dpToPx(dp: Float): Int = TitleBarUtils.dpToPx(dp)
