/*
 * Shows a single banner image loaded from the bound data's URL, with a placeholder drawable if
 * loading fails. Null data leaves the view unchanged.
 */
package com.sybenor.sybenor.course.viewholder

import android.view.View
import android.widget.ImageView
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder
import com.sybenor.sybenor.common.image.ImageHelper
import com.sybenor.sybenor.course.body.CourseLiteracyBannerData

class CourseLiteracyBannerHolder(mLayout: View) :
    BaseRecyclerViewHolder<CourseLiteracyBannerData>(mLayout) {
    val layout = mLayout

    /**
     * The view is looked up on first bind and reused for later binds.
     */
    private val mBannerImgView by lazy {
        layout.findViewById<ImageView>(R.id.literacyBannerImgView)
    }

    override fun bind(data: CourseLiteracyBannerData?) {
        if (data == null) {
            return
        }
        ImageHelper.loadWithErrorPlaceholder(
            data.bannerUrl, mBannerImgView,
            R.drawable.student_default_photo_small_img
        )
    }
}
