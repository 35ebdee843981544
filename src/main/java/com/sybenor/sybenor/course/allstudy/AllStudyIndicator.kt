/*
 * Draws one dot per product in a horizontal row and highlights the dot for the current banner
 * page. setItems must run first: it stores the list and rebuilds the dot views with the first one
 * selected. setSelectedPosition then repaints every dot using that list.
 */
package com.sybenor.sybenor.course.allstudy

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.sybenor.sybenor.R
import com.sybenor.sybenor.common.titlebar.TitleBarUtils
import com.sybenor.sybenor.ext.getAppDrawable

/**
 * 文件描述：全科学习banner指示器
 */
class AllStudyIndicator : LinearLayout {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * 数据
     */
    private val items = mutableListOf<CourseAllStudyBody.CourseAllStudyItemBody>()

    /**
     * Holds one view per item in the same order, so setSelectedPosition can index it over the same
     * range as items.
     */
    private val dotViews = ArrayList<ImageView>()

    /**
     * A null or empty list is ignored, leaving the previous dots in place; otherwise all old dots
     * are removed before the new ones are added.
     */
    fun setItems(it: List<CourseAllStudyBody.CourseAllStudyItemBody>?) {
        it?.let {
            if (it.isNotEmpty()) {
                items.clear()
                items.addAll(it)

                dotViews.clear()
                this.removeAllViews()
                items.forEachIndexed { index, _ ->
                    val imageView: ImageView = ImageView(context)
                    val drawable = if (index == 0) {
                        getAppDrawable(R.drawable.xue_stu_all_study_dot_selected)
                    } else {
                        getAppDrawable(R.drawable.xue_stu_all_study_dot_unselected)
                    }
                    imageView.setImageDrawable(drawable)

                    val linearLayoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    // 4 dp on each side, so neighbouring dots sit 8 dp apart.
                    linearLayoutParams.setMargins(
                        TitleBarUtils.dpToPx(context, 4f),
                        0,
                        TitleBarUtils.dpToPx(context, 4f),
                        0
                    )
                    addView(imageView, linearLayoutParams)
                    dotViews.add(imageView)
                }

            }
        }
    }

    /**
     * The position is reduced modulo the item count, so with 5 items, position 7 selects dot 2.
     * Nothing happens before setItems has stored a list.
     */
    fun setSelectedPosition(position: Int) {
        if (items.isNotEmpty()) {
            val size = items.size
            for (i in 0 until size) {
                if (i == (position % size)) {
                    dotViews[i].setImageDrawable(
                        getAppDrawable(R.drawable.xue_stu_all_study_dot_selected)
                    )
                } else {
                    dotViews[i].setImageDrawable(
                        getAppDrawable(R.drawable.xue_stu_all_study_dot_unselected)
                    )
                }
            }
        }

    }
}
