/*
 * Plain response body with four nullable fields; only whetherData has a default, false.
 */
package com.sybenor.sybenor.course.shoppingcar

import com.sybenor.sybenor.base.bean.BaseResponseBody

data class ShoppingCarCheckRespBody(
    val whetherShowShoppingCart: Boolean?,
    var whetherData: Boolean? = false,
    val url: String?,
    var action :Boolean?
) :
    BaseResponseBody()
