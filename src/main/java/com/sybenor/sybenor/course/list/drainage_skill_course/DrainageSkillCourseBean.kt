/*
 * Carries a drainage skill course item on top of CommonCourseBean, with identifiers, product, sale
 * and user types, display strings, and an auto-create-order flag that defaults to false.
 */
package com.sybenor.sybenor.course.list.drainage_skill_course

import com.sybenor.sybenor.course.list.body.CommonCourseBean

data class DrainageSkillCourseBean(
    var title: String?,
    val dzSegmentId: String?,
    val productType: String?, // 产品类型
    val onSaleType: String?,
    val userType: String?,
    val source: String?,
    val autoCreateOrder: Boolean? = false, //是否自动创单
    val courseStartTime: String?, //开课时间
    val buttonName: String?, // 按钮名称
    val courseStartAndEndTime: String?
) : CommonCourseBean()
