/*
 * RecyclerView adapter for the nearby-school list, which holds mixed item types. getCreator looks
 * at each item's runtime class and chooses a stateless factory object. That factory inflates the
 * matching row layout and wraps it in a holder. Title info becomes a header row, School becomes a
 * school row, and CommonEmptyInfo of type 1 becomes a "more" row.
 */
package com.sybenor.sybenor.mine.school

import android.view.LayoutInflater
import android.view.ViewGroup
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.adapter.BasePageAdapter
import com.sybenor.sybenor.base.adapter.BaseRecyclerViewAdapter
import com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder
import com.sybenor.sybenor.model.CommonEmptyInfo
import com.sybenor.sybenor.model.SchoolListTitleInfo
import com.sybenor.sybenor.model.Schools

class SchoolNearListAdapter : BasePageAdapter<Any>() {

    /**
     * The `as Int?` cast throws ClassCastException for any non-null value that is not an Int.
     */
    fun setEmptyHint(`object`: Any?) {
        setEmptyImage(`object` as Int?)
    }

    /**
     * Returns null for a CommonEmptyInfo whose type is not 1 and for any item of another class;
     * the base adapter decides what happens to those rows.
     */
    override fun getCreator(position: Int): BaseRecyclerViewAdapter.ViewHolderCreator? {

        val item = getItem(position)
        if (item is SchoolListTitleInfo) {
            return TitleViewHolderFactory
        }
        else if (item is Schools.School) {
            return ItemViewHolderFactory
        }
        else if (item is CommonEmptyInfo) {
            if(item.type == 1)
                return MoreViewHolderFactory
        }

        return null
    }

    fun setEmptyImage(drawableId: Int?) {
    }


    /**
     * Each factory is a singleton object with no state, so one instance serves every list and
     * every row.
     */
    object TitleViewHolderFactory : BaseRecyclerViewAdapter.ViewHolderCreator {
        override fun create(parent: ViewGroup): BaseRecyclerViewHolder<*> {
            return inflateTitleHolder(parent)
        }

        fun inflateTitleHolder(parent: ViewGroup): SchoolListTitleHolder {
            // attachToRoot is false because RecyclerView attaches the row view itself.
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.school_near_list_title_layout, parent, false)
            return SchoolListTitleHolder(itemView)
        }
    }

    object ItemViewHolderFactory : BaseRecyclerViewAdapter.ViewHolderCreator {
        override fun create(parent: ViewGroup): BaseRecyclerViewHolder<*> {
            return inflateItemHolder(parent)
        }

        fun inflateItemHolder(parent: ViewGroup): SchoolListItemHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.school_near_list_item_layout, parent, false)
            return SchoolListItemHolder(itemView)
        }
    }

    object MoreViewHolderFactory : BaseRecyclerViewAdapter.ViewHolderCreator {
        override fun create(parent: ViewGroup): BaseRecyclerViewHolder<*> {
            return inflateMoreHolder(parent)
        }

        fun inflateMoreHolder(parent: ViewGroup): SchoolListMoreHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.school_near_list_more_layout, parent, false)
            return SchoolListMoreHolder(itemView)
        }
    }

}
