/*
 * Shows a lesson-detail popup anchored to a tapped view on the course fragment, listing the lesson
 * title, time range and task rows, with a note button. Callers fill it with setActionListener.
 * calculatePosition then measures the content and picks its position and arrow offset. show
 * attaches it inside the fragment's rlDetail container and scales it in from the arrow, and
 * dismiss scales it back out and removes it. Task clicks, note clicks and dismissal all go to one
 * ActionListener, while the closed and animatingOut flags keep a dismissed popup from reappearing
 * and let a second dismiss remove it at once.
 */
package com.sybenor.sybenor.code.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.hubert.guide.util.ScreenUtils
import com.bumptech.glide.Glide
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.adapter.BaseRecyclerViewAdapter
import com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder
import com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters
import com.sybenor.sybenor.code.CodeStudyCourseFragment
import com.sybenor.sybenor.code.model.CodeLessonDetail
import com.sybenor.sybenor.code.model.CodeLessonTask
import com.sybenor.sybenor.code.viewmodel.CodeStudyFragmentViewModel
import com.sybenor.sybenor.common.titlebar.TitleBarUtils
import com.sybenor.sybenor.utils.StringUtil
import com.sybenor.sybenor.utils.ViewUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 编程课程表popupwindow,显示的详情
 */
class CodeLessonPopupWindow : RelativeLayout {
    /**
     * 获取当前viewModel
     */
    var viewModel: CodeStudyFragmentViewModel? = null
    /**
     * Receives task, note and dismiss events; it is set by setActionListener, so events before
     * that call reach no one.
     */
    private var listener: ActionListener? = null
    /**
     * Set by dismiss; once true, show returns early, so a popup dismissed before it was shown
     * never appears.
     */
    private var closed = false
    /**
     * Pivot passed to show; animateOut reuses it for the axis the arrow doesn't supply, and
     * onDismiss receives it. It stays 0 if show never ran.
     */
    private var pivotX = 0
    private var pivotY = 0
    /**
     * True once the exit animation starts; a later dismiss then removes the view at once instead
     * of animating again.
     */
    private var animatingOut = false
    /**
     * These views are looked up lazily inside contentView, which the constructor inflates before
     * any of them is touched.
     */
    private val tvTitle: TextView by lazy { contentView.findViewById<TextView>(R.id.tvTitle) }
    private val tvDateTime: TextView by lazy { contentView.findViewById<TextView>(R.id.tvDateTime) }
    private val ivArrowTop: View by lazy { contentView.findViewById<View>(R.id.iv_arrow_top) }
    private val ivArrowBottom: View by lazy { contentView.findViewById<View>(R.id.iv_arrow_bottom) }
    private val ivArrowLeft: View by lazy { contentView.findViewById<View>(R.id.iv_arrow_left) }
    private val ivArrowRight: View by lazy { contentView.findViewById<View>(R.id.iv_arrow_right) }
    private val btnNote: View by lazy { contentView.findViewById<View>(R.id.btnNote) }
    private val recyclerView: RecyclerView by lazy { contentView.findViewById<RecyclerView>(R.id.recycler_view) }
    /**
     * URL handed to onNoteClick; it keeps its previous value when a course has a null noteUrl.
     */
    private var noteUrl = ""
    private var contentView: View

    /**
     * Position and measured size from calculatePosition, in the coordinates given by
     * getLocationOnScreen; all are -1 until it runs, and show reads showX and showY.
     */
    var showX = -1
    var showY = -1
    var showWidth = -1
    var showHeight = -1

    constructor(context: Context) : super(context) {
        val layoutId = if (TitleBarUtils.isHdScreen()) {
            R.layout.code_stu_course_lesson_pop_window_hd
        } else {
            R.layout.code_stu_course_lesson_pop_window
        }
        // Inflated without a parent, so it stays detached until showInWindow adds it to this
        // layout with the computed margins.
        contentView = LayoutInflater.from(context).inflate(layoutId, null)
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The note button reports the current noteUrl to the listener, then starts the animated
        // dismiss.
        ViewAdapters.setOnClick(contentView.findViewById<View>(R.id.btnNote)) {
            listener?.onNoteClick(noteUrl)
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * 关闭
     */
    fun dismiss(immediate: Boolean = false) {
        // closed is set first so a later show is ignored, and the listener hears of the dismissal
        // before any animation runs.
        closed = true
        listener?.onDismiss(immediate, pivotX, pivotY)
        // An immediate request, or a second call during the exit animation, skips the animation;
        // if animateOut throws, the view is still removed.
        if (immediate || animatingOut) {
            removeFromParent()
        } else {
            try {
                animateOut(contentView)
            } catch (e: Throwable) {
                removeFromParent()
            }
        }
    }

    /**
     * Detaches this layout from its parent and does nothing when there is no ViewGroup parent, so
     * repeated calls are harmless.
     */
    fun removeFromParent() {
        val parent = parent
        if (parent is ViewGroup) {
            parent.removeView(this)
        }
    }

    /**
     * 设置详情数据及监听
     */
    fun setActionListener(course: CodeLessonDetail, listener: ActionListener) {
        // Call this before show: it fills the title, the time and a fresh task list, and stores
        // the listener that clicks and dismiss use.
        tvTitle.text = course.segmentLessonName
        tvDateTime.text = formatLessonTime(course.startTime, course.endTime)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        val adapter = TaskAdapter()
        recyclerView.adapter = adapter
        adapter.setItems(course.segmentLessonTasks, true)
        adapter.notifyDataSetChanged()
        this.listener = listener
        // The note button is visible only when the course's noteUrl is not blank.
        btnNote.visibility = if (StringUtil.isBlank(course.noteUrl)) View.GONE else View.VISIBLE

        //笔记url
        course.noteUrl?.let { noteUrl = it }
    }

    /**
     * 计算布局的位置
     */
    fun calculatePosition(fragment: CodeStudyCourseFragment, sender: View) {
        // The popup is bounded by the fragment's root view; both sizes are 0 when the fragment has
        // no view.
        val windowWidth = fragment.view?.width ?: 0
        val windowHeight = fragment.view?.height ?: 0

        val xy = IntArray(2)
        sender.getLocationOnScreen(xy)
        var (x, y) = xy

        // On HD screens the anchor x is shifted 69dp left before any position is derived from it.
        if (TitleBarUtils.isHdScreen()) {
            x -= ScreenUtils.dp2px(fragment.context, 69)
        }
        val (width, height) = sender.let { it.width to it.height }
        // Centre of the sender, which the arrow is aimed at.
        val dotX = x + width / 2
        val dotY = y + height / 2
        val contentView = this.contentView
        // UNSPECIFIED in both axes yields the content's natural size, which is used for clamping
        // and saved as showWidth and showHeight.
        val spec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        contentView.measure(spec, spec)
        val contentWidth = contentView.measuredWidth
        val contentHeight = contentView.measuredHeight
        // Only one arrow is visible: a top arrow for a popup below the sender on normal screens,
        // or a left arrow for a popup beside it on HD.
        ivArrowBottom.visibility = View.GONE
        ivArrowTop.visibility = if (TitleBarUtils.isHdScreen()) View.GONE else View.VISIBLE
        ivArrowLeft.visibility = if (TitleBarUtils.isHdScreen()) View.VISIBLE else View.GONE
        ivArrowRight.visibility = View.GONE

        val (popX, popY) = if (TitleBarUtils.isHdScreen()) {
            // HD places the popup just to the right of the sender.
            val popXHd = x + width
            // HD uses the sender's y but not less than ScreenUtils.dp2px(fragment.context, 180), then pulls it
            // up so the bottom stays inside the window height.
            val popYHd: Int = if (y >= ScreenUtils.dp2px(fragment.context, 180)) {
                y
            } else {
                ScreenUtils.dp2px(fragment.context, 180)
            }
            var popYHds = popYHd
            // Example: with windowHeight 1000 and contentHeight 400, a start y of 700 becomes 600,
            // so the bottom lands exactly at 1000.
            if (popYHds + contentHeight > windowHeight) {
                popYHds = windowHeight - contentHeight
            }
            var popXHds = popXHd
            //如果超出右侧范围则把x限制为宽度减去370dp
            if (popXHds > windowWidth - ScreenUtils.dp2px(fragment.context, 370)) {
                popXHds = windowWidth - ScreenUtils.dp2px(fragment.context, 370)
            }
            popXHds to popYHds
        } else {
            // Normal screens centre the popup horizontally. Example: windowWidth 1000 and
            // contentWidth 600 give popXH 400 and x 200, while content 1200 wide gives -100, which
            // is clamped to 0.
            val popXH: Int = windowWidth - contentWidth
            var popXHd = popXH / 2
            if (popXHd < 0) {
                popXHd = 0
            } else if (popXHd + contentWidth > windowWidth) {
                popXHd = popXH
            }
            // The popup's top edge sits on the sender's bottom edge.
            val popYHd = y + height
            popXHd to popYHd
        }
        // The arrow margin points the arrow at the sender's centre. On normal screens it is
        // measured from the popup's left edge minus 19dp, and on HD from its top edge. Example:
        // dotX 500, popX 200 and 19dp as 57px give a margin of 243.
        if (!TitleBarUtils.isHdScreen()) {
            (ivArrowTop.layoutParams as ConstraintLayout.LayoutParams).let {
                //箭头距离左边距离
                it.leftMargin = dotX - popX - TitleBarUtils.dpToPx(19f)
            }
        } else {
            (ivArrowLeft.layoutParams as ConstraintLayout.LayoutParams).let {
                it.topMargin = dotY - popY
            }
        }
        // 记录算出的位置和尺寸
        showX = popX
        showY = popY
        showWidth = contentWidth
        showHeight = contentHeight
    }

    /**
     * 显示在哪个界面（fragment）上
     */
    fun show(fragment: CodeStudyCourseFragment, parentX: Int, parentY: Int, pvX: Int, pvY: Int) {
        // A popup dismissed before show stays hidden.
        if (closed) {
            return
        }
        // The pivot is stored for animateOut and onDismiss. parentX and parentY are subtracted
        // from showX and showY below so the margins become relative to the rlDetail container.
        pivotX = pvX
        pivotY = pvY
        //rlDetail 容器，显示当前详情
        showInWindow(fragment.view?.findViewById(R.id.rlDetail), showX - parentX, showY - parentY)
    }


    private fun showInWindow(content: RelativeLayout?, popX: Int, popY: Int) {
        // contentView goes into this layout at the computed margins, and this layout fills
        // rlDetail. If rlDetail is not found, nothing is attached to the screen, but the scale-in
        // still starts.
        val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        layoutParams.topMargin = popY
        layoutParams.leftMargin = popX
        addView(contentView, layoutParams)
        content?.addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        animateIn(contentView)
    }

    /**
     * 放大显示
     */
    fun animateIn(target: View) {
        // The content starts nearly invisible and grows to full size over 300ms around the arrow.
        // On normal screens the pivot is the arrow's left margin on the top edge; on HD it is the
        // arrow's top margin on the left edge.
        target.scaleX = 0.01F
        target.scaleY = 0.01F
        if (!TitleBarUtils.isHdScreen()) {
            (ivArrowTop.layoutParams as ConstraintLayout.LayoutParams).let {
                target.pivotX = it.leftMargin.toFloat()
                target.pivotY = 0F
            }
        } else {
            target.pivotX = 0F
            (ivArrowLeft.layoutParams as ConstraintLayout.LayoutParams).let {
                target.pivotY = it.topMargin.toFloat()
            }
        }
        target.animate().setDuration(300).scaleX(1F).scaleY(1F).start()
    }

    /**
     * 逐渐缩小关闭
     */
    fun animateOut(target: View) {
        // Marked before animating so that a dismiss during the 300ms shrink removes the view
        // directly.
        animatingOut = true
        // The arrow margin gives one pivot axis, and the pivot saved by show gives the other.
        if (!TitleBarUtils.isHdScreen()) {
            (ivArrowTop.layoutParams as ConstraintLayout.LayoutParams).let {
                target.pivotX = it.leftMargin.toFloat()
                target.pivotY = pivotY.toFloat()
            }
        } else {
            target.pivotX = pivotX.toFloat()
            (ivArrowLeft.layoutParams as ConstraintLayout.LayoutParams).let {
                target.pivotY = it.topMargin.toFloat()
            }
        }
        target.animate().setDuration(300).scaleX(0.01F).scaleY(0.01F)
            .withEndAction {
                // The view is detached only after the shrink completes, so it stays on screen
                // during the animation.
                removeFromParent()
            }
            .start()
    }

    /**
     * Returns an empty string unless both times are present. Both are formatted as yyyy-MM-dd
     * HH:mm; the date comes from the first 10 characters of the start and each time from index 11
     * on, giving the date followed by something like 09:00-10:30. The end's date is dropped.
     */
    fun formatLessonTime(startTime: Long?, endTime: Long?): String {
        return if (startTime != null && endTime != null) {
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
            val startDate = format.format(Date(startTime))
            val endDate = format.format(Date(endTime))
            // 日期 开始时间-结束时间
            "${startDate.substring(0, 10)} ${startDate.substring(11)}-${endDate.substring(11)}"
        } else ""
    }

    /**
     * 子项的ViewHolder
     */
    inner class TaskItemViewHolder(parent: ViewGroup) : BaseRecyclerViewHolder<CodeLessonTask>(
        parent, if (TitleBarUtils.isHdScreen()) {
            /**
             * The row layout is picked by screen type each time a holder is created.
             */
            R.layout.code_study_lesson_pop_item_layout_hd
        } else {
            R.layout.code_study_lesson_pop_item_layout
        }
    ), View.OnClickListener {
        // The row's current task, set in bind and sent to onTaskClick when fl_btn is tapped.
        private var task: CodeLessonTask? = null
        private val ivBtn: ImageView = itemView.findViewById(R.id.iv_btn)
        private val ivIcon: ImageView = itemView.findViewById(R.id.iv_icon)

        private val tvName: TextView = itemView.findViewById(R.id.tvName)

        private val tvBtn: TextView = itemView.findViewById(R.id.tv_btn)
        private val flBtn: View = itemView.findViewById(R.id.fl_btn)
        private val llBtn: View = itemView.findViewById(R.id.ll_btn)
        private val ivGo: ImageView = itemView.findViewById(R.id.iv_go)

        init {
            // Only fl_btn is clickable, and its clicks go to onClick below.
            ViewAdapters.setOnClick(flBtn, this)
        }

        override fun bind(item: CodeLessonTask?) {
            super.bind(item)
            // A null item leaves the row showing whatever was bound last.
            item?:return
            itemView.tag = item
            task = item
            ViewUtils.setTextSafe(tvName, item.taskName)
            ViewUtils.setTextSafe(tvBtn, item.stateDesc)
            // Defaults that a branch may override: note icon, in-progress background, grey text
            // and no image button.
            var ivBkg = R.drawable.code_lesson_pop_item_in
            var ivRes = R.drawable.code_lesson_pop_note
            var color = "#FF7E7E7E"
            var showBtn = false
            // LIVE_COURSE rows show an image button picked by state (VIEW_PLAY_BACK and unknown
            // states keep the playback image) and use blue text. AFTER_CLASS_EXERCISES rows use
            // the book icon, with background and text colour set by state. Any other type is shown
            // as a note, with a grey background when NOT_OPEN and blue text otherwise.
            when (item.taskType) {
                "LIVE_COURSE" -> {
                    llBtn.visibility = View.GONE
                    ivBtn.visibility = View.VISIBLE
                    ivRes = R.drawable.code_lesson_pop_video
                    color = "#FF1E7DFF"
                    var ivResBtn = R.drawable.code_lesson_pop_playback
                    showBtn = true
                    when (item.state) {
                        "NOT_START" -> {
                            //未开始
                            ivResBtn = R.drawable.code_lesson_pop_playback_not_start
                        }
                        "SOON_START_COURSE" -> {
                            ivResBtn = R.drawable.code_lesson_pop_playback_soon_start_course
                        }
                        "WATCH_LIVE" -> {
                            //正在直播
                            ivResBtn = R.drawable.code_lesson_pop_playback_watch_live
                        }
                        "LIVE_BACK_PREPARING" -> {
                            ivResBtn = R.drawable.code_lesson_pop_playback_preparing

                        }
                        "PLAY_BACK_OVERDUE" -> {
                            //过期
                            ivResBtn = R.drawable.code_lesson_pop_playback_overdue
                        }
                        "VIEW_PLAY_BACK" -> {
                            //观看回放
                        }
                    }
                    //回放图片
                    Glide.with(ivBtn).load(ivResBtn).into(ivBtn)
                }
                "AFTER_CLASS_EXERCISES" -> {
                    // WAIT_REVISE and NOT_REVISE share the red look; FINISH keeps red text but
                    // uses the grey background.
                    when (item.state) {
                        "NOT_OPEN" -> {
                            //未开始
                            ivRes = R.drawable.code_lesson_pop_book
                            ivBkg = R.drawable.code_lesson_pop_item_gray
                        }
                        "WAIT_REVISE" -> {
                            //进行中
                            ivRes = R.drawable.code_lesson_pop_book
                            ivBkg = R.drawable.code_lesson_pop_item_in_red
                            color = "#FFFF3631"
                        }
                        "NOT_REVISE" -> {
                            //进行中
                            ivRes = R.drawable.code_lesson_pop_book
                            ivBkg = R.drawable.code_lesson_pop_item_in_red
                            color = "#FFFF3631"
                        }
                        "FINISH" -> {
                            //已完成
                            ivRes = R.drawable.code_lesson_pop_book
                            ivBkg = R.drawable.code_lesson_pop_item_gray
                            color = "#FFFF3631"
                        }
                        else -> {
                            ivRes = R.drawable.code_lesson_pop_book
                            ivBkg = R.drawable.code_lesson_pop_item_in
                            color = "#FF1E7DFF"
                        }
                    }
                }
                else -> {
                    //笔记
                    ivRes = R.drawable.code_lesson_pop_note
                    when (item.state) {
                        "NOT_OPEN" -> {
                            //未开始
                            ivBkg = R.drawable.code_lesson_pop_item_gray
                        }
                        else -> {
                            color = "#FF1E7DFF"
                        }
                    }
                }
            }
            // showBtn decides which control is visible: the image button for live courses, and the
            // text block for every other row. This overrides the visibility set in the LIVE_COURSE
            // branch.
            tvBtn.setTextColor(Color.parseColor(color))
            llBtn.visibility = if (showBtn) View.GONE else View.VISIBLE
            ivBtn.visibility = if (showBtn) View.VISIBLE else View.GONE
            ivIcon.setImageResource(ivRes)
            // iv_icon gets the type icon and iv_go gets the background drawable.
            ivGo.setImageResource(ivBkg)
        }

        override fun onClick(v: View) {
            // The stored task goes to the popup's listener, and the popup stays open.
            listener?.onTaskClick(task!!)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * Builds each row with TaskItemViewHolder and binds the item that getItem2 returns for that
     * position.
     */
    private inner class TaskAdapter : BaseRecyclerViewAdapter<CodeLessonTask, BaseRecyclerViewHolder<CodeLessonTask>>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder<CodeLessonTask> {
            return TaskItemViewHolder(parent)
        }

        override fun onBindViewHolder(holder: BaseRecyclerViewHolder<CodeLessonTask>, position: Int) {
            holder.bind(getItem2(position))
        }

        /**
         * Returns no creator, because holders are built directly in onCreateViewHolder.
         */
        override fun getCreator(sequence: Int): BaseRecyclerViewAdapter.ViewHolderCreator? {
            return null
        }
    }

    /**
     * 点击事件监听
     */
    interface ActionListener {
        /**
         * onTaskClick fires on each row tap, onNoteClick fires just before the note button's
         * dismiss, and onDismiss fires on every dismiss call with the pivot passed to show.
         */
        fun onTaskClick(task: CodeLessonTask)
        fun onNoteClick(noteUrl: String)
        fun onDismiss(immediate: Boolean, pivotX: Int, pivotY: Int)
    }

}
