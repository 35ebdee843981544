/*
 * Declares a pair of operations to start and cancel loading.
 */
package com.sybenor.sybenor.base.bean

interface Loadable {

    /**
     * 加载数据
     */
    fun load()

    /**
     * 取消加载
     */
    fun cancel()
}
