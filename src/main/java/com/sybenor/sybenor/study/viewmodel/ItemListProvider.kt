/*
 * Each invoke returns a new empty ArrayList<Any>, so callers of the shared instance never share
 * one list.
 */
package com.sybenor.sybenor.study.viewmodel

internal class ItemListProvider private constructor(): () -> ArrayList<Any> {

    private fun newItemList(): ArrayList<Any> {
        return ArrayList()
    }

    override fun invoke(): ArrayList<Any> {
        return newItemList()
    }

    companion object {
        val instance: ItemListProvider = ItemListProvider()
    }

}
