/*
 * Extends RespBody with Any as its second type argument and adds an optional typed result list.
 */
package com.sybenor.sybenor.request.body

class RespListBody<E, T> : RespBody<E, Any>() {
    var listResult: ArrayList<T>? = null
}
