/*
 * Lists StudentInfo rows and keeps a single selected child. Each bound row stores its StudentInfo
 * in the item view's tag. A click reads that tag back, records it as selectedChild, rebinds every
 * row and reports the child's id to the optional listener. Highlighting compares ids, not
 * instances.
 */
package com.sybenor.sybenor.signin

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.adapter.BaseRecyclerViewAdapter
import com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder
import com.sybenor.sybenor.common.image.ImageHelper
import com.sybenor.sybenor.ext.getAppDrawable
import com.sybenor.sybenor.signin.model.StudentInfo

class ChooseChildAdapter(private val listener: ChildSelectListener?) :
    BaseRecyclerViewAdapter<StudentInfo, BaseRecyclerViewHolder<StudentInfo>>() {
    /**
     * Null until the first click, so at first no row is highlighted; it is never cleared, only
     * replaced.
     */
    private var selectedChild: StudentInfo? = null
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecyclerViewHolder<StudentInfo> {
        // Every position uses the same holder type, and viewType is ignored.
        return ChildViewHolder(parent)
    }

    override fun onBindViewHolder(
        holder: BaseRecyclerViewHolder<StudentInfo>,
        position: Int
    ) {
        // If getItem2 gives null, bind returns early and the recycled holder keeps its previous
        // text, avatar, background and tag.
        val info = getItem2(position)
        holder.bind(info)
    }

    override fun getCreator(position: Int): BaseRecyclerViewAdapter.ViewHolderCreator? {
        return null
    }

    interface ChildSelectListener {
        fun onChildSelected(childId: Long)
    }

    private inner class ChildViewHolder(parent: ViewGroup) :
        BaseRecyclerViewHolder<StudentInfo>(parent, R.layout.item_choose_children), View.OnClickListener {
        private val avatarView: ImageView
        private val nameView: TextView
        private val itemLayout: LinearLayout
        override fun bind(info: StudentInfo?) {
            info ?: return
            nameView.text = info.name
            ImageHelper.loadWithErrorPlaceholder(
                info.avatar,
                avatarView,
                R.drawable.avatar_default_icon
            )
            // Matching by id keeps the highlight when the list is replaced with new objects for
            // the same child. Every other row has its background reset because holders are
            // recycled.
            if (selectedChild != null) {
                if (selectedChild!!.id == info.id) {
                    itemLayout.background = getAppDrawable(R.drawable.shape_check_child_checked_bg)
                } else {
                    itemLayout.background = null
                }
            } else {
                itemLayout.background = null
            }
            // onClick reads this tag, so a row can be selected only after a non-null bind.
            itemView.tag = info
        }

        override fun onClick(v: View) {
            val tag = v.tag
            if (tag != null && tag is StudentInfo) {
                selectedChild = tag
                // A full rebind is needed because the previously highlighted row must lose its
                // background as well.
                this@ChooseChildAdapter.notifyDataSetChanged()
                listener?.onChildSelected(selectedChild!!.id)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            } else {
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }

        /**
         * The click listener is registered on itemView, so the v passed to onClick is that view
         * and carries the tag set in bind.
         */
        init {
            itemView.setOnClickListener(this)
            avatarView = itemView.findViewById(R.id.item_choose_children_avatar)!!
            nameView = itemView.findViewById(R.id.item_choose_children_name)!!
            itemLayout = itemView.findViewById(R.id.item_child_layout)!!
        }
    }
}
