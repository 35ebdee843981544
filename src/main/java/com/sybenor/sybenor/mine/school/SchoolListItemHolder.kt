/*
 * Binds one school to a recycler row: the holder finds the name and distance views once at
 * construction, and bind fills them, formatting genDistance through the school_distance_desc
 * string.
 */
package com.sybenor.sybenor.mine.school

import android.content.Context
import android.view.View
import android.widget.TextView
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder
import com.sybenor.sybenor.model.Schools
import com.sybenor.sybenor.utils.ViewUtils

class SchoolListItemHolder(parent: View) : BaseRecyclerViewHolder<Schools.School>(parent) {
    private val context: Context = parent.context
    private val nameView: TextView = parent.findViewById(R.id.name)
    private val distanceView: TextView = parent.findViewById(R.id.distance)

    override fun bind(data: Schools.School?) {
        super.bind(data)
        // A null item leaves both views as an earlier bind left them.
        val school = data ?: return
        ViewUtils.setTextSafe(nameView, school.shortName)
        ViewUtils.setTextSafe(
                distanceView,
                context.resources.getString(R.string.school_distance_desc, school.genDistance)
        )
    }
}
