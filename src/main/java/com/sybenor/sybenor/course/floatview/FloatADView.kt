package com.sybenor.sybenor.course.floatview

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.sybenor.sybenor.R
import com.sybenor.sybenor.common.image.ImageHelper
import com.sybenor.sybenor.common.titlebar.TitleBarUtils

class FloatADView : FrameLayout {
    private var adImage: ImageView? = null

    constructor(context: Context) : super(context) {
        initView()
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initView()
    }


    private fun initView() {
        View.inflate(context, R.layout.view_main_course_float_view, this)
        adImage = findViewById(R.id.maincourse_float_ad_image)
    }

    fun loadAd(url: String) {
        ImageHelper.loadWithErrorPlaceholder(url, adImage, 0)
        visibility = VISIBLE
    }

    fun animateTranslationX(vararg scaleX: Float) {
        val animator = ObjectAnimator.ofFloat(this, "translationX", *scaleX)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animator)
        animatorSet.duration = 1000
        animatorSet.start()
    }

    /**
     * 判断是否在屏幕左侧
     */
    fun isAtScreenLeft(): Boolean {
        val location = IntArray(2)
        getLocationOnScreen(location)
        return location[0] <= TitleBarUtils.getLeftThreshold(context)

    }
}
