/*
 * Holds one guide page's background color and up to four drawables; every field has a default, so
 * GuideData() is a valid empty page.
 */
package com.sybenor.sybenor.guide.model.data

import android.graphics.drawable.Drawable

import com.sybenor.sybenor.model.BaseObject

data class GuideData (val backgroundColor: Int = 0, val img1: Drawable? = null,
                      val img2: Drawable? = null, val ball1Img: Drawable? = null,
                      val ball2Img: Drawable? = null) : BaseObject() {
}
