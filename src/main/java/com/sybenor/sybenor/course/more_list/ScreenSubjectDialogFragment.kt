/*
 * Shows a top dialog with a three-column grid of subjects and reports a subject as soon as it is
 * tapped. newInstance packs the list and the current subject into arguments. onAttach reads them
 * back, and onActivityCreated marks the subject whose name matches before filling the adapter.
 * Cell clicks go through ScreenItemAdapter's listener to onItemClick, which passes the tapped item
 * to checkedListener without changing any checked flag. bindViews must create the adapter before
 * onActivityCreated runs; otherwise the adapter calls there do nothing.
 */
package com.sybenor.sybenor.course.more_list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.adapter.BasePageAdapter
import com.sybenor.sybenor.base.adapter.BaseRecyclerViewAdapter
import com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder
import com.sybenor.sybenor.base.listener.ViewPositionListener
import com.sybenor.sybenor.course.more_list.body.GradeListByScreenResponse
import com.sybenor.sybenor.course.more_list.body.ScreenContainer
import com.sybenor.sybenor.widget.dialogfragment.BaseTopDialogFragment

class ScreenSubjectDialogFragment : BaseTopDialogFragment(), ViewPositionListener {

    interface OnSubjectCheckedListener {
        fun onChecked(subject: GradeListByScreenResponse.InnerSubject?)
    }

    /**
     * Receives the tapped subject on every click. There is no separate confirm step.
     */
    var checkedListener: OnSubjectCheckedListener? = null


    private var recyclerView: RecyclerView? = null
    private var subjects: List<GradeListByScreenResponse.InnerSubject>? = null
    private var adapter: ScreenItemAdapter? = null
    /**
     * Holds the object taken from the arguments, or null. Items are compared with it only by name.
     */
    private var checkedSubject: GradeListByScreenResponse.InnerSubject? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.getSerializable("subjectList")?.let {
            // If the container or its list is missing, subjects stays null.
            val container = it as? ScreenContainer
            container?.list?.let { list ->
                subjects = list
            }
        }
        arguments?.getSerializable("checkedSub")?.let {
            checkedSubject = it as? GradeListByScreenResponse.InnerSubject
        }
        // A missing or null "checkedSub" argument always leaves checkedSubject null here.
        if (arguments?.getSerializable("checkedSub") == null) {
            checkedSubject = null
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With a checked subject, every item's flag is set by name. For example, if the name is
        // "math", items named "math" are checked and all others are cleared. Without one, the
        // flags are left as they arrived and are cleared below.
        subjects!!.forEach {
            if (null != checkedSubject) {
                if (checkedSubject!!.name == it.name) {
                    it.checked = true
                } else {
                    it.checked = false
                }
            }
        }
        adapter?.setItems(subjects!!, true)
        adapter?.notifyDataSetChanged()
        // When nothing was chosen, every item is unchecked so that no cell appears selected.
        if (null == checkedSubject) {
            adapter?.items!!.forEach {
                it.checked = false
            }
            adapter?.notifyDataSetChanged()
        }
    }


    override fun bindViews(view: View?) {
        recyclerView = view?.findViewById(R.id.screen_subject_rcy)
        // A plain grid with no span lookup, so every subject takes one of the three columns.
        recyclerView?.layoutManager = GridLayoutManager(context,3)
        adapter = ScreenItemAdapter().also {
            it.setItemClickListener(this)
        }
        recyclerView?.adapter = adapter
    }

    override fun onItemClick(clickedView: View?, position: Int) {
        // The item at the clicked position goes straight to the listener. The grid's checked flags
        // are not updated here.
        checkedListener?.onChecked(adapter?.getItem(position))
    }

    override fun getTopOffset(): Float {
        return 98f
    }

    override fun getLayoutId(): Int {
        return R.layout.course_screen_subject_dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * A nested class, not an inner one, so it keeps no reference to the fragment. Clicks reach the
     * fragment only through the listener set on it.
     */
    class ScreenItemAdapter : BasePageAdapter<GradeListByScreenResponse.InnerSubject>() {
        private var itemClickListener: ViewPositionListener? = null
        override fun getCreator(viewType: Int): BaseRecyclerViewAdapter.ViewHolderCreator? {
            val itemData: Any? = this.getItem(viewType)
            return if (itemData is GradeListByScreenResponse.InnerSubject) {
                object : BaseRecyclerViewAdapter.ViewHolderCreator {
                    override fun create(group: ViewGroup): BaseRecyclerViewHolder<*> {
                        return LabelHolder(LayoutInflater.from(group.context).inflate(R.layout.screen_grid_view, group, false))
                    }
                }
            } else {
                null
            }
        }

        fun getItemClickListener(): ViewPositionListener? {
            return itemClickListener
        }

        fun setItemClickListener(itemClickListener: ViewPositionListener?) {
            this.itemClickListener = itemClickListener
        }

        inner class LabelHolder(v: View) : BaseRecyclerViewHolder<GradeListByScreenResponse.InnerSubject>(v) {
            private val nameView: TextView = v.findViewById(R.id.grade)
            override fun bind(itemData: GradeListByScreenResponse.InnerSubject?) {
                itemData ?: return
                nameView.text = itemData.desc
                nameView.isSelected = itemData.checked
                // The listener is set again on every bind. layoutPosition is read when the click
                // happens.
                nameView.setOnClickListener { view ->
                    if (itemClickListener != null) itemClickListener!!.onItemClick(view, layoutPosition)
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            }

        }
    }

    companion object SubjectFactory {
        /**
         * The list is wrapped in a ScreenContainer under "subjectList", and the current subject is
         * stored under "checkedSub". These keys match the ones onAttach reads.
         */
        fun newInstance(list: List<GradeListByScreenResponse.InnerSubject>?, checkedSub: GradeListByScreenResponse.InnerSubject?): ScreenSubjectDialogFragment {
            val dialogFragment = ScreenSubjectDialogFragment()
            val bundle = Bundle()
            val container = ScreenContainer()
            container.list = list
            bundle.putSerializable("subjectList", container)
            bundle.putSerializable("checkedSub", checkedSub)
            dialogFragment.arguments = bundle
            return dialogFragment
        }
    }
}
