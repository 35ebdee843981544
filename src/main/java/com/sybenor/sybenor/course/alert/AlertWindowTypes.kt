/*
 * String keys naming three alert window kinds, shared as compile-time constants.
 */
package com.sybenor.sybenor.course.alert

object AlertWindowTypes {

    const val FILL_INFO = "FILL_INFO_WINDOW"

    const val AD_ALERT = "AD_ALERT_WINDOW"

    const val PUSH_AD_ALERT = "PUSH_AD_ALERT_WINDOW"


}
