/*
 * Supplies the grid adapter for master-knack items. getCreator picks a holder factory for each
 * position, and that factory inflates the item layout and wraps it in a MasterKnackHolder.
 */
package com.sybenor.sybenor.course.masterknack

import android.view.LayoutInflater
import android.view.ViewGroup
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.adapter.BasePageAdapter
import com.sybenor.sybenor.base.adapter.BaseRecyclerViewAdapter.ViewHolderCreator
import com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder

class MasterKanckAdapter : BasePageAdapter<MasterKnackResponseBody.MasterKnackItemBody>() {

    override fun getCreator(position: Int): ViewHolderCreator? {
        // Returns null when getItem yields null for the position, so such a row gets no creator.
        return getItem(position)?.let {
            when(it) {
                is MasterKnackResponseBody.MasterKnackItemBody -> {
                    MasterKnackHolderFactory
                }
                else -> {
                    null
                }
            }
        }
    }

    /**
     * A stateless singleton, so one instance serves every item without holding state between rows.
     */
    object MasterKnackHolderFactory : ViewHolderCreator {
        override fun create(group: ViewGroup): BaseRecyclerViewHolder<*> {
            return createHolder(group)
        }

        fun createHolder(parent: ViewGroup): MasterKnackHolder {
            // Passes attachToRoot as false because the RecyclerView itself adds the returned view
            // to parent.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.xue_stu_item_course_master_knack, parent, false)
            return MasterKnackHolder(view)
        }
    }
}
