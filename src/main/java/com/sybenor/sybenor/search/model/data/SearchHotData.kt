/*
 * Response model for hot search words: a count string plus a list of words, each flagged as hot or
 * not.
 */
package com.sybenor.sybenor.search.model.data

import com.sybenor.sybenor.model.BaseObject

data class SearchHotData(
    val count: String = ""
) : BaseObject() {
    val hotWordFirstPageDTOList: ArrayList<HotWordFirstPageDTO> = ArrayList()
        get() = field ?: ArrayList()

    data class HotWordFirstPageDTO(
        val hotLabel: Boolean = false,
        val hotWord: String = ""
    ) : BaseObject() {

    }
}
