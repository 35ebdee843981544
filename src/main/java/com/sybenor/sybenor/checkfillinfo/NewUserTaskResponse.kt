/*
 * Holds a Boolean for each of location, grade, name and school, plus an inner object with an Int
 * for each.
 */
package com.sybenor.sybenor.checkfillinfo

import com.sybenor.sybenor.model.BaseObject

class NewUserTaskResponse(
    var location: Boolean,
    var grade: Boolean,
    var name: Boolean,
    var school: Boolean,
    var currencyIncrMap: CurrencyIncrMap
) : BaseObject() {

    inner class CurrencyIncrMap(
        var location: Int,
        var grade: Int,
        var name: Int,
        var school: Int
    ) : BaseObject()
}
