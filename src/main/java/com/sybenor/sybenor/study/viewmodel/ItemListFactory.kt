/*
 * Each call returns a new, empty mutable list for the lesson list.
 */
package com.sybenor.sybenor.study.viewmodel

/**
 * 课程学习列表数据
 */
internal object ItemListFactory : () -> Any {

    override fun invoke() = ArrayList<Any>()
}
