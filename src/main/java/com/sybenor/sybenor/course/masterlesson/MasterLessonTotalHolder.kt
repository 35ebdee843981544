/*
 * Shows a MasterLessonTotalBody as a vertical nested list backed by one MasterLessonListAdapter
 * per holder, which is attached in init. bind reloads that adapter only when the list exists and
 * the body is either fresh or not the object this holder last loaded.
 */
package com.sybenor.sybenor.course.masterlesson

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder

/**
 * The non-null assertion means that a null view throws at construction.
 */
class MasterLessonTotalHolder(parent: View?) : BaseRecyclerViewHolder<MasterLessonTotalBody>(parent!!){

    private val recyclerView: RecyclerView? = itemView.findViewById(R.id.xueStuHolderMasterLessonRcy)
    private val adapter = MasterLessonListAdapter()
    private var boundData: MasterLessonTotalBody? = null

    init {
        recyclerView?.run {
            layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
            this.adapter = this@MasterLessonTotalHolder.adapter
        }
    }

    override fun bind(itemData: MasterLessonTotalBody?) {
        super.bind(itemData)
        itemData ?: return
        // Push the items into the adapter unless this holder's adapter already holds them
        if (itemData.listBody.result.mList != null && (!itemData.isOld || boundData !== itemData)) {
            adapter.setItems(itemData.listBody.result.mList, true)
            adapter.notifyDataSetChanged()
            itemData.isOld = true
            boundData = itemData
        }
    }
}
