/*
 * Declares one operation to refresh data on request.
 */
package com.sybenor.sybenor.base.bean

interface Refreshable {

    /**
     * 加载数据
     */
    fun refresh()
}
