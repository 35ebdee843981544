/*
 * Supplies an empty mutable list of any item type; each call returns a separate list.
 */
package com.sybenor.sybenor.study.viewmodel

import java.util.ArrayList

internal object ItemsFactory : () -> ArrayList<Any> {
    override fun invoke(): ArrayList<Any> = createItems()

    fun createItems(): ArrayList<Any> {
        return arrayListOf()
    }
}
