package com.sybenor.sybenor.course.floatview

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Message
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.sybelio.library.imageloader.LoaderOptions
import com.sybelio.utils.Utils
import com.sybenor.sybenor.R
import com.sybenor.sybenor.common.image.ImageHelper
import com.sybenor.sybenor.common.titlebar.TitleBarUtils
import com.sybenor.sybenor.course.alert.LivingEntranceCheckRespBody
import com.sybenor.sybenor.utils.WeakActivityHandler

class FreeLiveEntranceView : FrameLayout {
    private val minWidth = TitleBarUtils.dpToPx(44f).toFloat()
    private var maxWidth = 0f

    private var imageView: ImageView? = null
    private var handler = DelayHideHandler(this)
    private var expanded: Boolean = true
    private var animating = false
    private var animatorSet = AnimatorSet()
    private var currentWidth = 0f

    fun getWidthValue(): Float = width.toFloat()

    //供 ObjectAnimator 通过 "width" 属性调用
    fun setWidth(width: Float) {
        layoutParams.width = width.toInt()
        requestLayout()
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        View.inflate(context, R.layout.view_main_course_free_live, this)
        imageView = findViewById(R.id.freeLiveImage)
    }

    fun setData(checkRespBody: LivingEntranceCheckRespBody?) {
        if (checkRespBody != null && !Utils.isStringEmpty(checkRespBody.liveButtonBackGroundImage)) {
            ImageHelper.loadImageWithListener(checkRespBody.liveButtonBackGroundImage!!, imageView!!, null, 20f, false, object : LoaderOptions.ImageDownloadListener {
                override fun downloadSuccess(data: Any?) {
                    getMaxWidth()
                }

                override fun downloadError(data: Any?, message: String?) {
                }

                override fun downloadProgress(data: Any?, progress: Int) {
                }

            })
        }

    }


    private fun getMaxWidth() {
        imageView?.postDelayed({
            imageView?.apply {
                this@FreeLiveEntranceView.maxWidth = width.toFloat()
            }
        }, 100)
    }

    fun setExpanded(expanded: Boolean) {
        animateExpand(expanded, false)
    }

    fun animateExpand(expanded: Boolean, animating: Boolean) {
        var animatingInternal = animating
        if (maxWidth == 0f) {
            return
        }

        val startWidth: Float
        if (this.animating && this.expanded && !expanded) {
            //如果正在向上面的动，并且要向收起，吧当前的宽度作为起点
            startWidth = currentWidth
            //取消当前正在动的动画
            animatorSet.cancel()
        } else if (!this.animating && this.expanded != expanded) {
            //如果不在动画中，并且展开状态改变了，直接使用最大最小值
            startWidth = maxWidth
        } else {
            return
        }

        handler.removeCallbacksAndMessages(null)
        //如果是收起，或是非自动调用的展开，则延迟后自动展开
        if (!expanded) {
            handler.sendEmptyMessageDelayed(100, 1200L)
        } else if (expanded && !animatingInternal) {
            handler.sendEmptyMessageDelayed(100, 1200L)
        }

        if (expanded && !animatingInternal) {
            return
        }

        this.expanded = expanded
        this.animating = true

        val animator = if (expanded) {
            ObjectAnimator.ofFloat(this@FreeLiveEntranceView, "width", minWidth, maxWidth)
        } else {
            ObjectAnimator.ofFloat(this@FreeLiveEntranceView, "width", startWidth, minWidth)
        }

        animator.addUpdateListener {
            currentWidth = it.animatedValue as Float
        }
        animatorSet = AnimatorSet()
        animatorSet.playTogether(animator)
        animatorSet.duration = if (expanded) 1000L else 500L
        animatorSet.start()

        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {
                this@FreeLiveEntranceView.animating = false
            }

            override fun onAnimationCancel(animator: Animator) {
                this@FreeLiveEntranceView.animating = false
            }

            override fun onAnimationStart(animator: Animator) {
                this@FreeLiveEntranceView.animating = true
            }
        })
    }

    private class DelayHideHandler(page: FreeLiveEntranceView) : WeakActivityHandler<FreeLiveEntranceView>(page) {
        override fun handleMessage(msg: Message?, page: FreeLiveEntranceView?) {
            if (msg != null && msg.what == 100 && page != null) {
                page.animateExpand(true, true)
            }
        }

    }
}
