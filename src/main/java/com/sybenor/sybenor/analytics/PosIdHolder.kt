/*
 * Holds a shared, mutable position id that SensorsTracker.track2 attaches as "_posid".
 */
package com.sybenor.sybenor.analytics

object PosIdHolder {
    var posId: String? = ""
}
