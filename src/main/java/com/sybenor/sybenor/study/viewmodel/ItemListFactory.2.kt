/*
 * Each invoke call returns a new, empty ArrayList of Any.
 */
package com.sybenor.sybenor.study.viewmodel

internal object ItemListFactory : Function0<ArrayList<Any>> {

    private fun createItemList() = ArrayList<Any>()

    override fun invoke(): ArrayList<Any> = createItemList()

}
