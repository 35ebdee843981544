/*
 * Holds a timestamp and a nullable map, kept in insertion order, from string keys to master
 * contact entries.
 */
package com.sybenor.sybenor.study.model

import com.sybenor.sybenor.model.BaseObject
import java.util.LinkedHashMap

data class StudyCoursePlanCMasterInfoData(
    var content: LinkedHashMap<String, Content>?,
    var timestamp: Long
) : BaseObject() {
    /**
     * Both flags are non-null, while the three identifier fields may be null.
     */
    data class Content(
        var bind: Boolean,
        var masterId: String?,
        var masterWechatId: String?,
        var masterWecomQrCode: String?,
        var wecom: Boolean
    ) : BaseObject()
}
