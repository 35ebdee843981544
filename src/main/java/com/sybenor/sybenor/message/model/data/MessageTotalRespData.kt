/*
 * Carries one integer, counts, exposed as a plain Java field and defaulting to 0.
 */
package com.sybenor.sybenor.message.model.data

import com.sybenor.sybenor.model.BaseObject

class MessageTotalRespData : BaseObject() {
    @JvmField var counts: Int = 0
}
