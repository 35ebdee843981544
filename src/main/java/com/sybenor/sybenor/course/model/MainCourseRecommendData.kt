/*
 * Holds one recommended product: its id, name, label, price as text, image URL and jump URL.
 */
package com.sybenor.sybenor.course.model

import com.sybenor.sybenor.model.BaseObject

class MainCourseRecommendData(
    var imgUrl: String? = null,
    var label: String? = null,
    var price: String? = null,
    var productId : Long = 0,
    var productName : String? = null,
    var jumpUrl :String? = null
) : BaseObject()
