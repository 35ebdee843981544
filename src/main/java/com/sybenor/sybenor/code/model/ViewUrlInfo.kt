/*
 * Model that fetchViewUrl parses its response into, with all four strings nullable.
 */
package com.sybenor.sybenor.code.model

import com.sybenor.sybenor.model.BaseObject

data class ViewUrlInfo(
    var changeCourse: String?,
    var apList: String?,
    var courseList: String?,
    var courseMaterial: String?
) : BaseObject()
