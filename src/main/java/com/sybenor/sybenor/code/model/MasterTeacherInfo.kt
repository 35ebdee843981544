package com.sybenor.sybenor.code.model

import com.sybenor.sybenor.model.BaseObject

/**
 * Coding 学习大师/班主任信息。
 */
data class MasterTeacherInfo(
    var bind: Boolean,
    var groupId: Int,
    var masterId: Int,
    var masterWechatId: String?,
    var masterWecomQrCode: String?,
    var wecom: String?
) : BaseObject()
