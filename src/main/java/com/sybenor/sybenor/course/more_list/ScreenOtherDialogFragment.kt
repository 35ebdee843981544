/*
 * Shows a top dialog with a three-column grid of book versions and reports the one the user
 * confirms. newInstance packs the list and the current choice into arguments, which onAttach reads
 * back. onActivityCreated adds a title row and an "all" entry in front of the versions, then sets
 * the checked flags. Cell clicks go through ScreenItemAdapter's listener to onItemClick, which
 * moves the check. The confirm button passes checkedBody to checkedListener, and the reset button
 * moves the check back to the "all" entry. bindViews must create the adapter before
 * onActivityCreated runs; otherwise the `adapter?.` calls do nothing and the grid stays empty.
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
import com.sybenor.sybenor.course.list.recommend.NewUserResponse
import com.sybenor.sybenor.course.more_list.body.ScreenContainer
import com.sybenor.sybenor.tracking.StatsUtil
import com.sybenor.sybenor.widget.dialogfragment.BaseTopDialogFragment

class ScreenOtherDialogFragment : BaseTopDialogFragment(), ViewPositionListener {

    interface OnBookVersionCheckedListener {
        fun onChecked(body: NewUserResponse.BookVersionBody?)
    }

    /**
     * Called only from the confirm button. A reset or a cell click alone never reaches it.
     */
    var checkedListener: OnBookVersionCheckedListener? = null


    private var subjectRecycler: RecyclerView? = null
    private var adapter: ScreenItemAdapter? = null
    /**
     * Starts as the list from the arguments. prepareBookVersions then replaces it with the title
     * row, the "all" entry and those versions, in that order.
     */
    private var bodyList = listOf<NewUserResponse.BookVersionBody>()
    /**
     * Set from the arguments, or by prepareBookVersions, by a cell click, or by a reset. Only its
     * bookVersionName is compared with the items.
     */
    private var checkedBody: NewUserResponse.BookVersionBody? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the argument is missing or is not a ScreenContainer, or its list is null, bodyList
        // stays empty and only the two added rows appear.
        arguments?.getSerializable("other_list")?.let {
            val container = it as? ScreenContainer
            container?.bookVersionBodyList?.let { list ->
                bodyList = list
            }
        }
        arguments?.getSerializable("checkedData")?.let {
            checkedBody = it as? NewUserResponse.BookVersionBody
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        prepareBookVersions()
        adapter?.setItems(bodyList, true)
        adapter?.notifyDataSetChanged()
    }

    // Prepends the section title and the "all" entry, then marks the checked version
    private fun prepareBookVersions() {
        // LabelHolder shows titleName for rows whose isTitle holds. The span lookup and the click
        // handler both rely on isTitle to treat this row as a heading.
        val materialBody = NewUserResponse.BookVersionBody().also {
            it.bookVersionName = "MATERIAL_VERSION"
            it.titleName = "教材版本"
        }
        val allVersionBody = NewUserResponse.BookVersionBody().also {
            it.bookVersionName = ""
            it.bookVersionDesc = "全部"
        }
        // For example, three server versions give five items: 0 is the title, 1 is "all", and 2 to
        // 4 are the versions.
        bodyList = arrayListOf(materialBody, allVersionBody) + bodyList
        // With no checked argument, the first entry with an empty bookVersionName is checked.
        // Because "all" sits at index 1, and the title row's name is not empty, that entry is
        // "all".
        if (checkedBody == null) {
            for (body in bodyList) {
                if ("" == body.bookVersionName) {
                    body.checked = true
                    checkedBody = body
                    break
                }
            }
        }
        // Flags are matched by name, not by object identity. Every entry whose bookVersionName
        // equals checkedBody's name ends up checked, and all others are cleared.
        bodyList.forEach {
            checkedBody?.let { checked ->
                it.checked = checked.bookVersionName == it.bookVersionName
            }
        }

    }

    override fun bindViews(view: View?) {
        // Reset changes only the on-screen check. The listener hears of it only if confirm is
        // pressed afterwards.
        view?.findViewById<TextView>(R.id.screen_other_reset)?.setOnClickListener {
            selectDefaultVersion()
            StatsUtil.onEvent("mshk_ScreenBox_Reset_Click")
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        view?.findViewById<TextView>(R.id.screen_other_confirm)?.setOnClickListener {
            // Before any click this is the object taken from the arguments or the "all" entry.
            // After a click it is the adapter item itself.
            checkedListener?.onChecked(checkedBody)
            StatsUtil.onEvent("mshk_ScreenBox_OK_Click")
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        subjectRecycler = view?.findViewById(R.id.screen_subject_rcy)
        adapter = ScreenItemAdapter().also {
            it.setItemClickListener(this)
        }
        subjectRecycler?.adapter = adapter

        // The grid has three columns. Version cells take one span each.
        subjectRecycler?.layoutManager = GridLayoutManager(context, 3).apply {
            setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup(){
                // Returning 3 makes the title row fill a whole grid row. Every other row takes one
                // of the three columns.
                override fun getSpanSize(position: Int): Int {
                   // Title rows span the whole grid
                   return if(adapter?.getItem(position)?.isTitle!!) 3 else 1
                }
            })
        }
    }

    override fun onItemClick(clickedView: View?, position: Int) {
        // For the "all" entry the event parameter is its empty bookVersionName.
        StatsUtil.onEventWithParams("mshk_ScreenBox_Click", adapter?.getItem(position)?.bookVersionName ?: "")
        selectBookVersion(position)
    }

    private fun selectBookVersion(position: Int) {
        // Clicks on title rows are ignored. Title rows also hide the clickable cell, so they
        // normally send no clicks.
        if (adapter?.getItem(position)?.isTitle!!) {
            return
        }
        adapter?.getItem(position)?.checked = true
        checkedBody = adapter?.getItem(position)
        // Every item whose name differs from the new choice is unchecked. Items that share its
        // name stay checked.
        adapter?.items!!.forEach {
            if (it.bookVersionName != checkedBody?.bookVersionName) {
                it.checked = false
            }
        }
        adapter?.notifyDataSetChanged()
    }

    // Resets the selection to the "all" entry
    private fun selectDefaultVersion() {
        // This single pass depends on item order. Take title, all, A, B, with B checked: the title
        // row is skipped; "all" becomes checkedBody and is checked; A and B differ from "" and are
        // unchecked.
        adapter?.items!!.forEach {
            if (!it.isTitle) {
                if ("" == it.bookVersionName) {
                    checkedBody = it
                    it.checked = true
                }
                if (!checkedBody?.bookVersionName.equals(it.bookVersionName)) {
                    it.checked = false
                }
            }
        }
        adapter?.notifyDataSetChanged()
    }

    override fun getTopOffset(): Float {
        return 98f
    }

    override fun getLayoutId(): Int {
        return R.layout.course_screen_other_dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The argument keys written here must match the ones onAttach reads.
     */
    companion object OtherFactory {
        fun newInstance(list: List<NewUserResponse.BookVersionBody>?, checkedData: NewUserResponse.BookVersionBody?): ScreenOtherDialogFragment {
            val dialogFragment = ScreenOtherDialogFragment()
            val bundle = Bundle()
            val container = ScreenContainer()
            container.bookVersionBodyList = list
            bundle.putSerializable("other_list", container)
            bundle.putSerializable("checkedData", checkedData)//传递checkedData=属性值
            dialogFragment.arguments = bundle
            return dialogFragment
        }
    }

    /**
     * One holder type serves both title rows and version rows. bind chooses which view to show.
     */
    inner class ScreenItemAdapter : BasePageAdapter<NewUserResponse.BookVersionBody>() {
        private var itemClickListener: ViewPositionListener? = null
        override fun getCreator(viewType: Int): BaseRecyclerViewAdapter.ViewHolderCreator? {
            val itemData: Any? = this.getItem(viewType)
            return if (itemData is NewUserResponse.BookVersionBody) {
                object : BaseRecyclerViewAdapter.ViewHolderCreator {
                    override fun create(group: ViewGroup): BaseRecyclerViewHolder<*> {
                        return LabelHolder(LayoutInflater.from(group.context).inflate(R.layout.screen_item_grid_view, group, false))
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

        inner class LabelHolder(v: View) : BaseRecyclerViewHolder<NewUserResponse.BookVersionBody>(v) {
            private val gradeView: TextView
            private val titleView: TextView
            /**
             * Title rows show only titleName. Version rows show bookVersionDesc, and the checked
             * flag drives the cell's selected state.
             */
            override fun bind(itemData: NewUserResponse.BookVersionBody?) {
                itemData ?: return
                if (itemData.isTitle) {
                    titleView.text = itemData.titleName
                    titleView.visibility = View.VISIBLE
                    gradeView.visibility = View.GONE

                } else {
                    titleView.visibility = View.GONE
                    gradeView.visibility = View.VISIBLE
                    gradeView.text = itemData.bookVersionDesc
                    gradeView.isSelected = itemData.checked
                    // The listener is set again on every bind. It reads layoutPosition at click
                    // time, so the position matches the current item.
                    gradeView.setOnClickListener { view ->
                        if (itemClickListener != null) itemClickListener!!.onItemClick(view, layoutPosition)
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    }
                }

            }

            init {
                gradeView = v.findViewById(R.id.grade)
                titleView = v.findViewById(R.id.title)
            }
        }
    }
}
