/*
 * Shows grade choices as a grid grouped under segment titles, three columns wide or six on a pad.
 * bindResponse flattens a GradeListResponse's segments into GradeItems that carry their index
 * within the segment. The holder shows a segment's title above its first item, and the span lookup
 * widens each segment's last item to fill its row so the next segment starts a fresh row.
 * Selection lives in checkedItem, matched by identity at bind time, and in selectedView, the
 * highlighted TextView; a click updates both and then notifies the listener through
 * TaskRunner.runOnUi.
 */
package com.sybenor.sybenor.grade

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.adapter.BaseRecyclerViewAdapter
import com.sybenor.sybenor.base.bean.Action2
import com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder
import com.sybenor.sybenor.base.holder.RecyclerItemListener
import com.sybenor.sybenor.common.titlebar.TitleBarUtils
import com.sybenor.sybenor.course.body.GradeListResponse
import com.sybenor.sybenor.utils.TaskRunner

class XueGradeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {


    private var adapter: GradeAdapter? = null

    private var listener: OnGradeSelectedListener? = null


    /**
     * The grade TextView currently highlighted, kept so a click can clear it before highlighting
     * another.
     */
    private var selectedView: View? = null

    /**
     * Compared with === in bind, so it only shows as selected while it is an instance from the
     * adapter's current list; binding a new response creates new items that no longer match it.
     */
    var checkedItem: GradeItem? = null

    init {
        initView()
    }

    fun bindResponse(response: GradeListResponse?): XueGradeView {
        if (null == response) {
            return this
        }
        adapter?.setItemsAndNotify(response.toGradeItems(), true)
        return this
    }

    fun bindItems(list: List<GradeItem>?): XueGradeView {
        // A null or empty list leaves the current items in place, unlike bindResponse, which can
        // replace them with an empty list.
        if (!list.isNullOrEmpty()) {
            adapter?.setItemsAndNotify(list, true)
        }
        return this
    }


    private fun GradeListResponse?.toGradeItems(): List<GradeItem> {

        val items = ArrayList<GradeItem>()

        this ?: return items

        segments ?: return items.apply { }

        // Segments are appended in order; a null segment ends the conversion and returns the items
        // gathered so far, since return inside this inline lambda exits toGradeItems.
        segments!!.forEach { s ->


            s ?: return items

            val size = s.grades.size

            s.grades.forEachIndexed { index, grade ->
                items.add(GradeItem().apply {

                    // For a segment of 4 grades, indexes run 0 to 3: firstPosition is true only at
                    // 0 and lastPosition only at 3.
                    firstPosition = index == 0

                    lastPosition = index == size - 1

                    // groupIndex restarts at 0 in every segment; the span lookup relies on it to
                    // know where the segment's last item falls in its row.
                    groupIndex = index

                    desc = s.desc

                    position = index

                    gradeName = grade.name

                    gradeDesc = grade.desc
                })
            }


        }


        return items
    }

    fun setOnGradeSelectedListener(listener: OnGradeSelectedListener): XueGradeView {
        this.listener = listener
        return this
    }

    private fun initView() {
        View.inflate(context, R.layout.xue_grade_view_layout, this)
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.addItemDecoration(XueGradeItemDecoration())
        adapter = GradeAdapter()
        recyclerView.adapter = adapter
        recyclerView.layoutManager = GridLayoutManager(context, if (TitleBarUtils.isPad()) 6 else 3).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Every position is expected to have an item; a missing one throws.
                    val item = adapter?.getItem2(position) as GradeItem? ?: throw NullPointerException()
                    val groupIndex = item.groupIndex

                    if (TitleBarUtils.isPad()) {
                        return when {
                            // On a pad, a segment's last item that does not end a full row takes
                            // the rest of it: with 8 grades the last has groupIndex 7, 7 % 6 = 1,
                            // so it spans 5, and 1 + 5 fills the row.
                            item.lastPosition && (groupIndex + 1) % 6 != 0 -> {
                                if (groupIndex % 6 == 0) 6 else 6 - groupIndex % 6
                            }
                            else -> 1
                        }
                    }
                    return when {
                        // Same rule for 3 columns: index 3, alone on its row, spans 3, while index
                        // 4 follows one item and spans 2; when (groupIndex + 1) % 3 == 0 the row
                        // is already full.
                        item.lastPosition && (groupIndex + 1) % 3 != 0 -> {
                            if (groupIndex % 3 == 0) 3 else 2
                        }
                        else -> 1
                    }

                }
            }
        }
    }

    /**
     * Only the first item whose gradeName matches is checked, and with no match checkedItem keeps
     * its old value. The listener is not called; the full rebind redraws every highlight.
     */
    fun selectGrade(grade: String) {
        adapter?.apply {
            @Suppress("UNCHECKED_CAST")
            (getItems() as List<GradeItem>).forEach {
                if (it.gradeName == grade) {
                    checkedItem = it
                    adapter?.notifyDataSetChanged()
                    return
                }
            }
        }
    }

    inner class GradeAdapter : BaseRecyclerViewAdapter<GradeItem, RecyclerView.ViewHolder>() {


        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            bindGridViewHolder(holder as BaseRecyclerViewHolder<GradeItem>, position)
        }


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return createGridViewHolder(parent, viewType)
        }

        override fun getCreator(position: Int): BaseRecyclerViewAdapter.ViewHolderCreator? {
            return null
        }

        open fun createGridViewHolder(parent: ViewGroup, position: Int): BaseRecyclerViewHolder<GradeItem> {
            return XueGradeGridViewHolder(parent)
        }


        open fun bindGridViewHolder(holder: BaseRecyclerViewHolder<GradeItem>, position: Int) {
            val item = getItem2(position)
            @Suppress("UNCHECKED_CAST")
            (holder as BaseRecyclerViewHolder<Any>).bind(item)
        }
    }

    inner class XueGradeGridViewHolder(parent: ViewGroup) : BaseRecyclerViewHolder<GradeItem>(parent, R.layout.xue_grade_grid_view) {

        private val gradeText: TextView
        private val titleText: TextView
        private val gradeLayout: FrameLayout

        init {
            gradeText = itemView.findViewById(R.id.grade)
            titleText = itemView.findViewById(R.id.title)
            gradeLayout = itemView.findViewById(R.id.gradeLayout)

            val context = gradeLayout.context

            applyLayoutWidth(context)

            clickListener = object : RecyclerItemListener<GradeItem> {
                override fun onItemClick(holder: BaseRecyclerViewHolder<GradeItem>?, position: Int?) {
                    // Clear the earlier highlight unless it is this same view, which is selected
                    // again just below.
                    selectedView?.apply {
                        if (this !== gradeText) {
                            this.isSelected = false
                        }
                    }
                    gradeText.isSelected = true
                    selectedView = gradeText

                    checkedItem = holder?.item

                    // The listener runs later through TaskRunner.runOnUi and reads checkedItem
                    // then, so it gets the latest selection.
                    TaskRunner.runOnUi(object : Action2 {
                        override fun run() {
                            listener?.onGradeSelected(checkedItem)
                        }

                    })
                }

                override fun onItemEvent(holder: BaseRecyclerViewHolder<GradeItem>?, position: Int?, data: Any?, extra: Int?) {

                }

            }
        }


        private fun applyLayoutWidth(context: Context) {
            val lp = gradeLayout.layoutParams as GridLayoutManager.LayoutParams
            // Width is the screen width minus 16 per column for the decoration's 8 + 8 side
            // insets, plus one more 16, split evenly: 64 dp for 3 columns, 112 dp for 6.
            lp.width = if (TitleBarUtils.isPad())
                (TitleBarUtils.getScreenWidth(context) - TitleBarUtils.dip2px(context, 7 * 16F)) / 6
            else (TitleBarUtils.getScreenWidth(context) - TitleBarUtils.dip2px(context, 4 * 16F)) / 3
            gradeLayout.layoutParams = lp

        }

        override fun bind(itemData: GradeItem?) {
            super.bind(itemData)
            if (itemData == null) return

            if (itemData.firstPosition) {
                titleText.visibility = View.VISIBLE
                titleText.text = itemData.desc
            } else {
                titleText.visibility = View.GONE
            }

            // Selection is by reference to checkedItem, and a highlighted view becomes
            // selectedView so the next click can clear it.
            gradeText.isSelected = itemData === checkedItem
            if (itemData === checkedItem) {
                selectedView = gradeText
            }
            gradeText.text = itemData.gradeDesc

        }
    }


    interface OnGradeSelectedListener {
        fun onGradeSelected(item: GradeItem?)
    }

    inner class XueGradeItemDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            // Every item gets 8 on each side and 16 above, including items in the first row.
            outRect.left = TitleBarUtils.dip2px(view.context, 8F)
            outRect.right = TitleBarUtils.dip2px(view.context, 8F)

            outRect.top = TitleBarUtils.dip2px(view.context, 16F)
        }

    }
}
