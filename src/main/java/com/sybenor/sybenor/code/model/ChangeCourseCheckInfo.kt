package com.sybenor.sybenor.code.model

import com.sybenor.sybenor.model.BaseObject

/**
 * 转班校验结果返回数据对象
 *
 */

data class ChangeCourseCheckInfo(var success: Boolean?, var info: String?) : BaseObject()
