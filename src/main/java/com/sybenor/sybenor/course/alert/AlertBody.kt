/*
 * Singly linked chain node: an id and the next node, null at the end.
 */
package com.sybenor.sybenor.course.alert

data class AlertBody(
    var id: String,
    var next: AlertBody?
)
