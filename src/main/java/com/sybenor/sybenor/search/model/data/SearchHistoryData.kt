/*
 * Search history entry compared and hashed by key alone, so entries that differ only in id count
 * as equal in sets and lookups.
 */
package com.sybenor.sybenor.search.model.data

import com.sybenor.sybenor.model.BaseObject

data class SearchHistoryData(
    var id: Int = 0,
    @JvmField var key: String = ""// 名称
) : BaseObject() {
    override fun equals(obj: Any?): Boolean {
        return if (obj is SearchHistoryData) {
            key == obj.key
        } else super.equals(obj)
    }

    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + key.hashCode()
        return result
    }

}
