/*
 * Response body with an optional list of index pictures and one optional bottom entry, both null
 * by default.
 */
package com.sybenor.sybenor.course.jingang

import com.sybenor.sybenor.base.bean.BaseResponseBody

data class MainKingKongADResponse(var indexPics: List<ParentConfigResponse.ParentConfigUrl> ?= null,
                                  var bottomAd: ParentConfigResponse.ParentConfigUrl?= null): BaseResponseBody()
