/*
 * Draws a square record button: an outer ring always, then an inner circle when idle, or a rounded
 * square plus a progress arc while recording. start() sets the recording flag and runs a linear
 * ValueAnimator over totalTime seconds; each update stores the elapsed fraction in progress and
 * redraws. If the animation ends while still recording, the timeout listener is told. stop()
 * clears the flag before cancelling the animator, which keeps a cancelled run from reporting a
 * timeout. Ring, circle and arc geometry is worked out once, on the first onDraw.
 */
package com.sybelio.library.takevideo

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * 录制按钮
 */
class TakeVideoProgressButton @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null,
                                                        defStyleAttr: Int = 0) : View(context, attrs,
    defStyleAttr) {

    private val mPaint = Paint()
    private var timeOutListener: IOnTimeOutListener? = null

    /**
     * -1 marks the geometry as not yet computed; onDraw fills it in on its first call only.
     */
    private var outerRadius: Float = -1f

    private var centerX: Float = 0f
    var isRecording: Boolean = false // 当前状态 正在录制 true 开始录制 false
        private set

    /**
     * In seconds; startAnimation multiplies it by 1000 to get the animator duration in
     * milliseconds.
     */
    var totalTime: Long = 0

    private var progressWidth = 20f

    /**
     * Fraction of totalTime elapsed, written by the animator update listener; onDraw turns it into
     * the arc sweep.
     */
    private var progress = 1f
    private lateinit var valueAnimation: ValueAnimator

    private var innerRadius: Float = 0f

    private lateinit var rectf: RectF
    private var rectWidth: Float = 0f
    private lateinit var progressRectF: RectF

    private var centerY: Float = 0f

    private var outerWidth: Float = 0f
    private var outerColor: Int = 0
    private var progressColor: Int = 0
    private var innerRectColor: Int = 0
    private var outFill: Boolean = false
    private var timerType: Int = 0 // 0: decrease, other: increase

    init {
        mPaint.isAntiAlias = true

        // innerRadius and rectWidth default to 0, which onDraw treats as "derive from the outer
        // radius"; outerWidth defaults to 2 and progressWidth to 20.
        val array = getContext().obtainStyledAttributes(attrs, R.styleable.TakeVideoProgressButton, defStyleAttr, 0)
        innerRadius = array.getDimension(R.styleable.TakeVideoProgressButton_innerRadius, 0f)
        rectWidth = array.getDimension(R.styleable.TakeVideoProgressButton_rectWidth, 0f)
        outerWidth = array.getDimension(R.styleable.TakeVideoProgressButton_outerWidth, 2f).toFloat()
        progressWidth = array.getDimension(R.styleable.TakeVideoProgressButton_progressWidth, 20f).toFloat()
        // The constructor context is dereferenced with !!, so a null context throws here.
        outerColor = array.getColor(R.styleable.TakeVideoProgressButton_outerColor, context!!.resources.getColor(R.color.take_video_progress_button_default))
        progressColor = array.getColor(R.styleable.TakeVideoProgressButton_progressColor, context.resources.getColor(R.color.take_video_progress_button_fc6c4f))
        innerRectColor = array.getColor(R.styleable.TakeVideoProgressButton_innerRectColor, context.resources.getColor(R.color.take_video_progress_button_ff0000))
        outFill = array.getBoolean(R.styleable.TakeVideoProgressButton_outFill, false)
        timerType = array.getInt(R.styleable.TakeVideoProgressButton_timerType, 0)
        array.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // 重新获取测量之后的宽高-width-height
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        var widthMode = MeasureSpec.getMode(widthMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)
        var heightMode = MeasureSpec.getMode(heightMeasureSpec)

        // Uses the smaller of the two sizes for both sides, so a 300x200 spec yields a 200x200
        // view.
        if (widthSize > heightSize)
            widthSize = heightSize
        setMeasuredDimension(widthSize, widthSize) // 保存测量宽、高
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (outerRadius == -1f) {
            // Example: width 200, no padding, outerWidth 2 gives outerRadius 99, a default
            // innerRadius of 79.2 and a default rectWidth of 99.
            outerRadius = (width - paddingLeft - paddingRight - outerWidth) / 2
            innerRadius = if (innerRadius == 0f) (outerRadius * 0.8).toFloat() else innerRadius
            rectWidth = if (rectWidth == 0f) outerRadius else rectWidth
            // 获取圆心的x坐标
            centerX = (width / 2).toFloat()
            centerY = (height / 2).toFloat()

            rectf = RectF(centerX - rectWidth / 2, centerY - rectWidth / 2, centerX + rectWidth / 2,
                centerY + rectWidth / 2)

            // Inset by half the ring stroke plus half the progress stroke, so the arc sits inside
            // the ring; with 99, 2 and 20 the arc radius is 88.
            progressRectF = RectF(centerX - outerRadius + outerWidth / 2 + progressWidth / 2,
                centerY - outerRadius + outerWidth / 2 + progressWidth / 2,
                centerX + outerRadius - progressWidth / 2 - outerWidth / 2,
                centerY + outerRadius - progressWidth / 2 - outerWidth / 2)
        }


        // 外部圆环
        mPaint.setColor(outerColor)
        mPaint.strokeWidth = outerWidth
        // With outFill the whole outer disc is painted, not just a ring.
        mPaint.style = if (outFill) Paint.Style.FILL else Paint.Style.STROKE
        canvas?.drawCircle(centerX, centerY, outerRadius, mPaint)

        if (isRecording) {
            // 正在录制 中心矩形
            mPaint.setColor(innerRectColor)
            mPaint.style = Paint.Style.FILL
            canvas?.drawRoundRect(rectf, 10f, 10f, mPaint)

            // 进度条
            mPaint.setColor(progressColor)
            mPaint.style = Paint.Style.STROKE
            mPaint.strokeWidth = progressWidth
            mPaint.strokeCap = Paint.Cap.SQUARE
            // Starting at the top (-90°), type 0 shrinks from a full circle and other types grow;
            // at progress 0.25 the sweep is 270° versus 90°.
            if (timerType == 0) {
                canvas?.drawArc(progressRectF, -90f, 360f - progress * 360f, false, mPaint) // 根据进度画圆弧
            } else {
                canvas?.drawArc(progressRectF, -90f, progress * 360f, false, mPaint) // 根据进度画圆弧
            }

        } else {
            // 未开始录制 中心圆
            mPaint.setColor(innerRectColor)
            mPaint.style = Paint.Style.FILL
            canvas?.drawCircle(centerX, centerY, innerRadius, mPaint)
        }
    }

    /**
     * 设置停止状态
     */
    fun stop() {
        // Repeated stop calls do nothing. The flag is cleared before cancel, so the end callback
        // that the cancel triggers sees false and skips onTimeOut.
        if (isRecording) {
            isRecording = false // 重置状态
            invalidate()
            // 停止动画
            if (::valueAnimation.isInitialized) {
                valueAnimation.cancel()
            }
        }
    }

    /**
     * 设置开始状态
     */
    fun start() {
        // A second start while recording is ignored, so the running animator is not replaced.
        if (isRecording)
            return
        isRecording = true
        invalidate()
        startAnimation() // 开始动画
    }

    /**
     * 设置信号监听
     */
    fun setOnTimeOutListener(e: IOnTimeOutListener) {
        this.timeOutListener = e
    }

    /**
     * Fired when a full recording duration elapses without stop being called.
     */
    interface IOnTimeOutListener {
        /**
         * 录制时间到信号
         */
        fun onTimeOut()
    }

    /**
     * 开始动画
     */
    private fun startAnimation() {
        // Example: totalTime 15 gives 15000 ms, and the animator counts integer values 0 to 15000
        // over that time.
        val duration = totalTime * 1000
        // A new animator with fresh listeners is built on every start.
        valueAnimation = ValueAnimator.ofInt(0, duration.toInt())
        valueAnimation.duration = duration
        valueAnimation.repeatCount = 0
        valueAnimation.interpolator = LinearInterpolator()
        valueAnimation.addUpdateListener { animation ->
            progress = animation!!.animatedValue as Int / duration.toFloat()// 不断获取canvas画圆弧的进度
            invalidate()
        }

        valueAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {}

            override fun onAnimationEnd(animation: Animator?) {
                // Guarded by the flag so that an end caused by stop() is not reported as a
                // timeout.
                if (isRecording) timeOutListener?.onTimeOut() // 录制完成
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationRepeat(animation: Animator?) {

            }
        })

        valueAnimation.start()
    }
}
