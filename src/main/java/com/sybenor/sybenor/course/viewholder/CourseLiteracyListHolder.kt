/*
 * Shows a two-column grid of literacy courses nested inside one outer list row. bind copies the
 * course list from the list data into mCoursesData, and the anonymous adapter reads that list for
 * its item count, view types and bindings. Each inner item holder keeps its course, reports an
 * analytics event each time it is bound, and on click opens the course's detail URL in a web page
 * and reports a second event. The grid and adapter are wired up in init, so the inner list is
 * looked up as soon as the holder is built.
 */
package com.sybenor.sybenor.course.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder
import com.sybenor.sybenor.course.body.CourseLiteracyCourseData
import com.sybenor.sybenor.course.body.CourseLiteracyListData
import com.sybenor.sybenor.databinding.XueStuCourseHolderLiteracyCourseBinding
import com.sybenor.sybenor.helper.AnalyticsReporter
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity

class CourseLiteracyListHolder(val mLayout: View) : BaseRecyclerViewHolder<CourseLiteracyListData>(mLayout) {

    private val mListView by lazy { mLayout.findViewById<RecyclerView>(R.id.literacyCourseListView) }
    /**
     * Kept only to compare by identity, so rebinding the very same object can be skipped.
     */
    private var boundData: CourseLiteracyListData? = null

    inner class CourseLiteracyCourseItem(val mBinding: XueStuCourseHolderLiteracyCourseBinding) : RecyclerView.ViewHolder(mBinding.root) {
        lateinit var mData: CourseLiteracyCourseData
        fun bind(data: CourseLiteracyCourseData) {
            this.mData = data
            // Runs on every bind, including when a recycled item is rebound during scrolling, so
            // one course can be reported more than once.
            AnalyticsReporter.reportEvent("m_qEoOWtR46Z", "o_Y7k0uvLnjW", true, params = *arrayOf(mData.getId()))
        }

        fun onClick(v: View) {
            // Uses the outer row's context, reached through the inner class.
            CommonWebViewActivity.open(mLayout.context, mData.getDetailUrl(), "")
            AnalyticsReporter.reportEvent("m_qEoOWtR46Z", "o_67ABF82AtQ", true, params = *arrayOf(mData.getId()))
        }
    }

    /**
     * The adapter's only data source, so it must change only before notifyDataSetChanged.
     */
    val mCoursesData by lazy { ArrayList<Any>() }

    val mAdapter by lazy {
        object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount(): Int {
                return mCoursesData.size
            }

            override fun getItemViewType(position: Int): Int {
                // The layout resource id is used as the view type, so onCreateViewHolder can
                // inflate viewType directly.
                return when (mCoursesData[position]) {
                    is CourseLiteracyCourseData -> R.layout.xue_stu_course_holder_literacy_course
                    else -> 0
                }
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                return CourseLiteracyCourseItem(DataBindingUtil.inflate<XueStuCourseHolderLiteracyCourseBinding>(
                        LayoutInflater.from(parent.context), viewType, parent, false))
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                when (holder) {
                    is CourseLiteracyCourseItem -> with(mCoursesData[position] as? CourseLiteracyCourseData) {
                        this?.let {
                            with(holder) {
                                bind(it)
                                mBinding.setVariable(8, this)
                                mBinding.executePendingBindings()
                                // Leaves onBindViewHolder once the course item is bound.
                                return
                            }
                        }
                    }
                }
            }

        }
    }

    init {
        with(mListView) {
            // Lays the courses out two per row, so items 0 and 1 share the first row.
            layoutManager = GridLayoutManager(mLayout.context, 2)
            adapter = mAdapter
            isNestedScrollingEnabled = false
        }
    }

    override fun bind(data: CourseLiteracyListData?) {
        // On null data or a null course list, the previous items stay on screen.
        if (data?.courses == null) return
        // isOld marks data that has already been shown, so rebinding the same object to this
        // holder skips the rebuild.
        if (data.isOld && boundData === data) return
        data.isOld = true
        boundData = data
        // Replaces the whole list and redraws every item rather than applying a diff.
        mCoursesData.clear()
        data.courses?.let { mCoursesData.addAll(it) }
        mAdapter.notifyDataSetChanged()
    }

}
