/*
 * Vertical index bar that draws the entries of LETTERS top to bottom and turns touches into entry
 * picks. onDraw splits the height into LETTERS.size + 1 slots and draws entry i at the bottom of
 * slot i. dispatchTouchEvent maps the touch y onto the same slots. It keeps selectedIndex and
 * redraws, and it notifies the listener each time the picked entry changes. Lifting the finger
 * clears both the selection and the background.
 */
package com.sybenor.sybenor.mine.school

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class SchoolSideBar : View {
    /**
     * -1 means no entry is selected.
     */
    private var selectedIndex = -1
    private val paint = Paint()
    private var listener: OnTouchingLetterChangedListener? = null

    interface OnTouchingLetterChangedListener {
        fun onTouchingLetterChanged(s: String)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    override protected fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val height = getHeight()// 获取对应高度
        val width = getWidth() // 获取对应宽度
        // Integer division: a height of 540 with 27 entries gives 540 / 28 = 19 px per slot, and
        // entry 0's baseline sits at y = 19.
        val singleHeight = height / (LETTERS.size + 1) // 获取每一个字母的高度

        for (i in LETTERS.indices) {
            paint.setColor(Color.parseColor(""))
            paint.setAntiAlias(true)
            paint.setTextSize(30f)
            // 选中的状态
            if (i == selectedIndex) {
                paint.setColor(Color.parseColor(""))
                paint.setFakeBoldText(true)
            }
            // After reset the paint is left-aligned, so each entry starts at the horizontal middle
            // rather than being centered on it.
            val xPos = (width / 2).toFloat()
            val yPos = (singleHeight * i + singleHeight).toFloat()
            canvas.drawText(LETTERS[i], xPos, yPos, paint)
            // Clears the bold and selected color so they do not carry over to the next entry.
            paint.reset()// 重置画笔
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val action = event.getAction()
        val y = event.getY()// 点击y坐标
        val oldSelect = selectedIndex
        val listener: OnTouchingLetterChangedListener? = this.listener
        // Uses the same slot count as onDraw: y = 100 on a 540 px view gives 100 / 540 × 28 ≈
        // 5.18, which maps to entry 5.
        val c = (y / getHeight() * (LETTERS.size + 1)).toInt()

        when (action) {
            // Only ACTION_UP resets; ACTION_CANCEL falls through to the else branch and keeps the
            // selection.
            MotionEvent.ACTION_UP -> {
                setBackgroundDrawable(ColorDrawable(0x00000000))
                selectedIndex = -1
                invalidate()
            }
            else -> {
                setBackgroundColor(Color.WHITE)
                // The listener fires only when the slot changes and lands on a real entry; the
                // extra last slot (c == LETTERS.size) is ignored.
                if (oldSelect != c) {
                    if (c >= 0 && c < LETTERS.size) {
                        listener?.onTouchingLetterChanged(LETTERS[c])
                        selectedIndex = c
                        invalidate()
                    }
                }
            }
        }

        // Consuming every event keeps the move events coming to this view while the finger is
        // down.
        return true
    }

    /**
     * 向外公开的方法
     */
    public fun setOnTouchingLetterChangedListener(
            onTouchingLetterChangedListener: OnTouchingLetterChangedListener) {
        // Only one listener is kept; a new call replaces the previous one.
        this.listener = onTouchingLetterChangedListener
    }

    companion object {

        /**
         * This mutable, shared array sets both the drawing and the touch mapping, so the two stay
         * in step only while both read it.
         */
        public var LETTERS = arrayOf<String>("", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "")
    }

}
