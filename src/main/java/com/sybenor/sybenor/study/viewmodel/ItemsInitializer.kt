/*
 * Each call returns a new empty ArrayList<Any>, so no two callers share a list.
 */
package com.sybenor.sybenor.study.viewmodel

internal object ItemsInitializer: () -> ArrayList<Any> {
    override fun invoke(): ArrayList<Any> {
        return arrayListOf()
    }

}
