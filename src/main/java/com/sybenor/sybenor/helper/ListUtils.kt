/*
 * Removes duplicates in place, keeping each element's first occurrence and the original order.
 */
package com.sybenor.sybenor.helper

/** 集合工具类, 用来进行集合处理 */
object ListUtils {

    /** 对集合中元素去重, 去重后的结果可以同时更新到原集合中. */
    fun <T> distinct(list: ArrayList<T>): List<T> {
        val set = mutableSetOf<T>()
        val distinctList = arrayListOf<T>()
        list.forEach {
            if (set.add(it)) {
                distinctList.add(it)
            }
        }
        // The input is rewritten and returned itself, e.g. [a, b, a, c] becomes [a, b, c] in the
        // same list.
        list.clear()
        list.addAll(distinctList)
        return list
    }
}
