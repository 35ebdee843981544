package com.sybenor.sybenor.study.model

import com.sybenor.sybenor.model.BaseObject

/**
 * 用于间距的数据
 */
data class StudyCourseDetailSpaceData(var height: Int = 0) : BaseObject() {

    //所占的位置
    var adapterPosition: Int = -1;
}
